/*
 * Provides DWCustomerProductListItemEntityDataMapper to Dagger. The stored provider yields a
 * ProductEntityDataMapper on each get, which goes straight to the mapper's constructor. create
 * builds a factory around a provider, and newDWCustomerProductListItemEntityDataMapper builds the
 * mapper from an instance already at hand.
 */
package fr.peldatec.app.data.wishlist.mappers;

import dagger.internal.Factory;

import fr.peldatec.app.data.product.mappers.ProductEntityDataMapper;

import javax.inject.Provider;

public final class DWCustomerProductListItemEntityDataMapper_Factory 
implements Factory<DWCustomerProductListItemEntityDataMapper> {
  private final Provider<ProductEntityDataMapper> productEntityDataMapperProvider;
  
  public DWCustomerProductListItemEntityDataMapper_Factory(
      Provider<ProductEntityDataMapper> productEntityDataMapperProvider) {  
    this.productEntityDataMapperProvider = productEntityDataMapperProvider;
  }

  @Override
  public DWCustomerProductListItemEntityDataMapper get() {  
    // Each call returns a separate mapper instance built with whatever the provider hands out at
    // that moment.
    return new DWCustomerProductListItemEntityDataMapper(productEntityDataMapperProvider.get());
  }

  public static DWCustomerProductListItemEntityDataMapper_Factory create(
      Provider<ProductEntityDataMapper> productEntityDataMapperProvider) {    
    return new DWCustomerProductListItemEntityDataMapper_Factory(productEntityDataMapperProvider);
  }

  /**
   * Proxies {@link DWCustomerProductListItemEntityDataMapper#DWCustomerProductListItemEntityDataMapper(ProductEntityDataMapper)}.
   */
  public static DWCustomerProductListItemEntityDataMapper newDWCustomerProductListItemEntityDataMapper(
      ProductEntityDataMapper pProductEntityDataMapper) {  
    return new DWCustomerProductListItemEntityDataMapper(pProductEntityDataMapper);
  }
}
