/*
 * Creates SearchStreetInteractor objects from a repository provider, a thread-executor provider
 * and a post-execution-thread provider. The create method stores the three providers in a factory.
 * Each get() call resolves all three and calls the interactor's protected constructor, so every
 * call yields a separate interactor. The newSearchStreetInteractor method skips the providers and
 * takes already-built dependencies.
 */
package fr.peldatec.app.domain.capadresse.saisie.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.domain.capadresse.saisie.repositories.ICapAdresseSaisieRepository;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;

import javax.inject.Provider;

public final class SearchStreetInteractor_Factory implements Factory<SearchStreetInteractor> {
  /**
   * Kept as a provider so each get() resolves a value when it is called.
   */
  private final Provider<ICapAdresseSaisieRepository> capAdresseSaisieRepositoryProvider;

  private final Provider<IThreadExecutor> threadExecutorProvider;

  private final Provider<IPostExecutionThread> postExecutionThreadProvider;

  public SearchStreetInteractor_Factory(
      Provider<ICapAdresseSaisieRepository> capAdresseSaisieRepositoryProvider,
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider) {
    this.capAdresseSaisieRepositoryProvider = capAdresseSaisieRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SearchStreetInteractor get() {
    // The providers are queried in constructor-argument order: repository, then thread executor,
    // then post-execution thread.
    return new SearchStreetInteractor(
        capAdresseSaisieRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Does the same as the public constructor, with the same three providers.
   */
  public static SearchStreetInteractor_Factory create(
      Provider<ICapAdresseSaisieRepository> capAdresseSaisieRepositoryProvider,
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider) {
    return new SearchStreetInteractor_Factory(
        capAdresseSaisieRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Calls the protected constructor directly with concrete dependencies, which is allowed because
   * it shares the package.
   */
  public static SearchStreetInteractor newSearchStreetInteractor(
      ICapAdresseSaisieRepository capAdresseSaisieRepository,
      IThreadExecutor threadExecutor,
      IPostExecutionThread postExecutionThread) {
    return new SearchStreetInteractor(
        capAdresseSaisieRepository,
        threadExecutor,
        postExecutionThread);
  }
}
