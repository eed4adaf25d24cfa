/*
 * Shows the detail of one benefit item: the item arrives through the fragment arguments, the
 * presenter comes from a per-fragment Dagger component, and the presenter then drives the screen
 * through the view callbacks bind, appliedToBasket and toggleAddToBasketButton. The fragment
 * lifecycle fixes the order of the steps. onCreateView binds the layout and reads the item.
 * onActivityCreated injects the presenter, attaches this view and sets up the toolbar and bottom
 * bar. Each onResume hands the item to the presenter again. Of the two click handlers, one opens a
 * web page and the other asks the presenter to apply the promo code.
 */
package fr.peldatec.app.presentation.account.accountdetails.views.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.peldatec.app.R;
import fr.peldatec.app.data.demandware.entities.DWContentSlotItemEntity;
import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsMyBenefitDetailPresenter;
import fr.peldatec.app.presentation.account.accountdetails.views.IAccountDetailsMyBenefitDetailView;
import fr.peldatec.app.presentation.account.dependencyinjection.AccountComponent;
import fr.peldatec.app.presentation.account.dependencyinjection.DaggerAccountComponent;
import fr.peldatec.app.presentation.basket.views.activities.BasketActivity;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.common.views.activities.NavigationBarsBaseActivity;
import fr.peldatec.app.presentation.common.views.fragments.BaseFragment;
import fr.peldatec.app.presentation.common.views.fragments.WebFragment;
import fr.peldatec.app.presentation.common.views.widgets.BarcodeView;
import fr.peldatec.app.presentation.common.views.widgets.ToolbarButtonListener;
import fr.peldatec.app.presentation.utils.config.ConfigHelper;
import fr.peldatec.app.presentation.utils.converter.DateUtils;
import fr.peldatec.app.presentation.utils.media.ImageUtils;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class AccountDetailsMyBenefitDetailFragment extends BaseFragment implements IAccountDetailsMyBenefitDetailView {

    public static final String TAG = "AccountDetailsMyBenefitDetailFragment";
    private AccountComponent mAccountComponent;

    /**
     * Formats the coupon date in bind as zero-padded day and month followed by the four-digit
     * year, separated by slashes.
     */
    private final SimpleDateFormat dateFormater = new SimpleDateFormat("dd/MM/yyyy");

    /**
     * Argument key under which newInstance stores the benefit item and onCreateView reads it back.
     */
    private static final String BUNDLE_CONTENTSLOTITEM = "BUNDLE_CONTENTSLOTITEM";

    /**
     * Read from the arguments in onCreateView; stays null when the fragment was created without
     * arguments, and is passed as is to the presenter on every resume.
     */
    private DWContentSlotItemEntity mContentSlotItem;

    /**
     * Set through the account component in initializeInjector, so it is null until
     * onActivityCreated runs; onDestroy guards against that.
     */
    @Inject
    IAccountDetailsMyBenefitDetailPresenter mAccountPresenter;

    @BindView(R.id.accountdetails_mybenefit_detail_expiration_tv)
    TextView mTvExpirationDate;

    @BindView(R.id.accountdetails_mybenefit_detail_games_offers_tv)
    TextView mTvGamesOffers;

    @BindView(R.id.accountdetails_mybenefit_detail_banner_iv)
    ImageView mIvBanner;

    @BindView(R.id.accountdetails_mybenefit_detail_barcode)
    BarcodeView mBarcodeView;

    @BindView(R.id.accountdetails_mybenefit_detail_barcode_tv)
    TextView mTvCode;

    @BindView(R.id.accountdetails_mybenefit_detail_add_to_basket_btn)
    Button mBtnAddToBasket;

    /**
     * Puts the item into the arguments bundle rather than a field, so Android can restore it when
     * it recreates the fragment; the item must be Parcelable for putParcelable.
     */
    @NonNull
    public static AccountDetailsMyBenefitDetailFragment newInstance(DWContentSlotItemEntity benefitItem) {
        AccountDetailsMyBenefitDetailFragment accountDetailsMyBenefitDetailFragment = new AccountDetailsMyBenefitDetailFragment();

        Bundle args = new Bundle();
        args.putParcelable(BUNDLE_CONTENTSLOTITEM, benefitItem);
        accountDetailsMyBenefitDetailFragment.setArguments(args);

        return accountDetailsMyBenefitDetailFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_accountdetails_my_benefit_detail, container, false);
        ButterKnife.bind(this, view);

        // A fragment built without newInstance has no arguments, which leaves mContentSlotItem
        // null.
        if(getArguments() != null) {
            mContentSlotItem = getArguments().getParcelable(BUNDLE_CONTENTSLOTITEM);
        }

        initUI();
        return view;
    }

    /**
     * Runs after onCreateView, so the bound views exist before the presenter is attached;
     * injection must come before initialize, which dereferences mAccountPresenter.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initializeInjector();
        initialize();
        initializeToolBar();
        initializeBottomBar();
    }

    @Override
    public void onDestroy() {
        // The presenter is still null if injection never ran, for example when the host is not a
        // BaseActivity.
        if(mAccountPresenter != null){
            mAccountPresenter.destroy();
        }

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume with the item read in onCreateView, in addition to the no-argument
        // init call made in onActivityCreated.
        mAccountPresenter.init(mContentSlotItem);
    }

    private void initUI() {

    }

    /**
     * Fills the screen from one item: the barcode and its code text, the expiration label and the
     * banner image.
     */
    @Override
    public void bind(final DWContentSlotItemEntity contentSlotItem) {
        // An empty or missing EAN hides both the barcode and its text; otherwise the text is set
        // right away and drawing the barcode waits for layout.
        if(StringUtils.isNotEmpty(contentSlotItem.getPmkMobileCouponEAN())) {
            mTvCode.setText(contentSlotItem.getPmkMobileCouponEAN());

            // The barcode number is set only in the first global layout pass after this call, once
            // the view has been laid out.
            mBarcodeView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing the listener first keeps later layout passes from setting the
                    // barcode again each time.
                    mBarcodeView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    mBarcodeView.setBarcodeNumber(contentSlotItem.getPmkMobileCouponEAN());
                }
            });

            mBarcodeView.setVisibility(View.VISIBLE);
        } else {
            mBarcodeView.setVisibility(View.GONE);
            mTvCode.setVisibility(View.GONE);
        }

        // Label rules: an explicit coupon date wins and is shown formatted; otherwise the validity
        // end date gives a days-left or expired text; with neither date, or if that computation
        // throws, the label stays empty.
        String expirationLabel = "";

        if(contentSlotItem.getPmkMobileCouponDate() != null) {
            expirationLabel = getString(R.string.accountadvantages_expiration, dateFormater.format(contentSlotItem.getPmkMobileCouponDate()));
        } else if(contentSlotItem.getValidityEndDate() != null) {
            try {
                Date expiration = contentSlotItem.getValidityEndDate();
                Calendar expirationCalendar = Calendar.getInstance();
                expirationCalendar.setTime(expiration);

                // Only the sign of the result matters here: a result of 3 gives the days-left
                // string with 3, and a result of -1 gives the expired string.
                int daysLeft = DateUtils.daysBetween(expirationCalendar, Calendar.getInstance());

                if(daysLeft >= 0) {
                    expirationLabel = getString(R.string.accountadvantages_expiration_left, daysLeft);
                } else {
                    expirationLabel = getString(R.string.accountadvantages_expired);
                }
            } catch (Exception ex) {
                // the expiration label stays empty
            }
        }

        // Set in every case, so an empty label clears any text from an earlier bind.
        mTvExpirationDate.setText(expirationLabel);
        // Loads the item's banner image into mIvBanner using the NoDis image type.
        ImageUtils.loadImageIntoImageView(getActivity(), mIvBanner, contentSlotItem.getPmkMobileImage(), ImageUtils.ImageType.NoDis);
    }


    /**
     * The button is hidden once the coupon is applied, so it cannot be tapped again from this
     * screen, and a success snackbar confirms it.
     */
    @Override
    public void appliedToBasket() {
        mBtnAddToBasket.setVisibility(View.GONE);

        showSnackbarMessage(R.string.hm_coupon_success);
    }

    @Override
    public void toggleAddToBasketButton(boolean promocodeActive) {
        // The presenter can call this while the fragment is not attached; in that case nothing is
        // changed.
        if(!isAdded()) {
            return;
        }

        mBtnAddToBasket.setVisibility(promocodeActive ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds the account component at most once per fragment instance and injects
     * mAccountPresenter through it; a host that is not a BaseActivity gets no injection.
     */
    private void initializeInjector() {
        if(!(getActivity() instanceof BaseActivity)){
            return;
        }
        BaseActivity baseActivity = (BaseActivity)getActivity();

        if(mAccountComponent == null) {
            mAccountComponent = DaggerAccountComponent.builder()
                    .applicationComponent(baseActivity.getApplicationComponent())
                    .activityModule(baseActivity.getActivityModule())
                    .build();
            mAccountComponent.inject(this);
        }
    }

    /**
     * setView comes first so the presenter already holds this view when init runs.
     */
    private void initialize(){
        mAccountPresenter.setView(this);
        mAccountPresenter.init();
    }

    /**
     * Sets the title and the four toolbar buttons in the order back, home, search, basket; the
     * casts need the host to be a NavigationBarsBaseActivity, or a ClassCastException is thrown.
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
                // Pops the top back-stack entry before starting the basket activity, whereas the
                // list screen's basket button only starts the activity.
                getActivity().getSupportFragmentManager().popBackStack();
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
     * Selects bottom bar item 3, the same index the benefits list uses, and makes the bar visible.
     */
    private void initializeBottomBar() {
        NavigationBarsBaseActivity navigationBarsBaseActivity = ((NavigationBarsBaseActivity) getActivity());
        navigationBarsBaseActivity.selectBottombarItem(3);
        navigationBarsBaseActivity.showBottombar();
    }

    /**
     * Adds a web fragment titled with the offers-and-games string; its URL is the web service host
     * followed by the path configured under the games_and_offers key.
     */
    @OnClick(R.id.accountdetails_mybenefit_detail_games_offers_tv)
    public void onGamesOfferClick() {
        ((BaseActivity)getActivity()).addFragment(WebFragment.newInstance(getString(R.string.general_offerandgames), ConfigHelper.getDemandwareWSHost() + ConfigHelper.getWebViewUrlByKey("games_and_offers"), 3, true), WebFragment.TAG, true, true);
    }

    /**
     * Leaves applying the promo code to the presenter; this fragment only changes the button
     * through appliedToBasket or toggleAddToBasketButton.
     */
    @OnClick(R.id.accountdetails_mybenefit_detail_add_to_basket_btn)
    public void onAddtoBasketClick() {
        mAccountPresenter.applyPromocode();
    }
}
