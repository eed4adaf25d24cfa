/*
 * Dagger Factory that builds a UserSpecificInteractor from six providers. Each get() call asks
 * every provider once, in constructor order, and passes the results to the constructor. Whether
 * instances are shared or new depends on the bindings behind the providers. create wraps the
 * providers in a factory, and newUserSpecificInteractor builds an interactor directly from
 * instances that are already available.
 */
package fr.peldatec.app.domain.customers.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.domain.basket.interactors.BasketInteractor;
import fr.peldatec.app.domain.basket.repositories.IBasketRepository;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.customers.repositories.ICustomersRepository;
import fr.peldatec.app.domain.wishlist.interactors.GetWishlistProductsInteractor;

import javax.inject.Provider;

public final class UserSpecificInteractor_Factory implements Factory<UserSpecificInteractor> {
  /**
   * Each provider field matches one constructor parameter of UserSpecificInteractor, in the same
   * order.
   */
  private final Provider<IThreadExecutor> threadExecutorProvider;

  private final Provider<IPostExecutionThread> postExecutionThreadProvider;

  private final Provider<ICustomersRepository> userRepositoryProvider;

  private final Provider<IBasketRepository> basketRepositoryProvider;

  private final Provider<GetWishlistProductsInteractor> getWishlistProductsInteractorProvider;

  private final Provider<BasketInteractor> basketInteractorProvider;

  public UserSpecificInteractor_Factory(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<ICustomersRepository> userRepositoryProvider,
      Provider<IBasketRepository> basketRepositoryProvider,
      Provider<GetWishlistProductsInteractor> getWishlistProductsInteractorProvider,
      Provider<BasketInteractor> basketInteractorProvider) {  
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.getWishlistProductsInteractorProvider = getWishlistProductsInteractorProvider;
    this.basketInteractorProvider = basketInteractorProvider;
  }

  @Override
  public UserSpecificInteractor get() {  
    // Every call returns a new interactor. This matters because the interactor keeps per-login
    // state in its fields, which a shared instance would carry between callers.
    return new UserSpecificInteractor(
        threadExecutorProvider.get(), 
        postExecutionThreadProvider.get(), 
        userRepositoryProvider.get(), 
        basketRepositoryProvider.get(), 
        getWishlistProductsInteractorProvider.get(), 
        basketInteractorProvider.get());
  }

  /**
   * Static entry point equal to the constructor; the providers are stored, not called, until
   * get().
   */
  public static UserSpecificInteractor_Factory create(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<ICustomersRepository> userRepositoryProvider,
      Provider<IBasketRepository> basketRepositoryProvider,
      Provider<GetWishlistProductsInteractor> getWishlistProductsInteractorProvider,
      Provider<BasketInteractor> basketInteractorProvider) {  
    return new UserSpecificInteractor_Factory(
        threadExecutorProvider, 
        postExecutionThreadProvider, 
        userRepositoryProvider, 
        basketRepositoryProvider, 
        getWishlistProductsInteractorProvider, 
        basketInteractorProvider);
  }

  /**
   * Builds an interactor straight from ready instances, bypassing the providers.
   */
  public static UserSpecificInteractor newUserSpecificInteractor(
      IThreadExecutor threadExecutor,
      IPostExecutionThread postExecutionThread,
      ICustomersRepository userRepository,
      IBasketRepository basketRepository,
      GetWishlistProductsInteractor getWishlistProductsInteractor,
      BasketInteractor basketInteractor) {  
    return new UserSpecificInteractor(
        threadExecutor, 
        postExecutionThread, 
        userRepository, 
        basketRepository, 
        getWishlistProductsInteractor, 
        basketInteractor);
  }

}
