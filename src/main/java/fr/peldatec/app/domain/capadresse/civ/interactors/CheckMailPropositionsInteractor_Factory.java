/*
 * Creates CheckMailPropositionsInteractor instances for injection: get() pulls a value from each
 * of the three providers on every call and passes them in constructor order to the protected
 * constructor, which the factory can call from the same package. create builds a factory around
 * given providers, and newCheckMailPropositionsInteractor skips providers and uses the supplied
 * objects directly.
 */
package fr.peldatec.app.domain.capadresse.civ.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.domain.capadresse.civ.repositories.ICapAdresseCivRepository;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;

import javax.inject.Provider;

public final class CheckMailPropositionsInteractor_Factory
    implements Factory<CheckMailPropositionsInteractor> {
  /**
   * The three providers mirror the interactor's constructor parameters one to one.
   */
  private final Provider<ICapAdresseCivRepository> capAdresseCivRepositoryRepositoryProvider;

  private final Provider<IThreadExecutor> threadExecutorProvider;

  private final Provider<IPostExecutionThread> postExecutionThreadProvider;

  public CheckMailPropositionsInteractor_Factory(
      Provider<ICapAdresseCivRepository> capAdresseCivRepositoryRepositoryProvider,
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider) {
    this.capAdresseCivRepositoryRepositoryProvider = capAdresseCivRepositoryRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * No caching: two get() calls give two interactors, each with its own stored request.
   */
  @Override
  public CheckMailPropositionsInteractor get() {
    return new CheckMailPropositionsInteractor(
        capAdresseCivRepositoryRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static CheckMailPropositionsInteractor_Factory create(
      Provider<ICapAdresseCivRepository> capAdresseCivRepositoryRepositoryProvider,
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider) {
    return new CheckMailPropositionsInteractor_Factory(
        capAdresseCivRepositoryRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Takes already-built dependencies, in the same order as the constructor.
   */
  public static CheckMailPropositionsInteractor newCheckMailPropositionsInteractor(
      ICapAdresseCivRepository capAdresseCivRepositoryRepository,
      IThreadExecutor threadExecutor,
      IPostExecutionThread postExecutionThread) {
    return new CheckMailPropositionsInteractor(
        capAdresseCivRepositoryRepository, threadExecutor, postExecutionThread);
  }
}
