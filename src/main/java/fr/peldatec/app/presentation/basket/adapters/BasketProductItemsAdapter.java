/*
 * Binds a shopping-basket list to a RecyclerView. Each non-null ProductItem becomes a swipeable
 * row with prices, availability, quantity and color/size selectors, and null entries in the same
 * list act as header and footer placeholders. onBindViewHolder fills a ProductItemViewHolder from
 * its item, and the holder keeps the chosen color and size, rebuilding its selector grids and
 * variant reference as they change. User actions leave through OnProductItemListener: delete, a
 * quantity picked in a dialog, a variant change, alert-me requests, unorderable combinations and
 * scroll requests. The item list is shared with the caller and grows by null placeholders through
 * addHeader and setFooterContent, so view types depend on where those nulls sit.
 */
package fr.peldatec.app.presentation.basket.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.swipe.SwipeLayout;

import fr.peldatec.app.R;
import fr.peldatec.app.data.demandware.entities.DWContentEntity;
import fr.peldatec.app.data.demandware.entities.DWLightVariantEntity;
import fr.peldatec.app.data.demandware.entities.DWLightVariationGroupEntity;
import fr.peldatec.app.domain.basket.models.ProductItem;
import fr.peldatec.app.domain.product.models.LightProduct;
import fr.peldatec.app.domain.product.models.VariationAttribute;
import fr.peldatec.app.presentation.common.interfaces.OnItemSelectedListener;
import fr.peldatec.app.presentation.common.views.widgets.AlertMeView;
import fr.peldatec.app.presentation.common.views.widgets.FontButton;
import fr.peldatec.app.presentation.common.views.widgets.ProductColorItemView;
import fr.peldatec.app.presentation.common.views.widgets.ProductSizeItemView;
import fr.peldatec.app.presentation.utils.media.ImageUtils;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.util.List;

/**
 * The adapter is also its own OnItemSelectedListener: onCreateViewHolder hands itself to each
 * product holder, so row clicks and swipe-surface clicks come back to onItemSelected.
 */
public class BasketProductItemsAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements OnItemSelectedListener {

    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder. A null entry
     * at position 0 is the header, a null anywhere else is the footer, and any non-null entry is a
     * product row.
     */
    private final int VIEW_FOOTER = 0;
    private final int VIEW_ITEM = 1;
    private final int VIEW_HEADER = 2;

    /**
     * Held by reference, not copied. addHeader and setFooterContent insert null placeholders into
     * the caller's own list, so the caller sees them too.
     */
    private List<ProductItem> mProductItems;
    private OnProductItemListener mOnProductItemListener;
    /**
     * Shared by the adapter and its inner product holders for resources, strings, colors, dialogs
     * and image loading.
     */
    private Context mContext;
    /**
     * Footer content whose mobile image fills the footer row. It is null until setFooterContent is
     * called, and the footer binds nothing while it stays null.
     */
    private DWContentEntity mFooterContent;
    /**
     * When false, the quantity button is hidden on available rows and the quantity dialog cannot
     * be opened.
     */
    private boolean mIsBasket;

    public BasketProductItemsAdapter(
            Context context,
            List<ProductItem> productItems,
            OnProductItemListener onProductItemListener, boolean isBasket) {

        mProductItems = productItems;
        mOnProductItemListener = onProductItemListener;
        mContext = context;
        mIsBasket = isBasket;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;

        View view;

        // Each branch inflates without attaching to parent, leaving the RecyclerView to add the
        // view itself.
        if (viewType == VIEW_FOOTER)
        {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            view = layoutInflater.inflate(R.layout.item_basket_productitem_footer, parent, false);
            viewHolder = new FooterViewHolder(view);
        }
        else if (viewType == VIEW_HEADER) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            view = layoutInflater.inflate(R.layout.view_header_message, parent, false);
            viewHolder = new HeaderViewHolder(view);
        }
        else
        {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            view = layoutInflater.inflate(R.layout.item_basket_productitem, parent, false);
            // Product rows get the adapter as their item-selection listener and the outer product
            // listener for all basket actions.
            viewHolder = new ProductItemViewHolder(view, this, mOnProductItemListener);
        }

        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // Placeholders count as items, so three products with a header and a footer give 5.
        return((mProductItems == null) ? 0 : mProductItems.size());
    }

    @Override
    public int getItemViewType(int position) {
        // Example: for [null, A, B, null], position 0 gives VIEW_HEADER, 1 and 2 give VIEW_ITEM,
        // and 3 gives VIEW_FOOTER. The null test comes first, so only a null at position 0 is
        // treated as the header.
        return (mProductItems.get(position) != null) ? VIEW_ITEM : (position == 0)? VIEW_HEADER: VIEW_FOOTER;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Header holders match neither branch and are bound with nothing.
        if (holder instanceof BasketProductItemsAdapter.FooterViewHolder)
        {
            if (mFooterContent != null)
            {
                BasketProductItemsAdapter.FooterViewHolder footerViewHolder
                        = (BasketProductItemsAdapter.FooterViewHolder) holder;
                // Loads the content's mobile image. When no content is set, the footer image is
                // left as it is.
                ImageUtils.loadImageIntoImageView(mContext, footerViewHolder.mFooterImage, mFooterContent.getCPmkMobileImage(), ImageUtils.ImageType.NoDis);
            }
        }
        else if (holder instanceof ProductItemViewHolder)
        {
            final ProductItemViewHolder productItemViewHolder = (ProductItemViewHolder) holder;

            // A product holder is only bound at a position whose type was VIEW_ITEM, so this entry
            // is a non-null product item.
            final ProductItem productItem = mProductItems.get(position);

            // initializeHolder runs first so that the color and size selections exist before the
            // availability code below reads mSelectedSizeVariation.
            productItemViewHolder.initializeHolder(productItem);

            // Holders are recycled, so the listener from the previous bind is removed before a new
            // one is attached. The mSwipeListener field keeps the current listener for this
            // purpose.
            productItemViewHolder.mSwipeLayout.removeSwipeListener(productItemViewHolder.mSwipeListener);
            productItemViewHolder.mSwipeListener = new SwipeLayout.SwipeListener() {
                @Override
                public void onStartOpen(SwipeLayout layout) {

                }

                @Override
                public void onOpen(SwipeLayout layout) {

                }

                @Override
                public void onStartClose(SwipeLayout layout) {

                }

                @Override
                public void onClose(SwipeLayout layout) {

                }

                @Override
                public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {

                }

                @Override
                public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {

                }
            };
            productItemViewHolder.mSwipeLayout.addSwipeListener(productItemViewHolder.mSwipeListener);

            // getAdapterPosition is read at click time, so the reported position follows later
            // inserts such as an added header.
            productItemViewHolder.mSwipeLayout.getSurfaceView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemSelected(productItemViewHolder.getAdapterPosition());
                }
            });

            productItemViewHolder.mBtnDeleteItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletion reports both the basket line id and the product id of the line.
                    String productId = (productItem != null) ? productItem.getProductId() : null;
                    mOnProductItemListener.onProductItemDeleted(productItem.getItemId(), productId);
                }
            });

            if (productItem != null)
            {
                // Image lookup: the variant whose id equals the line's product id supplies a color
                // id, and the master id followed by that color id forms the variation group id.
                // For example, master "M1" and color "RED" give "M1RED". The loop does not stop at
                // a match, so the last matching variant wins.
                String variationGroupID = null;

                for (DWLightVariantEntity dwLightVariantEntity : productItem.getC_variants())
                {
                    if (dwLightVariantEntity.getId().equals(productItem.getProductId()))
                    {
                        String colorID = dwLightVariantEntity.getColor_id();
                        String sizeID = dwLightVariantEntity.getSize_id();
                        variationGroupID = productItem.getC_master_id() + colorID;
                    }
                }

                // Only the first matching group that has at least one image is used, and its first
                // image is loaded. If no group matches, the view keeps whatever
                // updateSelectedProduct loaded or hid during initializeHolder.
                if (StringUtils.isNotEmpty(variationGroupID))
                {
                    for (DWLightVariationGroupEntity dwLightVariationGroupEntity : productItem.getC_variation_groups())
                    {
                        if (dwLightVariationGroupEntity.getVariationGroupID().equals(variationGroupID))
                        {
                            if (dwLightVariationGroupEntity.getImages() != null && !dwLightVariationGroupEntity.getImages().isEmpty())
                            {
                                String productId = dwLightVariationGroupEntity.getImages().get(0).getUrl();
                                ImageUtils.loadImageIntoImageView(mContext, productItemViewHolder.mProductImage, productId, ImageUtils.ImageType.ProductList);
                                break;
                            }
                        }
                    }
                }


                // The product passed is the LightProduct built at bind time. The id is the variant
                // matching the current color and size, or null when there is no such variant.
                productItemViewHolder.mProductImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnProductItemListener.onProductItemSelected(productItemViewHolder.getLightProduct(), productItemViewHolder.getSelectedProductId());
                    }
                });

                // Formatted once and used by either branch below.
                Spanned formatPrice = StringUtils.getFormattedPrice(productItem.getBasePrice());


                // A base price at or above the original price shows one plain price. A lower base
                // price is shown as discounted beside the struck-out original. Example: base 30
                // with original 40 shows 30 and a struck 40; base 40 with original 40 shows only
                // 40.
                if (productItem.getBasePrice() >= productItem.getC_originalPrice())
                {
                    productItemViewHolder.mPriceDiscounted.setVisibility(View.GONE);
                    productItemViewHolder.mPriceOriginal.setText(formatPrice);
                }
                else
                {
                    productItemViewHolder.mPriceDiscounted.setVisibility(View.VISIBLE);

                    productItemViewHolder.mPriceDiscounted.setText(formatPrice);

                    Spanned formattedOriginalPrice = StringUtils.getFormattedStrikedPrice(productItem.getC_originalPrice());
                    productItemViewHolder.mPriceOriginal.setText(formattedOriginalPrice);

                }


                boolean isAvailable = false;

                boolean checkInstock = false;

                // The stock must cover the whole quantity. Stock 3 with quantity 2 passes; stock 1
                // with quantity 2 fails.
                checkInstock = productItem.getC_stock() >= productItem.getQuantity();

                // Stays true when there is no size list or no selected size. Otherwise it takes
                // the orderable flag of the size whose value equals the selected one, and the last
                // match wins.
                boolean isSizeOrderable = true;

                if (productItem.getSizeVariationAttributeList() != null && !productItem.getSizeVariationAttributeList().isEmpty() && productItemViewHolder.mSelectedSizeVariation != null) {
                    for (VariationAttribute sizeVariation : productItem.getSizeVariationAttributeList()){
                        if ( sizeVariation.getValue().equals(productItemViewHolder.mSelectedSizeVariation.getValue())) {
                            isSizeOrderable = sizeVariation.isOrderable();
                        }
                    }
                }

                isAvailable = checkInstock & isSizeOrderable ;

                // Resets the row to the fully available look before branching, because a recycled
                // holder may still carry the greyed-out state of another line.
                productItemViewHolder.mLayoutUnavailable.setVisibility(View.GONE);
                productItemViewHolder.mItemColor.setClickable(true);
                productItemViewHolder.mItemSize.setClickable(true);
                productItemViewHolder.mLlContent.setAlpha(1f);

                // Available rows show the image fully opaque (255) and the quantity in the dark
                // text color. Unavailable rows drop the image alpha to 127 and turn the quantity
                // red.
                if (isAvailable)
                {
                    // Article disponible
                    productItemViewHolder.mNotAvailableTextView.setVisibility(View.GONE);
                    productItemViewHolder.mProductImage.setImageAlpha(255);
                    productItemViewHolder.mQuantity.setTextColor(mContext.getResources().getColor(R.color.colorTextDark));
                }
                else
                {
                    // Article indisponible
                    productItemViewHolder.mNotAvailableTextView.setVisibility(View.VISIBLE);
                    productItemViewHolder.mProductImage.setImageAlpha(127);
                    productItemViewHolder.mQuantity.setTextColor(mContext.getResources().getColor(R.color.colorPriceRed));
                    // Partial stock with an orderable size only shows a warning with the stock
                    // count, and isAvailable is turned back on so the quantity stays editable.
                    // Example: stock 2 with quantity 5 shows the warning with 2 and keeps the
                    // quantity button.
                    if (productItem.getC_stock() > 0 && isSizeOrderable ) {
                        productItemViewHolder.mNotAvailableTextView.setText(mContext.getString(R.string.basket_error_quantity_warning, productItem.getC_stock()));
                        isAvailable = true;
                    } else {
                        // With no stock or an unorderable size, the warning gives way to the
                        // unavailable layout. The row is dimmed to 0.4, the color and size buttons
                        // stop responding to clicks, and the alert-me view is set up for the
                        // selected size.
                        productItemViewHolder.mNotAvailableTextView.setVisibility(View.GONE);
                        productItemViewHolder.mLayoutUnavailable.setVisibility(View.VISIBLE);
                        productItemViewHolder.mItemColor.setClickable(false);
                        productItemViewHolder.mItemSize.setClickable(false);
                        productItemViewHolder.mLlContent.setAlpha(0.4f);
                        productItemViewHolder.mAlertmeView.setMissingSize(productItemViewHolder.mSelectedSizeVariation, new AlertMeView.OnAlertClickedListener() {
                            @Override
                            public void onAlertClicked() {
                                // The alert request carries the selected variant id, the line's
                                // product id and the line id.
                                if (mOnProductItemListener != null)
                                    mOnProductItemListener.onProductItemShowAlertMePopup(productItemViewHolder.getSelectedProductId(), productItem.getProductId(), productItem.getItemId());
                            }
                        });
                    }

                }

                // The name comes from the master product's first colored variant when that variant
                // exists and has a non-empty name. Otherwise the line's own product name is used.
                if (productItem.getMasterProduct() != null
                        && productItem.getMasterProduct().getProductColoredVariantList() != null
                        && productItem.getMasterProduct().getProductColoredVariantList().size() > 0
                        && StringUtils.isNotEmpty(productItem.getMasterProduct().getProductColoredVariantList().get(0).getName()))
                {
                    productItemViewHolder.mProductName.setText(productItem.getMasterProduct().getProductColoredVariantList().get(0).getName());
                }
                else
                {
                    productItemViewHolder.mProductName.setText(productItem.getProductName());
                }




                // Line totals: when neither the item discount nor the order discount changed the
                // price, only the plain price is shown. In that case the quantity block gets a
                // fixed 45 dp height and a 32 dp top margin, converted to pixels with the display
                // metrics.
                if (productItem.getPrice() == productItem.getPriceAfterItemDiscount() && productItem.getPrice() == productItem.getPriceAfterOrderDiscount()) {
                    productItemViewHolder.mPriceDiscountedMultiplied.setVisibility(View.GONE);
                    int heightDp = 45;
                    int marginTopDp = 32;
                    // Example: at a density of 2.0, 45 dp gives 90 px and 32 dp gives 64 px. The
                    // int casts drop any fraction.
                    int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp, mContext.getResources().getDisplayMetrics());
                    int margintoppx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginTopDp, mContext.getResources().getDisplayMetrics());
                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, px);
                    param.setMargins(0, margintoppx, 0, 0);
                    productItemViewHolder.mLlQuantity.setLayoutParams(param);

                    Spanned itemPrice = StringUtils.getFormattedPrice(productItem.getPrice());


                    productItemViewHolder.mPriceOriginalMultiplied.setText(itemPrice);

                } else {

                    productItemViewHolder.mPriceDiscountedMultiplied.setVisibility(View.VISIBLE);

                    Spanned itemPriceDiscounted = null;
                    // An item discount takes precedence over an order discount. Example: price 60,
                    // 50 after the item discount and 45 after the order discount shows 50; with no
                    // item discount it would show 45.
                    if (productItem.getPrice() != productItem.getPriceAfterItemDiscount()) {
                        itemPriceDiscounted = StringUtils.getFormattedPrice(productItem.getPriceAfterItemDiscount());
                    } else if (productItem.getPrice() != productItem.getPriceAfterOrderDiscount()) {
                        itemPriceDiscounted = StringUtils.getFormattedPrice(productItem.getPriceAfterOrderDiscount());
                    }
                    productItemViewHolder.mPriceDiscountedMultiplied.setText(itemPriceDiscounted);

                    Spanned itemPriceOriginal = StringUtils.getFormattedStrikedPrice(productItem.getPrice());

                    productItemViewHolder.mPriceOriginalMultiplied.setText(itemPriceOriginal);

                }

                // isAvailable is also true in the partial-stock warning case, where the button
                // still shows the requested quantity.
                if (isAvailable)
                {
                    // The quantity is cast to int before it is shown.
                    productItemViewHolder.mQuantity.setText(String.valueOf((int) productItem.getQuantity()));
                    // The quantity dialog is only wired in basket mode with a listener to report
                    // to. Otherwise the button is hidden.
                    if (mOnProductItemListener != null && mIsBasket)
                    {
                        productItemViewHolder.mQuantity.setVisibility(View.VISIBLE);
                        productItemViewHolder.mQuantity.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showQuantityChooserDialog(productItemViewHolder, productItem);
                            }
                        });
                    }
                    else
                    {
                        productItemViewHolder.mQuantity.setVisibility(View.GONE);
                    }
                }
                else
                {
                    // For an unavailable line, the button shows the stock in red and loses its
                    // click listener, so no quantity can be chosen from it.
                    productItemViewHolder.mQuantity.setOnClickListener(null);
                    productItemViewHolder.mQuantity.setText(String.valueOf(productItem.getC_stock()));
                    productItemViewHolder.mQuantity.setTextColor(mContext.getResources().getColor(R.color.colorPriceRed));
                    productItemViewHolder.mQuantity.setVisibility(View.VISIBLE);
                }

            }
        }
    }

    /**
     * Offers quantities 0 up to stock. Choosing 0 asks for confirmation before removing
     * the line.
     */
    public void showQuantityChooserDialog(final ProductItemViewHolder productItemViewHolder, final ProductItem productItem)
    {
        AlertDialog.Builder builder;

        builder = new AlertDialog.Builder(mContext);

        builder.setTitle(R.string.basket_productitem_quantity_chooser_dialog_title);


        // The options are quantity numbers held as strings, and the click handler parses them
        // back.
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(mContext, android.R.layout.select_dialog_item);

        // For example, stock 3 gives the options "0", "1", "2" and "3". Stock 0 gives only "0",
        // and less gives an empty list.
        for (int i = 0; i <= productItem.getC_stock(); i++)
        {
            arrayAdapter.add(i + "");
        }

        // Cancel only closes the dialog and reports nothing.
        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {

            @Override

            public void onClick(DialogInterface dialogInterface, int which) {

                dialogInterface.dismiss();

            }

        });

        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {

            @Override

            public void onClick(DialogInterface dialog, int which) {

                // which is the list position, and the list runs from 0 upward, so the chosen text
                // equals that index: position 2 is "2".
                String strName = arrayAdapter.getItem(which);

                int value = Integer.parseInt(strName);

                // Without a listener, a choice only closes the dialog.
                if (mOnProductItemListener != null)
                {
                    // Zero opens a second, confirmation dialog instead of reporting at once. The
                    // chooser itself is dismissed below in every case.
                    if (value == 0) {
                        AlertDialog.Builder alertBuilderconfiguration = new AlertDialog.Builder(mContext);
                        alertBuilderconfiguration.setTitle(R.string.basket_productitem_popup_tile).setMessage(R.string.basket_productitem_popup_delete_article)
                                .setCancelable(true)
                                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // A line already at 0 sends no change, but the shown
                                        // quantity is set to "0" in both cases.
                                        if (productItem.getQuantity() != 0) {
                                            mOnProductItemListener.onProductItemChangeQuantity(productItem.getItemId(), productItem.getProductId(), 0);
                                        }
                                        productItemViewHolder.mQuantity.setText("0");
                                        dialog.dismiss();
                                    }

                                })
                                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();

                                    }
                                }).create().show();
                    }
                    else
                    {
                        // Choosing the current quantity sends nothing. Example: with quantity 2,
                        // choice 2 makes no call, while choice 3 reports 3 with the line and
                        // product ids.
                        if (productItem.getQuantity() != value)
                        {
                            mOnProductItemListener.onProductItemChangeQuantity(productItem.getItemId(), productItem.getProductId(), value);
                        }
                    }
                }

                dialog.dismiss();

            }

        });

        builder.show();

    }

    /**
     * Stores the footer content. When the content is set and the list holds at least one entry, it
     * appends a null placeholder at the end, which getItemViewType reports as the footer. Each
     * such call appends one more placeholder; with null content or an empty list, nothing is
     * added.
     */
    public void setFooterContent(DWContentEntity content)
    {
        mFooterContent = content;

        if (mFooterContent != null && mProductItems != null && !mProductItems.isEmpty())
        {
            mProductItems.add(null);
            notifyItemInserted(mProductItems.size() - 1);
        }
    }

    @Override
    public void onItemSelected(int pPosition) {

    }

    /**
     * Holds only the footer image; the content is loaded into it in onBindViewHolder.
     */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_basket_footer_image)
        ImageView mFooterImage;

        public FooterViewHolder(View pView) {
            super(pView);
            ButterKnife.bind(this, pView);
        }


    }

    /**
     * Holder for a basket product item, with its color and size selectors.
     */
    public class ProductItemViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {


        @BindView(R.id.item_basket_product_color_item)
        ProductColorItemView mItemColor;

        @BindView(R.id.item_basket_ll_content)
        LinearLayout mLlContent;

        @BindView(R.id.item_basket_alertme)
        AlertMeView mAlertmeView;

        @BindView(R.id.item_basket_image)
        ImageView mProductImage;

        @BindView(R.id.item_basket_produc_not_available_textview)
        TextView mNotAvailableTextView;

        @BindView(R.id.product_text_flag)
        TextView tvFlag;

        @BindView(R.id.item_basket_product_size_item)
        ProductSizeItemView mItemSize;

        @BindView(R.id.item_basket_product_name)
        TextView mProductName;

        @BindView(R.id.item_basket_product_reference)
        TextView mProductReference;

        @BindView(R.id.item_basket_discounted_price)
        TextView mPriceDiscounted;

        @BindView(R.id.item_basket_original_price)
        TextView mPriceOriginal;

        @BindView(R.id.item_basket_discounted_price_multiplied)
        TextView mPriceDiscountedMultiplied;

        @BindView(R.id.item_basket_original_price_multiplied)
        TextView mPriceOriginalMultiplied;

        @BindView(R.id.item_basket_product_color_label)
        TextView mColorLabel;

        @BindView(R.id.item_basket_product_quantity)
        FontButton mQuantity;

        @BindView(R.id.item_basket_product_size_label)
        TextView mSizeLabel;

        @BindView(R.id.item_basket_layout_colors)
        View mLayoutColors;

        @BindView(R.id.item_basket_grid_colors)
        GridLayout mGridColors;

        @BindView(R.id.item_basket_layout_sizes)
        View mLayoutSizes;

        @BindView(R.id.item_basket_grid_sizes)
        GridLayout mGridSizes;

        @BindView(R.id.item_basket_layout_unavailable)
        View mLayoutUnavailable;

        @BindView(R.id.item_basket_btn_delete)
        Button mBtnDeleteItem;

        @BindView(R.id.item_basket_quantity_ll)
        LinearLayout mLlQuantity;

        @BindView(R.id.item_basket_sl_swipe)
        SwipeLayout mSwipeLayout;

        /**
         * The swipe listener attached by the last bind, kept so that the next bind can remove it.
         */
        private SwipeLayout.SwipeListener mSwipeListener;

        private OnItemSelectedListener mOnItemSelectedListener;
        private OnProductItemListener mOnProductItemListener;

        /**
         * Cleared by initializeHolder. Once it is true, updateColors keeps its existing grid and
         * only refreshes cell widths and selection. updateSizes, by contrast, rebuilds whenever it
         * is forced.
         */
        private boolean mIsGridColorInitialized;
        private boolean mIsGridSizeInitialized;

        private ProductItem mProductItem;
        /**
         * The current color and size choice. It drives the variant reference, the image, both
         * grids and getSelectedProductId; null means nothing is chosen.
         */
        private VariationAttribute mSelectedColorVariation;
        private VariationAttribute mSelectedSizeVariation;

        /**
         * Built once per bind from the selections present at that moment. Later selection changes
         * do not rebuild it.
         */
        private LightProduct mLightProduct;

        /**
         * Binds the views and makes a click anywhere on the row call onClick.
         */
        public ProductItemViewHolder(View pView, OnItemSelectedListener pOnItemSelectedListener, OnProductItemListener pOnProductItemListener) {
            super(pView);
            ButterKnife.bind(this, pView);

            mOnItemSelectedListener = pOnItemSelectedListener;
            mOnProductItemListener = pOnProductItemListener;

            // Items
            pView.setOnClickListener(ProductItemViewHolder.this);
        }

        /**
         * Order matters here. The selections are reset and then taken from the line's current
         * color and size ids before the LightProduct is built, so it carries them. They are also
         * set before the grids are built, since the color list is filtered by the selected size
         * and each size's enablement depends on the selected color.
         */
        public void initializeHolder(ProductItem pProductItem) {

            // Retrieve product item
            mProductItem = pProductItem;

            // Cleared so that no choice from the line previously bound to this holder survives.
            mSelectedColorVariation = null;
            mSelectedSizeVariation = null;

            // Initialize colors/sizes layout
            mIsGridColorInitialized = false;
            mIsGridSizeInitialized = false;

            // Hide layout
            hideColorsLayout();
            // Both panels start closed on every bind.
            hideSizesLayout();

            // Target selected colors
            if (mSelectedColorVariation == null) {
                // Looks up the attribute for the line's current color id; the size lookup below
                // does the same for sizes.
                mSelectedColorVariation = mProductItem.getColorVariationAttribute(mProductItem.getCurrentColorID());
            }

            // Target selected sizes
            if (mSelectedSizeVariation == null) {
                mSelectedSizeVariation = mProductItem.getSizeVariationAttribute(mProductItem.getCurrentSizeID());
            }

            // Create product as light
            mLightProduct = this.createLightProduct(mProductItem);

            // Colors
            updateColors();

            // Sizes
            updateSizes(true);

            // Update selected product
            updateSelectedProduct(false);
        }

        /**
         * A missing selection is passed on as a null value.
         */
        public LightProduct createLightProduct(ProductItem mProductItem) {
            return (new LightProduct(mProductItem,
                    (mSelectedColorVariation != null) ? mSelectedColorVariation.getValue() : null,
                    (mSelectedSizeVariation != null) ? mSelectedSizeVariation.getValue() : null));
        }

        public LightProduct getLightProduct() {
            return mLightProduct;
        }

        /**
         * Returns the id of the variant whose color and size match both selections, or null when
         * a selection is missing or none matches.
         */
        public String getSelectedProductId() {
            if (mSelectedColorVariation == null || mSelectedSizeVariation == null) {
                return null;
            }
            // The first variant matching both values wins.
            for (DWLightVariantEntity dwLightVariantEntity : mProductItem.getC_variants()) {
                if (dwLightVariantEntity.getColor_id().equals(mSelectedColorVariation.getValue())
                        && dwLightVariantEntity.getSize_id().equals(mSelectedSizeVariation.getValue())) {
                    return dwLightVariantEntity.getId();
                }
            }
            return null;
        }


        /**
         * Builds the color grid once per bind from the colors offered for the selected size, then
         * on every call sizes each cell and marks the selected one. Cell width is the container
         * width minus the grid's left and right padding, divided by the column count: 400 px with
         * 10 px of padding on each side and 4 columns gives 95 px. The container width is only
         * meaningful after layout, which is why showColorsLayout calls this from a layout
         * listener.
         */
        private void updateColors() {
            // Create grid layout parameters
            GridLayout.LayoutParams gridLayoutParams;

            // Check if grid layout is initialized
            if (!mIsGridColorInitialized) {

                // Set grid layout is initialized
                mIsGridColorInitialized = true;

                // Remove all views
                mGridColors.removeAllViews();

                // Retrieve colors
                List<VariationAttribute> colorsVariations = mProductItem.getColorVariationAttributeListBySize(mSelectedSizeVariation);

                // Check if colors is null
                if (colorsVariations != null) {

                    // Parse all colors
                    for (final VariationAttribute colorVariation : colorsVariations) {

                        // Create color view
                        ProductColorItemView productColorItemView = new ProductColorItemView(

                                // View context
                                this.itemView.getContext(),

                                // Color
                                colorVariation,
                                mProductItem.getColorUrlByColorValue(colorVariation),

                                // Color options
                                new ProductColorItemView.OnColorSelectedChangeListener() {
                                    @Override
                                    public void onColorSelectedChanged(ProductColorItemView pProductColorItemView, boolean pIsSelected) {
                                        // Any tap on a color cell is passed to
                                        // onActionSelectColorVariation with that cell's color,
                                        // whatever pIsSelected says.
                                        onActionSelectColorVariation(colorVariation);
                                    }
                                });

                        // Add product color item to layout
                        mGridColors.addView(productColorItemView);
                    }
                }
            }

            // Check result
            for (int gridCursor = 0; gridCursor < mGridColors.getChildCount(); gridCursor ++) {

                // Retrieve color item view
                ProductColorItemView productColorItemView = (ProductColorItemView) mGridColors.getChildAt(gridCursor);

                // Retrieve layout parameters
                gridLayoutParams = (GridLayout.LayoutParams) productColorItemView.getLayoutParams();

                // Fix size (according to layout container width
                gridLayoutParams.width = (mLayoutColors.getWidth() - mGridColors.getPaddingLeft() - mGridColors.getPaddingRight())
                        / mGridColors.getColumnCount();

                // Set layout parameters
                productColorItemView.setLayoutParams(gridLayoutParams);

                // Set horizontal gravity
                productColorItemView.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);

                // Set view as selected
                boolean isSelected = productColorItemView.isSelected(mSelectedColorVariation);

                // Set selected
                productColorItemView.setSelected(isSelected);

                // The selected cell's image is also copied to the collapsed color button.
                if (isSelected) {
                    mItemColor.setColorImage(mProductItem.getColorUrlByColorValue(mSelectedColorVariation));
                }
            }
        }

        /**
         * pForceUpdate rebuilds the cells even when they are already built, which is how each
         * size's enabled state is recomputed for a new color. Every call then resizes the cells
         * with the same width formula as the colors and marks the selected size.
         */
        private void updateSizes(boolean pForceUpdate) {
            // Create grid layout parameters
            GridLayout.LayoutParams gridLayoutParams;

            // Check if grid layout is initialized
            if (!mIsGridSizeInitialized || pForceUpdate) {

                // Set grid layout is initialized
                mIsGridSizeInitialized = true;

                // Remove all views
                mGridSizes.removeAllViews();

                // Retrieve sizes
                List<VariationAttribute> sizeVariationList = mProductItem.getSizeVariationAttributeList();

                // Check if sizes is null
                if (sizeVariationList != null) {

                    // Parse all sizes
                    for (final VariationAttribute sizeVariation : sizeVariationList) {

                        // Create size view
                        ProductSizeItemView productSizeItemView = new ProductSizeItemView(

                                // View context
                                this.itemView.getContext(),

                                // Size
                                sizeVariation,

                                // Size options
                                new ProductSizeItemView.OnSizeSelectedChangeListener() {
                                    @Override
                                    public void onSizeSelectedChanged(ProductSizeItemView pProductSizeItemView, boolean pIsSelected) {
                                        // Deselecting a size passes null, which
                                        // onActionSelectSizeVariation treats as simply closing the
                                        // panel.
                                        if (pIsSelected) {
                                            onActionSelectSizeVariation(sizeVariation);
                                        } else {
                                            onActionSelectSizeVariation(null);
                                        }
                                    }
                                });

                        // Target is orderable
                        boolean isOrderable = mProductItem.isSizeOrderable(mSelectedColorVariation, sizeVariation);

                        // Set view as disabled/enabled according result
                        productSizeItemView.setEnabled(isOrderable);

                        // Add product size item to layout
                        mGridSizes.addView(productSizeItemView);
                    }
                }
            }

            // Selected size variation found
            boolean sizeVariationFounded = false;

            // Check result
            for (int gridCursor = 0; gridCursor < mGridSizes.getChildCount(); gridCursor ++) {

                // Retrieve size item view

                ProductSizeItemView productSizeItemView = (ProductSizeItemView) mGridSizes.getChildAt(gridCursor);

                // Retrieve layout parameters
                gridLayoutParams = (GridLayout.LayoutParams) productSizeItemView.getLayoutParams();

                // Fix size (according to layout container width
                gridLayoutParams.width = (mLayoutSizes.getWidth() - mGridSizes.getPaddingLeft() - mGridSizes.getPaddingRight())
                        / mGridSizes.getColumnCount();

                // Set layout parameters
                productSizeItemView.setLayoutParams(gridLayoutParams);

                // Set horizontal gravity
                productSizeItemView.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);

                // Set view as selected
                boolean isSelected = productSizeItemView.isSelected(mSelectedSizeVariation);

                // Set selected
                productSizeItemView.setSelected(isSelected);

                // Check if sub view is selected
                if (isSelected) {
                    // The collapsed size button shows the selected size, or is cleared below when
                    // no cell matched.
                    mItemSize.setSizeVariation(mSelectedSizeVariation);

                    // Sub view selected. Mark as selected.
                    sizeVariationFounded = true;
                }
            }

            // Check if variation size founded
            if (!sizeVariationFounded) {
                mItemSize.setSizeVariation(null);
            }
        }

        /**
         * Refreshes the reference, color label and image for the variant that matches both
         * selections, and reports it when pNotifyParent is set. It returns early, leaving those
         * views unchanged, when either selection is missing or no variant matches.
         */
        private void updateSelectedProduct(boolean pNotifyParent) {
            // Selected size variation is null ?
            if (mSelectedSizeVariation == null) {
                return;
            }

            // Selected color variation is null ?
            if (mSelectedColorVariation == null) {
                return;
            }

            // Retrieve product
            DWLightVariantEntity dwLightVariantEntity = mProductItem.getVariantByColorAndSize(mSelectedColorVariation, mSelectedSizeVariation);
            if (dwLightVariantEntity == null) {
                return;
            }

            // Retrieve resources
            Resources resources = mContext.getResources();

            // Update references
            mProductReference.setText(resources.getString(R.string.general_reference) + resources.getString(R.string.general_separator_doubledots) + dwLightVariantEntity.getId());

            // Update colors
            VariationAttribute colorVariationAttribute = mSelectedColorVariation;
            if (colorVariationAttribute != null) {
                // Update text
                mColorLabel.setText(colorVariationAttribute.getName());

                // For the variation group id to get the product image for each color

                String variationGroupID = mProductItem.getC_master_id() + mSelectedColorVariation.getValue();
                // The image is hidden first and shown again only when the variation group whose id
                // is the master id plus the color value has an image. The first such group's first
                // image is loaded.
                mProductImage.setVisibility(View.GONE);
                for (DWLightVariationGroupEntity dwLightVariationGroupEntity : mProductItem.getC_variation_groups())
                {
                    if (dwLightVariationGroupEntity.getVariationGroupID().equals(variationGroupID))
                    {
                        if (dwLightVariationGroupEntity.getImages() != null && !dwLightVariationGroupEntity.getImages().isEmpty())
                        {
                            String productImageUrl = dwLightVariationGroupEntity.getImages().get(0).getUrl();
                            mProductImage.setVisibility(View.VISIBLE);
                            ImageUtils.loadImageIntoImageView(mContext, mProductImage, productImageUrl, ImageUtils.ImageType.ProductColor);
                            break;
                        }
                    }
                }
            } else {
                mColorLabel.setText(null);
                mProductImage.setVisibility(View.INVISIBLE);
            }



            // Change product in cart
            if (pNotifyParent) {
                // The quantity sent is parsed from the quantity button's text, which
                // onBindViewHolder set to the line quantity or, for an unavailable line, to the
                // stock. An empty text sends nothing.
                if (mOnProductItemListener != null) {
                    if (StringUtils.isNotEmpty(mQuantity.getText().toString())) {
                        mOnProductItemListener.onProductItemChangeSomething(mProductItem.getItemId(), dwLightVariantEntity.getId(),Integer.valueOf(mQuantity.getText().toString()));
                    }
                }
            }
        }

        /**
         * Tapping the collapsed color button toggles the color panel, and the size button below
         * does the same for sizes.
         */
        @OnClick(R.id.item_basket_product_color_item)
        void onColorClick() {
            // Check view visibility
            if (mLayoutColors.getVisibility() == View.VISIBLE) {
                hideColorsLayout();
            } else {
                showColorsLayout();
            }
        }

        @OnClick(R.id.item_basket_product_size_item)
        void onSizeClick() {
            // Check view visibility
            if (mLayoutSizes.getVisibility() == View.VISIBLE) {
                hideSizesLayout();
            } else {
                showSizesLayout();
            }
        }

        public void hideColorsLayout() {
            mLayoutColors.setVisibility(View.GONE);
        }
        /**
         * Needs a bound product item and a non-null color list for the selected size; otherwise
         * the panel stays closed.
         */
        public void showColorsLayout() {
            // Check association
            if (mProductItem == null) {
                return;
            }

            List<VariationAttribute> variationAttributes = mProductItem.getColorVariationAttributeListBySize(mSelectedSizeVariation);

            if(variationAttributes == null){
                return;
            }

            // Wait loading to set gradeview dimension
            mGridColors.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                // Runs once, on the next layout pass, and then removes itself, so updateColors
                // reads the real container width. It also closes the size panel, so only one panel
                // is open at a time.
                @Override
                @SuppressWarnings("deprecation")
                public void onGlobalLayout() {
                    // Remove listener
                    mGridColors.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    // Hide sizes
                    hideSizesLayout();

                    // Update colors
                    updateColors();
                }
            });

            // Show colors
            mLayoutColors.setVisibility(View.VISIBLE);

            // Asks the listener to scroll to this row so that the opened panel can be seen.
            mOnProductItemListener.onProductNeedScroll(this.getAdapterPosition());
        }

        /**
         * Same flow as showColorsLayout, but updateSizes is called without forcing, so the
         * existing size cells are only resized and reselected.
         */
        public void showSizesLayout() {
            // Check association
            if (mProductItem == null) {
                return;
            }

            if (mProductItem.getSizeVariationAttributeList() == null) {
                return;
            }

            // Wait loading to set gradeview dimension
            mGridSizes.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                @SuppressWarnings("deprecation")
                public void onGlobalLayout() {
                    // Remove listener
                    mGridSizes.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    // Hide colors
                    hideColorsLayout();

                    // Update sizes
                    updateSizes(false);
                }
            });

            // Show sizes
            mLayoutSizes.setVisibility(View.VISIBLE);

            mOnProductItemListener.onProductNeedScroll(this.getAdapterPosition());
        }

        public void hideSizesLayout() {
            mLayoutSizes.setVisibility(View.GONE);
        }

        /**
         * Closes whichever panels are open.
         */
        public void hideSizesAndColorLayout() {
            if (mLayoutColors.getVisibility() == View.VISIBLE) {
                hideColorsLayout();
            }
            if (mLayoutSizes.getVisibility() == View.VISIBLE) {
                hideSizesLayout();
            }
        }

        /**
         * A row tap closes both panels and reports the position to the listener given at
         * construction, which onCreateViewHolder sets to the adapter.
         */
        @Override
        public void onClick(View pView) {
            hideSizesAndColorLayout();
            mOnItemSelectedListener.onItemSelected(this.getAdapterPosition());
        }

        public void onActionSelectColorVariation(VariationAttribute pColorVariationAttribute) {

            // The previous selections are saved so that an unorderable choice can be rolled back.
            VariationAttribute oldSelectedColorVariation = mSelectedColorVariation;
            VariationAttribute oldSelectedSizeVariation = mSelectedSizeVariation;

            // Choosing a color with the same name as the current one only replaces the attribute
            // and closes the panel, with no notification and no grid refresh.
            if (mSelectedColorVariation != null && pColorVariationAttribute != null
                    && StringUtils.areEquals(mSelectedColorVariation.getName(), pColorVariationAttribute.getName())) {
                mSelectedColorVariation = pColorVariationAttribute;
                hideColorsLayout();
            } else {
                // Update selected color variation
                mSelectedColorVariation = pColorVariationAttribute;

                mSelectedColorVariation = pColorVariationAttribute;

                // If size variation selected
                if (mSelectedSizeVariation != null) {
                    // Check if orderable
                    if (!mProductItem.isSizeOrderable(mSelectedColorVariation, mSelectedSizeVariation)) {

                        // Example: if the current size 42 cannot be ordered in the new color, the
                        // old color and size are restored, the panel closes and
                        // onProductItemNotAvailable is reported, with the views left untouched.
                        mSelectedColorVariation = oldSelectedColorVariation;
                        mSelectedSizeVariation = oldSelectedSizeVariation;

                        hideColorsLayout();
                        if (mOnProductItemListener != null)
                            mOnProductItemListener.onProductItemNotAvailable();
                        return;
                    }
                }

                // For an accepted color, the variant is reported, the color marks refresh, and the
                // size grid is rebuilt with forcing so that each size's enabled state matches the
                // new color.
                updateSelectedProduct(true);
                updateColors();
                hideColorsLayout();
                updateSizes(true);
            }
        }

        /**
         * A null size comes from deselecting a cell; it only closes the panel and keeps the
         * previous selection. A real size is stored, reported through updateSelectedProduct and
         * marked in the grid without a rebuild, since size enablement depends only on the color.
         */
        public void onActionSelectSizeVariation(VariationAttribute pSizeVariationAttribute) {
            // Check attribute
            if (pSizeVariationAttribute == null) {
                hideSizesLayout();
                return;
            }

            // Update selected size variation
            mSelectedSizeVariation = pSizeVariationAttribute;

            updateSelectedProduct(true);
            updateSizes(false);
            hideSizesLayout();

        }
    }

    /**
     * Header rows bind nothing; the inflated layout supplies their content.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Inserts a null placeholder at position 0, which getItemViewType reports as the header. It
     * does so only when the list has entries and the first entry is not already null, so repeated
     * calls add at most one header. It makes no notify call itself.
     */
    public void addHeader() {
        if (mProductItems != null && !mProductItems.isEmpty()) {
            if (mProductItems.get(0) != null)
                mProductItems.add(0, null);
        }

    }

    /**
     * Callbacks for actions on basket rows, called from the adapter and its product holders.
     */
    public interface OnProductItemListener {
        void onProductItemSelected(LightProduct pProduct, String pProductID);

        void onProductItemDeleted(String pItemID, String pProductID);

        /**
         * Called on a color or size change with the line id, the newly matching variant id and the
         * quantity shown on the row.
         */
        void onProductItemChangeSomething(String pItemID, String pProductID, int pQuantity);

        /**
         * Called from the quantity dialog with the chosen quantity. A 0 is only sent after the
         * confirmation dialog.
         */
        void onProductItemChangeQuantity(String pItemID, String pProductID, int pQuantity);

        /**
         * Receives the selected variant id, which may be null, then the line's product id and the
         * line id.
         */
        void onProductItemShowAlertMePopup(String selectedProductId, String mProductID, String pItemID);

        /**
         * Called when a chosen color cannot be ordered in the selected size; the previous
         * selection has already been restored.
         */
        public void onProductItemNotAvailable();

        /**
         * Called with the row position when a color or size panel opens.
         */
        public void onProductNeedScroll(int pPosition);
    }
}
