/*
 * Produces SearchMailInteractor objects: the factory holds a Provider for the repository, the
 * thread executor and the post-execution thread, and get() queries all three on each call before
 * invoking the protected constructor, which is reachable from this package. create wraps providers
 * in a new factory; newSearchMailInteractor builds from concrete objects.
 */
package fr.peldatec.app.domain.capadresse.civ.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.domain.capadresse.civ.repositories.ICapAdresseCivRepository;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;

import javax.inject.Provider;

public final class SearchMailInteractor_Factory implements Factory<SearchMailInteractor> {
  /**
   * Final fields set once in the constructor; the factory holds no other state.
   */
  private final Provider<ICapAdresseCivRepository> capAdresseCivRepositoryRepositoryProvider;

  private final Provider<IThreadExecutor> threadExecutorProvider;

  private final Provider<IPostExecutionThread> postExecutionThreadProvider;

  public SearchMailInteractor_Factory(
      Provider<ICapAdresseCivRepository> capAdresseCivRepositoryRepositoryProvider,
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider) {
    this.capAdresseCivRepositoryRepositoryProvider = capAdresseCivRepositoryRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call returns a distinct interactor, so request state set on one never leaks into another.
   */
  @Override
  public SearchMailInteractor get() {
    return new SearchMailInteractor(
        capAdresseCivRepositoryRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static SearchMailInteractor_Factory create(
      Provider<ICapAdresseCivRepository> capAdresseCivRepositoryRepositoryProvider,
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider) {
    return new SearchMailInteractor_Factory(
        capAdresseCivRepositoryRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Argument order follows the constructor: repository, thread executor, post-execution thread.
   */
  public static SearchMailInteractor newSearchMailInteractor(
      ICapAdresseCivRepository capAdresseCivRepository,
      IThreadExecutor threadExecutor,
      IPostExecutionThread postExecutionThread) {
    return new SearchMailInteractor(capAdresseCivRepository, threadExecutor, postExecutionThread);
  }
}
