/*
 * Dagger factory that assembles GetInfoAvailabilityProductResponseEntityDataMapper from four
 * injected Providers, one per sub-mapper. The factory stores the Providers rather than mapper
 * instances and resolves them only when get() is called, so each get() asks every Provider afresh
 * and builds a new response mapper from what they return. The static create() wraps a set of
 * Providers in a new factory, while the static new method skips Providers and takes ready mapper
 * instances.
 */
package fr.peldatec.app.data.socloz.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInfoAvailabilityProductResponseEntityDataMapper_Factory implements Factory<GetInfoAvailabilityProductResponseEntityDataMapper> {
  /**
   * The Providers are held unresolved, so dependencies are looked up at each get() call and not
   * when the factory is constructed.
   */
  private final Provider<ProductAvailableEntityDataMapper> productAvailableEntityDataMapperProvider;
  private final Provider<SkuAttributesProductAvailableEntityDataMapper> skuAttributesProductAvailableEntityDataMapperProvider;
  private final Provider<SkuProductAvailableEntityDataMapper> skuProductAvailableEntityDataMapperProvider;
  private final Provider<StoreProductAvailableEntityDataMapper> storeProductAvailableEntityDataMapperProvider;

  public GetInfoAvailabilityProductResponseEntityDataMapper_Factory(Provider<ProductAvailableEntityDataMapper> productAvailableEntityDataMapperProvider, Provider<SkuAttributesProductAvailableEntityDataMapper> skuAttributesProductAvailableEntityDataMapperProvider, Provider<SkuProductAvailableEntityDataMapper> skuProductAvailableEntityDataMapperProvider, Provider<StoreProductAvailableEntityDataMapper> storeProductAvailableEntityDataMapperProvider) {  
    this.productAvailableEntityDataMapperProvider = productAvailableEntityDataMapperProvider;
    this.skuAttributesProductAvailableEntityDataMapperProvider = skuAttributesProductAvailableEntityDataMapperProvider;
    this.skuProductAvailableEntityDataMapperProvider = skuProductAvailableEntityDataMapperProvider;
    this.storeProductAvailableEntityDataMapperProvider = storeProductAvailableEntityDataMapperProvider;
  }

  @Override
  public GetInfoAvailabilityProductResponseEntityDataMapper get() {  
    // The four Providers are queried in constructor-argument order; whether the sub-mappers are
    // shared or fresh depends on how each Provider is scoped.
    return new GetInfoAvailabilityProductResponseEntityDataMapper(productAvailableEntityDataMapperProvider.get(), skuAttributesProductAvailableEntityDataMapperProvider.get(), skuProductAvailableEntityDataMapperProvider.get(), storeProductAvailableEntityDataMapperProvider.get());
  }

  public static GetInfoAvailabilityProductResponseEntityDataMapper_Factory create(Provider<ProductAvailableEntityDataMapper> productAvailableEntityDataMapperProvider, Provider<SkuAttributesProductAvailableEntityDataMapper> skuAttributesProductAvailableEntityDataMapperProvider, Provider<SkuProductAvailableEntityDataMapper> skuProductAvailableEntityDataMapperProvider, Provider<StoreProductAvailableEntityDataMapper> storeProductAvailableEntityDataMapperProvider) {  
    // Unlike the no-dependency factories, create() builds a new factory each time because it
    // captures the given Providers.
    return new GetInfoAvailabilityProductResponseEntityDataMapper_Factory(productAvailableEntityDataMapperProvider, skuAttributesProductAvailableEntityDataMapperProvider, skuProductAvailableEntityDataMapperProvider, storeProductAvailableEntityDataMapperProvider);
  }

  public static GetInfoAvailabilityProductResponseEntityDataMapper newGetInfoAvailabilityProductResponseEntityDataMapper(ProductAvailableEntityDataMapper productAvailableEntityDataMapper, SkuAttributesProductAvailableEntityDataMapper skuAttributesProductAvailableEntityDataMapper, SkuProductAvailableEntityDataMapper skuProductAvailableEntityDataMapper, StoreProductAvailableEntityDataMapper storeProductAvailableEntityDataMapper) {  
    // Direct construction path for callers that already hold the four mappers; no Provider is
    // involved.
    return new GetInfoAvailabilityProductResponseEntityDataMapper(productAvailableEntityDataMapper, skuAttributesProductAvailableEntityDataMapper, skuProductAvailableEntityDataMapper, storeProductAvailableEntityDataMapper);
  }
}
