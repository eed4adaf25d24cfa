/*
 * Loads one product and pairs it with up to three look images, each image mapped to its list of
 * product ids, then passes both to the look view. The caller sets the HelloMonday model and the
 * view, then calls init(). If a product is already held, init() binds at once. Otherwise it
 * requests the model's first product id through the interactor, and the subscriber stores the
 * result and binds it. The subscriber also shows and hides the view's progress bar, and destroy()
 * unsubscribes from the interactor.
 */
package fr.peldatec.app.presentation.catalog.productdetails.presenters;

import android.text.TextUtils;

import fr.peldatec.app.R;
import fr.peldatec.app.domain.common.interactors.DefaultSubscriber;
import fr.peldatec.app.domain.hellomonday.models.HellomondayModel;
import fr.peldatec.app.domain.product.interactors.GetProductByIdInteractor;
import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.presentation.catalog.productdetails.views.IProductLookView;
import fr.peldatec.app.presentation.utils.config.ConfigHelper;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

public class ProductLookPresenter implements IProductLookPresenter {

    private final GetProductByIdInteractor mProductByIdInteractor;
    private IProductLookView mProductLookView;
    private HellomondayModel mHellomonday;
    private Product mProduct;

    @Inject
    public ProductLookPresenter(GetProductByIdInteractor productByIdInteractor) {
        mProductByIdInteractor = productByIdInteractor;
    }

    @Override public void setHelloMonday(HellomondayModel hellomondayModel) {
        mHellomonday = hellomondayModel;
    }

    @Override public void setView(IProductLookView productLookView) {
        mProductLookView = productLookView;
    }

    @Override public void init() {
        // mProduct is set only in onNext, so calling init() again after a successful load rebinds
        // without sending a new request.
        if(mProduct != null) bindLooks();
        else {
            // These are the parts of the product that the request asks to be expanded in its
            // response.
            List<String> expand = Arrays.asList("availability", "images", "prices", "promotions", "variations");
            String currencyCode = ConfigHelper.getConfig().getCurrencyCode();
            String productId = null;
            // If the model's id list is null or empty, productId stays null and the request is
            // still sent with it.
            if(mHellomonday.getProductIds() != null && !mHellomonday.getProductIds().isEmpty()) {
                productId = mHellomonday.getProductIds().get(0);
            }
            mProductByIdInteractor.setParameters(productId, expand, currencyCode, null);
            mProductByIdInteractor.execute(new GetProductSubscriber());
        }
    }

    @Override public void destroy() {
        if(mProductByIdInteractor != null) mProductByIdInteractor.unsubscribe();
    }

    private void bindLooks() {
        // A LinkedHashMap keeps insertion order, so the view receives looks in slot order 1, 2, 3.
        // Keys are image URLs, so if two slots share a URL, one entry remains and it holds the
        // later slot's ids.
        LinkedHashMap<String, List<String>> looksMap = new LinkedHashMap<>();
        // With no model set, the view still gets bound, but with an empty map.
        if(mHellomonday != null) {
            // A slot is added only when its image URL is non-empty and its id list is non-null and
            // non-empty. For example, if slot 2 has an image but an empty list, the map holds only
            // slots 1 and 3.
            if (!TextUtils.isEmpty(mHellomonday.getCpImage1Url()) && mHellomonday.getCpProductIds1() != null && !mHellomonday.getCpProductIds1().isEmpty()) {
                looksMap.put(mHellomonday.getCpImage1Url(), mHellomonday.getCpProductIds1());
            }

            if (!TextUtils.isEmpty(mHellomonday.getCpImage2Url()) && mHellomonday.getCpProductIds2() != null && !mHellomonday.getCpProductIds2().isEmpty()) {
                looksMap.put(mHellomonday.getCpImage2Url(), mHellomonday.getCpProductIds2());
            }

            if (!TextUtils.isEmpty(mHellomonday.getCpImage3Url()) && mHellomonday.getCpProductIds3() != null && !mHellomonday.getCpProductIds3().isEmpty()) {
                looksMap.put(mHellomonday.getCpImage3Url(), mHellomonday.getCpProductIds3());
            }
        }
        mProductLookView.bindLooks(mProduct, looksMap);
    }

    //region Subscribers
    public final class GetProductSubscriber extends DefaultSubscriber<Product> {
        /**
         * Runs when the request begins, before any result arrives.
         */
        @Override public void onStart() {
            super.onStart();
            mProductLookView.showProgressBar();
        }

        /**
         * On failure, no product is stored and bindLooks is not called; the view only hides the
         * progress bar and shows a generic retry-later message.
         */
        @Override public void onError(Throwable e) {
            super.onError(e);
            mProductLookView.hideProgressBar();
            mProductLookView.showSnackbarMessage(R.string.general_error_try_later);
        }

        @Override public void onNext(Product product) {
            super.onNext(product);
            mProductLookView.hideProgressBar();
            // The product must be stored before bindLooks(), because bindLooks() reads mProduct.
            mProduct = product;
            bindLooks();
        }
    }
    //endregion
}
