/*
 * Displays wishlist items in a RecyclerView with name, prices, image and flag, in one of two modes
 * fixed at construction. When an OnItemCheckedListener is given, each row shows a checkbox whose
 * state is stored on the CustomerProductListItem itself and passed on to that listener. Otherwise
 * rows whose product has no orderable inventory show an alert-me view instead. Row clicks go from
 * ProductViewHolder straight to OnProductSelectedListener with the item's product, id, color and
 * size, while toggleCheckAll, areAllChecked and existsOneProductChecked read or write the checked
 * flags across the shared list.
 */
package fr.peldatec.app.presentation.account.accountdetails.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.peldatec.app.R;
import fr.peldatec.app.data.demandware.entities.DWInventoryEntity;
import fr.peldatec.app.domain.flags.models.FlagOrder;
import fr.peldatec.app.domain.product.models.MediaType;
import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.domain.wishlist.models.CustomerProductListItem;
import fr.peldatec.app.presentation.common.interfaces.OnItemCheckedListener;
import fr.peldatec.app.presentation.common.views.widgets.AlertMeView;
import fr.peldatec.app.presentation.utils.flags.FlagsHelper;
import fr.peldatec.app.presentation.utils.media.ImageUtils;
import fr.peldatec.app.presentation.utils.prices.PriceHelper;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.util.List;

public class AccountDetailsMyWishlistAdapter extends RecyclerView.Adapter<AccountDetailsMyWishlistAdapter.ProductViewHolder>
        implements OnItemCheckedListener {

    private Context mContext;
    private OnProductSelectedListener mOnProductSelectedListener;
    private OnItemCheckedListener mOnItemCheckedListener;
    /**
     * Kept by reference, not copied, so checked flags set here are visible to the list's owner,
     * and changes the owner makes need a notify call to show.
     */
    private List<CustomerProductListItem> mProductListItems;
    /**
     * True exactly when an OnItemCheckedListener was supplied; it never changes afterwards, so
     * every row of one adapter uses the same mode.
     */
    private boolean mIsInModificationMode;

    private FlagsHelper mFlagsHelper;
    /**
     * Passed unchanged to FlagsHelper for every row along with that product's own flag ids.
     */
    private List<FlagOrder> mDefaultFlags;

    public AccountDetailsMyWishlistAdapter(Context context, List<CustomerProductListItem> productsList,
                                           OnProductSelectedListener onProductSelectedListener,
                                           FlagsHelper flagsHelper, List<FlagOrder> defaultFlags,
                                           OnItemCheckedListener onItemCheckedListener) {
        mContext = context;
        mProductListItems = productsList;
        mOnProductSelectedListener = onProductSelectedListener;
        mOnItemCheckedListener = onItemCheckedListener;
        mIsInModificationMode = mOnItemCheckedListener != null;

        mFlagsHelper = flagsHelper;
        mDefaultFlags = defaultFlags;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View cardview = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_product, parent, false);
        return new ProductViewHolder(cardview, mOnProductSelectedListener);
    }

    @Override
    public void onBindViewHolder(final ProductViewHolder holder, final int position) {
        final CustomerProductListItem productListItem = mProductListItems.get(position);
        // Records the item in the holder for later clicks and gives back its product, which may be
        // null.
        Product product = holder.initializeHolder(productListItem);
        // An item without a product still takes a row; its name, prices, image, flag, checkbox and
        // alert-me view are blanked or hidden, and the image and checkbox listeners are removed,
        // so a recycled holder shows nothing from its previous row.
        if (product == null) {
            holder.tvName.setVisibility(View.INVISIBLE);
            holder.tvPrice.setText(null);
            holder.tvOriginalPrice.setText(null);
            holder.ivImageProduct.setImageDrawable(null);
            holder.ivImageProduct.setOnClickListener(null);
            holder.tvFlag.setVisibility(View.GONE);
            holder.cbxSelected.setOnCheckedChangeListener(null);
            holder.cbxSelected.setVisibility(View.GONE);
            holder.alertMeLayout.setVisibility(View.GONE);
            return;
        }

        if (StringUtils.isNotEmpty(product.getName())) {
            holder.tvName.setVisibility(View.VISIBLE);
            holder.tvName.setText(product.getName());
        } else {
            holder.tvName.setVisibility(View.INVISIBLE);
        }

        PriceHelper.managePricesDisplay(mContext, holder.tvOriginalPrice, holder.tvPrice,
                product.getC_originalPrice(), product.getPrice(),
                holder.viewPriceSeparator, false);

        // Prefers the thumbnail URL and falls back to the full image only when the thumbnail is
        // null or empty.
        String imageUrl = product.getImageUrlByType(MediaType.thumbnail);
        if (StringUtils.isEmpty(imageUrl)) {
            imageUrl = product.getImageUrlByType(MediaType.image);
        }
        ImageUtils.loadImageIntoImageView(mContext, holder.ivImageProduct, imageUrl,
                ImageUtils.ImageType.ProductList);

        // A missing discount rate is passed as -1; intValue truncates, so a rate of 25.7 is passed
        // as 25.
        int discountRate = product.getC_discountrate() != null ? product.getC_discountrate().intValue() : -1;
        mFlagsHelper.displayFlag(holder.tvFlag, product.getFlagIds(), mDefaultFlags,
                product.getPrimaryCategoryId(), discountRate);

        if (mIsInModificationMode) {
            //In modification mode, we show the checkbox instead of the Show Me button
            // Detach the listener of a recycled holder so it does not fire for its previous position
            holder.cbxSelected.setOnCheckedChangeListener(null);
            // The checkbox is restored from the stored flag while no listener is attached, so this
            // setChecked does not call onItemChecked.
            holder.cbxSelected.setChecked(productListItem.isChecked());
            holder.cbxSelected.setVisibility(View.VISIBLE);
            // The listener captures the position at bind time; it is replaced on each bind, so it
            // always matches the row's latest binding.
            holder.cbxSelected.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    onItemChecked(position, isChecked);
                }
            });

            //Selecting or deselecting the product when selecting the product image
            holder.ivImageProduct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles from the stored flag rather than the checkbox; because the checkbox
                    // shows that flag, setChecked also fires its listener, so onItemChecked runs
                    // twice with the same value.
                    boolean checkEnabled = !productListItem.isChecked();
                    holder.cbxSelected.setChecked(checkEnabled);
                    onItemChecked(position, checkEnabled);
                }
            });
            // In this mode the alert-me view is always hidden, whatever the inventory.
            holder.alertMeLayout.setVisibility(View.GONE);
        } else {
            //Showing Show Me button, except if at least one product is orderable
            if (!isOrderable(productListItem, product)) {
                // A product that is not orderable (including one whose inventory could not be
                // read) gets the alert-me view; setMissingSize receives null, and its click asks
                // the listener to show the popup for this item's product id.
                holder.alertMeLayout.setVisibility(View.VISIBLE);
                holder.alertMeView.setMissingSize(null, new AlertMeView.OnAlertClickedListener() {
                    @Override
                    public void onAlertClicked() {
                        if (mOnProductSelectedListener != null) {
                            //Showing Show Me popup
                            mOnProductSelectedListener.onProductItemShowAlertMePopup(productListItem.getProductId());
                        }
                    }
                });
            } else {
                holder.alertMeLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mProductListItems == null ? 0 : mProductListItems.size();
    }

    // region Select / deselect items management

    /**
     * Toggle all the items checked or not.
     */
    public void toggleCheckAll() {
        // If every item is checked they all become unchecked; otherwise, including when only some
        // are checked, they all become checked. mOnItemCheckedListener is not told, and
        // notifyDataSetChanged rebinds the rows to show the new states.
        boolean newValue = !areAllChecked();
        for (CustomerProductListItem productListItem : mProductListItems) {
            productListItem.setChecked(newValue);
        }
        notifyDataSetChanged();
    }

    /**
     * Indicates whether or not the given product item is orderable.
     *
     * @param productListItem The item to check.
     * @param product         The product to check.
     * @return {@code true} if the product is orderable ; {@code false} otherwise.
     */
    private boolean isOrderable(CustomerProductListItem productListItem, Product product) {
        // Returns true at the first orderable inventory; any exception while reading inventories,
        // such as a null list, counts as not orderable.
        try {
            for (DWInventoryEntity inventory : product.getInventories()) {
                if (inventory.isOrderable()) {
                    return true;
                }
            }
        } catch (Exception ex) {
        }
        return false;
    }

    @Override
    public void onItemChecked(int position, boolean isChecked) {
        if (mProductListItems != null && !mProductListItems.isEmpty()) {
            // The item's flag is set before the listener runs, so a listener calling areAllChecked
            // or existsOneProductChecked already sees the new value.
            mProductListItems.get(position).setChecked(isChecked);
            if (mOnItemCheckedListener != null) {
                mOnItemCheckedListener.onItemChecked(position, isChecked);
            }
        }
    }

    /**
     * Indicates if all the product items are checked or not.
     *
     * @return {@code true} if all the products are checked ; {@code false} otherwise.
     */
    public boolean areAllChecked() {
        // A null or empty list counts as not all checked, which makes toggleCheckAll choose true
        // for the new value, although there are no items to set.
        if (mProductListItems == null || mProductListItems.isEmpty()) {
            return false;
        }
        for (CustomerProductListItem productListItem : mProductListItems) {
            if (!productListItem.isChecked()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Indicates if at least one product item is checked or not.
     *
     * @return {@code true} if any item is checked ; {@code false} otherwise.
     */
    public boolean existsOneProductChecked() {
        // A null or empty list has nothing checked; otherwise the scan stops at the first checked
        // item.
        if (mProductListItems == null || mProductListItems.isEmpty()) {
            return false;
        }
        for (CustomerProductListItem productListItem : mProductListItems) {
            if (productListItem.isChecked()) {
                return true;
            }
        }
        return false;
    }
    // endregion

    public static class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.product_name)
        TextView tvName;
        @BindView(R.id.product_price)
        TextView tvPrice;
        @BindView(R.id.product_original_price)
        TextView tvOriginalPrice;
        @BindView(R.id.product_price_separator)
        View viewPriceSeparator;
        @BindView(R.id.product_image_product)
        ImageView ivImageProduct;
        @BindView(R.id.product_checkbox)
        CheckBox cbxSelected;
        @BindView(R.id.wishlist_alertme_layout)
        View alertMeLayout;
        @BindView(R.id.product_text_flag)
        TextView tvFlag;
        @BindView(R.id.product_alertme_wishlist)
        AlertMeView alertMeView;

        /**
         * Holds the listener for whole-row clicks and the item from the most recent bind, which
         * onClick reads.
         */
        private OnProductSelectedListener mOnProductSelectedListener;
        private CustomerProductListItem mProductListItem;

        public ProductViewHolder(View itemView, OnProductSelectedListener onProductSelectedListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mOnProductSelectedListener = onProductSelectedListener;
            itemView.setOnClickListener(this);
        }

        /**
         * Initializes the view holder.
         *
         * @param productItem The product item to use.
         * @return The product
         */
        public Product initializeHolder(CustomerProductListItem productItem) {
            // Must run on every bind before onClick can report the right item.
            mProductListItem = productItem;
            return productItem.getProduct();
        }

        @Override
        public void onClick(View v) {
            // Reads the item stored at the last bind, so a click reports that item's product, id,
            // selected color and selected size; the product may be null.
            if (mOnProductSelectedListener != null) {
                mOnProductSelectedListener.onProductSelectedListener(mProductListItem.getProduct(),
                        mProductListItem.getProductId(),
                        mProductListItem.getSelectedColor(),
                        mProductListItem.getSelectedSize());
            }
        }
    }

    /**
     * Receives a row click with the item's product and selections, and alert-me clicks with only
     * the product id.
     */
    public interface OnProductSelectedListener {
        void onProductSelectedListener(Product product, String productId, String selectedColorId, String selectedSizeId);

        void onProductItemShowAlertMePopup(String productId);
    }
}
