/*
 * Builds CheckMailInteractor objects from javax.inject Providers: get() asks each of the three
 * providers for a value on every call and passes them to the protected constructor, which the
 * factory can reach because it shares that package. create wraps providers in a new factory, and
 * newCheckMailInteractor builds an interactor directly from ready values.
 */
package fr.peldatec.app.domain.capadresse.civ.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.domain.capadresse.civ.repositories.ICapAdresseCivRepository;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;

import javax.inject.Provider;

public final class CheckMailInteractor_Factory implements Factory<CheckMailInteractor> {
  /**
   * One provider per constructor parameter, kept in constructor order.
   */
  private final Provider<ICapAdresseCivRepository> capAdresseCivRepositoryRepositoryProvider;

  private final Provider<IThreadExecutor> threadExecutorProvider;

  private final Provider<IPostExecutionThread> postExecutionThreadProvider;

  public CheckMailInteractor_Factory(
      Provider<ICapAdresseCivRepository> capAdresseCivRepositoryRepositoryProvider,
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider) {
    this.capAdresseCivRepositoryRepositoryProvider = capAdresseCivRepositoryRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Returns a new interactor per call; whether the repository and executors are shared depends
   * only on what the providers hand back.
   */
  @Override
  public CheckMailInteractor get() {
    return new CheckMailInteractor(
        capAdresseCivRepositoryRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static CheckMailInteractor_Factory create(
      Provider<ICapAdresseCivRepository> capAdresseCivRepositoryRepositoryProvider,
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider) {
    return new CheckMailInteractor_Factory(
        capAdresseCivRepositoryRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Bypasses providers; arguments go in the constructor's order of repository, thread executor,
   * post-execution thread.
   */
  public static CheckMailInteractor newCheckMailInteractor(
      ICapAdresseCivRepository capAdresseCivRepositoryRepository,
      IThreadExecutor threadExecutor,
      IPostExecutionThread postExecutionThread) {
    return new CheckMailInteractor(
        capAdresseCivRepositoryRepository, threadExecutor, postExecutionThread);
  }
}
