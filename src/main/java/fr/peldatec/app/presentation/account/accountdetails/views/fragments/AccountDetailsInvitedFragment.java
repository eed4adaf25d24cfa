/*
 * Screen for a user who is not signed in, offering to connect, create an account or continue as a
 * guest. onCreateView inflates the layout and binds the three button handlers through ButterKnife.
 * onActivityCreated then configures the host's toolbar and bottom bar, which requires the host
 * activity to be a NavigationBarsBaseActivity, otherwise the casts fail. Each button replaces the
 * current fragment through the host activity.
 */
package fr.peldatec.app.presentation.account.accountdetails.views.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.account.accountprocess.views.fragments.AccountConnectionFragment;
import fr.peldatec.app.presentation.account.accountprocess.views.fragments.AccountCreateFragment;
import fr.peldatec.app.presentation.basket.views.activities.BasketActivity;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.common.views.activities.NavigationBarsBaseActivity;
import fr.peldatec.app.presentation.common.views.fragments.BaseFragment;
import fr.peldatec.app.presentation.common.views.fragments.WebFragment;
import fr.peldatec.app.presentation.common.views.widgets.ToolbarButtonListener;
import fr.peldatec.app.presentation.utils.config.ConfigHelper;

public class AccountDetailsInvitedFragment extends BaseFragment {

    /**
     * Fully qualified class name, distinct for each class.
     */
    public static final String TAG = AccountDetailsInvitedFragment.class.getName();

    /**
     * Takes no parameters and attaches an empty arguments bundle.
     */
    public static AccountDetailsInvitedFragment newInstance() {
        Bundle args = new Bundle();
        AccountDetailsInvitedFragment fragment = new AccountDetailsInvitedFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_accountdetails_invited, container, false);
        // Binding happens before initUI and before the view is returned, so handlers are live as
        // soon as the view is shown.
        ButterKnife.bind(this, view);
        initUI();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initializeToolBar();
        initializeBottomBar();
    }


    @OnClick(R.id.fragment_accountdetails_invited_btn_connexion)
    protected void onConnexionClicked(View view) {
        ((BaseActivity) getActivity()).setFragment(
                AccountConnectionFragment.newInstance(true),
                AccountConnectionFragment.TAG, true);
    }

    /**
     * Unlike the other two handlers, this one uses the two-argument setFragment of
     * NavigationBarsBaseActivity.
     */
    @OnClick(R.id.fragment_accountdetails_invited_btn_create)
    protected void onCreateClicked(View view) {
        ((NavigationBarsBaseActivity) getActivity()).setFragment(
                AccountCreateFragment.newInstance(true),
                AccountCreateFragment.TAG);
    }

    /**
     * The page address is the plain concatenation of the configured host, the specific path and
     * the entry stored under the "guest_basket" key, with no separator added, so each part must
     * carry its own slashes.
     */
    @OnClick(R.id.fragment_accountdetails_invited_btn_guest)
    protected void onGuestClicked(View view) {
        ((BaseActivity) getActivity()).setFragment(
                WebFragment.newInstance(
                        getResources().getString(R.string.basket_order_title),
                        ConfigHelper.getDemandwareWSHost() + ConfigHelper.getDemandwareSpecificPath() + ConfigHelper.getWebViewUrlByKey("guest_basket"),
                        5,
                        true
                ),
                WebFragment.TAG, true);
    }


    /**
     * Builds four toolbar buttons, each an icon drawable paired with a click action, and passes
     * them to initToolbarButtons in the order back, home, search, basket.
     */
    private void initializeToolBar() {
        final NavigationBarsBaseActivity navActivity = (NavigationBarsBaseActivity) getActivity();
        navActivity.showTitle(R.string.accountconnexion_title);
        ToolbarButtonListener backListener = new ToolbarButtonListener(R.drawable.header_back);
        backListener.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back delegates to the host's own back handling rather than popping a fragment
                // here.
                navActivity.onBackPressed();
            }
        });
        ToolbarButtonListener hamListerner = new ToolbarButtonListener(R.drawable.header_home);
        hamListerner.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home clears the host's fragment stack instead of navigating one step back.
                navActivity.resetFragmentStack();
            }
        });
        ToolbarButtonListener findListener = new ToolbarButtonListener(R.drawable.header_search);
        findListener.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navActivity.getSearchView().toggleSearch();
            }
        });
        ToolbarButtonListener listener = new ToolbarButtonListener(R.drawable.header_panier);
        listener.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The basket opens a separate activity instead of replacing a fragment.
                startActivity(BasketActivity.newIntent(getActivity()));
            }
        });
        ((NavigationBarsBaseActivity) getActivity()).initToolbarButtons(backListener, hamListerner, findListener, listener);
    }

    /**
     * Selects bottom bar index 3 and then hides the bar, so this screen is shown without a bottom
     * bar.
     */
    private void initializeBottomBar() {
        final NavigationBarsBaseActivity navActivity = (NavigationBarsBaseActivity) getActivity();
        navActivity.selectBottombarItem(3);
        navActivity.hideBottombar();

    }


    private void initUI(){



    }
}
