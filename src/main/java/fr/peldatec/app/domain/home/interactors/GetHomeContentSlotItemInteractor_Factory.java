/*
 * Dagger factory for GetHomeContentSlotItemInteractor: create captures three providers, get
 * resolves each and calls the constructor, and the static new method builds from given instances
 * without providers.
 */
package fr.peldatec.app.domain.home.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.content.repositories.IContentRepository;

import javax.inject.Provider;

public final class GetHomeContentSlotItemInteractor_Factory implements Factory<GetHomeContentSlotItemInteractor> {
  private final Provider<IThreadExecutor> threadExecutorProvider;

  private final Provider<IPostExecutionThread> postExecutionThreadProvider;

  private final Provider<IContentRepository> contentRepositoryProvider;

  /**
   * Holds the providers without calling them; nothing is resolved until get runs.
   */
  public GetHomeContentSlotItemInteractor_Factory(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<IContentRepository> contentRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  /**
   * Produces a new interactor on each call, with executors first and repository last to match the
   * constructor; the interactor still needs setParameters before its observable is built.
   */
  @Override
  public GetHomeContentSlotItemInteractor get() {
    return new GetHomeContentSlotItemInteractor(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        contentRepositoryProvider.get());
  }

  /**
   * Static entry point with the same effect as the public constructor, taking providers in the
   * same order.
   */
  public static GetHomeContentSlotItemInteractor_Factory create(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<IContentRepository> contentRepositoryProvider) {
    return new GetHomeContentSlotItemInteractor_Factory(
        threadExecutorProvider, postExecutionThreadProvider, contentRepositoryProvider);
  }

  /**
   * Proxies {@link GetHomeContentSlotItemInteractor#GetHomeContentSlotItemInteractor} injection.
   */
  public static GetHomeContentSlotItemInteractor newGetHomeContentSlotItemInteractor(
      IThreadExecutor threadExecutor,
      IPostExecutionThread postExecutionThread,
      IContentRepository contentRepository) {
    // Separate instance per call; the caller owns the dependencies it passes.
    return new GetHomeContentSlotItemInteractor(
        threadExecutor, postExecutionThread, contentRepository);
  }
}
