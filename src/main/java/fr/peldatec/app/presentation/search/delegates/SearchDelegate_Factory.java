/*
 * Dagger factory for SearchDelegate. get asks the presenter provider for a presenter on each call
 * and builds a new delegate around it. The delegate's constructor then registers itself with that
 * presenter and initialises it.
 */
package fr.peldatec.app.presentation.search.delegates;

import dagger.internal.Factory;

import fr.peldatec.app.presentation.search.presenters.ISearchPresenter;

import javax.inject.Provider;

public final class SearchDelegate_Factory implements Factory<SearchDelegate> {
  private final Provider<ISearchPresenter> searchPresenterProvider;

  public SearchDelegate_Factory(Provider<ISearchPresenter> searchPresenterProvider) {  
    this.searchPresenterProvider = searchPresenterProvider;
  }

  @Override
  public SearchDelegate get() {  
    return new SearchDelegate(searchPresenterProvider.get());
  }

  public static SearchDelegate_Factory create(Provider<ISearchPresenter> searchPresenterProvider) {  
    return new SearchDelegate_Factory(searchPresenterProvider);
  }

  /**
   * Builds a delegate from a presenter that is already in hand, without going through a provider.
   */
  public static SearchDelegate newSearchDelegate(
      ISearchPresenter searchPresenter) {  
    return new SearchDelegate(searchPresenter);
  }
}
