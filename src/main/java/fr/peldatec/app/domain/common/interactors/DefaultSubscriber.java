/*
 * No-op RxJava subscriber for any type; only errors do something: they are printed as a stack
 * trace and logged via Timber.
 */
package fr.peldatec.app.domain.common.interactors;

import rx.Subscriber;

import timber.log.Timber;

public class DefaultSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        Timber.e("Error: " + e.getMessage(), e);
    }

    @Override
    public void onNext(T t) {
    }

}
