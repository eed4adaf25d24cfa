/*
 * Supplies NetworkWishlistDataStore objects for Dagger from three providers: the REST client, the
 * result mapper and the item mapper. get() resolves each provider at that moment and passes the
 * values to the constructor in its parameter order, constructing a new store on every call.
 * Sharing one instance, as the singleton annotation on the store asks, therefore depends on how
 * this factory is used.
 */
package fr.peldatec.app.data.wishlist.repositories.datasource;

import dagger.internal.Factory;

import fr.peldatec.app.data.common.network.RestAPI;
import fr.peldatec.app.data.wishlist.mappers.CustomerProductListItemDataMapper;
import fr.peldatec.app.data.wishlist.mappers.CustomerProductListItemResultDataMapper;

import javax.inject.Provider;

public final class NetworkWishlistDataStore_Factory
    implements Factory<NetworkWishlistDataStore> {
  /**
   * Providers are held instead of values, so nothing is resolved until get() runs.
   */
  private final Provider<RestAPI> restAPIProvider;

  private final Provider<CustomerProductListItemResultDataMapper> productListItemResultDataMapperProvider;

  private final Provider<CustomerProductListItemDataMapper> customerProductListItemDataMapperProvider;

  public NetworkWishlistDataStore_Factory(
      Provider<RestAPI> restAPIProvider,
      Provider<CustomerProductListItemResultDataMapper> productListItemResultDataMapperProvider,
      Provider<CustomerProductListItemDataMapper> customerProductListItemDataMapperProvider) {
    this.restAPIProvider = restAPIProvider;
    this.productListItemResultDataMapperProvider = productListItemResultDataMapperProvider;
    this.customerProductListItemDataMapperProvider = customerProductListItemDataMapperProvider;
  }

  @Override
  public NetworkWishlistDataStore get() {
    // Argument order must match the store constructor: REST client, result mapper, then item
    // mapper.
    return new NetworkWishlistDataStore(
        restAPIProvider.get(),
        productListItemResultDataMapperProvider.get(),
        customerProductListItemDataMapperProvider.get());
  }

  public static NetworkWishlistDataStore_Factory create(
      Provider<RestAPI> restAPIProvider,
      Provider<CustomerProductListItemResultDataMapper> productListItemResultDataMapperProvider,
      Provider<CustomerProductListItemDataMapper> customerProductListItemDataMapperProvider) {
    // Only wraps the providers; no dependency is resolved here.
    return new NetworkWishlistDataStore_Factory(
        restAPIProvider,
        productListItemResultDataMapperProvider,
        customerProductListItemDataMapperProvider);
  }

  /** Proxies {@link NetworkWishlistDataStore#NetworkWishlistDataStore(RestAPI, CustomerProductListItemResultDataMapper, CustomerProductListItemDataMapper)}. */
  public static NetworkWishlistDataStore newNetworkWishlistDataStore(
      RestAPI restAPI,
      CustomerProductListItemResultDataMapper customerProductListItemResultDataMapper,
      CustomerProductListItemDataMapper customerProductListItemDataMapper) {
    // Builds from dependencies that are already at hand, bypassing the providers and any scoping
    // they would apply.
    return new NetworkWishlistDataStore(
        restAPI,
        customerProductListItemResultDataMapper,
        customerProductListItemDataMapper);
  }
}
