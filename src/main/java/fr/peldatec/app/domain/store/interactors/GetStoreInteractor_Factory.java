/*
 * Dagger factory for GetStoreInteractor with the same three dependencies as the other store use
 * cases: get() resolves the providers and builds a new interactor each time, create() only stores
 * providers, and newGetStoreInteractor() takes ready instances.
 */
package fr.peldatec.app.domain.store.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.store.repositories.IStoresRepository;

import javax.inject.Provider;

public final class GetStoreInteractor_Factory implements Factory<GetStoreInteractor> {
  /**
   * Providers are kept rather than their values, so each get() call asks them again and uses
   * whatever instance they supply at that moment.
   */
  private final Provider<IThreadExecutor> threadExecutorProvider;

  private final Provider<IPostExecutionThread> postExecutionThreadProvider;

  private final Provider<IStoresRepository> storesRepositoryProvider;

  public GetStoreInteractor_Factory(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<IStoresRepository> storesRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.storesRepositoryProvider = storesRepositoryProvider;
  }

  @Override
  public GetStoreInteractor get() {
    return new GetStoreInteractor(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), storesRepositoryProvider.get());
  }

  public static GetStoreInteractor_Factory create(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<IStoresRepository> storesRepositoryProvider) {
    return new GetStoreInteractor_Factory(
        threadExecutorProvider, postExecutionThreadProvider, storesRepositoryProvider);
  }

  /**
   * Same construction as get(), but the caller supplies the dependencies instead of the providers.
   */
  public static GetStoreInteractor newGetStoreInteractor(
      IThreadExecutor threadExecutor,
      IPostExecutionThread postExecutionThread,
      IStoresRepository storesRepository) {
    return new GetStoreInteractor(threadExecutor, postExecutionThread, storesRepository);
  }
}
