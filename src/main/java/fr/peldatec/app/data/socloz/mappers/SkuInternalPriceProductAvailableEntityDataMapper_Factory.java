/*
 * Supplies SkuInternalPriceProductAvailableEntityDataMapper instances for injection. The mapper
 * needs nothing, so the factory holds no state: create() returns one shared INSTANCE, while get()
 * and the static new... method each build a new mapper.
 */
package fr.peldatec.app.data.socloz.mappers;

import dagger.internal.Factory;

public final class SkuInternalPriceProductAvailableEntityDataMapper_Factory implements Factory<SkuInternalPriceProductAvailableEntityDataMapper> {
  /**
   * One instance can be shared because the factory has no fields that could differ between
   * callers.
   */
  private static final SkuInternalPriceProductAvailableEntityDataMapper_Factory INSTANCE = new SkuInternalPriceProductAvailableEntityDataMapper_Factory();

  @Override
  public SkuInternalPriceProductAvailableEntityDataMapper get() {
    return new SkuInternalPriceProductAvailableEntityDataMapper();
  }

  public static SkuInternalPriceProductAvailableEntityDataMapper_Factory create() {
    return INSTANCE;
  }

  public static SkuInternalPriceProductAvailableEntityDataMapper newSkuInternalPriceProductAvailableEntityDataMapper() {
    return new SkuInternalPriceProductAvailableEntityDataMapper();
  }
}
