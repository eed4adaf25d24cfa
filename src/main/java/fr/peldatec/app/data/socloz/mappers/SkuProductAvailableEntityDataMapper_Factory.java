/*
 * Supplies SkuProductAvailableEntityDataMapper instances for dependency injection by holding one
 * Provider per sub-mapper the mapper needs. Each get() asks all four providers for their current
 * value and passes the results, in the constructor's order, into a new mapper. The static create
 * wraps four providers in a new factory. The static new... method takes sub-mappers the caller
 * already has and skips the providers entirely.
 */
package fr.peldatec.app.data.socloz.mappers;

import dagger.internal.Factory;

import fr.peldatec.app.data.socloz.entities.SkuInternalProductAvailableEntityDataMapper;

import javax.inject.Provider;

public final class SkuProductAvailableEntityDataMapper_Factory implements Factory<SkuProductAvailableEntityDataMapper> {
  /**
   * The four providers are stored in the same order as the mapper constructor's parameters, and
   * get() relies on that when it passes their results along.
   */
  private final Provider<SkuInternalProductAvailableEntityDataMapper> skuInternalProductAvailableEntityDataMapperProvider;

  private final Provider<SkuInternalPriceProductAvailableEntityDataMapper> skuInternalPriceProductAvailableEntityDataMapperProvider;

  private final Provider<SkuInternalSalePriceProductAvailableEntityDataMapper> skuInternalSalePriceProductAvailableEntityDataMapperProvider;

  private final Provider<ServicesSkuInternalProductAvailableEntityDataMapper> servicesSkuInternalProductAvailableEntityDataMapperProvider;

  /**
   * Only stores the providers; none of them is queried here, so building the factory creates no
   * sub-mappers.
   */
  public SkuProductAvailableEntityDataMapper_Factory(Provider<SkuInternalProductAvailableEntityDataMapper> skuInternalProductAvailableEntityDataMapperProvider, Provider<SkuInternalPriceProductAvailableEntityDataMapper> skuInternalPriceProductAvailableEntityDataMapperProvider, Provider<SkuInternalSalePriceProductAvailableEntityDataMapper> skuInternalSalePriceProductAvailableEntityDataMapperProvider, Provider<ServicesSkuInternalProductAvailableEntityDataMapper> servicesSkuInternalProductAvailableEntityDataMapperProvider) {
    this.skuInternalProductAvailableEntityDataMapperProvider = skuInternalProductAvailableEntityDataMapperProvider;
    this.skuInternalPriceProductAvailableEntityDataMapperProvider = skuInternalPriceProductAvailableEntityDataMapperProvider;
    this.skuInternalSalePriceProductAvailableEntityDataMapperProvider = skuInternalSalePriceProductAvailableEntityDataMapperProvider;
    this.servicesSkuInternalProductAvailableEntityDataMapperProvider = servicesSkuInternalProductAvailableEntityDataMapperProvider;
  }

  @Override
  public SkuProductAvailableEntityDataMapper get() {
    // Providers are queried on every call, not once at construction. A scoped provider may return
    // a shared sub-mapper while an unscoped one returns a new one each time; the mapper itself is
    // always new.
    return new SkuProductAvailableEntityDataMapper(skuInternalProductAvailableEntityDataMapperProvider.get(), skuInternalPriceProductAvailableEntityDataMapperProvider.get(), skuInternalSalePriceProductAvailableEntityDataMapperProvider.get(), servicesSkuInternalProductAvailableEntityDataMapperProvider.get());
  }

  public static SkuProductAvailableEntityDataMapper_Factory create(Provider<SkuInternalProductAvailableEntityDataMapper> skuInternalProductAvailableEntityDataMapperProvider, Provider<SkuInternalPriceProductAvailableEntityDataMapper> skuInternalPriceProductAvailableEntityDataMapperProvider, Provider<SkuInternalSalePriceProductAvailableEntityDataMapper> skuInternalSalePriceProductAvailableEntityDataMapperProvider, Provider<ServicesSkuInternalProductAvailableEntityDataMapper> servicesSkuInternalProductAvailableEntityDataMapperProvider) {
    // Returns a new factory on every call; unlike the factories for mappers with no dependencies,
    // there is no shared instance, because each factory holds its own providers.
    return new SkuProductAvailableEntityDataMapper_Factory(skuInternalProductAvailableEntityDataMapperProvider, skuInternalPriceProductAvailableEntityDataMapperProvider, skuInternalSalePriceProductAvailableEntityDataMapperProvider, servicesSkuInternalProductAvailableEntityDataMapperProvider);
  }

  /**
   * For callers that already hold the four sub-mappers; no provider is involved, and the argument
   * order must match the mapper constructor.
   */
  public static SkuProductAvailableEntityDataMapper newSkuProductAvailableEntityDataMapper(SkuInternalProductAvailableEntityDataMapper skuInternalProductAvailableEntityDataMapper, SkuInternalPriceProductAvailableEntityDataMapper skuInternalPriceProductAvailableEntityDataMapper, SkuInternalSalePriceProductAvailableEntityDataMapper skuInternalSalePriceProductAvailableEntityDataMapper, ServicesSkuInternalProductAvailableEntityDataMapper servicesSkuInternalProductAvailableEntityDataMapper) {
    return new SkuProductAvailableEntityDataMapper(skuInternalProductAvailableEntityDataMapper, skuInternalPriceProductAvailableEntityDataMapper, skuInternalSalePriceProductAvailableEntityDataMapper, servicesSkuInternalProductAvailableEntityDataMapper);
  }
}
