/*
 * Sets ScanFragment's presenter field from a Provider, assigning it straight into the
 * package-visible mScanPresenter, which is why that field is not private.
 */
package fr.peldatec.app.presentation.scanning.views.fragments;

import dagger.MembersInjector;

import fr.peldatec.app.presentation.scanning.presenters.IScanPresenter;

import javax.inject.Provider;

public final class ScanFragment_MembersInjector implements MembersInjector<ScanFragment> {
    private final Provider<IScanPresenter> mScanPresenterProvider;

    public ScanFragment_MembersInjector(Provider<IScanPresenter> mScanPresenterProvider) {
        this.mScanPresenterProvider = mScanPresenterProvider;
    }

    public static MembersInjector<ScanFragment> create(Provider<IScanPresenter> mScanPresenterProvider) {
        return new ScanFragment_MembersInjector(mScanPresenterProvider);
    }

    @Override
    public void injectMembers(ScanFragment instance) {
        // The provider is asked on each call; whether that yields a new presenter depends on how
        // the provider is scoped.
        injectMScanPresenter(instance, mScanPresenterProvider.get());
    }

    public static void injectMScanPresenter(ScanFragment instance, IScanPresenter mScanPresenter) {
        instance.mScanPresenter = mScanPresenter;
    }
}
