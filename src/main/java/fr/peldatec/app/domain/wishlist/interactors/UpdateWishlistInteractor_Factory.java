/*
 * Dagger factory for UpdateWishlistInteractor that keeps one provider per constructor argument. On
 * each get() it asks every provider for a value and builds a new interactor from them, so calls
 * share no instance. The static create method only wraps the providers, and
 * newUpdateWishlistInteractor builds an interactor directly from ready values.
 */
package fr.peldatec.app.domain.wishlist.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.wishlist.repositories.IWishlistRepository;

import javax.inject.Provider;

public final class UpdateWishlistInteractor_Factory implements Factory<UpdateWishlistInteractor> {

  private final Provider<IThreadExecutor> threadExecutorProvider;
  private final Provider<IPostExecutionThread> postExecutionThreadProvider;
  private final Provider<IWishlistRepository> wishlistRepositoryProvider;

  public UpdateWishlistInteractor_Factory(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<IWishlistRepository> wishlistRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.wishlistRepositoryProvider = wishlistRepositoryProvider;
  }

  /**
   * Provider values are read on each call, in the constructor's argument order: thread executor,
   * post-execution thread, repository.
   */
  @Override
  public UpdateWishlistInteractor get() {
    return new UpdateWishlistInteractor(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        wishlistRepositoryProvider.get());
  }

  /**
   * Stores the providers only; nothing is resolved until get() is called.
   */
  public static UpdateWishlistInteractor_Factory create(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<IWishlistRepository> wishlistRepositoryProvider) {
    return new UpdateWishlistInteractor_Factory(
        threadExecutorProvider, postExecutionThreadProvider, wishlistRepositoryProvider);
  }

  /** Proxies {@link UpdateWishlistInteractor#UpdateWishlistInteractor} */
  public static UpdateWishlistInteractor newUpdateWishlistInteractor(
      IThreadExecutor threadExecutor,
      IPostExecutionThread postExecutionThread,
      IWishlistRepository preferenceRepository) {
    // The repository is passed through as the constructor's preferenceRepository argument.
    return new UpdateWishlistInteractor(threadExecutor, postExecutionThread, preferenceRepository);
  }
}
