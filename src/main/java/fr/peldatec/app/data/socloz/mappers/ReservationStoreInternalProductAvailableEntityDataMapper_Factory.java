/*
 * Dagger Factory for ReservationStoreInternalProductAvailableEntityDataMapper. The mapper takes no
 * constructor arguments, so the factory keeps no Providers and create() always returns the single
 * static INSTANCE. By contrast, get() and
 * newReservationStoreInternalProductAvailableEntityDataMapper() construct a new mapper on each
 * call.
 */
package fr.peldatec.app.data.socloz.mappers;

import dagger.internal.Factory;

public final class ReservationStoreInternalProductAvailableEntityDataMapper_Factory implements Factory<ReservationStoreInternalProductAvailableEntityDataMapper> {
  private static final ReservationStoreInternalProductAvailableEntityDataMapper_Factory INSTANCE = new ReservationStoreInternalProductAvailableEntityDataMapper_Factory();

  @Override
  public ReservationStoreInternalProductAvailableEntityDataMapper get() {  
    return new ReservationStoreInternalProductAvailableEntityDataMapper();
  }

  public static ReservationStoreInternalProductAvailableEntityDataMapper_Factory create() {  
    return INSTANCE;
  }

  public static ReservationStoreInternalProductAvailableEntityDataMapper newReservationStoreInternalProductAvailableEntityDataMapper() {  
    return new ReservationStoreInternalProductAvailableEntityDataMapper();
  }
}
