/*
 * Pages through a list of products, each shown in a ProductContainerFragment built from a
 * LightProduct that copies a few of the product's fields. When a page near the end of the list is
 * created, it asks the listener once for more products. It then stays in a loading state until the
 * caller calls setLoaded. The product list is kept by reference, so new products appear after the
 * caller notifies the adapter.
 */
package fr.peldatec.app.presentation.catalog.productdetails.adapters;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import fr.peldatec.app.domain.flags.models.FlagOrder;
import fr.peldatec.app.domain.product.models.LightProduct;
import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.presentation.catalog.productdetails.views.fragments.ProductContainerFragment;
import fr.peldatec.app.presentation.common.adapters.SmartFragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Specific {@link SmartFragmentStatePagerAdapter} for Products details view.
 * This adapter holds {@link ProductContainerFragment} as main fragment.
 */
public class ProductsContainerListPagerAdapter extends SmartFragmentStatePagerAdapter<ProductContainerFragment> {

    /**
     * Called at most once per loading cycle; the cycle ends when setLoaded is called.
     */
    public interface OnPaginedListListener {

        void onLoadMore();
    }

    /* Model */
    private List<Product> mProductList;

    /* Flags */
    private ArrayList<FlagOrder> mFlagOrders;

    private OnPaginedListListener mPaginedListListener;
    private boolean mLoading;
    /**
     * The number of pages from the end at which more products are requested.
     */
    private int mVisibleThreshold = 2;

    public ProductsContainerListPagerAdapter(FragmentManager fm, List<Product> products, ArrayList<FlagOrder> flagOrderList,
                                             OnPaginedListListener onPaginedListListener) {
        super(fm);

        mProductList = products;
        mFlagOrders = flagOrderList;
        mPaginedListListener = onPaginedListListener;
    }

    @Override
    public Fragment getItem(int position) {
        // An empty or null list, or a position past the end, gives null.
        if (mProductList != null && mProductList.size() != 0 && position < mProductList.size()) {
            // A fragment that getRegisteredFragment already holds for this position is reused, and
            // a new one is built only when that returns null.
            ProductContainerFragment fragment = getRegisteredFragment(position);
            if (fragment == null) {
                Product prod = mProductList.get(position);
                // The LightProduct carries only the medias, price, SKU, original price and name of
                // the product.
                LightProduct product = new LightProduct();
                product.setMediaList(prod.getMedias());
                product.setPrice(prod.getPrice());
                product.setSku(prod.getSku());
                product.setOriginalPrice(prod.getC_originalPrice());
                product.setName(prod.getName());

                fragment = ProductContainerFragment.newInstance(product.getSku(), product, true, mFlagOrders);
            }
            return fragment;
        } else {
            return null;
        }
    }

    @Override
    public int getCount() {
        if (mProductList == null)
            return 0;
        return mProductList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Ask for the next page when nearing the end of a full page of results
        if (!mLoading && (position > getCount() - mVisibleThreshold)
                && getCount() >= 8) {
            // For example, with 10 products and a threshold of 2, the request fires when page 9 is
            // created; lists shorter than 8 never request more.
            if (mPaginedListListener != null) {
                mPaginedListListener.onLoadMore();
            }
            // The flag is set even without a listener, so no further request happens until
            // setLoaded is called.
            mLoading = true;
        }
        return super.instantiateItem(container, position);
    }

    @Override
    public Parcelable saveState() {
        // Returning null means no fragment state is saved for restore.
        return null;
    }

    /**
     * Must be called after a load completes, otherwise loading stays true and no later page asks
     * for more.
     */
    public void setLoaded() {
        mLoading = false;
    }
}
