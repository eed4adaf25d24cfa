/*
 * Supplies SkuAttributesProductSoClozEntityDataMapper instances for injection. It keeps a Provider
 * for the key-value mapper, and each get() builds a new attributes mapper around that provider's
 * current result. The static create produces a new factory per call. The static new... method
 * builds a mapper directly from a key-value mapper the caller supplies.
 */
package fr.peldatec.app.data.socloz.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkuAttributesProductSoClozEntityDataMapper_Factory implements Factory<SkuAttributesProductSoClozEntityDataMapper> {
  /**
   * The provider is read on every get(), so its scoping decides whether mappers share a key-value
   * mapper.
   */
  private final Provider<StringKeyValueSoClozEntityDataMapper> stringKeyValueSoClozEntityDataMapperProvider;

  public SkuAttributesProductSoClozEntityDataMapper_Factory(Provider<StringKeyValueSoClozEntityDataMapper> stringKeyValueSoClozEntityDataMapperProvider) {
    this.stringKeyValueSoClozEntityDataMapperProvider = stringKeyValueSoClozEntityDataMapperProvider;
  }

  @Override
  public SkuAttributesProductSoClozEntityDataMapper get() {
    // No instance is cached; repeated calls return distinct mappers.
    return new SkuAttributesProductSoClozEntityDataMapper(stringKeyValueSoClozEntityDataMapperProvider.get());
  }

  public static SkuAttributesProductSoClozEntityDataMapper_Factory create(Provider<StringKeyValueSoClozEntityDataMapper> stringKeyValueSoClozEntityDataMapperProvider) {
    return new SkuAttributesProductSoClozEntityDataMapper_Factory(stringKeyValueSoClozEntityDataMapperProvider);
  }

  public static SkuAttributesProductSoClozEntityDataMapper newSkuAttributesProductSoClozEntityDataMapper(StringKeyValueSoClozEntityDataMapper stringKeyValueSoClozEntityDataMapper) {
    return new SkuAttributesProductSoClozEntityDataMapper(stringKeyValueSoClozEntityDataMapper);
  }
}
