/*
 * Creates ServicesSkuInternalProductAvailableEntityDataMapper objects for Dagger from a Provider
 * of its one dependency. Each get() call fetches the reservation SKU mapper from that Provider and
 * constructs a new services mapper around it. create() offers the provider-based path and the
 * static helper offers direct construction.
 */
package fr.peldatec.app.data.socloz.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServicesSkuInternalProductAvailableEntityDataMapper_Factory implements Factory<ServicesSkuInternalProductAvailableEntityDataMapper> {
  /**
   * Kept as a Provider so the dependency is resolved when get() runs, not when the factory is
   * built.
   */
  private final Provider<ReservationSkuInternalProductAvailableEntityDataMapper> reservationSkuInternalProductAvailableEntityDataMapperProvider;

  public ServicesSkuInternalProductAvailableEntityDataMapper_Factory(Provider<ReservationSkuInternalProductAvailableEntityDataMapper> reservationSkuInternalProductAvailableEntityDataMapperProvider) {  
    this.reservationSkuInternalProductAvailableEntityDataMapperProvider = reservationSkuInternalProductAvailableEntityDataMapperProvider;
  }

  @Override public ServicesSkuInternalProductAvailableEntityDataMapper get() {  
    return new ServicesSkuInternalProductAvailableEntityDataMapper(reservationSkuInternalProductAvailableEntityDataMapperProvider.get());
  }

  /**
   * Returns a new factory on every call, because each factory is tied to the Provider passed in.
   */
  public static ServicesSkuInternalProductAvailableEntityDataMapper_Factory create(Provider<ReservationSkuInternalProductAvailableEntityDataMapper> reservationSkuInternalProductAvailableEntityDataMapperProvider) {  
    return new ServicesSkuInternalProductAvailableEntityDataMapper_Factory(reservationSkuInternalProductAvailableEntityDataMapperProvider);
  }

  /** This method simply proxies to {@code new ServicesSkuInternalProductAvailableEntityDataMapper(...)}. */
  public static ServicesSkuInternalProductAvailableEntityDataMapper newServicesSkuInternalProductAvailableEntityDataMapper(ReservationSkuInternalProductAvailableEntityDataMapper reservationSkuInternalProductAvailableEntityDataMapper) {  
    return new ServicesSkuInternalProductAvailableEntityDataMapper(reservationSkuInternalProductAvailableEntityDataMapper);
  }
}
