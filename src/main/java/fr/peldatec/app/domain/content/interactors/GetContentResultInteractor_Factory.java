/*
 * Dagger Factory for GetContentResultInteractor, holding one provider per constructor argument.
 * Each get() resolves all three providers and returns a new interactor. The static create method
 * wraps providers without resolving them. newGetContentResultInteractor takes ready dependencies
 * and skips the providers; both paths reach the protected constructor from the same package.
 */
package fr.peldatec.app.domain.content.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.content.repositories.IContentRepository;

import javax.inject.Provider;

public final class GetContentResultInteractor_Factory implements Factory<GetContentResultInteractor> {
  private final Provider<IThreadExecutor> threadExecutorProvider;
  private final Provider<IPostExecutionThread> postExecutionThreadProvider;
  private final Provider<IContentRepository> contentRepositoryProvider;

  public GetContentResultInteractor_Factory(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<IContentRepository> contentRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  /**
   * Each call yields a new interactor, so ids set on one instance are never seen by another.
   */
  @Override
  public GetContentResultInteractor get() {
    return new GetContentResultInteractor(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), contentRepositoryProvider.get());
  }

  public static GetContentResultInteractor_Factory create(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<IContentRepository> contentRepositoryProvider) {
    return new GetContentResultInteractor_Factory(
        threadExecutorProvider, postExecutionThreadProvider, contentRepositoryProvider);
  }

  /**
   * Builds directly from already resolved dependencies, with no provider lookups.
   */
  public static GetContentResultInteractor newGetContentResultInteractor(IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread, IContentRepository contentRepository) {
    return new GetContentResultInteractor(threadExecutor, postExecutionThread, contentRepository);
  }
}
