/*
 * RxJava subscriber for the customer stream. On both outcomes it reports the login to
 * TrackingManager and sets the account-type preference to false. Success passes the customer to
 * tracking and updates the basket badge count in Statics. Failure passes null to tracking and also
 * logs the exception.
 */
package fr.peldatec.app.domain.common.interactors;

import com.crashlytics.android.Crashlytics;

import fr.peldatec.app.domain.customers.models.SpecificCustomer;
import fr.peldatec.app.presentation.common.PeldatecApplication;
import fr.peldatec.app.presentation.common.models.Statics;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.presentation.utils.tracking.TrackingManager;

import io.fabric.sdk.android.Fabric;

import rx.Subscriber;

import timber.log.Timber;

public class SpecificCustomerBaseSubscriber extends Subscriber<SpecificCustomer> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        TrackingManager.trackUserLogIn(PeldatecApplication.getApplication().getApplicationContext(), null);
        PreferencesHelper.setAccountType(false);

        // Crashlytics is called only once Fabric has been initialized; otherwise the error goes to
        // Timber alone.
        if (Fabric.isInitialized()) {
            Crashlytics.logException(e);
        }

        Timber.e("Error: " + e.getMessage(), e);
    }

    @Override
    public void onNext(SpecificCustomer specificCustomer) {
        TrackingManager.trackUserLogIn(PeldatecApplication.getApplication().getApplicationContext(), specificCustomer);
        PreferencesHelper.setAccountType(false);

        // With no customer or no basket the badge is reset to 0 rather than left at its previous
        // value.
        if (specificCustomer != null && specificCustomer.getBasket() != null) {
            Statics.updatePastilleBasketCount(specificCustomer.getBasket().getProductCount());
        } else {
            Statics.updatePastilleBasketCount(0);
        }
    }

}
