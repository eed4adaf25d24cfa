/*
 * Converts a SearchSuggestionsRepository into the ISearchSuggestionsRepository binding through
 * ApplicationModule.provideSearchSuggestionsRepository. Each get() first asks the held provider
 * for the concrete repository. It then calls the static proxy, which invokes the module and
 * rejects null. The factory keeps only the module and the provider, and it stores no result.
 */
package fr.peldatec.app.presentation.common.dependencyinjection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.data.searchsuggestions.repositories.SearchSuggestionsRepository;
import fr.peldatec.app.domain.searchsuggestions.repositories.ISearchSuggestionsRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSearchSuggestionsRepositoryFactory
    implements Factory<ISearchSuggestionsRepository> {
  private final ApplicationModule module;

  private final Provider<SearchSuggestionsRepository> searchSuggestionsRepositoryProvider;

  public ApplicationModule_ProvideSearchSuggestionsRepositoryFactory(
      ApplicationModule module,
      Provider<SearchSuggestionsRepository> searchSuggestionsRepositoryProvider) {
    this.module = module;
    this.searchSuggestionsRepositoryProvider = searchSuggestionsRepositoryProvider;
  }

  @Override
  public ISearchSuggestionsRepository get() {
    // Two steps run in a fixed order: resolve the concrete repository, then let the module return
    // it under the interface type. Any caching belongs to the provider or the module.
    return proxyProvideSearchSuggestionsRepository(
        module, searchSuggestionsRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideSearchSuggestionsRepositoryFactory create(
      ApplicationModule module,
      Provider<SearchSuggestionsRepository> searchSuggestionsRepositoryProvider) {
    return new ApplicationModule_ProvideSearchSuggestionsRepositoryFactory(
        module, searchSuggestionsRepositoryProvider);
  }

  /**
   * Static so that code holding a module and a ready repository can reuse the same null check
   * without a provider.
   */
  public static ISearchSuggestionsRepository proxyProvideSearchSuggestionsRepository(
      ApplicationModule module, SearchSuggestionsRepository repository) {
    // A null from the module raises a NullPointerException with this message instead of reaching a
    // dependent.
    return Preconditions.checkNotNull(module.provideSearchSuggestionsRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
