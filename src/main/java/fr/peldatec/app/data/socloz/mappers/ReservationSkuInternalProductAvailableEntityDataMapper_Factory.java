/*
 * Dagger Factory for ReservationSkuInternalProductAvailableEntityDataMapper. Since the mapper has
 * no dependencies, the factory is stateless and create() returns the shared static INSTANCE. get()
 * and newReservationSkuInternalProductAvailableEntityDataMapper() each return a freshly
 * constructed mapper per call.
 */
package fr.peldatec.app.data.socloz.mappers;

import dagger.internal.Factory;

public final class ReservationSkuInternalProductAvailableEntityDataMapper_Factory implements Factory<ReservationSkuInternalProductAvailableEntityDataMapper> {
  private static final ReservationSkuInternalProductAvailableEntityDataMapper_Factory INSTANCE = new ReservationSkuInternalProductAvailableEntityDataMapper_Factory();

  @Override
  public ReservationSkuInternalProductAvailableEntityDataMapper get() {  
    return new ReservationSkuInternalProductAvailableEntityDataMapper();
  }

  public static ReservationSkuInternalProductAvailableEntityDataMapper_Factory create() {  
    return INSTANCE;
  }

  public static ReservationSkuInternalProductAvailableEntityDataMapper newReservationSkuInternalProductAvailableEntityDataMapper() {  
    return new ReservationSkuInternalProductAvailableEntityDataMapper();
  }
}
