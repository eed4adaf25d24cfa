/*
 * Supplies StoreInternalPriceProductAvailableEntityDataMapper instances for injection. With no
 * dependencies the factory keeps no state: create() returns the single shared INSTANCE, while
 * get() and the static new... method each build a new mapper.
 */
package fr.peldatec.app.data.socloz.mappers;

import dagger.internal.Factory;

public final class StoreInternalPriceProductAvailableEntityDataMapper_Factory implements Factory<StoreInternalPriceProductAvailableEntityDataMapper> {
  /**
   * Shared across callers since the factory has no fields that could vary.
   */
  private static final StoreInternalPriceProductAvailableEntityDataMapper_Factory INSTANCE = new StoreInternalPriceProductAvailableEntityDataMapper_Factory();

  @Override
  public StoreInternalPriceProductAvailableEntityDataMapper get() {
    return new StoreInternalPriceProductAvailableEntityDataMapper();
  }

  public static StoreInternalPriceProductAvailableEntityDataMapper_Factory create() {
    return INSTANCE;
  }

  public static StoreInternalPriceProductAvailableEntityDataMapper newStoreInternalPriceProductAvailableEntityDataMapper() {
    return new StoreInternalPriceProductAvailableEntityDataMapper();
  }
}
