/*
 * Sets the fragment's presenter field from a provider. injectMembers takes a value from the
 * provider on each call, and injectMPresenter assigns the field directly, which the fragment's
 * component uses during inject(this).
 */
package fr.peldatec.app.presentation.common.views.fragments;

import dagger.MembersInjector;

import fr.peldatec.app.presentation.common.presenters.IAlertMePopupPresenter;

import javax.inject.Provider;

public final class AlertMePopupFragment_MembersInjector implements MembersInjector<AlertMePopupFragment> {
    private final Provider<IAlertMePopupPresenter> mPresenterProvider;

    public AlertMePopupFragment_MembersInjector(Provider<IAlertMePopupPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AlertMePopupFragment> create(Provider<IAlertMePopupPresenter> mPresenterProvider) {
        return new AlertMePopupFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AlertMePopupFragment instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(AlertMePopupFragment instance, IAlertMePopupPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
