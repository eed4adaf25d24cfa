/*
 * A popup fragment that collects an email address so the presenter can send a back-in-stock alert
 * for missing sizes. Each newInstance overload picks a mode: a list of missing sizes plus the
 * master product, or a single variant id plus a basket flag. onCreateView reads the arguments and
 * sets up listeners for the chosen mode. onActivityCreated then injects and starts the presenter,
 * which reports back through onMailSent or onMailError. The listeners use mPresenter only when
 * clicked, so injecting after view creation still works.
 */
package fr.peldatec.app.presentation.common.views.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.peldatec.app.R;
import fr.peldatec.app.domain.product.models.MasterProduct;
import fr.peldatec.app.domain.product.models.VariationAttribute;
import fr.peldatec.app.presentation.common.dependencyinjection.components.ActivityComponent;
import fr.peldatec.app.presentation.common.dependencyinjection.components.DaggerActivityComponent;
import fr.peldatec.app.presentation.common.presenters.IAlertMePopupPresenter;
import fr.peldatec.app.presentation.common.views.IAlertMePopupView;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.common.views.widgets.AlertMePopupView;
import fr.peldatec.app.presentation.common.views.widgets.ProductSizeItemView;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AlertMePopupFragment extends BaseFragment implements IAlertMePopupView {

    /**
     * Lets the basket screen know when the popup closes after an alert. It is called only in
     * basket mode.
     */
    public interface OnBasketMailSentListener { void onBasketMailSent(); }
    private OnBasketMailSentListener mBasketMailSentListener;

    /**
     * Argument keys. Each newInstance overload fills only its own pair, so the other pair reads
     * back as null or false.
     */
    private static final String ARGS_MISSING_SIZES = "ArgsMissingSizes";
    private static final String ARGS_MASTER_PRODUCT = "ArgsMasterProduct";
    private static final String ARGS_VARIANT_ID_MISSING_SIZE = "ArgsVariantIdMissingSize";
    private static final String ARGS_IS_FROM_BASKET = "ArgsIsFromBasket";

    public final static String TAG = "AlertMePopupFragment";

    @BindView(R.id.alertme_popup_view) AlertMePopupView mAlertMePopupView;

    @Inject IAlertMePopupPresenter mPresenter;

    private ActivityComponent mActivityComponent;

    private MasterProduct mMasterProduct;
    /**
     * This initial empty list is replaced in onCreateView. In variant-id mode the replacement is
     * null, because the key is absent; initUI checks for this.
     */
    private List<VariationAttribute> mMissingSizes = new ArrayList<>();
    /**
     * Holds at most one id, the variant-id argument, and is passed whole to the presenter.
     */
    private List<String> mVariantIdMissingSizeList = new ArrayList<>();
    private String mVariantIdMissingSize;
    private boolean mIsFromBasket;
    /**
     * Becomes true once the presenter reports either success or failure. It decides whether an
     * outside tap notifies the basket listener.
     */
    private boolean mIsAlertDone = false;

    public AlertMePopupFragment() {
        // Required empty public constructor
    }

    @NonNull
    public static AlertMePopupFragment newInstance(List<VariationAttribute> sizeList, MasterProduct masterProduct) {
        AlertMePopupFragment fragment = new AlertMePopupFragment();
        Bundle args = new Bundle();
        // The list is cast, so the caller's list must be an ArrayList at runtime. Its elements
        // must be Parcelable to go into the Bundle.
        args.putParcelableArrayList(ARGS_MISSING_SIZES, (ArrayList) sizeList);
        args.putParcelable(ARGS_MASTER_PRODUCT, masterProduct);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    public static AlertMePopupFragment newInstance(String variantIdMissingSize, boolean isFromBasket) {
        AlertMePopupFragment fragment = new AlertMePopupFragment();
        Bundle args = new Bundle();
        // Variant-id mode: the master product and size list stay unset, so initUI takes the first
        // branch.
        args.putString(ARGS_VARIANT_ID_MISSING_SIZE, variantIdMissingSize);
        args.putBoolean(ARGS_IS_FROM_BASKET, isFromBasket);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Initialization
        View view = inflater.inflate(R.layout.fragment_alertme_popup, container, false);
        ButterKnife.bind(this, view);

        if (getArguments() != null) {
            mMissingSizes = getArguments().getParcelableArrayList(ARGS_MISSING_SIZES);
            mMasterProduct = getArguments().getParcelable(ARGS_MASTER_PRODUCT);
            mVariantIdMissingSize = getArguments().getString(ARGS_VARIANT_ID_MISSING_SIZE);
            mIsFromBasket = getArguments().getBoolean(ARGS_IS_FROM_BASKET);
        }

        // For example, an argument of "A" gives ["A"]. If onCreateView runs again on the same
        // instance, the contains check stops a second "A" from being added.
        if (StringUtils.isNotEmpty(mVariantIdMissingSize)
                && !mVariantIdMissingSizeList.contains(mVariantIdMissingSize)) {
            mVariantIdMissingSizeList.add(mVariantIdMissingSize);
        }

        initUI();

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initializeInjector();
        initialize();
    }

    /**
     * Branch order matters: a known variant id takes priority over the size list. If neither is
     * present, the popup only gets its initial state and no button listeners.
     */
    private void initUI() {
        // initialize
        mAlertMePopupView.setState(true);

        // Alert me for a known variant id
        if (mVariantIdMissingSizeList != null && !mVariantIdMissingSizeList.isEmpty()) {
            mAlertMePopupView.setMissingSizeWithVariantId(new AlertMePopupView.OnButtonsListener() {
                @Override
                public void onSubmitClicked(List<ProductSizeItemView> productSizeItemViewList, String email) {
                    // engine call
                    mPresenter.sendMail(null, email, mVariantIdMissingSizeList);
                }

                @Override
                public void onContinueClicked() {
                    // Continue closes the popup through back navigation and always notifies the
                    // listener in basket mode. An outside tap notifies only once an alert was
                    // done.
                    getActivity().onBackPressed();

                    if (mIsFromBasket) {
                        mBasketMailSentListener.onBasketMailSent();
                    }
                }

                @Override
                public void onOutsideClicked() {
                    getActivity().onBackPressed();

                    if (mIsFromBasket && mIsAlertDone) {
                        mBasketMailSentListener.onBasketMailSent();
                    }
                }
            });
            return;
        }

        // Alert me for the missing sizes of the product
        if (mMissingSizes == null || mMissingSizes.isEmpty()) {
            return;
        }

        // With more than one missing size the user chooses among them; with exactly one, that size
        // is used without a choice.
        if (mMissingSizes.size() > 1) {
            mAlertMePopupView.setMissingSizes(mMissingSizes, new AlertMePopupView.OnButtonsListener() {
                @Override
                public void onSubmitClicked(List<ProductSizeItemView> productSizeItemViewList, String email) {
                    hideKeyboard();
                    List<String> selectedSizeValueList = new ArrayList<>();
                    for (ProductSizeItemView productSizeItemView : productSizeItemViewList) {
                        // Each selected view is mapped to its size value and then to the matching
                        // variant, keeping the order. For example, selecting M and L sends the
                        // variants for M and L in that order. The empty id list tells the
                        // presenter no variant ids apply.
                        String sizeValue = productSizeItemView.getVariation().getValue();
                        selectedSizeValueList.add(sizeValue);
                    }
                    // get variants to send to engine
                    List selectedVariantlist = new ArrayList<>();
                    for (String size : selectedSizeValueList) {
                        selectedVariantlist.add(mMasterProduct.getVariantBySizeValue(size));
                    }
                    mPresenter.sendMail(selectedVariantlist, email, new ArrayList<String>());
                }

                @Override
                public void onContinueClicked() {
                    getActivity().onBackPressed();
                }

                @Override
                public void onOutsideClicked() {
                    getActivity().onBackPressed();
                }
            });
        } else {
            mAlertMePopupView.setMissingSize(mMissingSizes.get(0), new AlertMePopupView.OnButtonsListener() {
                @Override
                public void onSubmitClicked(List<ProductSizeItemView> productSizeItemViewList, String email) {
                    hideKeyboard();
                    // get selected variant to send to engine
                    List selectedVariantlist = new ArrayList<>();
                    // The single missing size is looked up the same way as in the multi-size
                    // branch.
                    selectedVariantlist.add(mMasterProduct.getVariantBySizeValue(mMissingSizes.get(0).getValue()));
                    mPresenter.sendMail(selectedVariantlist, email, new ArrayList<String>());
                }

                @Override
                public void onContinueClicked() {
                    getActivity().onBackPressed();
                }

                @Override
                public void onOutsideClicked() {
                    getActivity().onBackPressed();
                }
            });
        }
    }

    /**
     * =============================================================================================
     * IALERTMEPOPUPVIEW METHODS
     * =============================================================================================
     */
    @Override
    public void onMailSent() {
        // Success switches the popup to its done state and shows the sizes chosen. Failure
        // switches state too but shows the thanks text instead. Both mark the alert as done.
        mIsAlertDone = true;
        mAlertMePopupView.setState(false);
        mAlertMePopupView.showSelectedSizes();
    }

    @Override
    public void onMailError() {
        mIsAlertDone = true;
        mAlertMePopupView.setState(false);
        mAlertMePopupView.setThxText();
    }
    /**
     * =============================================================================================
     * PRESENTER METHODS
     * =============================================================================================
     */
    private void initializeInjector() {
        // Only BaseActivity exposes the application component and activity module needed here.
        // With any other host, mPresenter is not injected.
        if (!(getActivity() instanceof BaseActivity)) {
            return;
        }
        BaseActivity activity = (BaseActivity) getActivity();
        // The component is built and injected once per fragment instance, so reattaching to an
        // activity keeps the same presenter.
        if (mActivityComponent == null) {
            mActivityComponent = DaggerActivityComponent.builder()
                    .applicationComponent(activity.getApplicationComponent())
                    .activityModule(activity.getActivityModule()).build();
            mActivityComponent.inject(this);
        }
    }

    private void initialize() {
        // The view is attached before init, so any callback that init triggers can reach
        // onMailSent or onMailError.
        mPresenter.setView(this);
        mPresenter.init();
    }

    public void setListener(OnBasketMailSentListener listener) {
        mBasketMailSentListener = listener;
    }
}
