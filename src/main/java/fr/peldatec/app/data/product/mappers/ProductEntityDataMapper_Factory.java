/*
 * Supplies ProductEntityDataMapper instances for dependency injection: get draws a
 * VariationAttributeEntityDataMapper from the stored provider and passes it to the constructor,
 * while the static helpers build either the factory from a provider or a mapper straight from a
 * ready dependency.
 */
package fr.peldatec.app.data.product.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductEntityDataMapper_Factory implements Factory<ProductEntityDataMapper> {
  private final Provider<VariationAttributeEntityDataMapper>
      variationAttributeEntityDataMapperProvider;

  public ProductEntityDataMapper_Factory(
      Provider<VariationAttributeEntityDataMapper> variationAttributeEntityDataMapperProvider) {
    this.variationAttributeEntityDataMapperProvider = variationAttributeEntityDataMapperProvider;
  }

  @Override
  public ProductEntityDataMapper get() {
    // Nothing is cached here; each call constructs a new mapper.
    return new ProductEntityDataMapper(variationAttributeEntityDataMapperProvider.get());
  }

  public static ProductEntityDataMapper_Factory create(
      Provider<VariationAttributeEntityDataMapper> variationAttributeEntityDataMapperProvider) {
    return new ProductEntityDataMapper_Factory(variationAttributeEntityDataMapperProvider);
  }

  public static ProductEntityDataMapper newProductEntityDataMapper(
      VariationAttributeEntityDataMapper variationAttributeEntityDataMapper) {
    return new ProductEntityDataMapper(variationAttributeEntityDataMapper);
  }
}
