/*
 * Fills HomeFragment's presenter: the provider given at creation is asked for an IHomePresenter on
 * each injectMembers call. The static setter writes it straight into the package-visible field,
 * which is why that field cannot be private.
 */
package fr.peldatec.app.presentation.home.views.fragments;

import dagger.MembersInjector;

import fr.peldatec.app.presentation.home.presenters.IHomePresenter;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
    private final Provider<IHomePresenter> mHomePresenterProvider;

    public HomeFragment_MembersInjector(Provider<IHomePresenter> mHomePresenterProvider) {
        this.mHomePresenterProvider = mHomePresenterProvider;
    }

    public static MembersInjector<HomeFragment> create(Provider<IHomePresenter> mHomePresenterProvider) {
        return new HomeFragment_MembersInjector(mHomePresenterProvider);
    }

    @Override
    public void injectMembers(HomeFragment instance) {
        // Calls get() once per injection; whether that yields a shared instance depends on the
        // provider.
        injectMHomePresenter(instance, mHomePresenterProvider.get());
    }

    public static void injectMHomePresenter(HomeFragment instance, IHomePresenter mHomePresenter) {
        instance.mHomePresenter = mHomePresenter;
    }
}
