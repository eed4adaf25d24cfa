/*
 * Produces SkuAttributeValueServicesEntityDataMapper instances for Dagger. get() pulls the
 * reservation mapper from the stored Provider and builds a new services mapper with it. create()
 * wraps a Provider in a new factory, and the static helper constructs a mapper from a dependency
 * already in hand.
 */
package fr.peldatec.app.data.socloz.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkuAttributeValueServicesEntityDataMapper_Factory implements Factory<SkuAttributeValueServicesEntityDataMapper> {
  /**
   * Holding a Provider instead of the mapper defers resolving the reservation mapper until get()
   * runs.
   */
  private final Provider<SkuAttributeValueServicesReservationEntityDataMapper> skuAttributeValueServicesReservationDataMapperProvider;

  public SkuAttributeValueServicesEntityDataMapper_Factory(Provider<SkuAttributeValueServicesReservationEntityDataMapper> skuAttributeValueServicesReservationDataMapperProvider) {  
    this.skuAttributeValueServicesReservationDataMapperProvider = skuAttributeValueServicesReservationDataMapperProvider;
  }

  @Override public SkuAttributeValueServicesEntityDataMapper get() {  
    return new SkuAttributeValueServicesEntityDataMapper(skuAttributeValueServicesReservationDataMapperProvider.get());
  }

  public static SkuAttributeValueServicesEntityDataMapper_Factory create(Provider<SkuAttributeValueServicesReservationEntityDataMapper> skuAttributeValueServicesReservationDataMapperProvider) {  
    return new SkuAttributeValueServicesEntityDataMapper_Factory(skuAttributeValueServicesReservationDataMapperProvider);
  }

  /** This method simply proxies to {@code new SkuAttributeValueServicesEntityDataMapper(...)}. */
  public static SkuAttributeValueServicesEntityDataMapper newSkuAttributeValueServicesEntityDataMapper(SkuAttributeValueServicesReservationEntityDataMapper skuAttributeValueServicesReservationDataMapper) {  
    // Skips the Provider, so the caller chooses which reservation mapper instance is used.
    return new SkuAttributeValueServicesEntityDataMapper(skuAttributeValueServicesReservationDataMapper);
  }
}
