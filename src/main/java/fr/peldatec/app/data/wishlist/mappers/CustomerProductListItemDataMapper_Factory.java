/*
 * Lets Dagger create CustomerProductListItemDataMapper objects: the factory keeps a provider of
 * ProductEntityDataMapper, get fetches one from it and constructs a mapper, and the two static
 * methods build either a factory from a provider or a mapper from a ready instance.
 */
package fr.peldatec.app.data.wishlist.mappers;

import dagger.internal.Factory;

import fr.peldatec.app.data.product.mappers.ProductEntityDataMapper;

import javax.inject.Provider;

public final class CustomerProductListItemDataMapper_Factory 
implements Factory<CustomerProductListItemDataMapper> {
  private final Provider<ProductEntityDataMapper> productEntityDataMapperProvider;
  
  public CustomerProductListItemDataMapper_Factory(
      Provider<ProductEntityDataMapper> productEntityDataMapperProvider) {  
    this.productEntityDataMapperProvider = productEntityDataMapperProvider;
  }

  @Override
  public CustomerProductListItemDataMapper get() {  
    // Every call returns a new mapper; whether the product mapper inside is shared depends on the
    // provider.
    return new CustomerProductListItemDataMapper(productEntityDataMapperProvider.get());
  }

  public static CustomerProductListItemDataMapper_Factory create(
      Provider<ProductEntityDataMapper> productEntityDataMapperProvider) {    
    return new CustomerProductListItemDataMapper_Factory(productEntityDataMapperProvider);
  }

  /**
   * Proxies {@link CustomerProductListItemDataMapper#CustomerProductListItemDataMapper(ProductEntityDataMapper)}.
   */
  public static CustomerProductListItemDataMapper newCustomerProductListItemDataMapper(
      ProductEntityDataMapper pProductEntityDataMapper) {  
    return new CustomerProductListItemDataMapper(pProductEntityDataMapper);
  }
}
