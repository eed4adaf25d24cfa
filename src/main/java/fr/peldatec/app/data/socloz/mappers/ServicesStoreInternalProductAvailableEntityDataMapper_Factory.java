/*
 * Provides ServicesStoreInternalProductAvailableEntityDataMapper to Dagger. The factory holds a
 * Provider for the store reservation mapper, and get() resolves that Provider and hands the result
 * to a newly constructed services mapper, so callers get a distinct mapper per get() call.
 */
package fr.peldatec.app.data.socloz.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServicesStoreInternalProductAvailableEntityDataMapper_Factory implements Factory<ServicesStoreInternalProductAvailableEntityDataMapper> {
  /**
   * Resolved on each get(), so the factory itself never caches the reservation mapper.
   */
  private final Provider<ReservationStoreInternalProductAvailableEntityDataMapper> reservationStoreInternalProductAvailableEntityDataMapperProvider;

  public ServicesStoreInternalProductAvailableEntityDataMapper_Factory(Provider<ReservationStoreInternalProductAvailableEntityDataMapper> reservationStoreInternalProductAvailableEntityDataMapperProvider) {  
    this.reservationStoreInternalProductAvailableEntityDataMapperProvider = reservationStoreInternalProductAvailableEntityDataMapperProvider;
  }

  @Override public ServicesStoreInternalProductAvailableEntityDataMapper get() {  
    return new ServicesStoreInternalProductAvailableEntityDataMapper(reservationStoreInternalProductAvailableEntityDataMapperProvider.get());
  }

  /**
   * Wraps the given Provider in a new factory; nothing is resolved until get() runs.
   */
  public static ServicesStoreInternalProductAvailableEntityDataMapper_Factory create(Provider<ReservationStoreInternalProductAvailableEntityDataMapper> reservationStoreInternalProductAvailableEntityDataMapperProvider) {  
    return new ServicesStoreInternalProductAvailableEntityDataMapper_Factory(reservationStoreInternalProductAvailableEntityDataMapperProvider);
  }

  /** This method simply proxies to {@code new ServicesStoreInternalProductAvailableEntityDataMapper(...)}. */
  public static ServicesStoreInternalProductAvailableEntityDataMapper newServicesStoreInternalProductAvailableEntityDataMapper(ReservationStoreInternalProductAvailableEntityDataMapper reservationStoreInternalProductAvailableEntityDataMapper) {  
    // Bypasses the Provider entirely and uses the dependency exactly as passed.
    return new ServicesStoreInternalProductAvailableEntityDataMapper(reservationStoreInternalProductAvailableEntityDataMapper);
  }
}
