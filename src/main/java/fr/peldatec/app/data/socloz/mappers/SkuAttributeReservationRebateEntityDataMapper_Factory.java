/*
 * Hands Dagger new SkuAttributeReservationRebateEntityDataMapper objects from a factory with no
 * fields. Because it holds nothing, create() returns one static INSTANCE to every caller.
 */
package fr.peldatec.app.data.socloz.mappers;

import dagger.internal.Factory;

public final class SkuAttributeReservationRebateEntityDataMapper_Factory implements Factory<SkuAttributeReservationRebateEntityDataMapper> {
  /**
   * Created when the class initializes and returned by every create() call; no per-caller state is
   * needed because the factory has no fields.
   */
  private static final SkuAttributeReservationRebateEntityDataMapper_Factory INSTANCE = new SkuAttributeReservationRebateEntityDataMapper_Factory();

  @Override public SkuAttributeReservationRebateEntityDataMapper get() {  
    return new SkuAttributeReservationRebateEntityDataMapper();
  }

  public static SkuAttributeReservationRebateEntityDataMapper_Factory create() {  
    return INSTANCE;
  }

  /** This method simply proxies to {@code new SkuAttributeReservationRebateEntityDataMapper(...)}. */
  public static SkuAttributeReservationRebateEntityDataMapper newSkuAttributeReservationRebateEntityDataMapper() {  
    return new SkuAttributeReservationRebateEntityDataMapper();
  }
}
