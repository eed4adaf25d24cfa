/*
 * Creates CustomersRepository instances for Dagger from four Providers, one for each constructor
 * argument. get() draws a value from every Provider at call time and builds a new repository, so
 * sharing of the data stores and repositories depends on how their Providers are scoped. create()
 * packs given Providers into a new factory, and newCustomersRepository builds directly from
 * instances already in hand.
 */
package fr.peldatec.app.data.customers.repositories;

import dagger.internal.Factory;

import fr.peldatec.app.data.customers.repositories.datasource.DatabaseCustomerDataStore;
import fr.peldatec.app.data.customers.repositories.datasource.NetworkCustomerDataStore;
import fr.peldatec.app.data.orders.repositories.OrdersRepository;
import fr.peldatec.app.data.wishlist.repositories.WishlistRepository;

import javax.inject.Provider;

public final class CustomersRepository_Factory implements Factory<CustomersRepository> {
  private final Provider<DatabaseCustomerDataStore> databaseCustomerDataStoreProvider;

  private final Provider<NetworkCustomerDataStore> networkCustomerDataStoreProvider;

  private final Provider<WishlistRepository> wishlistRepositoryProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  public CustomersRepository_Factory(
      Provider<DatabaseCustomerDataStore> databaseCustomerDataStoreProvider,
      Provider<NetworkCustomerDataStore> networkCustomerDataStoreProvider,
      Provider<WishlistRepository> wishlistRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider) {
    this.databaseCustomerDataStoreProvider = databaseCustomerDataStoreProvider;
    this.networkCustomerDataStoreProvider = networkCustomerDataStoreProvider;
    this.wishlistRepositoryProvider = wishlistRepositoryProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  @Override
  public CustomersRepository get() {
    // Arguments follow constructor order: database store, network store, wishlist repository, then
    // orders repository, with each Provider asked once per get() call.
    return new CustomersRepository(
        databaseCustomerDataStoreProvider.get(),
        networkCustomerDataStoreProvider.get(),
        wishlistRepositoryProvider.get(),
        ordersRepositoryProvider.get());
  }

  public static CustomersRepository_Factory create(
      Provider<DatabaseCustomerDataStore> databaseCustomerDataStoreProvider,
      Provider<NetworkCustomerDataStore> networkCustomerDataStoreProvider,
      Provider<WishlistRepository> wishlistRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider) {
    return new CustomersRepository_Factory(
        databaseCustomerDataStoreProvider,
        networkCustomerDataStoreProvider,
        wishlistRepositoryProvider,
        ordersRepositoryProvider);
  }

  /** Proxies {@link CustomersRepository#CustomersRepository(DatabaseCustomerDataStore, NetworkCustomerDataStore, WishlistRepository, OrdersRepository)}. */
  public static CustomersRepository newCustomersRepository(
      DatabaseCustomerDataStore databaseItemDataStore,
      NetworkCustomerDataStore networkItemDataStore,
      WishlistRepository wishlistRepository,
      OrdersRepository ordersRepository) {
    // Builds the repository directly with no Provider lookups, for callers that already hold all
    // four dependencies.
    return new CustomersRepository(
        databaseItemDataStore, networkItemDataStore, wishlistRepository, ordersRepository);
  }
}
