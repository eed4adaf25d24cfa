/*
 * Creates CustomerProductListItemResultDataMapper objects for Dagger from a provider of
 * CustomerProductListItemDataMapper. get asks the provider for an item mapper each time and passes
 * it to the constructor. create wraps a provider in a new factory, and
 * newCustomerProductListItemResultDataMapper constructs directly from a given item mapper.
 */
package fr.peldatec.app.data.wishlist.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerProductListItemResultDataMapper_Factory 
implements Factory<CustomerProductListItemResultDataMapper> {
  private final Provider<CustomerProductListItemDataMapper> productListItemDataMapperProvider;
  
  public CustomerProductListItemResultDataMapper_Factory(
      Provider<CustomerProductListItemDataMapper> productListItemDataMapperProvider) {  
    this.productListItemDataMapperProvider = productListItemDataMapperProvider;
  }

  @Override
  public CustomerProductListItemResultDataMapper get() {  
    // A new result mapper is made on every call, and so may its item mapper if the provider builds
    // one per request.
    return new CustomerProductListItemResultDataMapper(productListItemDataMapperProvider.get());
  }

  public static CustomerProductListItemResultDataMapper_Factory create(
      Provider<CustomerProductListItemDataMapper> productListItemDataMapperProvider) {    
    return new CustomerProductListItemResultDataMapper_Factory(productListItemDataMapperProvider);
  }

  /**
   * Proxies {@link CustomerProductListItemResultDataMapper#CustomerProductListItemResultDataMapper(CustomerProductListItemDataMapper)}.
   */
  public static CustomerProductListItemResultDataMapper newCustomerProductListItemResultDataMapper(
      CustomerProductListItemDataMapper pProductListItemDataMapper) {  
    return new CustomerProductListItemResultDataMapper(pProductListItemDataMapper);
  }
}
