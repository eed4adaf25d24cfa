/*
 * Dagger factory for GetCouponsInteractor, which holds providers for the thread executor, the
 * post-execution thread and the content repository. get resolves all three and builds a new
 * interactor on every call. create is the static way to build this factory.
 * newGetCouponsInteractor calls the constructor directly with resolved values and skips the
 * providers.
 */
package fr.peldatec.app.domain.customers.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.content.repositories.IContentRepository;

import javax.inject.Provider;

public final class GetCouponsInteractor_Factory implements Factory<GetCouponsInteractor> {
  private final Provider<IThreadExecutor> threadExecutorProvider;

  private final Provider<IPostExecutionThread> postExecutionThreadProvider;

  private final Provider<IContentRepository> contentRepositoryProvider;

  public GetCouponsInteractor_Factory(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<IContentRepository> contentRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override
  public GetCouponsInteractor get() {
    // The third provider supplies the content repository rather than the customers repository used
    // by the sibling interactors, matching this constructor's parameter type.
    return new GetCouponsInteractor(threadExecutorProvider.get(), postExecutionThreadProvider.get(), contentRepositoryProvider.get());
  }

  public static GetCouponsInteractor_Factory create(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<IContentRepository> contentRepositoryProvider) {
    return new GetCouponsInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, contentRepositoryProvider);
  }

  /** Proxies {@link GetCouponsInteractor#GetCouponsInteractor} */
  public static GetCouponsInteractor newGetCouponsInteractor(IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread, IContentRepository contentRepository) {
    // Builds the interactor from values already in hand, with no provider calls, and returns a
    // separate instance each time.
    return new GetCouponsInteractor(threadExecutor, postExecutionThread, contentRepository);
  }
}
