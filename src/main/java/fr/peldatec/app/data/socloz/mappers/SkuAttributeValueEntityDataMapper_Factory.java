/*
 * Builds SkuAttributeValueEntityDataMapper instances for Dagger from three Providers, one each for
 * the price, sale price and services mappers. Each get() call resolves all three Providers in
 * constructor order and constructs a new mapper from them. create() builds the factory from the
 * Providers, and the static helper builds a mapper directly from dependencies that are ready.
 */
package fr.peldatec.app.data.socloz.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkuAttributeValueEntityDataMapper_Factory implements Factory<SkuAttributeValueEntityDataMapper> {
  /**
   * The three Provider fields are stored in the same order as the mapper's constructor parameters,
   * which get() relies on when passing them along.
   */
  private final Provider<SkuAttributePriceEntityDataMapper> skuAttributePriceEntityDataMapperProvider;
  private final Provider<SkuAttributeSalePriceEntityDataMapper> skuAttributeSalePriceEntityDataMapperProvider;
  private final Provider<SkuAttributeValueServicesEntityDataMapper> skuAttributeValueServicesEntityDataMapperProvider;

  public SkuAttributeValueEntityDataMapper_Factory(Provider<SkuAttributePriceEntityDataMapper> skuAttributePriceEntityDataMapperProvider, Provider<SkuAttributeSalePriceEntityDataMapper> skuAttributeSalePriceEntityDataMapperProvider, Provider<SkuAttributeValueServicesEntityDataMapper> skuAttributeValueServicesEntityDataMapperProvider) {  
    this.skuAttributePriceEntityDataMapperProvider = skuAttributePriceEntityDataMapperProvider;
    this.skuAttributeSalePriceEntityDataMapperProvider = skuAttributeSalePriceEntityDataMapperProvider;
    this.skuAttributeValueServicesEntityDataMapperProvider = skuAttributeValueServicesEntityDataMapperProvider;
  }

  @Override public SkuAttributeValueEntityDataMapper get() {  
    // Each Provider is asked for a value on every call, so the mapper's sub-mappers are only as
    // shared as the Provider bindings make them.
    return new SkuAttributeValueEntityDataMapper(skuAttributePriceEntityDataMapperProvider.get(), skuAttributeSalePriceEntityDataMapperProvider.get(), skuAttributeValueServicesEntityDataMapperProvider.get());
  }

  public static SkuAttributeValueEntityDataMapper_Factory create(Provider<SkuAttributePriceEntityDataMapper> skuAttributePriceEntityDataMapperProvider, Provider<SkuAttributeSalePriceEntityDataMapper> skuAttributeSalePriceEntityDataMapperProvider, Provider<SkuAttributeValueServicesEntityDataMapper> skuAttributeValueServicesEntityDataMapperProvider) {  
    return new SkuAttributeValueEntityDataMapper_Factory(skuAttributePriceEntityDataMapperProvider, skuAttributeSalePriceEntityDataMapperProvider, skuAttributeValueServicesEntityDataMapperProvider);
  }

  /** This method simply proxies to {@code new SkuAttributeValueEntityDataMapper(...)}. */
  public static SkuAttributeValueEntityDataMapper newSkuAttributeValueEntityDataMapper(SkuAttributePriceEntityDataMapper skuAttributePriceEntityDataMapper, SkuAttributeSalePriceEntityDataMapper skuAttributeSalePriceEntityDataMapper, SkuAttributeValueServicesEntityDataMapper skuAttributeValueServicesEntityDataMapper) {  
    // Parameter order here must follow the mapper constructor exactly: price mapper, sale price
    // mapper, services mapper.
    return new SkuAttributeValueEntityDataMapper(skuAttributePriceEntityDataMapper, skuAttributeSalePriceEntityDataMapper, skuAttributeValueServicesEntityDataMapper);
  }
}
