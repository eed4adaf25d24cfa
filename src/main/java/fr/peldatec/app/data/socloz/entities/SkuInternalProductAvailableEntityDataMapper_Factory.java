/*
 * Supplies SkuInternalProductAvailableEntityDataMapper instances to Dagger: create() hands out one
 * shared factory, and both get() and the static helper build a new mapper on each call.
 */
package fr.peldatec.app.data.socloz.entities;

import dagger.internal.Factory;

public final class SkuInternalProductAvailableEntityDataMapper_Factory implements Factory<SkuInternalProductAvailableEntityDataMapper> {
  /**
   * The factory holds no state, so one instance serves every caller.
   */
  private static final SkuInternalProductAvailableEntityDataMapper_Factory INSTANCE = new SkuInternalProductAvailableEntityDataMapper_Factory();

  @Override
  public SkuInternalProductAvailableEntityDataMapper get() {  
    return new SkuInternalProductAvailableEntityDataMapper();
  }

  public static SkuInternalProductAvailableEntityDataMapper_Factory create() {
    return INSTANCE;
  }
  
  /** Proxies {@link SkuInternalProductAvailableEntityDataMapper#SkuInternalProductAvailableEntityDataMapper()}. */
  public static SkuInternalProductAvailableEntityDataMapper newSkuInternalProductAvailableEntityDataMapper() {
    return new SkuInternalProductAvailableEntityDataMapper();
  }
}
