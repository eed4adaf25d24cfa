/*
 * Clears the stored basket and chains two background calls on the application's sync worker.
 * resetBasket first builds a basket task whose result updates the basket count in Statics, then
 * builds a login task from the stored credentials and tokens. Only the login task is queued
 * directly. Its onNext queues the basket task, so the basket call follows a login result. The view
 * is notified as soon as the login task is queued, before either call finishes. init and destroy
 * do nothing, and setView must precede resetBasket.
 */
package fr.peldatec.app.presentation.common.presenters;

import fr.peldatec.app.data.demandware.entities.DWSpecificLoginRequestEntity;
import fr.peldatec.app.domain.basket.interactors.BasketInteractor;
import fr.peldatec.app.domain.basket.models.Basket;
import fr.peldatec.app.domain.common.interactors.DefaultSubscriber;
import fr.peldatec.app.domain.customers.interactors.UserSpecificInteractor;
import fr.peldatec.app.domain.customers.models.SpecificCustomer;
import fr.peldatec.app.presentation.common.PeldatecApplication;
import fr.peldatec.app.presentation.common.models.Statics;
import fr.peldatec.app.presentation.common.views.IWebView;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.presentation.utils.sync.models.BackgroundTask;

import javax.inject.Inject;

public class WebPresenter implements IWebPresenter {

    /**
     * Set for reset by setParametersForReset before its task is built.
     */
    private final BasketInteractor mBasketInteractor;
    /**
     * Given the stored mail, password and tokens before the login task is built.
     */
    private final UserSpecificInteractor userSpecificInteractor;
    /**
     * Null until setView is called, and it is used at the end of resetBasket.
     */
    private IWebView mWebView;

    @Inject
    public WebPresenter(BasketInteractor basketInteractor,
                        UserSpecificInteractor userSpecificInteractor) {
        mBasketInteractor = basketInteractor;
        this.userSpecificInteractor = userSpecificInteractor;
    }

    @Override
    public void init() {

    }

    @Override
    public void destroy() {

    }

    /**
     * The saved basket id is set to null first, so the app no longer refers to the old basket
     * while the background calls run.
     */
    @Override
    public void resetBasket() {
        // Reset current basket
        PreferencesHelper.setCurrentBasketId(null);

        // Setup interactor with source
        mBasketInteractor.setParametersForReset();

        // Prepare the basket call, run once the user is logged in again
        BackgroundTask taskCreateBasket = new BackgroundTask(mBasketInteractor, new DefaultSubscriber<Basket>() {
            @Override
            public void onNext(Basket basket) {
                // A null basket sets the count to 0, so the count is updated in every onNext.
                if(basket != null) {
                    Statics.updatePastilleBasketCount(basket.getProductCount());
                }
                else {
                    Statics.updatePastilleBasketCount(0);
                }
            }
        },
                /* Source */mBasketInteractor.getClass().toString(),
                /* CacheKey */mBasketInteractor.getClass().toString(),
                /* needCache */true,
                /* needLoader */false);

        // Create the specific entity for login
        DWSpecificLoginRequestEntity requestEntity = new DWSpecificLoginRequestEntity(
                PreferencesHelper.getUserMail(), PreferencesHelper.getUserPassword(), false);
        // Setup interactor with source
        userSpecificInteractor.setParametersForLogin(requestEntity, PreferencesHelper.getUserTokenFacebook(),
                    PreferencesHelper.getUserTokenPaypal(), PreferencesHelper.getUserRefreshTokenPaypal());

        // Perform the call in background
        BackgroundTask taskRefreshUser = new BackgroundTask(userSpecificInteractor, new DefaultSubscriber<SpecificCustomer>() {
            // Only this onNext queues the basket task, so the basket call runs only after the
            // login delivers a result.
            @Override
            public void onNext(SpecificCustomer s) {
                super.onNext(s);

                // Refresh the basket informations
                PeldatecApplication.getApplication().syncWorker.processTaskInBackground(taskCreateBasket);
            }
        },
                /* Source */ userSpecificInteractor.getClass().toString(),
                /* CacheKey */ userSpecificInteractor.getClass().toString(),
                /* needCache */ true,
                /* needLoader */ false);

        // Only the login task is queued here, and the basket task depends on it.
        PeldatecApplication.getApplication().syncWorker.processTaskInBackground(taskRefreshUser);

        // Notify the view
        mWebView.onBasketReset();
    }

    /**
     * Must be called before resetBasket, which calls onBasketReset on this view.
     */
    @Override
    public void setView(IWebView webView) {
        mWebView = webView;
    }
}
