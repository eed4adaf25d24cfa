/*
 * Sets the activity's search delegate field from a provider. injectMembers asks the provider for a
 * value on each call, and the static helper assigns the field directly without a provider.
 */
package fr.peldatec.app.presentation.common.views.activities;

import dagger.MembersInjector;

import fr.peldatec.app.presentation.search.delegates.ISearchDelegate;

import javax.inject.Provider;

public final class NavigationBarsBaseActivity_MembersInjector implements MembersInjector<NavigationBarsBaseActivity> {
    private final Provider<ISearchDelegate> mSearchDelegateProvider;

    public NavigationBarsBaseActivity_MembersInjector(Provider<ISearchDelegate> mSearchDelegateProvider) {
        this.mSearchDelegateProvider = mSearchDelegateProvider;
    }

    public static MembersInjector<NavigationBarsBaseActivity> create(Provider<ISearchDelegate> mSearchDelegateProvider) {
        return new NavigationBarsBaseActivity_MembersInjector(mSearchDelegateProvider);
    }

    @Override
    public void injectMembers(NavigationBarsBaseActivity instance) {
        injectMSearchDelegate(instance, mSearchDelegateProvider.get());
    }

    public static void injectMSearchDelegate(NavigationBarsBaseActivity instance, ISearchDelegate mSearchDelegate) {
        instance.mSearchDelegate = mSearchDelegate;
    }
}
