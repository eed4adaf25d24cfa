/*
 * Dagger factory that builds CheckVersionInteractor from three providers; create wraps the
 * providers once, get then calls each provider and the interactor's constructor, and the static
 * new method skips providers and builds from ready instances.
 */
package fr.peldatec.app.domain.home.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.home.repositories.IHomeRepository;

import javax.inject.Provider;

public final class CheckVersionInteractor_Factory implements Factory<CheckVersionInteractor> {
  private final Provider<IHomeRepository> homeRepositoryProvider;

  private final Provider<IThreadExecutor> threadExecutorProvider;

  private final Provider<IPostExecutionThread> postExecutionThreadProvider;

  public CheckVersionInteractor_Factory(
      Provider<IHomeRepository> homeRepositoryProvider,
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call asks every provider again and returns a new interactor, so nothing is cached here;
   * any sharing depends on what the providers hand back.
   */
  @Override
  public CheckVersionInteractor get() {
    return new CheckVersionInteractor(
        homeRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Argument order matches the constructor: repository, thread executor, post-execution thread.
   */
  public static CheckVersionInteractor_Factory create(
      Provider<IHomeRepository> homeRepositoryProvider,
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider) {
    return new CheckVersionInteractor_Factory(
        homeRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /** Proxies {@link CheckVersionInteractor#CheckVersionInteractor} injection. */
  public static CheckVersionInteractor newCheckVersionInteractor(
      IHomeRepository homeRepository,
      IThreadExecutor threadExecutor,
      IPostExecutionThread postExecutionThread) {
    // Same construction as get, but with dependencies given directly for callers that already hold
    // them.
    return new CheckVersionInteractor(homeRepository, threadExecutor, postExecutionThread);
  }
}
