/*
 * Supplies SkuAttributeValueServicesReservationEntityDataMapper instances to dependency injection.
 * It keeps a Provider for the rebate mapper, and on each get() it asks that provider for a rebate
 * mapper and builds a new reservation mapper around it. The static create wraps a provider in a
 * new factory. The static new... method builds a mapper from a rebate mapper the caller already
 * has, without any provider.
 */
package fr.peldatec.app.data.socloz.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkuAttributeValueServicesReservationEntityDataMapper_Factory implements Factory<SkuAttributeValueServicesReservationEntityDataMapper> {
  /**
   * The provider is asked again on every get(), so whether mappers share one rebate mapper depends
   * on how this provider is scoped.
   */
  private final Provider<SkuAttributeReservationRebateEntityDataMapper> skuAttributeReservationRebateEntityDataMapperProvider;

  public SkuAttributeValueServicesReservationEntityDataMapper_Factory(Provider<SkuAttributeReservationRebateEntityDataMapper> skuAttributeReservationRebateEntityDataMapperProvider) {
    this.skuAttributeReservationRebateEntityDataMapperProvider = skuAttributeReservationRebateEntityDataMapperProvider;
  }

  @Override
  public SkuAttributeValueServicesReservationEntityDataMapper get() {
    // No caching: two calls return two distinct mapper objects.
    return new SkuAttributeValueServicesReservationEntityDataMapper(skuAttributeReservationRebateEntityDataMapperProvider.get());
  }

  public static SkuAttributeValueServicesReservationEntityDataMapper_Factory create(Provider<SkuAttributeReservationRebateEntityDataMapper> skuAttributeReservationRebateEntityDataMapperProvider) {
    return new SkuAttributeValueServicesReservationEntityDataMapper_Factory(skuAttributeReservationRebateEntityDataMapperProvider);
  }

  public static SkuAttributeValueServicesReservationEntityDataMapper newSkuAttributeValueServicesReservationEntityDataMapper(SkuAttributeReservationRebateEntityDataMapper skuAttributeReservationRebateEntityDataMapper) {
    return new SkuAttributeValueServicesReservationEntityDataMapper(skuAttributeReservationRebateEntityDataMapper);
  }
}
