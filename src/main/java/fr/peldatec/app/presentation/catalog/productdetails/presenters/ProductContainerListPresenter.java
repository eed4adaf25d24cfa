/*
 * Holds the product list behind a product pager and extends it block by block through
 * SearchProductsInteractor. setParams seeds the list, filters, sorting and total. init then either
 * binds that list at the first selected item or fetches from row 0. Each later loadMoreProducts
 * call fetches the next block starting at the current list size, and SearchProductsSubscriber
 * appends the result and rebinds the whole list.
 */
package fr.peldatec.app.presentation.catalog.productdetails.presenters;

import android.os.Parcel;

import fr.peldatec.app.R;
import fr.peldatec.app.domain.common.interactors.DefaultSubscriber;
import fr.peldatec.app.domain.product.interactors.SearchProductsInteractor;
import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.domain.product.models.ProductSearchResult;
import fr.peldatec.app.presentation.catalog.productdetails.views.IProductContainerListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ProductContainerListPresenter implements IProductContainerListPresenter{

    private IProductContainerListView mProductDetailsViewPagerView;
    /**
     * Block size sent with every search request.
     */
    private final int NUMBER_OF_PRODUCTS_TO_LOAD = 10;

    private final SearchProductsInteractor mSearchProductsInteractor;

    private List<Product> mProductList = new ArrayList<>();
    private int mFirstSelectedItem;

    private Map<String, String> mRefine = new HashMap<>();
    private String mSorting;
    /**
     * -1 means the total is still unknown and is filled in from the first search response. Before
     * setParams is called it is 0.
     */
    private int mMaxProductNumber; // means the total number of products

    @Inject
    public ProductContainerListPresenter(SearchProductsInteractor searchProductsInteractor){
        this.mSearchProductsInteractor = searchProductsInteractor;
    }

    @Override
    public void setView(IProductContainerListView view) {
        this.mProductDetailsViewPagerView = view;
    }

    @Override
    public void init() {
        if(this.mProductList == null || this.mProductList.isEmpty()){
            requestProductList(0);
        }else {
            mProductDetailsViewPagerView.bindProducts(this.mProductList, mFirstSelectedItem);
        }
    }

    @Override
    public void destroy() {
        if (mSearchProductsInteractor != null) {
            mSearchProductsInteractor.unsubscribe();
        }
    }

    @Override
    public void setParams(List<Product> productList, int firstSelectedItem, Map<String, String> refine, String sorting, int maxProductNumber) {
        // To copy the products into a new list in order to avoid modifying the argument
        List<Product> newProductList = new ArrayList<>();
        for (Product product : productList) {
            // The parcel is rewound to position 0 after writing so that createFromParcel reads
            // from the start, and it is recycled after each product.
            Parcel parcel = Parcel.obtain();
            product.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            newProductList.add(Product.CREATOR.createFromParcel(parcel));
            parcel.recycle();
        }
        this.mProductList = newProductList;
        this.mFirstSelectedItem = firstSelectedItem;

        // The filters are kept by reference, unlike the products.
        this.mRefine = refine;
        this.mSorting = sorting;
        this.mMaxProductNumber = maxProductNumber;
    }

    @Override
    public void loadMoreProducts() {
        // For example, with a total of 25 and 20 loaded, this requests row 20. Once 25 are held,
        // the call only rebinds.
        if (isFullyLoaded()) {
            mProductDetailsViewPagerView.bindProducts(mProductList, -1);
        }
        else {
            requestProductList(mProductList.size());
        }
    }

    @Override
    public boolean isFullyLoaded() {
        // A total of -1 never counts as fully loaded, whatever the list size.
        return mMaxProductNumber != -1 && mMaxProductNumber <= mProductList.size();
    }


    @Override
    public void requestProductList(int row) {
        // With no id list and no search text, the search is driven only by the refine filters, the
        // sorting and the row offset.
        List<String> simpleId = null;
        String searchString = null;

        mSearchProductsInteractor.setParameters(NUMBER_OF_PRODUCTS_TO_LOAD, simpleId, searchString, mRefine, mSorting, row);
        mSearchProductsInteractor.execute(new SearchProductsSubscriber());
    }


    public final class SearchProductsSubscriber extends DefaultSubscriber<ProductSearchResult> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // The list is left untouched on error, so a later call requests the same row again.
            mProductDetailsViewPagerView.showSnackbarMessage(R.string.productlist_serviceerror_message);
        }

        @Override
        public void onNext(ProductSearchResult productSearchResult) {
            super.onNext(productSearchResult);

            // Later responses do not overwrite the stored total.
            if (mMaxProductNumber == -1) { // means we're requesting the products for the first time
                mMaxProductNumber = productSearchResult.getTotal(); // getTotal gives the total number of products
            }

            mProductList.addAll(productSearchResult.getmProductList());
            mProductDetailsViewPagerView.bindProducts(mProductList, -1);
        }
    }
}
