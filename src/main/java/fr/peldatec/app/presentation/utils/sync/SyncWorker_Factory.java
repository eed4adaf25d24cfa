/*
 * Creates SyncWorker objects for Dagger by holding one Provider per constructor argument. get()
 * pulls a value from each provider and passes the values to the SyncWorker constructor in a fixed
 * order. create() only wraps the providers without resolving anything, while newSyncWorker() skips
 * providers entirely and takes dependencies that are already built.
 */
package fr.peldatec.app.presentation.utils.sync;

import dagger.internal.Factory;

import fr.peldatec.app.domain.basket.interactors.BasketInteractor;
import fr.peldatec.app.domain.customers.interactors.UserSpecificInteractor;
import fr.peldatec.app.domain.wishlist.interactors.GetWishlistProductsInteractor;
import fr.peldatec.app.domain.wishlist.interactors.UpdateWishlistInteractor;

import javax.inject.Provider;

public final class SyncWorker_Factory implements Factory<SyncWorker> {
  /**
   * Each provider stays unresolved until get() runs, so the dependencies are looked up once per
   * SyncWorker built rather than once when the factory is created.
   */
  private final Provider<TaskEngine> taskEngineProvider;

  private final Provider<BasketInteractor> basketInteractorProvider;

  private final Provider<UpdateWishlistInteractor> updateWishlistInteractorProvider;

  private final Provider<UserSpecificInteractor> userSpecificInteractorProvider;

  private final Provider<GetWishlistProductsInteractor> getWishlistProductsInteractorProvider;

  public SyncWorker_Factory(Provider<TaskEngine> taskEngineProvider,
      Provider<BasketInteractor> basketInteractorProvider,
      Provider<UpdateWishlistInteractor> updateWishlistInteractorProvider,
      Provider<UserSpecificInteractor> userSpecificInteractorProvider,
      Provider<GetWishlistProductsInteractor> getWishlistProductsInteractorProvider) {
    this.taskEngineProvider = taskEngineProvider;
    this.basketInteractorProvider = basketInteractorProvider;
    this.updateWishlistInteractorProvider = updateWishlistInteractorProvider;
    this.userSpecificInteractorProvider = userSpecificInteractorProvider;
    this.getWishlistProductsInteractorProvider = getWishlistProductsInteractorProvider;
  }

  @Override
  public SyncWorker get() {
    // Every call asks each of the five providers for a value, so whether two SyncWorkers share a
    // TaskEngine or an interactor depends on how those providers are bound, not on this factory.
    return new SyncWorker(taskEngineProvider.get(), basketInteractorProvider.get(), updateWishlistInteractorProvider.get(), userSpecificInteractorProvider.get(), getWishlistProductsInteractorProvider.get());
  }

  public static SyncWorker_Factory create(Provider<TaskEngine> taskEngineProvider,
      Provider<BasketInteractor> basketInteractorProvider,
      Provider<UpdateWishlistInteractor> updateWishlistInteractorProvider,
      Provider<UserSpecificInteractor> userSpecificInteractorProvider,
      Provider<GetWishlistProductsInteractor> getWishlistProductsInteractorProvider) {
    return new SyncWorker_Factory(taskEngineProvider, basketInteractorProvider, updateWishlistInteractorProvider, userSpecificInteractorProvider, getWishlistProductsInteractorProvider);
  }

  /**
   * Builds a SyncWorker straight from instances the caller has already resolved, with the
   * arguments in the same order that get() uses.
   */
  public static SyncWorker newSyncWorker(TaskEngine taskEngine, BasketInteractor basketInteractor,
      UpdateWishlistInteractor updateWishlistInteractor,
      UserSpecificInteractor userSpecificInteractor,
      GetWishlistProductsInteractor getWishlistProductsInteractor) {
    return new SyncWorker(taskEngine, basketInteractor, updateWishlistInteractor, userSpecificInteractor, getWishlistProductsInteractor);
  }
}
