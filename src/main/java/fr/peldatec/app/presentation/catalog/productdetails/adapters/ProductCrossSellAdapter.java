/*
 * Shows a list of products as cards with a flag, a name, prices and an image, and resizes each
 * card's image to fit a fixed parent height. The adapter builds one ProductViewHolder per card and
 * passes itself as the holder's click listener. A tap goes from the holder to onItemSelected,
 * which forwards the adapter position to the optional OnProductSelectedListener. The product list
 * is kept by reference, so the caller must notify the adapter after changing it.
 */
package fr.peldatec.app.presentation.catalog.productdetails.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.peldatec.app.R;
import fr.peldatec.app.domain.product.models.MediaType;
import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.presentation.common.interfaces.OnItemSelectedListener;
import fr.peldatec.app.presentation.utils.flags.FlagsHelper;
import fr.peldatec.app.presentation.utils.media.ImageUtils;
import fr.peldatec.app.presentation.utils.prices.PriceHelper;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.util.List;

public class ProductCrossSellAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnItemSelectedListener {

    public interface OnProductSelectedListener {
        void onProductSelectedListener(int position);
    }

    public static class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.product_name)
        TextView tvName;

        @BindView(R.id.product_price)
        TextView tvPrice;

        @BindView(R.id.product_original_price)
        TextView tvOriginalPrice;

        @BindView(R.id.product_image_product)
        ImageView ivImageProduct;

        @BindView(R.id.product_text_flag)
        TextView tvFlag;

        @BindView(R.id.product_price_separator)
        View viewPriceSeparator;
        @BindView(R.id.product_infos)
        View viewInfos;

        @BindView(R.id.product_crosssell_full_layout)
        FrameLayout lytFull;

        private OnItemSelectedListener mListener;
        /**
         * -1 marks a width that has not been computed yet.
         */
        private int newImageWidth = -1;

        public ProductViewHolder(View v, final int parentHeight, OnItemSelectedListener listener) {
            super(v);
            ButterKnife.bind(this, v);
            mListener = listener;
            v.setOnClickListener(this);

            if (newImageWidth == -1) {
                // Resize the image once laid out so it fits the parent height minus the infos block
                ivImageProduct.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removing the listener first makes the resize run once per holder;
                        // otherwise every layout pass would set new layout params and trigger
                        // another layout.
                        ivImageProduct.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int height = ivImageProduct.getMeasuredHeight();
                        int width = ivImageProduct.getMeasuredWidth();
                        // The image gets whatever height is left after the infos block, and its
                        // width is scaled by the same ratio. For example, parentHeight 600 and
                        // infos 200 give 400; an image measured 300 wide and 200 high becomes 400
                        // * 300 / 200 = 600 wide.
                        int newImageHeight = parentHeight - viewInfos.getMeasuredHeight();
                        // A zero measured height would divide by zero, so the measured width is
                        // kept as it is.
                        if (height != 0) {
                            newImageWidth = Math.round(newImageHeight * width / height);
                        }
                        else
                            newImageWidth = width;
                        refreshImageviewSize();
                    }
                });
            }
            else
                refreshImageviewSize();
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while an item change is
            // pending, and that value is passed on unchanged.
            mListener.onItemSelected(getAdapterPosition());
        }

        private void refreshImageviewSize() {
            // Params are replaced only when the width differs, which avoids a needless layout
            // request. The new RelativeLayout params copy the old ones, fix the width, let the
            // height follow the content and centre the image horizontally.
            if (ivImageProduct.getMeasuredWidth() != newImageWidth) {
                RelativeLayout.LayoutParams imageViewLayoutParams = new RelativeLayout.LayoutParams(ivImageProduct.getLayoutParams());
                imageViewLayoutParams.width = newImageWidth;
                imageViewLayoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                imageViewLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                ivImageProduct.setLayoutParams(imageViewLayoutParams);
            }
        }
    }

    private Context mContext;
    private List<Product> mProductList;
    private OnProductSelectedListener mProductSelectedListener;
    private FlagsHelper mFlagsHelper;
    /**
     * The height each holder fits its image and infos into; it is passed to every holder when the
     * holder is created.
     */
    private int mParentHeight;

    public ProductCrossSellAdapter(Context context, List<Product> productList, int height, FlagsHelper flagsHelper,
                                   OnProductSelectedListener listener) {
        mContext = context;
        mProductList = productList;
        mParentHeight = height;
        mProductSelectedListener = listener;
        mFlagsHelper = flagsHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_product, parent, false);
        return new ProductViewHolder(v, mParentHeight, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof ProductViewHolder) {
            Product product = mProductList.get(position);
            ProductViewHolder vh = (ProductViewHolder) viewHolder;
            // Holders are recycled, so per-item visibility is set again on every bind.
            vh.viewInfos.setVisibility(View.VISIBLE);

            mFlagsHelper.displayFlag(vh.tvFlag, product.getFlagIds(), null, product.getPrimaryCategoryId(),
                    product.getCPmkDiscount());

            // An empty name hides the view with GONE, so it takes no space in the card.
            if (StringUtils.isNotEmpty(product.getName())) {
                vh.tvName.setVisibility(View.VISIBLE);
                vh.tvName.setText(product.getName());
            }
            else
                vh.tvName.setVisibility(View.GONE);

            PriceHelper.managePricesDisplay(mContext, vh.tvOriginalPrice, vh.tvPrice, product.getC_originalPrice(),
                    product.getPrice(), vh.viewPriceSeparator, false);

            // The thumbnail URL is preferred, with the full image as a fallback; if both are
            // empty, the empty value goes to the loader.
            String urlImage = product.getImageUrlByType(MediaType.thumbnail);
            if (StringUtils.isEmpty(urlImage))
                urlImage = product.getImageUrlByType(MediaType.image);

            ImageUtils.loadImageOnDiskIntoImageViewWithResizing(
                    mContext,
                    vh.ivImageProduct,
                    urlImage,
                    ImageUtils.ImageType.ProductList);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty adapter rather than a crash.
        return mProductList == null ? 0 : mProductList.size();
    }

    @Override
    public void onItemSelected(int adapterPosition) {
        // Selection events are dropped when no listener was given.
        if (mProductSelectedListener != null)
            mProductSelectedListener.onProductSelectedListener(adapterPosition);
    }
}
