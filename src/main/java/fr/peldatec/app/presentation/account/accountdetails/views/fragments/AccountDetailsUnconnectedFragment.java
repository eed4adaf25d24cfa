/*
 * Shows the account screen for a visitor who is not signed in: a header push banner, three buttons
 * to finalize sign-up, sign in or create an account, and a fixed menu whose entries open
 * preferences, web pages or this app's store page. onCreateView binds the views and builds the
 * menu list and its adapter. onActivityCreated then injects the presenter, gives it this fragment
 * as its view, sets up the toolbar and bottom bar and records a screen view. Button taps are
 * forwarded to the presenter, which can navigate through the launch methods and fill the header
 * through bindContentSlotPush. Menu taps come back from the adapter as a list index.
 */
package fr.peldatec.app.presentation.account.accountdetails.views.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.peldatec.app.R;
import fr.peldatec.app.data.demandware.entities.DWContentSlotItemEntity;
import fr.peldatec.app.presentation.account.accountdetails.adapters.AccountMenuListAdapter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsUnconnectedPresenter;
import fr.peldatec.app.presentation.account.accountdetails.views.IAccountDetailsUnconnectedView;
import fr.peldatec.app.presentation.account.accountprocess.views.fragments.AccountConnectionFragment;
import fr.peldatec.app.presentation.account.accountprocess.views.fragments.AccountCreateFragment;
import fr.peldatec.app.presentation.account.accountprocess.views.fragments.AccountFinalizeFragment;
import fr.peldatec.app.presentation.account.common.models.AccountMenu;
import fr.peldatec.app.presentation.account.dependencyinjection.AccountComponent;
import fr.peldatec.app.presentation.account.dependencyinjection.DaggerAccountComponent;
import fr.peldatec.app.presentation.basket.views.activities.BasketActivity;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.common.views.activities.NavigationBarsBaseActivity;
import fr.peldatec.app.presentation.common.views.fragments.BaseFragment;
import fr.peldatec.app.presentation.common.views.fragments.WebFragment;
import fr.peldatec.app.presentation.common.views.widgets.HeaderPushView;
import fr.peldatec.app.presentation.common.views.widgets.ToolbarButtonListener;
import fr.peldatec.app.presentation.utils.config.ConfigHelper;
import fr.peldatec.app.presentation.utils.tagging.gtm.GmtUtils;
import fr.peldatec.app.presentation.utils.tracking.TrackingManager;
import fr.peldatec.app.presentation.utils.tracking.TrackingView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Plays two roles: it is the view the presenter drives, and it is the listener the menu adapter
 * calls with a row index.
 */
public class AccountDetailsUnconnectedFragment extends BaseFragment
        implements IAccountDetailsUnconnectedView, AccountMenuListAdapter.OnAccountMenuSelectedListener {

    public static final String TAG = "AccountDetailsUnconnectedFragment";

    /**
     * Built once in initializeInjector and then kept, so a later onActivityCreated on the same
     * instance neither rebuilds the component nor injects again.
     */
    private AccountComponent mAccountComponent;

    /**
     * Set by mAccountComponent.inject(this) in initializeInjector; it stays null if the host is
     * not a BaseActivity, which is why onDestroy checks it.
     */
    @Inject
    IAccountDetailsUnconnectedPresenter mAccountUnconnectedPresenter;

    // view
    @BindView(R.id.view_header_push_layout_title)
    View mHeaderPushLayoutTitle;
    @BindView(R.id.view_header_push_title)
    TextView mHeaderPushTitle;
    @BindView(R.id.view_header_push_text)
    TextView mHeaderPushText;
    @BindView(R.id.view_header_push_pin)
    ImageView mHeaderPushPin;
    /**
     * Wraps the four header views bound above; created in initUI and filled later when
     * bindContentSlotPush receives a content slot.
     */
    private HeaderPushView mHeaderPushView;

    @BindView(R.id.account_unconnected_recyclerview)
    RecyclerView mRecyclerView;
    private AccountMenuListAdapter mAccountMenuListAdapter;
    /**
     * Menu entries in display order; the adapter reports taps as an index into this same list, so
     * onAccountMenuSelectedListener reads the tapped entry with that index.
     */
    private List<AccountMenu> mAccountMenuList;

    public AccountDetailsUnconnectedFragment() {
    }

    /**
     * Takes no arguments and sets no Bundle, so the empty public constructor above is enough for
     * the framework to recreate the fragment.
     */
    @NonNull
    public static AccountDetailsUnconnectedFragment newInstance() {
        AccountDetailsUnconnectedFragment fragment = new AccountDetailsUnconnectedFragment();
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Views are bound before initUI because initUI uses the bound RecyclerView and header
        // views; presenter work waits for onActivityCreated, since injection needs the host
        // activity's components.
        View view = inflater.inflate(R.layout.fragment_accountdetails_unconnected, container, false);

        // injection
        ButterKnife.bind(this, view);

        // initialization
        initUI();

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Injection must come first, because initialize calls methods on the injected presenter.
        initializeInjector();
        initialize();
        initializeToolBar();
        initializeBottomBar();

        // Records the guest account view each time the host activity is created with this
        // fragment.
        TrackingManager.trackViewDisplay(getContext(), TrackingView.ACCOUNT_GUEST);
    }

    @Override
    public void onDestroy() {
        // The presenter is null when the host was not a BaseActivity and injection was skipped.
        if (mAccountUnconnectedPresenter != null) {
            mAccountUnconnectedPresenter.destroy();
        }
        super.onDestroy();
    }

    // ---------------------------------------------
    // region initialization
    // ---------------------------------------------
    private void initUI() {

        hideProgressBar();

        // Header
        mHeaderPushView = new HeaderPushView(getContext(), (BaseActivity) getActivity(), mHeaderPushLayoutTitle, mHeaderPushTitle, mHeaderPushText, mHeaderPushPin);

        //
        // Configure "AccountMenu"
        //
        mAccountMenuList = new ArrayList<AccountMenu>();
        // Ten entries; their order is the on-screen order and defines the index the adapter
        // reports back. Each pairs an EnumType, which the tap handler branches on, with a label
        // resource that getAccountMenuLabel also uses as the web page title.
        mAccountMenuList.add(new AccountMenu(AccountMenu.EnumType.preferences, R.string.accountpreferences_title));
        mAccountMenuList.add(new AccountMenu(AccountMenu.EnumType.my_program, R.string.accounthome_myprogramcell_title));
        mAccountMenuList.add(new AccountMenu(AccountMenu.EnumType.vote, R.string.accountpreferences_opinion));

        mAccountMenuList.add(new AccountMenu(AccountMenu.EnumType.contact, R.string.accounthome_contactcell_title));
        mAccountMenuList.add(new AccountMenu(AccountMenu.EnumType.faq, R.string.accounthome_faqcell_title));
        mAccountMenuList.add(new AccountMenu(AccountMenu.EnumType.games_and_offers, R.string.general_offerandgames));
        mAccountMenuList.add(new AccountMenu(AccountMenu.EnumType.legacy, R.string.accounthome_legalmentionscell_title));
        mAccountMenuList.add(new AccountMenu(AccountMenu.EnumType.cgu, R.string.accounthome_cgucell_title));
        mAccountMenuList.add(new AccountMenu(AccountMenu.EnumType.cgv, R.string.accounthome_cgvcell_title));
        mAccountMenuList.add(new AccountMenu(AccountMenu.EnumType.cookies, R.string.accounthome_cookies_cell_title));

        mAccountMenuListAdapter = new AccountMenuListAdapter(getActivity(), mAccountMenuList, this);

        // canScrollVertically returning false stops the RecyclerView from scrolling on its own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAccountMenuListAdapter);

        // Records the screen under the name "Account" each time the view is created.
        GmtUtils.trackScreen(getViewContext(), "Account");
    }

    /**
     * Needs a BaseActivity host for the application component and activity module; with any other
     * host it returns without injecting. The null check on mAccountComponent limits building the
     * component and calling inject to once per fragment instance.
     */
    private void initializeInjector() {
        if (!(getActivity() instanceof BaseActivity)) {
            return;
        }
        BaseActivity activity = (BaseActivity) getActivity();

        if (mAccountComponent == null) {
            mAccountComponent = DaggerAccountComponent.builder()
                    .applicationComponent(activity.getApplicationComponent())
                    .activityModule(activity.getActivityModule())
                    .build();

            mAccountComponent.inject(this);
        }
    }

    /**
     * setView comes before init, so the presenter already has a view to call back into while init
     * runs.
     */
    private void initialize() {
        mAccountUnconnectedPresenter.setView(this);

        mAccountUnconnectedPresenter.init();
    }

    /**
     * Sets the title and the four toolbar buttons: back defers to the activity's back handling,
     * home calls resetFragmentStack, search toggles the activity's search view and basket starts
     * BasketActivity as a separate activity.
     */
    private void initializeToolBar() {
        // Declared final because the click listeners below capture it.
        final NavigationBarsBaseActivity navActivity = (NavigationBarsBaseActivity) getActivity();
        navActivity.showTitle(R.string.account_navigationbar_title);

        // back
        ToolbarButtonListener backListener = new ToolbarButtonListener(R.drawable.header_back);
        backListener.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navActivity.onBackPressed();
            }
        });

        // home
        ToolbarButtonListener homeListener = new ToolbarButtonListener(R.drawable.header_home);
        homeListener.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navActivity.resetFragmentStack();
            }
        });

        // search
        ToolbarButtonListener searchListener = new ToolbarButtonListener(R.drawable.header_search);
        searchListener.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navActivity.getSearchView().toggleSearch();
            }
        });

        // basket
        ToolbarButtonListener basketListener = new ToolbarButtonListener(R.drawable.header_panier);
        basketListener.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BasketActivity.newIntent(getActivity()));
            }
        });

        ((NavigationBarsBaseActivity) getActivity()).initToolbarButtons(backListener, homeListener, searchListener, basketListener);
    }

    private void initializeBottomBar() {
        // Highlight the account tab, then show the bottom bar
        NavigationBarsBaseActivity activity = (NavigationBarsBaseActivity) getActivity();
        activity.selectBottombarItem(3);

        activity.showBottombar();
    }
    // endregion

    // ---------------------------------------------
    // region IAccountDetailsUnconnectedView
    // ---------------------------------------------
    @Override
    public void launchAccountFinalize() {
        ((BaseActivity) getActivity()).setFragment(AccountFinalizeFragment.newInstance(true), AccountFinalizeFragment.TAG, true);
    }

    /**
     * Like launchAccountFinalize and launchAccountCreate, this opens the fragment through the
     * three-argument setFragment with true, while the menu handler uses the two-argument form.
     */
    @Override
    public void launchAccountConnection() {
        ((BaseActivity) getActivity()).setFragment(AccountConnectionFragment.newInstance(true), AccountConnectionFragment.TAG, true);
    }

    @Override
    public void launchAccountCreate() {
        ((BaseActivity) getActivity()).setFragment(AccountCreateFragment.newInstance(true), AccountCreateFragment.TAG, true);
    }

    /**
     * mHeaderPushView exists by now, because initUI ran in onCreateView before the presenter
     * received this view in onActivityCreated.
     */
    @Override
    public void bindContentSlotPush(DWContentSlotItemEntity contentSlotItemEntity) {
        mHeaderPushView.setContentSlotPush((BaseActivity) getActivity(), contentSlotItemEntity);
    }
    // endregion

    // ---------------------------------------------
    // region OnAccountMenuSelectedListener
    // ---------------------------------------------
    @Override
    public void onAccountMenuSelectedListener(int position) {
        // Rejects an index outside the list, for example -1 or 10 with the ten entries, so get
        // below cannot throw.
        if ((position < 0) || (position >= mAccountMenuList.size())) {
            return;
        }

        final NavigationBarsBaseActivity activity = (NavigationBarsBaseActivity) getActivity();
        AccountMenu menuItem = mAccountMenuList.get(position);

        // Dispatches on the entry's type: preferences opens a native fragment, vote leaves the
        // app, and every other type opens a WebFragment with a title, a URL, the constant 3 and a
        // flag that is false only for my_program.
        if (menuItem.getType() == AccountMenu.EnumType.preferences) {
            activity.setFragment(AccountDetailsPreferencesFragment.newInstance(), AccountDetailsPreferencesFragment.TAG);
        } else if (menuItem.getType() == AccountMenu.EnumType.my_program) {
            // Uses a shorter title string than the row's own label, and takes the URL from config
            // key "program" as it is, with no host prefix.
            activity.setFragment(WebFragment.newInstance(
                    getResources().getString(R.string.accounthome_myprogramcell_short_title),
                    ConfigHelper.getWebViewUrlByKey("program"),
                    3,
                    false),
                    WebFragment.TAG);
            // tracking
            GmtUtils.trackScreen(getViewContext(), "WebView/SurpriseMeMoreProgram");
        } else if (menuItem.getType() == AccountMenu.EnumType.vote) {
            // Fall back to the web store when no market app can handle the link
            String applicationId = getActivity().getPackageName();
            try {
                // Both links end with this app's own package name, so either one opens this app's
                // store page.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + applicationId)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + applicationId)));
            }
        } else if (menuItem.getType() == AccountMenu.EnumType.contact) {
            // URLs are built three ways: host plus specific path plus key for contact, FAQ and
            // CGV; host plus key for games_and_offers and legacy; the key alone for cgu and
            // cookies. The key does not always match the type name: legacy reads "legal_notice"
            // and cookies reads "confidentiality".
            activity.setFragment(WebFragment.newInstance(
                    getAccountMenuLabel(menuItem),
                    ConfigHelper.getDemandwareWSHost() + ConfigHelper.getDemandwareSpecificPath() + ConfigHelper.getWebViewUrlByKey("contact"),
                    3,
                    true),
                    WebFragment.TAG);
            // tracking
            GmtUtils.trackScreen(getViewContext(), "WebView/Contact");
        } else if (menuItem.getType() == AccountMenu.EnumType.faq) {
            activity.setFragment(WebFragment.newInstance(
                    getAccountMenuLabel(menuItem),
                    ConfigHelper.getDemandwareWSHost() + ConfigHelper.getDemandwareSpecificPath() + ConfigHelper.getWebViewUrlByKey("faq"),
                    3,
                    true),
                    WebFragment.TAG);
            // tracking
            GmtUtils.trackScreen(getViewContext(), "WebView/FAQ");
        } else if (menuItem.getType() == AccountMenu.EnumType.games_and_offers) {
            activity.setFragment(WebFragment.newInstance(
                    getAccountMenuLabel(menuItem),
                    ConfigHelper.getDemandwareWSHost() + ConfigHelper.getWebViewUrlByKey("games_and_offers"),
                    3,
                    true),
                    WebFragment.TAG);
            // tracking
            GmtUtils.trackScreen(getViewContext(), "WebView/GamesAndOffers");
        } else if (menuItem.getType() == AccountMenu.EnumType.legacy) {
            activity.setFragment(WebFragment.newInstance(
                    getAccountMenuLabel(menuItem),
                    ConfigHelper.getDemandwareWSHost() + ConfigHelper.getWebViewUrlByKey("legal_notice"),
                    3,
                    true),
                    WebFragment.TAG);
            // tracking
            GmtUtils.trackScreen(getViewContext(), "WebView/LegalNotice");
        } else if (menuItem.getType() == AccountMenu.EnumType.cgu) {
            activity.setFragment(WebFragment.newInstance(
                    getAccountMenuLabel(menuItem),
                    ConfigHelper.getWebViewUrlByKey("cgu"),
                    3,
                    true),
                    WebFragment.TAG);
            // tracking
            GmtUtils.trackScreen(getViewContext(), "WebView/CGU");
        } else if (menuItem.getType() == AccountMenu.EnumType.cgv) {
            activity.setFragment(WebFragment.newInstance(
                    getAccountMenuLabel(menuItem),
                    ConfigHelper.getDemandwareWSHost() + ConfigHelper.getDemandwareSpecificPath() + ConfigHelper.getWebViewUrlByKey("cgv"),
                    3,
                    true),
                    WebFragment.TAG);
            // tracking
            GmtUtils.trackScreen(getViewContext(), "WebView/CGV");
        } else if (menuItem.getType() == AccountMenu.EnumType.cookies) {
            activity.setFragment(WebFragment.newInstance(
                    getAccountMenuLabel(menuItem),
                    ConfigHelper.getWebViewUrlByKey("confidentiality"),
                    3,
                    true),
                    WebFragment.TAG);
            // tracking
            GmtUtils.trackScreen(getViewContext(), "WebView/Cookies");
        }
    }

    private String getAccountMenuLabel(AccountMenu accountMenu) {
        // Turns the entry's label resource into text through the fragment's context; the result
        // serves as the web page title.
        return getContext().getResources().getString(accountMenu.getLabelResId());
    }
    // endregion

    // ---------------------------------------------
    // region UI listeners
    // ---------------------------------------------
    @OnClick(R.id.splashscreen_action_account_finalize)
    public void onFinalizeInscription() {
        // The three buttons only forward the tap to the presenter; the fragment opens nothing
        // itself here, and the launch methods above are how the presenter can navigate.
        mAccountUnconnectedPresenter.finalizeInscription();
    }

    @OnClick(R.id.splashscreen_action_account_connection)
    public void onConnectUser() {
        mAccountUnconnectedPresenter.connectUser();
    }

    @OnClick(R.id.splashscreen_action_account_create)
    public void onCreateAccount() {
        mAccountUnconnectedPresenter.createAccount();
    }
    // endregion
}
