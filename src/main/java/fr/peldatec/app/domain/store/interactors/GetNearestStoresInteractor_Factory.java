/*
 * Dagger factory that builds GetNearestStoresInteractor from three providers: the thread executor,
 * the post-execution thread and the stores repository. get() asks each provider for its value at
 * the moment it is called and constructs a fresh interactor. create() only wraps a set of
 * providers, and newGetNearestStoresInteractor() skips the providers and takes ready instances.
 */
package fr.peldatec.app.domain.store.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.store.repositories.IStoresRepository;

import javax.inject.Provider;

public final class GetNearestStoresInteractor_Factory implements Factory<GetNearestStoresInteractor> {
  private final Provider<IThreadExecutor> threadExecutorProvider;

  private final Provider<IPostExecutionThread> postExecutionThreadProvider;

  private final Provider<IStoresRepository> storesRepositoryProvider;

  public GetNearestStoresInteractor_Factory(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<IStoresRepository> storesRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.storesRepositoryProvider = storesRepositoryProvider;
  }

  /**
   * Each call returns a new interactor, so parameters set on one instance never carry over to
   * another obtained from this factory.
   */
  @Override
  public GetNearestStoresInteractor get() {
    return new GetNearestStoresInteractor(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        storesRepositoryProvider.get());
  }

  public static GetNearestStoresInteractor_Factory create(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<IStoresRepository> storesRepositoryProvider) {
    return new GetNearestStoresInteractor_Factory(
        threadExecutorProvider, postExecutionThreadProvider, storesRepositoryProvider);
  }

  /**
   * Does the same construction as get() for callers that already hold the dependencies, without
   * going through any Provider.
   */
  public static GetNearestStoresInteractor newGetNearestStoresInteractor(
      IThreadExecutor threadExecutor,
      IPostExecutionThread postExecutionThread,
      IStoresRepository storesRepository) {
    return new GetNearestStoresInteractor(
        threadExecutor, postExecutionThread, storesRepository);
  }
}
