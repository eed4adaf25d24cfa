/*
 * Dagger factory for SearchPresenter. get() asks each injected provider for an interactor and
 * passes both to the presenter's constructor. create wraps the two providers in a factory.
 * newSearchPresenter skips the providers and builds a presenter from interactors it is given
 * directly.
 */
package fr.peldatec.app.presentation.search.presenters;

import dagger.internal.Factory;

import fr.peldatec.app.domain.product.interactors.SearchViewProductsInteractor;
import fr.peldatec.app.domain.searchsuggestions.interactors.GetSearchSuggestionsInteractor;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<GetSearchSuggestionsInteractor> getSearchSuggestionsInteractorProvider;
  private final Provider<SearchViewProductsInteractor> mSearchViewProductsInteractorProvider;

  public SearchPresenter_Factory(Provider<GetSearchSuggestionsInteractor> getSearchSuggestionsInteractorProvider,
      Provider<SearchViewProductsInteractor> mSearchViewProductsInteractorProvider) {
    this.getSearchSuggestionsInteractorProvider = getSearchSuggestionsInteractorProvider;
    this.mSearchViewProductsInteractorProvider = mSearchViewProductsInteractorProvider;
  }

  @Override
  public SearchPresenter get() {
    // This factory keeps no instance, so each call builds a new presenter. Whether the interactors
    // are shared depends on what the providers return.
    return new SearchPresenter(getSearchSuggestionsInteractorProvider.get(), mSearchViewProductsInteractorProvider.get());
  }

  public static SearchPresenter_Factory create(
      Provider<GetSearchSuggestionsInteractor> getSearchSuggestionsInteractorProvider,
      Provider<SearchViewProductsInteractor> mSearchViewProductsInteractorProvider) {
    // Only stores the providers. No interactor is requested until get() is called.
    return new SearchPresenter_Factory(getSearchSuggestionsInteractorProvider, mSearchViewProductsInteractorProvider);
  }

  public static SearchPresenter newSearchPresenter(
      GetSearchSuggestionsInteractor getSearchSuggestionsInteractor,
      SearchViewProductsInteractor mSearchViewProductsInteractor) {
    // Uses the same constructor as get(), for callers that already hold both interactors.
    return new SearchPresenter(getSearchSuggestionsInteractor, mSearchViewProductsInteractor);
  }
}
