/*
 * Dagger factory for GetPlacesInteractor, holding providers for the thread executor, the
 * post-execution thread and the stores repository and resolving them only when an interactor is
 * requested.
 */
package fr.peldatec.app.domain.store.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.store.repositories.IStoresRepository;

import javax.inject.Provider;

public final class GetPlacesInteractor_Factory implements Factory<GetPlacesInteractor> {
  private final Provider<IThreadExecutor> threadExecutorProvider;

  private final Provider<IPostExecutionThread> postExecutionThreadProvider;

  private final Provider<IStoresRepository> storesRepositoryProvider;

  public GetPlacesInteractor_Factory(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<IStoresRepository> storesRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.storesRepositoryProvider = storesRepositoryProvider;
  }

  /**
   * Pulls one value from each provider in constructor order and builds a new interactor per call,
   * so a request set on one instance is not shared.
   */
  @Override
  public GetPlacesInteractor get() {
    return new GetPlacesInteractor(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        storesRepositoryProvider.get());
  }

  /**
   * Static entry that just wraps the given providers; no dependency is resolved until get() runs.
   */
  public static GetPlacesInteractor_Factory create(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<IStoresRepository> storesRepositoryProvider) {
    return new GetPlacesInteractor_Factory(
        threadExecutorProvider, postExecutionThreadProvider, storesRepositoryProvider);
  }

  /**
   * Builds an interactor directly from the given instances, bypassing the providers.
   */
  public static GetPlacesInteractor newGetPlacesInteractor(
      IThreadExecutor threadExecutor,
      IPostExecutionThread postExecutionThread,
      IStoresRepository storesRepository) {
    return new GetPlacesInteractor(
        threadExecutor, postExecutionThread, storesRepository);
  }
}
