/*
 * Lists benefit items and opens the detail screen for the one tapped. After injection, the
 * fragment attaches itself to its presenter and calls init. The presenter delivers the list
 * through bind, which stores it and builds the adapter. The adapter's selection callback gives
 * back a position into that same stored list. Toolbar, bottom bar and two tracking calls are set
 * up around the list.
 */
package fr.peldatec.app.presentation.account.accountdetails.views.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.peldatec.app.R;
import fr.peldatec.app.data.demandware.entities.DWContentSlotItemEntity;
import fr.peldatec.app.presentation.account.accountdetails.adapters.AccountDetailsMyBenefitsAdapter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsMyBenefitsPresenter;
import fr.peldatec.app.presentation.account.accountdetails.views.IAccountDetailsMyBenefitsView;
import fr.peldatec.app.presentation.account.dependencyinjection.AccountComponent;
import fr.peldatec.app.presentation.account.dependencyinjection.DaggerAccountComponent;
import fr.peldatec.app.presentation.basket.views.activities.BasketActivity;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.common.views.activities.NavigationBarsBaseActivity;
import fr.peldatec.app.presentation.common.views.fragments.BaseFragment;
import fr.peldatec.app.presentation.common.views.widgets.CustomRecyclerView;
import fr.peldatec.app.presentation.common.views.widgets.DividerHorizontalItemDecoration;
import fr.peldatec.app.presentation.common.views.widgets.ToolbarButtonListener;
import fr.peldatec.app.presentation.utils.tagging.gtm.GmtUtils;
import fr.peldatec.app.presentation.utils.tracking.TrackingManager;
import fr.peldatec.app.presentation.utils.tracking.TrackingView;

import java.util.List;

import javax.inject.Inject;

public class AccountDetailsMyBenefitsFragment extends BaseFragment implements IAccountDetailsMyBenefitsView, AccountDetailsMyBenefitsAdapter.OnBenefitSelectedListener {

    public static final String TAG = "AccountDetailsMyBenefitsFragment";
    /**
     * Built once per fragment instance in initializeInjector and used only to inject
     * mAccountPresenter.
     */
    private AccountComponent mAccountComponent;

    /**
     * Null until onActivityCreated injects it, which is why onDestroy checks for null.
     */
    @Inject
    IAccountDetailsMyBenefitsPresenter mAccountPresenter;

    @BindView(R.id.accountdetails_mybenefits_recyclerview)
    CustomRecyclerView mRecyclerViewBenefits;

    private AccountDetailsMyBenefitsAdapter mAccountDetailsMyBenefitsAdapter;

    /**
     * Same list instance given to the adapter, so adapter positions index it directly; it is null
     * until bind runs.
     */
    private List<DWContentSlotItemEntity> mBenefitList;

    /**
     * Takes no arguments, because the list comes from the presenter rather than from a bundle.
     */
    @NonNull
    public static AccountDetailsMyBenefitsFragment newInstance() {
        AccountDetailsMyBenefitsFragment accountDetailsMyBenefitsFragment = new AccountDetailsMyBenefitsFragment();

        return accountDetailsMyBenefitsFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_accountdetails_my_benefits, container, false);
        ButterKnife.bind(this, view);
        // initUI runs on every view creation, so its screen tracking repeats whenever the view is
        // rebuilt.
        initUI();
        return view;
    }

    /**
     * Order matters: injection must fill mAccountPresenter before initialize uses it, and the
     * toolbar and bottom bar setup need the host to be a NavigationBarsBaseActivity or the casts
     * fail.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initializeInjector();
        initialize();
        initializeToolBar();
        initializeBottomBar();

        // Records the benefits view display on each onActivityCreated, separately from the screen
        // tracking done in initUI.
        TrackingManager.trackViewDisplay(getContext(), TrackingView.BENEFITS);
    }

    @Override
    public void onDestroy() {
        if (mAccountPresenter != null) {
            mAccountPresenter.destroy();
        }

        super.onDestroy();
    }

    private void initUI() {
        GmtUtils.trackScreen(getViewContext(), "Account/Advantages");
    }

    @Override
    public void bind(List<DWContentSlotItemEntity> benefitList) {
        // Lists that arrive after the fragment is detached are dropped, since getActivity and
        // getContext would not give a host to build the adapter with.
        if (!isAdded()) return;

        // Stored before the adapter is built so that onBenefitSelectedListener looks up positions
        // in the list the adapter shows.
        mBenefitList = benefitList;

        // This fragment is passed as the selection listener, so taps come back to
        // onBenefitSelectedListener.
        mAccountDetailsMyBenefitsAdapter = new AccountDetailsMyBenefitsAdapter(getActivity(), mBenefitList, this);

        mRecyclerViewBenefits.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecyclerViewBenefits.addItemDecoration(new DividerHorizontalItemDecoration(getContext(), R.drawable.divider_0_padding));
        mRecyclerViewBenefits.setEmptyString(R.string.accountadvantages_no_advantages);
        mRecyclerViewBenefits.setAdapter(mAccountDetailsMyBenefitsAdapter);
    }

    /**
     * Builds the account component at most once per fragment instance and injects
     * mAccountPresenter; a host that is not a BaseActivity gets no injection.
     */
    private void initializeInjector() {
        if (!(getActivity() instanceof BaseActivity)) {
            return;
        }
        BaseActivity baseActivity = (BaseActivity) getActivity();

        if (mAccountComponent == null) {
            mAccountComponent = DaggerAccountComponent.builder()
                                    .applicationComponent(baseActivity.getApplicationComponent())
                                    .activityModule(baseActivity.getActivityModule())
                                    .build();
            mAccountComponent.inject(this);
        }
    }

    /**
     * setView comes before init so the presenter already holds this view when init runs.
     */
    private void initialize() {
        mAccountPresenter.setView(this);
        mAccountPresenter.init();
    }

    /**
     * Same four toolbar buttons as the detail screen, in the order back, home, search, basket;
     * here the basket button only starts the basket activity without touching the back stack.
     */
    private void initializeToolBar(){
        final NavigationBarsBaseActivity navigationBarsBaseActivity = ((NavigationBarsBaseActivity) getActivity());
        navigationBarsBaseActivity.showTitle(R.string.general_myadvantages);

        ToolbarButtonListener toolbarBackListener = new ToolbarButtonListener(R.drawable.header_back);
        toolbarBackListener.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationBarsBaseActivity.onBackPressed();
            }
        });

        ToolbarButtonListener toolbarHomeListener = new ToolbarButtonListener(R.drawable.header_home);
        toolbarHomeListener.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationBarsBaseActivity.resetFragmentStack();
            }
        });

        ToolbarButtonListener toolbarSearchListener = new ToolbarButtonListener(R.drawable.header_search);
        toolbarSearchListener.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationBarsBaseActivity.getSearchView().toggleSearch();
            }
        });

        ToolbarButtonListener toolbarBasket = new ToolbarButtonListener(R.drawable.header_panier);
        toolbarBasket.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BasketActivity.newIntent(getActivity()));
            }
        });

        ((NavigationBarsBaseActivity) getActivity()).initToolbarButtons(
                toolbarBackListener,
                toolbarHomeListener,
                toolbarSearchListener,
                toolbarBasket
                                                                       );
    }

    /**
     * Marks bottom bar item 3 as selected and shows the bar; the detail screen selects the same
     * index.
     */
    private void initializeBottomBar() {
        NavigationBarsBaseActivity navigationBarsBaseActivity = ((NavigationBarsBaseActivity) getActivity());
        navigationBarsBaseActivity.selectBottombarItem(3);
        navigationBarsBaseActivity.showBottombar();
    }

    /**
     * The position comes from the adapter built on mBenefitList, so it indexes that list directly:
     * tapping the first row gives 0 and opens the detail for the list's first item, passed through
     * newInstance's arguments.
     */
    @Override
    public void onBenefitSelectedListener(int position) {
        DWContentSlotItemEntity benefitItem = mBenefitList.get(position);

        ((BaseActivity) getActivity()).setFragment(
                AccountDetailsMyBenefitDetailFragment.newInstance(benefitItem),
                AccountDetailsMyBenefitDetailFragment.TAG
                                                  );
    }
}
