/*
 * Dagger Factory that builds GetContentInteractor instances from three providers, one per
 * constructor argument. Each call to get() asks every provider for a value and constructs a fresh
 * interactor, so each injection gets its own instance with its own id parameter. Whether the
 * dependencies themselves are shared depends on what the providers return.
 */
package fr.peldatec.app.domain.content.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.content.repositories.IContentRepository;

import javax.inject.Provider;

public final class GetContentInteractor_Factory implements Factory<GetContentInteractor> {
  private final Provider<IThreadExecutor> threadExecutorProvider;
  private final Provider<IPostExecutionThread> postExecutionThreadProvider;
  private final Provider<IContentRepository> contentRepositoryProvider;

  public GetContentInteractor_Factory(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<IContentRepository> contentRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override
  public GetContentInteractor get() {
    return new GetContentInteractor(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), contentRepositoryProvider.get());
  }

  /**
   * Wraps the providers without resolving them; nothing is fetched until get() is called.
   */
  public static GetContentInteractor_Factory create(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<IContentRepository> contentRepositoryProvider) {
    return new GetContentInteractor_Factory(
        threadExecutorProvider, postExecutionThreadProvider, contentRepositoryProvider);
  }

  /**
   * Builds an interactor directly from ready dependencies, bypassing the providers; being in the
   * same package lets it reach the protected constructor.
   */
  public static GetContentInteractor newGetContentInteractor(IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread, IContentRepository contentRepository) {
    return new GetContentInteractor(threadExecutor, postExecutionThread, contentRepository);
  }
}
