/*
 * Builds GetInspirationTileInteractor instances for the dependency-injection graph. The
 * constructor keeps three providers for the thread executor, the post-execution thread and the
 * content repository. get() resolves all three each time it runs, and the static helpers either
 * wrap the providers in a factory or construct the interactor directly from resolved values.
 */
package fr.peldatec.app.domain.inspiration.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.content.repositories.IContentRepository;

import javax.inject.Provider;

public final class GetInspirationTileInteractor_Factory
    implements Factory<GetInspirationTileInteractor> {
  /**
   * Kept as providers so that resolution is deferred to each get() call.
   */
  private final Provider<IThreadExecutor> threadExecutorProvider;

  private final Provider<IPostExecutionThread> postExecutionThreadProvider;

  private final Provider<IContentRepository> contentRepositoryProvider;

  public GetInspirationTileInteractor_Factory(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<IContentRepository> contentRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  /**
   * Returns a new interactor on each call. Any sharing of the executor, thread or repository comes
   * from the providers, not from this factory.
   */
  @Override
  public GetInspirationTileInteractor get() {
    return new GetInspirationTileInteractor(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        contentRepositoryProvider.get());
  }

  /**
   * Static creation path that is equivalent to the constructor and takes the same three providers.
   */
  public static GetInspirationTileInteractor_Factory create(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<IContentRepository> contentRepositoryProvider) {
    return new GetInspirationTileInteractor_Factory(
        threadExecutorProvider, postExecutionThreadProvider, contentRepositoryProvider);
  }

  /**
   * Bypasses the providers entirely and passes the given instances directly to the interactor
   * constructor.
   */
  public static GetInspirationTileInteractor newGetInspirationTileInteractor(
      IThreadExecutor threadExecutor,
      IPostExecutionThread postExecutionThread,
      IContentRepository contentRepository) {
    return new GetInspirationTileInteractor(
        threadExecutor, postExecutionThread, contentRepository);
  }
}
