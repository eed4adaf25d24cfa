/*
 * Supplies the sale-price mapper to Dagger. The create method hands out one shared factory
 * instance, while get and the static helper each build a fresh mapper with the no-argument
 * constructor.
 */
package fr.peldatec.app.data.socloz.mappers;

import dagger.internal.Factory;

public final class StoreInternalSalePriceProductAvailableEntityDataMapper_Factory implements Factory<StoreInternalSalePriceProductAvailableEntityDataMapper> {
  /**
   * One instance is enough because the factory has no fields.
   */
  private static final StoreInternalSalePriceProductAvailableEntityDataMapper_Factory INSTANCE = new StoreInternalSalePriceProductAvailableEntityDataMapper_Factory();

  @Override
  public StoreInternalSalePriceProductAvailableEntityDataMapper get() {
    return new StoreInternalSalePriceProductAvailableEntityDataMapper();
  }

  public static StoreInternalSalePriceProductAvailableEntityDataMapper_Factory create() {
    return INSTANCE;
  }

  public static StoreInternalSalePriceProductAvailableEntityDataMapper newStoreInternalSalePriceProductAvailableEntityDataMapper() {
    return new StoreInternalSalePriceProductAvailableEntityDataMapper();
  }
}
