/*
 * Dagger factory for GetHomeResultInteractor: create stores providers for the home repository and
 * both executors, get resolves them into a new interactor, and the static new method builds one
 * from plain instances.
 */
package fr.peldatec.app.domain.home.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.home.repositories.IHomeRepository;

import javax.inject.Provider;

public final class GetHomeResultInteractor_Factory implements Factory<GetHomeResultInteractor> {
  private final Provider<IHomeRepository> homeRepositoryProvider;

  private final Provider<IThreadExecutor> threadExecutorProvider;

  private final Provider<IPostExecutionThread> postExecutionThreadProvider;

  /**
   * Providers are only stored here; resolving them is deferred to get.
   */
  public GetHomeResultInteractor_Factory(
      Provider<IHomeRepository> homeRepositoryProvider,
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetHomeResultInteractor get() {
    // Repository first, then executors, matching the constructor; each call returns a new
    // interactor whose parameters stay unset until setParameters runs.
    return new GetHomeResultInteractor(
        homeRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static GetHomeResultInteractor_Factory create(
      Provider<IHomeRepository> homeRepositoryProvider,
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider) {
    // Same effect as the public constructor, with providers in the same order.
    return new GetHomeResultInteractor_Factory(
        homeRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /** Proxies {@link GetHomeResultInteractor#GetHomeResultInteractor} injection. */
  public static GetHomeResultInteractor newGetHomeResultInteractor(
      IHomeRepository homeRepository,
      IThreadExecutor threadExecutor,
      IPostExecutionThread postExecutionThread) {
    // Builds directly from instances; no provider is consulted.
    return new GetHomeResultInteractor(homeRepository, threadExecutor, postExecutionThread);
  }
}
