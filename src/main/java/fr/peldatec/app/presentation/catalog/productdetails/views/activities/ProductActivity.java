/*
 * Hosts the product container fragment for a product passed as a parcelable extra. newIntent()
 * builds the launching intent. onCreate() and onNewIntent() both go through initActivity(), which
 * reads the product and shows the container fragment for its SKU.
 */
package fr.peldatec.app.presentation.catalog.productdetails.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.presentation.catalog.productdetails.views.fragments.ProductContainerFragment;
import fr.peldatec.app.presentation.common.views.activities.NavigationBarsBaseActivity;

public class ProductActivity extends NavigationBarsBaseActivity {

    private static final String ARGS_PRODUCT = "argsProduct";

    private Product mCurrentProduct;

    @NonNull
    public static Intent newIntent(Context context, Product product) {
        final Intent intent = new Intent(context, ProductActivity.class);
        intent.putExtra(ARGS_PRODUCT, product);
        return intent;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity(savedInstanceState);
    }

    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent(), getIntent() in initActivity() would still return the first intent
        // and show the old product.
        setIntent(intent);
        // Passing null forces the fragment to be rebuilt for the new product, even on a running
        // activity.
        initActivity(null);
    }

    @Override public void initToolbar() {

    }

    private void initActivity(Bundle savedInstanceState) {
        // We don't want to initialize views if theres is a restoration
        if (savedInstanceState == null) {
            // The intent must carry a product under ARGS_PRODUCT; otherwise getSku() is called on
            // null.
            mCurrentProduct = getIntent().getParcelableExtra(ARGS_PRODUCT);
            setFragment(ProductContainerFragment.newInstance(mCurrentProduct.getSku(), false), ProductContainerFragment.TAG);
        }
    }
}
