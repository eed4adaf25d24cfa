/*
 * Dagger factory for GetHomeContentSlotInteractor: create stores three providers, get pulls a
 * value from each and builds a new interactor, and the static new method builds one from instances
 * already at hand.
 */
package fr.peldatec.app.domain.home.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.content.repositories.IContentRepository;

import javax.inject.Provider;

public final class GetHomeContentSlotInteractor_Factory implements Factory<GetHomeContentSlotInteractor> {
  private final Provider<IThreadExecutor> threadExecutorProvider;

  private final Provider<IPostExecutionThread> postExecutionThreadProvider;

  private final Provider<IContentRepository> contentRepositoryProvider;

  /**
   * Providers are kept as given and only read in get, so dependencies are resolved when an
   * interactor is built, not when the factory is made.
   */
  public GetHomeContentSlotInteractor_Factory(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<IContentRepository> contentRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  /**
   * Provider calls follow the constructor order: thread executor, post-execution thread, content
   * repository; swapping them would not compile since the types differ.
   */
  @Override
  public GetHomeContentSlotInteractor get() {
    return new GetHomeContentSlotInteractor(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        contentRepositoryProvider.get());
  }

  public static GetHomeContentSlotInteractor_Factory create(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<IContentRepository> contentRepositoryProvider) {
    return new GetHomeContentSlotInteractor_Factory(
        threadExecutorProvider, postExecutionThreadProvider, contentRepositoryProvider);
  }

  /** Proxies {@link GetHomeContentSlotInteractor#GetHomeContentSlotInteractor} injection. */
  public static GetHomeContentSlotInteractor newGetHomeContentSlotInteractor(
      IThreadExecutor threadExecutor,
      IPostExecutionThread postExecutionThread,
      IContentRepository contentRepository) {
    // Bypasses providers entirely; each call yields a separate interactor.
    return new GetHomeContentSlotInteractor(
        threadExecutor, postExecutionThread, contentRepository);
  }
}
