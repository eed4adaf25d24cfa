/*
 * Builds SearchPostalCodeInteractor instances from three providers: the repository, the thread
 * executor and the post-execution thread. The static create method wraps the providers in a
 * factory, and each get() call asks every provider for a value and passes the values to the
 * interactor's protected constructor. The newSearchPostalCodeInteractor method takes the three
 * dependencies directly and does not use providers.
 */
package fr.peldatec.app.domain.capadresse.saisie.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.domain.capadresse.saisie.repositories.ICapAdresseSaisieRepository;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;

import javax.inject.Provider;

public final class SearchPostalCodeInteractor_Factory implements Factory<SearchPostalCodeInteractor> {
  /**
   * The providers are kept rather than resolved, so each get() obtains its values at call time.
   */
  private final Provider<ICapAdresseSaisieRepository> capAdresseSaisieRepositoryProvider;

  private final Provider<IThreadExecutor> threadExecutorProvider;

  private final Provider<IPostExecutionThread> postExecutionThreadProvider;

  public SearchPostalCodeInteractor_Factory(
      Provider<ICapAdresseSaisieRepository> capAdresseSaisieRepositoryProvider,
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider) {
    this.capAdresseSaisieRepositoryProvider = capAdresseSaisieRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SearchPostalCodeInteractor get() {
    // Every call constructs a new interactor. Whether the repository and executors are shared
    // between instances depends only on what the providers return.
    return new SearchPostalCodeInteractor(
        capAdresseSaisieRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Equivalent to the public constructor and takes the three providers in the same order.
   */
  public static SearchPostalCodeInteractor_Factory create(
      Provider<ICapAdresseSaisieRepository> capAdresseSaisieRepositoryProvider,
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider) {
    return new SearchPostalCodeInteractor_Factory(
        capAdresseSaisieRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds one interactor from ready dependencies. It can reach the protected constructor because
   * it is in the same package.
   */
  public static SearchPostalCodeInteractor newSearchPostalCodeInteractor(
      ICapAdresseSaisieRepository capAdresseSaisieRepository,
      IThreadExecutor threadExecutor,
      IPostExecutionThread postExecutionThread) {
    return new SearchPostalCodeInteractor(
        capAdresseSaisieRepository,
        threadExecutor,
        postExecutionThread);
  }
}
