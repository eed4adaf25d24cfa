/*
 * Supplies ServicesInternalProductAvailableEntityDataMapper instances to Dagger. get() asks the
 * stored Provider for a ReservationInternalProductAvailableEntityDataMapper and passes it to a
 * fresh mapper, so each call returns a new mapper object.
 */
package fr.peldatec.app.data.socloz.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServicesInternalProductAvailableEntityDataMapper_Factory implements Factory<ServicesInternalProductAvailableEntityDataMapper> {
  /**
   * Read on each get() rather than at construction, so the reservation mapper is not needed until
   * a services mapper is first requested.
   */
  private final Provider<ReservationInternalProductAvailableEntityDataMapper> reservationInternalProductAvailableEntityDataMapperProvider;

  public ServicesInternalProductAvailableEntityDataMapper_Factory(Provider<ReservationInternalProductAvailableEntityDataMapper> reservationInternalProductAvailableEntityDataMapperProvider) {  
    this.reservationInternalProductAvailableEntityDataMapperProvider = reservationInternalProductAvailableEntityDataMapperProvider;
  }

  @Override public ServicesInternalProductAvailableEntityDataMapper get() {  
    return new ServicesInternalProductAvailableEntityDataMapper(reservationInternalProductAvailableEntityDataMapperProvider.get());
  }

  /**
   * Returns a new factory on each call, since every factory holds the Provider it was given.
   */
  public static ServicesInternalProductAvailableEntityDataMapper_Factory create(Provider<ReservationInternalProductAvailableEntityDataMapper> reservationInternalProductAvailableEntityDataMapperProvider) {  
    return new ServicesInternalProductAvailableEntityDataMapper_Factory(reservationInternalProductAvailableEntityDataMapperProvider);
  }

  /** This method simply proxies to {@code new ServicesInternalProductAvailableEntityDataMapper(...)}. */
  public static ServicesInternalProductAvailableEntityDataMapper newServicesInternalProductAvailableEntityDataMapper(ReservationInternalProductAvailableEntityDataMapper reservationInternalProductAvailableEntityDataMapper) {  
    return new ServicesInternalProductAvailableEntityDataMapper(reservationInternalProductAvailableEntityDataMapper);
  }
}
