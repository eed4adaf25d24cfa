/*
 * Fills HomeActivity's injected fields from two providers: the search delegate, set through
 * NavigationBarsBaseActivity_MembersInjector, and the home activity presenter. injectMembers sets
 * the inherited search delegate first and then the presenter, asking each provider for a value on
 * every call. The static create factory builds the injector from both providers. The static
 * injectMHomeActivityPresenter helper sets only the presenter by writing the package-private field
 * directly.
 */
package fr.peldatec.app.presentation.home.views.activities;

import dagger.MembersInjector;

import fr.peldatec.app.presentation.common.views.activities.NavigationBarsBaseActivity_MembersInjector;
import fr.peldatec.app.presentation.home.presenters.IHomeActivityPresenter;
import fr.peldatec.app.presentation.search.delegates.ISearchDelegate;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<ISearchDelegate> mSearchDelegateProvider;

  private final Provider<IHomeActivityPresenter> mHomeActivityPresenterProvider;

  public HomeActivity_MembersInjector(
      Provider<ISearchDelegate> mSearchDelegateProvider,
      Provider<IHomeActivityPresenter> mHomeActivityPresenterProvider) {
    this.mSearchDelegateProvider = mSearchDelegateProvider;
    this.mHomeActivityPresenterProvider = mHomeActivityPresenterProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<ISearchDelegate> mSearchDelegateProvider,
      Provider<IHomeActivityPresenter> mHomeActivityPresenterProvider) {
    return new HomeActivity_MembersInjector(mSearchDelegateProvider, mHomeActivityPresenterProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    NavigationBarsBaseActivity_MembersInjector.injectMSearchDelegate(instance, mSearchDelegateProvider.get());
    injectMHomeActivityPresenter(instance, mHomeActivityPresenterProvider.get());
  }

  public static void injectMHomeActivityPresenter(HomeActivity instance,
      IHomeActivityPresenter mHomeActivityPresenter) {
    instance.mHomeActivityPresenter = mHomeActivityPresenter;
  }
}
