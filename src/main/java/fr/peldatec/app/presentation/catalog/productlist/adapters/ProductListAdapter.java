/*
 * Feeds a RecyclerView of products in which a null list entry stands for a loading row at the end.
 * The adapter keeps the caller's list reference and adds or removes that null entry in
 * showLazyLoader, so the caller and the adapter share one list. The constructor installs a scroll
 * listener that asks OnPaginedListListener for more items near the end; the caller then appends
 * products, hides the loader and calls setLoaded to allow the next request. Clicks travel from
 * ProductViewHolder to this adapter, as its OnItemSelectedListener, and on to
 * OnProductSelectedListener with the clicked position.
 */
package fr.peldatec.app.presentation.catalog.productlist.adapters;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.peldatec.app.R;
import fr.peldatec.app.domain.flags.models.FlagOrder;
import fr.peldatec.app.domain.product.models.MediaType;
import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.presentation.common.interfaces.OnItemSelectedListener;
import fr.peldatec.app.presentation.utils.flags.FlagsHelper;
import fr.peldatec.app.presentation.utils.media.ImageUtils;
import fr.peldatec.app.presentation.utils.prices.PriceHelper;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnItemSelectedListener {

    private static final int GRID_WITH_2_COLUMNS = 2;
    private static final int GRID_WITH_4_COLUMNS = 4;
    private final List<Product> mProductList;
    /**
     * View type for the null placeholder row; getItemViewType returns it for any null entry.
     */
    private final int VIEW_LAZYLOADER = 0;
    private final int VIEW_ITEM = 1;
    private Context mContext;
    private String mCategoryId;
    private int mColumnNumber;
    private List<FlagOrder> mDefaultFlags;
    private FlagsHelper mFlagsHelper;
    private OnProductSelectedListener mProductSelectedListener;
    private OnPaginedListListener mPaginedListListener;

    //Lazy loader variables
    private RecyclerView mRecyclerView;
    private int mLastVisibleItem;
    private int mTotalItemCount;
    private boolean mLoading;
    /**
     * Number of positions beyond the last visible one within which a further page is requested.
     */
    private int mVisibleThreshold = 20;

    /**
     * Shows name and prices even when the column count alone would hide them; set through
     * forceFooterDisplay.
     */
    private boolean mForceFooterDisplay;

    public ProductListAdapter(Context context, RecyclerView recyclerView, FlagsHelper flagsHelper, List<FlagOrder> defaultFlags, List<Product> productList, String categoryId, int columnNumber, OnProductSelectedListener productSelectedListener, OnPaginedListListener paginedListListener) {
        mContext = context;
        mRecyclerView = recyclerView;
        mFlagsHelper = flagsHelper;
        mProductList = productList;
        mCategoryId = categoryId;
        mColumnNumber = columnNumber;
        mProductSelectedListener = productSelectedListener;
        mPaginedListListener = paginedListListener;
        mDefaultFlags = defaultFlags;
        // Runs after mRecyclerView is assigned, since it registers the scroll listener on it.
        setupLazyLoading();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == VIEW_ITEM) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product, parent, false);
            // Passes the adapter itself as the click listener so the holder can report its
            // position back here.
            return new ProductViewHolder(view, this);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lazyloader, parent, false);
            return new LazyLoaderViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loader rows need no binding, so only product holders are filled in.
        if (holder instanceof ProductViewHolder) {
            Product product = mProductList.get(position);
            ProductViewHolder productViewHolder = (ProductViewHolder) holder;
            String urlImage = product.getImageUrlByType(MediaType.thumbnail);
            // Falls back to the full image when a product has no thumbnail URL.
            if (StringUtils.isEmpty(urlImage)) {
                urlImage = product.getImageUrlByType(MediaType.image);
            }

            ImageUtils.ImageType imageType = ImageUtils.ImageType.ProductList;
            if (mColumnNumber == GRID_WITH_4_COLUMNS) {
                imageType = ImageUtils.ImageType.ProductList4;
            }

            ImageUtils.loadImageIntoImageView(mContext, productViewHolder.ivImageProduct, urlImage, imageType);

            //Configure the list in order to display or not infos depending of column number
            if (mColumnNumber == GRID_WITH_2_COLUMNS || mForceFooterDisplay) {
                displayInfo(true, productViewHolder);
                if (!mForceFooterDisplay || mColumnNumber != GRID_WITH_4_COLUMNS) {
                    mFlagsHelper.displayFlag(productViewHolder.tvFlag, product.getFlagIds(), mDefaultFlags, mCategoryId, product.getCPmkDiscount());
                } else {
                    productViewHolder.tvFlag.setVisibility(View.GONE);
                }

                // Manage the product's name
                if (StringUtils.isNotEmpty(product.getName())) {
                    productViewHolder.tvName.setVisibility(View.VISIBLE);
                    productViewHolder.tvName.setText(product.getName());
                } else {
                    productViewHolder.tvName.setVisibility(View.GONE);
                }

                // Manage the product's prices
                PriceHelper.managePricesDisplay(mContext, productViewHolder.tvOriginalPrice, productViewHolder.tvPrice, product.getC_originalPrice(), product.getPrice(), productViewHolder.viewPriceSeparator, mForceFooterDisplay && mColumnNumber == GRID_WITH_4_COLUMNS);

            } else {
                // Also hides the flag and price views, which a recycled holder may still show from
                // an earlier bind with visible info.
                displayInfo(false, productViewHolder);
            }
        }
    }

    @Override
    public int getItemCount() {
        return (mProductList == null) ? 0 : mProductList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mProductList.get(position) != null ? VIEW_ITEM : VIEW_LAZYLOADER;
    }

    public void setColumnNumber(int columnNumber) {
        mColumnNumber = columnNumber;
        // Rebinds every row because both the image type and the footer visibility depend on the
        // column count.
        notifyDataSetChanged();
    }

    private void displayInfo(boolean visible, ProductViewHolder productViewHolder) {
        productViewHolder.viewInfos.setVisibility(visible ? View.VISIBLE : View.GONE);
        productViewHolder.tvFlag.setVisibility(visible ? View.VISIBLE : View.GONE);
        productViewHolder.tvName.setVisibility(visible ? View.VISIBLE : View.GONE);
        productViewHolder.tvOriginalPrice.setVisibility(visible ? View.VISIBLE : View.GONE);
        productViewHolder.tvPrice.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setupLazyLoading() {
        // Removes every scroll listener already attached to the RecyclerView, so one added before
        // this adapter is built is lost; add others afterwards.
        mRecyclerView.clearOnScrollListeners();
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                mTotalItemCount = mRecyclerView.getLayoutManager().getItemCount();
                // The cast requires a LinearLayoutManager or a subclass such as GridLayoutManager.
                mLastVisibleItem = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findLastVisibleItemPosition();
                // Example: with 30 items and the last visible at position 12, 30 <= 12 + 20, so a
                // page is requested; lists shorter than 10 items never request more. mLoading then
                // blocks further requests until setLoaded, even when no listener is set.
                if (!mLoading && mTotalItemCount <= (mLastVisibleItem + mVisibleThreshold) && mTotalItemCount >= 10) {
                    mLoading = true;
                    if (mPaginedListListener != null) {
                        mPaginedListListener.onLoadMore();
                    }
                }
            }
        });
    }

    /**
     * Must be called once a requested page has arrived, otherwise no further page is ever
     * requested.
     */
    public void setLoaded() {
        mLoading = false;
    }

    public void showLazyLoader(boolean visible) {
        if (visible) {
            mProductList.add(null);
            notifyItemInserted(mProductList.size() - 1);
        } else {
            // Removes the last entry only if it is the placeholder, so a second hide does nothing.
            // After removal size() equals the removed index: 21 entries become 20, and position 20
            // is reported removed.
            if (mProductList.get(mProductList.size() - 1) == null) {
                mProductList.remove(mProductList.size() - 1);
                notifyItemRemoved(mProductList.size());
            }
        }
    }

    public void forceFooterDisplay(boolean show) {
        // Takes effect only on the next bind, since no change is notified here.
        mForceFooterDisplay = show;
    }

    @Override
    public void onItemSelected(int position) {
        if (mProductSelectedListener != null) {
            mProductSelectedListener.onProductSelectedListener(position);
        }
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

        private OnItemSelectedListener mListener;

        public ProductViewHolder(View itemView, OnItemSelectedListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            mListener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition may be RecyclerView.NO_POSITION (-1) during adapter updates, and
            // that value is forwarded as is.
            mListener.onItemSelected(getAdapterPosition());
        }
    }

    public static class LazyLoaderViewHolder extends RecyclerView.ViewHolder {
        public LazyLoaderViewHolder(View itemView) {
            super(itemView);
            itemView.setVisibility(View.VISIBLE);
        }
    }

    public interface OnProductSelectedListener {
        void onProductSelectedListener(int position);
    }

    public interface OnPaginedListListener {
        void onLoadMore();
    }
}
