/*
 * Holds two pages for one product: cross-sell at position 0 and details at position 1. One
 * constructor takes a product id with flag orders, the other a LightProduct whose SKU becomes the
 * id. init must run before the pager asks for pages, because getItem returns the fragments init
 * builds and null before that. Both fragments receive this adapter, and a Product later given to
 * setProduct is passed on to the cross-sell fragment.
 */
package fr.peldatec.app.presentation.catalog.productdetails.adapters;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import fr.peldatec.app.domain.flags.models.FlagOrder;
import fr.peldatec.app.domain.product.models.LightProduct;
import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.presentation.catalog.productdetails.views.fragments.ProductCrossSellFragment;
import fr.peldatec.app.presentation.catalog.productdetails.views.fragments.ProductDetailsFragment;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.util.ArrayList;

/**
 * Specific {@link FragmentStatePagerAdapter} for Products details view.
 * This adapter holds a {@link ProductCrossSellFragment} and a {@link ProductDetailsFragment}.
 */
public class ProductsContainerPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Two pages, matching the two position constants below.
     */
    public static final int COUNT = 2;
    public static final int DETAIL_POSITION = 1;
    public static final int CROSS_SELL_POSITION = 0;

    /* Fragment */
    private ProductDetailsFragment mProductDetailsFragment;
    private ProductCrossSellFragment mCrossSellFragment;

    /* Model */
    private String mProductId;
    private LightProduct mLightProduct;
    private Product mProduct;

    /* Flags */
    private ArrayList<FlagOrder> mFlagOrderList;

    /**
     * Leaves mLightProduct null, so init takes the id-based branch.
     */
    public ProductsContainerPagerAdapter(FragmentManager fm, String productId, ArrayList<FlagOrder> flagOrderList) {
        super(fm);
        mProductId = productId;
        mFlagOrderList = flagOrderList;
    }

    public ProductsContainerPagerAdapter(FragmentManager fm, LightProduct lightProduct) {
        super(fm);
        // The SKU becomes the id, so getCount depends on it not being empty.
        mProductId = lightProduct.getSku();
        mLightProduct = lightProduct;
    }

    /**
     * Builds both fragments and hands each one this adapter. Calling it again replaces them with
     * new instances.
     */
    public void init() {
        if (mLightProduct == null) {
            mCrossSellFragment = ProductCrossSellFragment.newInstance(mProductId);
            mCrossSellFragment.setContainerAdapterInstance(this);

            mProductDetailsFragment = ProductDetailsFragment.newInstance(mProductId, mFlagOrderList);
            mProductDetailsFragment.setContainerAdapterInstance(this);
        }
        else {
            mCrossSellFragment = ProductCrossSellFragment.newInstance(mProductId);
            mCrossSellFragment.setContainerAdapterInstance(this);

            // Flag orders are passed as null here; this path never sets mFlagOrderList.
            mProductDetailsFragment = ProductDetailsFragment.newInstance(mLightProduct, null);
            mProductDetailsFragment.setContainerAdapterInstance(this);
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the instances built in init, so they are null if init has not run.
        if (position == DETAIL_POSITION)
            return mProductDetailsFragment;
        else if (position == CROSS_SELL_POSITION)
            return mCrossSellFragment;
        else
            return null;
    }

    @Override
    public int getCount() {
        // An id that StringUtils treats as empty gives zero pages.
        return StringUtils.isNotEmpty(mProductId) ? COUNT : 0;
    }

    @Override
    public Parcelable saveState() {
        // Returning null means no fragment state is saved for restore.
        return null;
    }

    public Product getProduct() {
        return mProduct;
    }

    /**
     * Before init the product is only stored; a cross-sell fragment created afterwards does not
     * get it from here.
     */
    public void setProduct(Product product) {
        mProduct = product;
        if (mCrossSellFragment != null)
            mCrossSellFragment.setProduct(mProduct);
    }
}
