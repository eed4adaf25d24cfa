/*
 * Builds GetCategoriesListInteractor instances for Dagger from three providers, one per
 * constructor argument. create wraps the providers in a factory. Its get makes a new interactor on
 * each call, reading every provider at that moment. newGetCategoriesListInteractor skips the
 * providers and takes the dependencies directly.
 */
package fr.peldatec.app.domain.categories.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.domain.categories.repositories.ICategoryRepository;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;

import javax.inject.Provider;

public final class GetCategoriesListInteractor_Factory implements Factory<GetCategoriesListInteractor> {
  /**
   * The providers are kept rather than their values, so each get receives whatever they supply at
   * that time.
   */
  private final Provider<ICategoryRepository> categoryRepositoryProvider;

  private final Provider<IThreadExecutor> threadExecutorProvider;

  private final Provider<IPostExecutionThread> postExecutionThreadProvider;

  public GetCategoriesListInteractor_Factory(
      Provider<ICategoryRepository> categoryRepositoryProvider,
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider) {
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Returns a fresh interactor per call and caches none, so two calls never share one.
   */
  @Override
  public GetCategoriesListInteractor get() {
    return new GetCategoriesListInteractor(
        categoryRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static GetCategoriesListInteractor_Factory create(
      Provider<ICategoryRepository> categoryRepositoryProvider,
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider) {
    return new GetCategoriesListInteractor_Factory(
        categoryRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /** Proxies to {@link GetCategoriesListInteractor#GetCategoriesListInteractor(ICategoryRepository,IThreadExecutor, IPostExecutionThread)}. */
  public static GetCategoriesListInteractor newGetCategoriesListInteractor(
      ICategoryRepository categoryRepository,
      IThreadExecutor threadExecutor,
      IPostExecutionThread postExecutionThread) {
    return new GetCategoriesListInteractor(categoryRepository, threadExecutor, postExecutionThread);
  }
}
