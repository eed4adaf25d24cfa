/*
 * Presenter that turns a scanned or typed code into a catalog search and reports the outcome to
 * the scan view. loadEAN drops any lookup still running, sets the interactor's parameters and
 * subscribes a ScanSubscriber, whose callbacks switch the progress display and call displayResult.
 * A match clears the scanning flag until init sets it again. setView must be called before
 * loadEAN, cancel or destroy, because they and the callbacks use the view without a null check.
 */
package fr.peldatec.app.presentation.scanning.presenters;

import fr.peldatec.app.R;
import fr.peldatec.app.domain.common.interactors.DefaultSubscriber;
import fr.peldatec.app.domain.product.interactors.SearchProductsInteractor;
import fr.peldatec.app.domain.product.models.ProductSearchResult;
import fr.peldatec.app.presentation.scanning.views.IScanView;

import java.util.Arrays;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Searches the catalog with the scanned or typed code and hands the first product found to the
 * view.
 */
public class ScanPresenter implements IScanPresenter {

    private final SearchProductsInteractor mSearchProductsInteractor;
    private IScanView mScanView;
    /**
     * Starts true; only onNext with a non-empty product list turns it off.
     */
    private boolean mScanningEnabled = true;

    @Inject
    public ScanPresenter(SearchProductsInteractor searchProductsInteractor) {
        mSearchProductsInteractor = searchProductsInteractor;
    }

    @Override
    public void setView(IScanView view) {
        mScanView = view;
    }

    @Override
    public void init() {
        mScanningEnabled = true;
    }

    @Override
    public void destroy() {
        cancel();
    }

    @Override
    public void loadEAN(String ean, boolean isManually) {
        // Unsubscribing first means a code read while another lookup runs replaces that lookup, so
        // the view never gets two results.
        mSearchProductsInteractor.unsubscribe();
        // The code goes in as the search string; the other arguments are the same for every
        // lookup.
        mSearchProductsInteractor.setParameters(1, Arrays.asList("images", "prices"), ean,
                new HashMap<String, String>(), null, 0);
        mSearchProductsInteractor.execute(new ScanSubscriber(isManually));
    }

    @Override
    public void cancel() {
        mSearchProductsInteractor.unsubscribe();
        // Hides the progress here because an unsubscribed lookup no longer reaches onNext or
        // onError, which would otherwise hide it.
        mScanView.displayProgress(false);
    }

    @Override
    public boolean isScanningEnabled() {
        return mScanningEnabled;
    }

    private final class ScanSubscriber extends DefaultSubscriber<ProductSearchResult> {

        /**
         * Kept per lookup so that the view learns whether this particular result came from typing
         * or from the camera.
         */
        private final boolean mIsManually;

        ScanSubscriber(boolean isManually) {
            mIsManually = isManually;
        }

        @Override
        public void onStart() {
            super.onStart();
            mScanView.displayProgress(true);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mScanView.displayProgress(false);
            mScanView.displayResult(false, mIsManually, null,
                    mScanView.getViewContext().getString(R.string.general_error_try_later));
        }

        @Override
        public void onNext(ProductSearchResult result) {
            super.onNext(result);
            mScanView.displayProgress(false);
            // A null result or an empty list counts as not found; when several products match,
            // only the first is shown.
            if (result != null && result.getmProductList() != null && !result.getmProductList().isEmpty()) {
                mScanningEnabled = false;
                mScanView.displayResult(true, mIsManually, result.getmProductList().get(0), null);
            } else {
                mScanView.displayResult(false, mIsManually, null,
                        mScanView.getViewContext().getString(R.string.scan_product_not_found));
            }
        }
    }
}
