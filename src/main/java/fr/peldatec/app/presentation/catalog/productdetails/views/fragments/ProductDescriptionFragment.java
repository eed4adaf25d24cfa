/*
 * Presents one product's name, reference and four collapsible sections: description, composition,
 * delivery and maintenance. The arguments hold either a full Product or a LightProduct.
 * onCreateView binds the views, and initUI fills the text from whichever product is set.
 * onActivityCreated then builds the injector, attaches this view to the presenter and calls init;
 * after that the presenter can call displayDeliveryContent to fill the delivery rows. Each header
 * click flips its section's visibility and icon, and sends a tracking event only when the section
 * opens. Share builds a product page URL from the configured host, the locale code and the SKU.
 */
package fr.peldatec.app.presentation.catalog.productdetails.views.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.peldatec.app.R;
import fr.peldatec.app.data.demandware.entities.DWContentEntity;
import fr.peldatec.app.domain.product.models.LightProduct;
import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.domain.product.models.ProductInfos;
import fr.peldatec.app.presentation.catalog.dependencyinjection.CatalogComponent;
import fr.peldatec.app.presentation.catalog.dependencyinjection.DaggerCatalogComponent;
import fr.peldatec.app.presentation.catalog.productdetails.presenters.IProductDescriptionPresenter;
import fr.peldatec.app.presentation.catalog.productdetails.views.IProductDescriptionView;
import fr.peldatec.app.presentation.catalog.productdetails.views.widgets.DeliveryItemView;
import fr.peldatec.app.presentation.catalog.productdetails.views.widgets.MaintenanceItemView;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.common.views.activities.NavigationBarsBaseActivity;
import fr.peldatec.app.presentation.common.views.fragments.BaseFragment;
import fr.peldatec.app.presentation.common.views.widgets.FontTextView;
import fr.peldatec.app.presentation.utils.config.ConfigHelper;
import fr.peldatec.app.presentation.utils.share.ShareUtils;
import fr.peldatec.app.presentation.utils.string.StringUtils;
import fr.peldatec.app.presentation.utils.tagging.gtm.GmtUtils;

import javax.inject.Inject;

/**
 * Acts as the view for IProductDescriptionPresenter. The screen is reached only through the bound
 * fields, so every method that touches them must run after onCreateView has bound them.
 */
public class ProductDescriptionFragment extends BaseFragment implements IProductDescriptionView {

    public static final String TAG = "ProductDescriptionFragment";

    /**
     * Only one of the two argument keys is set, depending on which newInstance overload built the
     * fragment; initUI reads both and uses the full product when present.
     */
    private static final String ARGS_PRODUCT = "ArgProduct";
    private static final String ARGS_LIGHT_PRODUCT = "ArgLightProduct";
    /**
     * String.split takes a regular expression, so the pipe is escaped; a bare "|" would be an
     * empty alternation and would split between every character.
     */
    private static final String DELIVERY_SEPARATOR = "\\|";
    /**
     * Separates whole delivery rows; each row is then split on the pipe into its fields.
     */
    private static final String DELIVERY_ROW_SEPARATOR = "___";
    /**
     * Used twice: once to join the two maintenance texts into one string, and again to split that
     * string back into one row per item.
     */
    private static final String MAINTENANCE_SEPARATOR = "<br />";

    // region Services
    @Inject
    IProductDescriptionPresenter mProductDescriptionPresenter;

    // region Attributes
    private Product mProduct;
    /**
     * Non-null only when the fragment was built from a LightProduct; initUI and onShare fall back
     * to it when mProduct is null.
     */
    private LightProduct mlightProduct;


    // region Views
    @BindView(R.id.product_description_name)
    TextView mNameView;
    @BindView(R.id.product_description_reference)
    TextView mReferenceView;
    @BindView(R.id.product_description_base_text)
    TextView mDescriptionView;
    @BindView(R.id.product_description_composition_text)
    TextView mCompositionView;
    @BindView(R.id.product_description_delivery_layout)
    LinearLayout mDeliveryLayout;
    @BindView(R.id.product_description_maintenance_layout)
    LinearLayout mMaintenanceLayout;
    @BindView(R.id.product_description_base_toggle)
    ImageView mDescriptionToggleButton;
    @BindView(R.id.product_description_composition_toggle)
    ImageView mCompositionToggleButton;
    @BindView(R.id.product_description_delivery_toggle)
    ImageView mDeliveryToggleButton;
    @BindView(R.id.product_description_maintenance_toggle)
    ImageView mMaintenanceToggleButton;

    // region Injections
    private CatalogComponent mCatalogComponent;

    /**
     * Stores the product in the argument bundle so it survives fragment re-creation and is read
     * back by initUI.
     */
    @NonNull
    public static ProductDescriptionFragment newInstance(Product product) {

        ProductDescriptionFragment fragment = new ProductDescriptionFragment();

        Bundle args = new Bundle();
        args.putParcelable(ARGS_PRODUCT, product);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the Product overload but under the light-product key, which leaves mProduct null so
     * the light product is used throughout.
     */
    @NonNull
    public static ProductDescriptionFragment newInstance(LightProduct product) {

        ProductDescriptionFragment fragment = new ProductDescriptionFragment();

        Bundle args = new Bundle();
        args.putParcelable(ARGS_LIGHT_PRODUCT, product);
        fragment.setArguments(args);
        return fragment;
    }

    // Public
    public ProductDescriptionFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_catalog_product_description, container, false);

        // Binding must come before initUI, which writes into the bound text views.
        ButterKnife.bind(this, rootView);

        initUI();

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Injection runs here rather than in onCreateView, so the presenter field is still unset
        // while initUI runs; initialize relies on injection having set it.
        initializeInjector();
        initialize();
        initializeToolBar();
        initializeBottomBar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The presenter is set only if initializeInjector got past its BaseActivity check, hence
        // the null check.
        if (mProductDescriptionPresenter != null) {
            mProductDescriptionPresenter.destroy();
        }
    }

    // Private
    private void initUI() {
        // Reading the key that newInstance did not use yields null, which is what decides the
        // branch below.
        mProduct = getArguments().getParcelable(ARGS_PRODUCT);
        mlightProduct = getArguments().getParcelable(ARGS_LIGHT_PRODUCT);
        // Starts from an empty ProductInfos so that a product without infos still leaves a
        // non-null object to test below.
        ProductInfos infos = new ProductInfos();
        if (mProduct != null){
            if (mProduct.getInfos() != null) {
                infos = mProduct.getInfos();
            }
            mNameView.setText(mProduct.getName());
        }
        else {
            if (mlightProduct.getInfos() != null) {
                infos = mlightProduct.getInfos();
            }
            mNameView.setText(mlightProduct.getName());
        }

        // Reference, description, composition and maintenance are filled only when the short
        // description is non-empty; otherwise those views keep their layout contents.
        if (infos != null && StringUtils.isNotEmpty(infos.getShortDescription())) {
            mReferenceView.setText(getString(R.string.general_reference) + getString(R.string.general_separator_doubledots) + infos.getReferenceCode());
            mDescriptionView.setText(Html.fromHtml(infos.getLongDescription()));
            mCompositionView.setText(infos.getComposition());
            // For example, maintenance texts "A" and "B" become "A<br />B", which
            // fillMaintenanceView turns into two rows.
            fillMaintenanceView(infos.getEntretien() + MAINTENANCE_SEPARATOR + infos.getEntretienParticulier());
        }
    }

    private void initializeInjector() {
        // Hosts that are not a BaseActivity get no injection, since the component needs the
        // activity's application component and activity module.
        if (!(getActivity() instanceof BaseActivity)) {
            return;
        }

        BaseActivity activity = (BaseActivity) getActivity();
        // Building and injecting only once keeps the same component and presenter if
        // onActivityCreated runs again for this instance.
        if (mCatalogComponent == null) {
            mCatalogComponent = DaggerCatalogComponent
                    .builder()
                    .applicationComponent(activity.getApplicationComponent())
                    .activityModule(activity.getActivityModule())
                    .build();
            mCatalogComponent.inject(this);
        }
    }

    private void initialize() {
        // The presenter must hold this view before init so that callbacks such as
        // displayDeliveryContent have a target.
        mProductDescriptionPresenter.setView(this);
        mProductDescriptionPresenter.init();
    }

    private void initializeToolBar() {
    }

    /**
     * Assumes the host is a NavigationBarsBaseActivity; any other host makes this cast throw
     * ClassCastException.
     */
    private void initializeBottomBar() {
        ((NavigationBarsBaseActivity) getActivity()).hideBottombar();
    }

    @Override
    public void displayDeliveryContent(DWContentEntity entity) {
        // The entity's mobile name carries the encoded delivery text, and its webview link becomes
        // the URL of every three-field delivery row.
        fillDeliveryView(entity.getCPmkMobileName(), entity.getCPmkMobileWebviewLink());
    }

    @OnClick(R.id.product_description_base_top_layout)
    public void onToggleDescription() {
        // The body's visibility is the toggle's only state. If it is visible, the click closes it
        // and shows the plus icon; otherwise it opens, shows the minus icon and reports a tracking
        // event with section number 1.
        if (mDescriptionView.getVisibility() == View.VISIBLE) {
            mDescriptionView.setVisibility(View.GONE);
            mDescriptionToggleButton.setImageResource(R.drawable.produit_plus);
        } else {
            mDescriptionView.setVisibility(View.VISIBLE);
            mDescriptionToggleButton.setImageResource(R.drawable.produit_moins);
            GmtUtils.trackEventProductDetails(
                    getViewContext(),
                    mProduct,
                    1);
        }
    }

    @OnClick(R.id.product_description_composition_top_layout)
    public void onToggleComposition() {
        // Same pattern as onToggleDescription, reporting section 3 when opened.
        if (mCompositionView.getVisibility() == View.VISIBLE) {
            mCompositionView.setVisibility(View.GONE);
            mCompositionToggleButton.setImageResource(R.drawable.produit_plus);
        } else {
            mCompositionView.setVisibility(View.VISIBLE);
            mCompositionToggleButton.setImageResource(R.drawable.produit_moins);
            GmtUtils.trackEventProductDetails(
                    getViewContext(),
                    mProduct,
                    3);
        }
    }

    @OnClick(R.id.product_description_delivery_top_layout)
    public void onToggleDelivery() {
        // Toggles the whole delivery layout, reporting section 4 when opened.
        if (mDeliveryLayout.getVisibility() == View.VISIBLE) {
            mDeliveryLayout.setVisibility(View.GONE);
            mDeliveryToggleButton.setImageResource(R.drawable.produit_plus);
        } else {
            mDeliveryLayout.setVisibility(View.VISIBLE);
            mDeliveryToggleButton.setImageResource(R.drawable.produit_moins);
            GmtUtils.trackEventProductDetails(
                    getViewContext(),
                    mProduct,
                    4);
        }
    }

    @OnClick(R.id.product_description_maintenance_top_layout)
    public void onToggleMaintenance() {
        // Toggles the whole maintenance layout, reporting section 5 when opened.
        if (mMaintenanceLayout.getVisibility() == View.VISIBLE) {
            mMaintenanceLayout.setVisibility(View.GONE);
            mMaintenanceToggleButton.setImageResource(R.drawable.produit_plus);
        } else {
            mMaintenanceLayout.setVisibility(View.VISIBLE);
            mMaintenanceToggleButton.setImageResource(R.drawable.produit_moins);
            GmtUtils.trackEventProductDetails(
                    getViewContext(),
                    mProduct,
                    5);
        }
    }

    @OnClick(R.id.product_description_close)
    public void onClose() {
        ((NavigationBarsBaseActivity)getActivity()).onBackPressed();
    }

    @OnClick(R.id.product_description_share_button)
    public void onShare()
    {
        // Uses the full product's SKU when present, otherwise the light product's.
        String productSku = mProduct != null ? mProduct.getSku() : mlightProduct.getSku();
        // With locale code "fr" and SKU "123", this gives the host followed by "fr/p/123.html"; no
        // slash is inserted between the host and the locale code.
        String urlSite = ConfigHelper.getDemandwareWSHost() + ConfigHelper.getLocaleCode() + "/" + "p" + "/" + productSku + ".html";
        // Only the URL carries content; the two other text arguments are empty.
        ShareUtils.shareTextUrl(
                getContext(),
                "",
                "",
                urlSite);
    }

    /**
     * An empty string leaves the layout untouched. Otherwise the old rows are removed, so repeated
     * calls do not stack duplicates, and each non-empty piece becomes a MaintenanceItemView.
     */
    private void fillMaintenanceView(@NonNull String maintenance) {
        if (StringUtils.isNotEmpty(maintenance)) {
            mMaintenanceLayout.removeAllViews();

            // String.split drops trailing empty pieces, so "A<br />" gives one row; a leading
            // separator gives an empty first piece, which is skipped below.
            String[] rows = maintenance.split(MAINTENANCE_SEPARATOR);

            // Reached when the string is made only of separators: "<br />" alone splits to zero
            // pieces, and the layout is then hidden.
            if (rows == null || rows.length == 0) {
                mMaintenanceLayout.setVisibility(View.GONE);
            } else {
                for (String _row : rows) {

                    if (StringUtils.isNotEmpty(_row)) {

                        MaintenanceItemView _MaintenanceItemView = new MaintenanceItemView(
                                getContext(),
                                _row);

                        mMaintenanceLayout.addView(_MaintenanceItemView);
                    }
                }
            }
        }
    }

    /**
     * Handles delivery text such as "A|B|C___Note". The text is split into rows on the row
     * separator, then each row is split on the pipe. Three fields give a DeliveryItemView carrying
     * the web URL, one field gives a plain text line, and any other count is skipped. Empty text
     * changes nothing; otherwise old views are removed first.
     */
    private void fillDeliveryView(@NonNull String deliveryText, @NonNull String weburl) {
        if (StringUtils.isNotEmpty(deliveryText)) {
            mDeliveryLayout.removeAllViews();

            //split delivery string into rows
            String[] deliveryRows = deliveryText.split(DELIVERY_ROW_SEPARATOR);

            // Reached when the text is only row separators: "___" splits to zero rows, and the
            // layout is hidden.
            if (deliveryRows == null || deliveryRows.length == 0) {
                mDeliveryLayout.setVisibility(View.GONE);
            } else {
                for (String _row : deliveryRows) {

                    if (StringUtils.isNotEmpty(_row)) {



                        //split the row into its values
                        String[] rows = _row.split(DELIVERY_SEPARATOR);
                        // A row such as "A|B", with two fields, matches neither branch and is
                        // dropped.
                        if(rows != null && rows.length == 3) {
                            DeliveryItemView _DeliveryItemView = new DeliveryItemView(getActivity(), getContext());
                            _DeliveryItemView.setValues(rows[0], rows[1], rows[2]);
                            _DeliveryItemView.setWeburl(weburl);
                            mDeliveryLayout.addView(_DeliveryItemView);
                        }else if(rows!=null && rows.length == 1){
                            FontTextView text = new FontTextView(getContext());
                            text.setText(rows[0]);
                            text.setTextColor(getResources().getColor(R.color.black));
                            text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/trebuc.ttf"));
                            // getDimension already returns pixels, so the size is set in PX units
                            // to avoid scaling it a second time.
                            text.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.customDeliveryTextSize));
                            mDeliveryLayout.addView(text);
                        }
                    }
                }
            }
        }
    }
}
