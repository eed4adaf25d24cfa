/*
 * Holds a product, a product list and a context supplied through the base setters, and builds
 * attribute maps on request. trackProductDisplayed returns null. trackProductAdded returns a new
 * map each time, holding one entry.
 */
package fr.peldatec.app.presentation.utils.tracking.resolvers;

import android.content.Context;

import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.presentation.utils.tracking.TrackingConstants;
import fr.peldatec.app.presentation.utils.tracking.resolvers.base.DefaultDataResolver;

import java.util.List;
import java.util.Map;

public class ProductTracking implements IProductTracking {

    public static final String TAG = ProductTracking.class.getCanonicalName();

    private Context mContext;
    private Product mProduct;
    private List<Product> mProductModelList;

    @Override
    public void setObject(Product obj) {
        mProduct = obj;
    }

    @Override
    public void setObjectList(List<Product> objList) {
        mProductModelList = objList;
    }

    @Override
    public void setContext(Context c) {
        mContext = c;
    }

    @Override
    public Map<String, Object> trackProductDisplayed() {
        return null;
    }

    @Override
    public Map<String, Object> trackProductAdded() {
        final String ID = "product id";

        // The context passed here is whatever setContext last stored, so it is null if setContext
        // has not been called first.
        new TrackingConstants().setContext(mContext);

        // A fresh resolver per call means maps returned by earlier calls are never changed by
        // later ones.
        DefaultDataResolver resolver = new DefaultDataResolver();
        resolver.addString(ID, "fake id");

        return resolver.getData();
    }

}
