/*
 * Produces SearchVoieInteractor instances from providers of the repository, thread executor and
 * post-execution thread. The create method stores the providers, and each get() resolves all three
 * and builds a new interactor through its protected constructor. The newSearchVoieInteractor
 * method builds one from dependencies that are passed in directly.
 */
package fr.peldatec.app.domain.capadresse.saisie.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.domain.capadresse.saisie.repositories.ICapAdresseSaisieRepository;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;

import javax.inject.Provider;

public final class SearchVoieInteractor_Factory implements Factory<SearchVoieInteractor> {
  /**
   * Resolved anew on each get() call rather than once at construction.
   */
  private final Provider<ICapAdresseSaisieRepository> capAdresseSaisieRepositoryProvider;

  private final Provider<IThreadExecutor> threadExecutorProvider;

  private final Provider<IPostExecutionThread> postExecutionThreadProvider;

  public SearchVoieInteractor_Factory(
      Provider<ICapAdresseSaisieRepository> capAdresseSaisieRepositoryProvider,
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider) {
    this.capAdresseSaisieRepositoryProvider = capAdresseSaisieRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SearchVoieInteractor get() {
    // Each call returns a distinct interactor. Whether the instances share dependencies depends
    // only on the providers.
    return new SearchVoieInteractor(
        capAdresseSaisieRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Same effect as the public constructor, with identical provider arguments.
   */
  public static SearchVoieInteractor_Factory create(
      Provider<ICapAdresseSaisieRepository> capAdresseSaisieRepositoryProvider,
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider) {
    return new SearchVoieInteractor_Factory(
        capAdresseSaisieRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Uses no providers. It reaches the protected constructor through package access.
   */
  public static SearchVoieInteractor newSearchVoieInteractor(
      ICapAdresseSaisieRepository capAdresseSaisieRepository,
      IThreadExecutor threadExecutor,
      IPostExecutionThread postExecutionThread) {
    return new SearchVoieInteractor(
        capAdresseSaisieRepository,
        threadExecutor,
        postExecutionThread);
  }
}
