/*
 * Dagger Factory for ReservationInternalProductAvailableEntityDataMapper. The factory holds
 * nothing, so create() always hands back the one static INSTANCE. get() and
 * newReservationInternalProductAvailableEntityDataMapper() build a new mapper on every call.
 */
package fr.peldatec.app.data.socloz.mappers;

import dagger.internal.Factory;

public final class ReservationInternalProductAvailableEntityDataMapper_Factory implements Factory<ReservationInternalProductAvailableEntityDataMapper> {
  private static final ReservationInternalProductAvailableEntityDataMapper_Factory INSTANCE = new ReservationInternalProductAvailableEntityDataMapper_Factory();

  @Override
  public ReservationInternalProductAvailableEntityDataMapper get() {  
    return new ReservationInternalProductAvailableEntityDataMapper();
  }

  public static ReservationInternalProductAvailableEntityDataMapper_Factory create() {  
    return INSTANCE;
  }

  public static ReservationInternalProductAvailableEntityDataMapper newReservationInternalProductAvailableEntityDataMapper() {  
    return new ReservationInternalProductAvailableEntityDataMapper();
  }
}
