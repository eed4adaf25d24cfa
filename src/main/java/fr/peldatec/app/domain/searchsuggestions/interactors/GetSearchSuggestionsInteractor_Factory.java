/*
 * Dagger factory that builds GetSearchSuggestionsInteractor from three providers: thread executor,
 * post-execution thread and suggestions repository. Because the factory sits in the interactor's
 * package, it can call the protected constructor that outside code cannot reach. Callers get
 * instances either through get(), which uses the providers, or through the static proxy, which
 * takes dependencies they already hold.
 */
package fr.peldatec.app.domain.searchsuggestions.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.searchsuggestions.repositories.ISearchSuggestionsRepository;

import javax.inject.Provider;

public final class GetSearchSuggestionsInteractor_Factory implements Factory<GetSearchSuggestionsInteractor> {
  /**
   * Providers are kept instead of resolved values, so every get() resolves its dependencies again.
   */
  private final Provider<IThreadExecutor> threadExecutorProvider;

  private final Provider<IPostExecutionThread> postExecutionThreadProvider;

  private final Provider<ISearchSuggestionsRepository> searchSuggestionsRepositoryProvider;

  public GetSearchSuggestionsInteractor_Factory(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<ISearchSuggestionsRepository> searchSuggestionsRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.searchSuggestionsRepositoryProvider = searchSuggestionsRepositoryProvider;
  }

  /**
   * Each call constructs a new interactor, so instances obtained this way do not share the query,
   * count and locale fields.
   */
  @Override
  public GetSearchSuggestionsInteractor get() {
    return new GetSearchSuggestionsInteractor(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), searchSuggestionsRepositoryProvider.get());
  }

  /**
   * Only wraps the providers; no dependency is resolved until get() runs.
   */
  public static GetSearchSuggestionsInteractor_Factory create(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<ISearchSuggestionsRepository> searchSuggestionsRepositoryProvider) {
    return new GetSearchSuggestionsInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, searchSuggestionsRepositoryProvider);
  }

  /** Proxies {@link GetSearchSuggestionsInteractor#GetSearchSuggestionsInteractor} */
  public static GetSearchSuggestionsInteractor newGetSearchSuggestionsInteractor(
      IThreadExecutor threadExecutor,
      IPostExecutionThread postExecutionThread,
      ISearchSuggestionsRepository searchSuggestionsRepository) {
    // Builds the interactor from ready instances, bypassing the providers entirely.
    return new GetSearchSuggestionsInteractor(
        threadExecutor, postExecutionThread, searchSuggestionsRepository);
  }
}
