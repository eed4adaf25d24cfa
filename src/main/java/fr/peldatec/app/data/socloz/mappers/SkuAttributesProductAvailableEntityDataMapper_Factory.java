/*
 * Supplies SkuAttributesProductAvailableEntityDataMapper instances for injection. It holds a
 * Provider for the value mapper and, on each get(), builds a new attributes mapper from whatever
 * that provider returns at that moment. The static create wraps a provider in a fresh factory. The
 * static new... method takes an already obtained value mapper and skips the provider.
 */
package fr.peldatec.app.data.socloz.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkuAttributesProductAvailableEntityDataMapper_Factory implements Factory<SkuAttributesProductAvailableEntityDataMapper> {
  /**
   * This provider is queried per get() call, not once at construction.
   */
  private final Provider<SkuAttributeValueEntityDataMapper> skuAttributeValueEntityDataMapperProvider;

  public SkuAttributesProductAvailableEntityDataMapper_Factory(Provider<SkuAttributeValueEntityDataMapper> skuAttributeValueEntityDataMapperProvider) {
    this.skuAttributeValueEntityDataMapperProvider = skuAttributeValueEntityDataMapperProvider;
  }

  @Override
  public SkuAttributesProductAvailableEntityDataMapper get() {
    // Each call yields a new mapper even when the provider returns the same value mapper.
    return new SkuAttributesProductAvailableEntityDataMapper(skuAttributeValueEntityDataMapperProvider.get());
  }

  public static SkuAttributesProductAvailableEntityDataMapper_Factory create(Provider<SkuAttributeValueEntityDataMapper> skuAttributeValueEntityDataMapperProvider) {
    return new SkuAttributesProductAvailableEntityDataMapper_Factory(skuAttributeValueEntityDataMapperProvider);
  }

  public static SkuAttributesProductAvailableEntityDataMapper newSkuAttributesProductAvailableEntityDataMapper(SkuAttributeValueEntityDataMapper skuAttributeValueEntityDataMapper) {
    return new SkuAttributesProductAvailableEntityDataMapper(skuAttributeValueEntityDataMapper);
  }
}
