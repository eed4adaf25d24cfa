/*
 * Dagger factory that builds GetSoClozProductAvailabilityInteractor from providers of the thread
 * executor, the post-execution thread and the SoCloz repository. Because the factory shares the
 * interactor's package, it can reach the protected constructor. Instances come either from get(),
 * which uses the providers, or from the static proxy, which takes dependencies a caller already
 * holds.
 */
package fr.peldatec.app.domain.socloz.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.socloz.repositories.ISoClozRepository;

import javax.inject.Provider;

public final class GetSoClozProductAvailabilityInteractor_Factory implements Factory<GetSoClozProductAvailabilityInteractor> {
  /**
   * Providers are stored instead of resolved values, so each get() asks them again.
   */
  private final Provider<IThreadExecutor> threadExecutorProvider;

  private final Provider<IPostExecutionThread> postExecutionThreadProvider;

  private final Provider<ISoClozRepository> soClozRepositoryProvider;

  public GetSoClozProductAvailabilityInteractor_Factory(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<ISoClozRepository> soClozRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.soClozRepositoryProvider = soClozRepositoryProvider;
  }

  /**
   * Each call returns a new interactor with its own product id and coordinates, so callers never
   * see another caller's setParameters values.
   */
  @Override
  public GetSoClozProductAvailabilityInteractor get() {
    return new GetSoClozProductAvailabilityInteractor(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), soClozRepositoryProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() runs.
   */
  public static GetSoClozProductAvailabilityInteractor_Factory create(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<ISoClozRepository> soClozRepositoryProvider) {
    return new GetSoClozProductAvailabilityInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, soClozRepositoryProvider);
  }

  /** Proxies {@link GetSoClozProductAvailabilityInteractor#GetSoClozProductAvailabilityInteractor} */
  public static GetSoClozProductAvailabilityInteractor newGetSoClozProductAvailabilityInteractor(
      IThreadExecutor threadExecutor,
      IPostExecutionThread postExecutionThread,
      ISoClozRepository soClozRepository) {
    // Builds the interactor directly from ready instances, with no provider involved.
    return new GetSoClozProductAvailabilityInteractor(
        threadExecutor, postExecutionThread, soClozRepository);
  }
}
