/*
 * Builds GetInspirationResultInteractor instances for the dependency-injection graph. The
 * constructor stores three providers, and get() asks each one for a value whenever an instance is
 * needed. The static create method wraps the providers in a factory, and the static constructor
 * helper builds an interactor directly from values that are already resolved.
 */
package fr.peldatec.app.domain.inspiration.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.inspiration.repositories.IInspirationRepository;

import javax.inject.Provider;

public final class GetInspirationResultInteractor_Factory
    implements Factory<GetInspirationResultInteractor> {
  /**
   * Providers are stored unresolved, so no dependency is looked up until get() runs.
   */
  private final Provider<IThreadExecutor> threadExecutorProvider;

  private final Provider<IPostExecutionThread> postExecutionThreadProvider;

  private final Provider<IInspirationRepository> inspirationRepositoryProvider;

  public GetInspirationResultInteractor_Factory(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<IInspirationRepository> inspirationRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.inspirationRepositoryProvider = inspirationRepositoryProvider;
  }

  /**
   * Builds a new interactor on every call and resolves each provider at that moment. Whether the
   * instances are shared therefore depends only on the scoping of the providers.
   */
  @Override
  public GetInspirationResultInteractor get() {
    return new GetInspirationResultInteractor(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        inspirationRepositoryProvider.get());
  }

  /**
   * Static entry point that is equivalent to calling the constructor. It lets the injection graph
   * obtain a factory without naming the constructor.
   */
  public static GetInspirationResultInteractor_Factory create(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<IInspirationRepository> inspirationRepositoryProvider) {
    return new GetInspirationResultInteractor_Factory(
        threadExecutorProvider, postExecutionThreadProvider, inspirationRepositoryProvider);
  }

  /**
   * Skips the providers and passes the given instances straight to the interactor constructor.
   */
  public static GetInspirationResultInteractor newGetInspirationResultInteractor(
      IThreadExecutor threadExecutor,
      IPostExecutionThread postExecutionThread,
      IInspirationRepository inspirationRepository) {
    return new GetInspirationResultInteractor(
        threadExecutor, postExecutionThread, inspirationRepository);
  }
}
