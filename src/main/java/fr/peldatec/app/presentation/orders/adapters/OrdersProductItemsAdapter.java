/*
 * Lists the product items of one order, one row each with image, name, reference, colour, size and
 * quantity. Rows are filled from the item list given at construction. Image URLs, colour texts and
 * size texts arrive later through setProducts, which refreshes every row; until then rows show no
 * image and empty colour and size. Each bind also prepares the holder's light product and selected
 * variant id, which a tap on the image hands to the OnProductItemListener.
 */
package fr.peldatec.app.presentation.orders.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.peldatec.app.R;
import fr.peldatec.app.data.demandware.entities.DWLightVariantEntity;
import fr.peldatec.app.data.demandware.entities.DWVariantEntity;
import fr.peldatec.app.domain.basket.models.ProductItem;
import fr.peldatec.app.domain.product.models.LightProduct;
import fr.peldatec.app.domain.product.models.MasterProduct;
import fr.peldatec.app.domain.product.models.Media;
import fr.peldatec.app.domain.product.models.VariationAttribute;
import fr.peldatec.app.presentation.utils.media.ImageUtils;

import java.util.List;
import java.util.Map;

public class OrdersProductItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ProductItem> mProductItems;
    private Context mContext;
    /**
     * Image URLs keyed by product id; items without an entry show no image and are not clickable.
     */
    private Map<String, String> mMapImageUrls;
    private OnProductItemListener mOnProductItemListener;
    private List<String> mListColors;
    private List<String> mListSizes;

    public OrdersProductItemsAdapter(Context context, List<ProductItem> products, OnProductItemListener onProductItemListener) {
        this.mProductItems = products;
        this.mContext = context;
        this.mOnProductItemListener = onProductItemListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_order_productitem, parent, false);
        return new ProductItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mProductItems == null ? 0 : mProductItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ProductItemViewHolder.
        final ProductItemViewHolder holder = (ProductItemViewHolder) viewHolder;

        ProductItem current = mProductItems.get(position);

        // Runs before the click listener is set so that the holder's light product and variations
        // belong to this item.
        holder.initializeHolder(current);
        if (mMapImageUrls != null && mMapImageUrls.get(current.getProductId()) != null) {
            String imageUrl = mMapImageUrls.get(current.getProductId());
            ImageUtils.loadImageIntoImageView(mContext, holder.mProductImage, imageUrl, ImageUtils.ImageType.ProductList);
            // The listener reads the holder at tap time, so after recycling it reports whichever
            // item the holder was last bound to.
            holder.mProductImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnProductItemListener.onProductItemSelected(holder.getLightProduct(), holder.getSelectedProductId());
                }
            });
        } else {
            // Clearing both image and listener stops a recycled row from showing or opening the
            // previous item's product.
            holder.mProductImage.setImageDrawable(null);
            holder.mProductImage.setOnClickListener(null);
        }

        holder.mProductName.setText(current.getProductName());
        Resources res = mContext.getResources();
        // Builds the reference text as label, separator and product id joined in that order.
        holder.mProductReference.setText(res.getString(R.string.general_reference) + res.getString(R.string.general_separator_doubledots) +
                current.getProductId());

        // Colours and sizes are matched to items by position, not by product id. A position beyond
        // a list's length clears that text.
        if (mListColors != null && mListColors.size() > position){
            holder.mColorValue.setText(mListColors.get(position));
        } else {
            holder.mColorValue.setText(null);
        }
        if (mListSizes != null && mListSizes.size() > position){
            holder.mSizeValue.setText(mListSizes.get(position));
        } else {
            holder.mSizeValue.setText(null);
        }
        // Quantity is cast to int before display so the row shows a whole number.
        holder.mQuantity.setText(String.valueOf((int) current.getQuantity()));
    }

    /**
     * Replaces all three lookups together and redraws every row; passing null for any of them
     * clears that part in each row on the next bind.
     */
    public void setProducts(Map<String, String> mapImageUrls, List<String> listColors, List<String> listSizes){
        mMapImageUrls = mapImageUrls;
        mListColors = listColors;
        mListSizes = listSizes;
        notifyDataSetChanged();
    }

    public interface OnProductItemListener {
        void onProductItemSelected(LightProduct lightProduct, String defaultProductId);
    }

    /**
     * Non-static so that updateSelectedProduct can reach the adapter's context for resources and
     * image loading.
     */
    public class ProductItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_productitem_image)
        ImageView mProductImage;
        @BindView(R.id.order_productitem_name)
        TextView mProductName;
        @BindView(R.id.order_productitem_reference)
        TextView mProductReference;
        @BindView(R.id.order_productitem_color_value)
        TextView mColorValue;
        @BindView(R.id.order_productitem_size_value)
        TextView mSizeValue;
        @BindView(R.id.order_productitem_quantity)
        TextView mQuantity;
        @BindView(R.id.order_productitem_ll_quantity)
        RelativeLayout mLlQuantity;

        // Data for the light product
        private ProductItem mProductItem;
        private VariationAttribute mSelectedSizeVariation;
        private VariationAttribute mSelectedColorVariation;
        private MasterProduct mMasterProduct;
        private LightProduct mLightProduct;

        public ProductItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The colour and size variations must be resolved before createLightProduct, which reads
         * their values.
         */
        public void initializeHolder(ProductItem productItem) {
            mProductItem = productItem;
            mMasterProduct = mProductItem.getMasterProduct();
            mSelectedColorVariation = mProductItem.getColorVariationAttribute(mProductItem.getCurrentColorID());
            mSelectedSizeVariation = mProductItem.getSizeVariationAttribute(mProductItem.getCurrentSizeID());
            mLightProduct = createLightProduct(mProductItem);
        }

        public LightProduct createLightProduct(ProductItem productItem){
                                // Expects both selected variations to be set, since it reads the
                                // value of each.
                                return new LightProduct(productItem, mSelectedColorVariation.getValue(), mSelectedSizeVariation.getValue());
        }

        public LightProduct getLightProduct(){
            return mLightProduct;
        }

        public MasterProduct getMasterProduct(){
            return mMasterProduct;
        }

        /**
         * Scans the item's variants for the first one whose colour id and size id both equal the
         * selected values and returns its id, or null when none matches; for example, with
         * selected colour A and size B, a variant with colour A and size C is skipped.
         */
        public String getSelectedProductId(){
            String id = null;

            for(DWLightVariantEntity lightVariant : mProductItem.getC_variants()){
                if(lightVariant.getColor_id().equals(mSelectedColorVariation.getValue()) &&
                        lightVariant.getSize_id().equals(mSelectedSizeVariation.getValue())){
                    id = lightVariant.getId();
                    break;
                }
            }
            return id;
        }

        /**
         * Shows the variant chosen by the current colour and size. It does nothing until both are
         * set and the master product finds a variant for them. It then sets the reference from
         * that variant's product id, shows the colour name, and loads the first image of the
         * variant in that colour.
         */
        private void updateSelectedProduct() {
            if (mSelectedSizeVariation == null || mSelectedColorVariation == null) {
                // wait for both Color and Size to be selected
                return;
            }

            DWVariantEntity selectedVariant = mMasterProduct.getVariantByColorAndSizeValues(
                    mSelectedColorVariation.getValue(),
                    mSelectedSizeVariation.getValue());

            if (selectedVariant == null) {
                // select product returned no result
                return;
            }

            Resources res = OrdersProductItemsAdapter.this.mContext.getResources();
            mProductReference.setText(res.getString(R.string.general_reference)
                    + res.getString(R.string.general_separator_doubledots) + selectedVariant.getProductId());

            // show the selected color and its first image
            if (mSelectedColorVariation != null) {
                mColorValue.setText(mSelectedColorVariation.getName());
                mProductImage.setVisibility(View.VISIBLE);
                // Expects the coloured variant to exist and hold at least one image, because the
                // first image is loaded.
                List<Media> listImages = mMasterProduct.getProductColoredVariantByColorValue(mSelectedColorVariation.getValue())
                        .getImages();
                ImageUtils.loadImageIntoImageView(OrdersProductItemsAdapter.this.mContext, mProductImage,
                        listImages.get(0).getUrl(), ImageUtils.ImageType.ProductList);
            } else {
                mColorValue.setText(null);
                mProductImage.setVisibility(View.INVISIBLE);
            }
        }
    }


}
