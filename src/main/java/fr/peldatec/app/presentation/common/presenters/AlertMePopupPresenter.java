/*
 * Sends stock-alert email requests for a single address and reports each result to a popup view.
 * sendMail adds every variant's product id to the caller's id list, then reconfigures and runs the
 * shared interactor once per id with the current locale. A new inner subscriber per request shows
 * the progress bar on start, hides it on error or result, and calls the view's success or error
 * callback. setView must be called before sendMail, since every subscriber callback uses the view,
 * and destroy unsubscribes the interactor.
 */
package fr.peldatec.app.presentation.common.presenters;

import fr.peldatec.app.R;
import fr.peldatec.app.data.demandware.entities.DWSpecificAlertStockResultEntity;
import fr.peldatec.app.data.demandware.entities.DWVariantEntity;
import fr.peldatec.app.domain.common.interactors.DefaultSubscriber;
import fr.peldatec.app.domain.product.interactors.SendAlertStockEmailInteractor;
import fr.peldatec.app.presentation.common.views.IAlertMePopupView;
import fr.peldatec.app.presentation.utils.config.ConfigHelper;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class AlertMePopupPresenter implements IAlertMePopupPresenter {

    /**
     * One interactor serves every request, so setParameters must run before each execute.
     */
    private final SendAlertStockEmailInteractor mSendAlertStockEmailInteractor;
    /**
     * Null until setView is called.
     */
    private IAlertMePopupView mView;

    @Inject
    public AlertMePopupPresenter(SendAlertStockEmailInteractor sendAlertStockEmailInteractor) {
        mSendAlertStockEmailInteractor = sendAlertStockEmailInteractor;
    }

    @Override
    public void setView(IAlertMePopupView view) {
        mView = view;
    }

    @Override
    public void init() {}

    @Override
    public void destroy() {
        if (mSendAlertStockEmailInteractor != null) {
            mSendAlertStockEmailInteractor.unsubscribe();
        }
    }

    @Override
    public void sendMail(List<DWVariantEntity> listVarient,String email,List<String>listProductIds) {
        String mLanguageLocale;

        // A null or empty variant list adds nothing, so only the ids already passed in are sent.
        if(listVarient!=null&&!listVarient.isEmpty()){
            for (DWVariantEntity dwVariantEntity:listVarient) {
                listProductIds.add(dwVariantEntity.getProductId());
            }
        }

        // Get locale
        mLanguageLocale = ConfigHelper.getCurrentLocale();
        // One request per product id: the interactor takes a product id and a list of addresses
        for (String productId : listProductIds) {
            // Each request carries exactly one address, wrapped in an immutable one-element list.
            mSendAlertStockEmailInteractor.setParameters(productId, Collections.singletonList(email), mLanguageLocale);
            mSendAlertStockEmailInteractor.execute(new SendAlertStockEmailSubscribers());
        }
    }

    /**
     * Maps the interactor's lifecycle onto the view. The progress bar shown in onStart is hidden
     * in either onError or onNext.
     */
    public class SendAlertStockEmailSubscribers extends DefaultSubscriber<DWSpecificAlertStockResultEntity> {
        @Override
        public void onStart() {
            super.onStart();
            mView.showProgressBar();
        }

        @Override
        public void onError(Throwable error) {
            super.onError(error);
            mView.hideProgressBar();
            // Any failure shows the same generic string resource, whatever the error was.
            mView.showSnackbarMessage(R.string.general_error_try_later);
        }

        @Override
        public void onNext(DWSpecificAlertStockResultEntity entity) {
            // The result's success flag decides between the view's sent and error callbacks.
            super.onNext(entity);

            mView.hideProgressBar();

            // Process boolean success
            if(entity.getSuccess()) {
                mView.onMailSent();
            }
            else {
                mView.onMailError();
            }
        }
    }
}
