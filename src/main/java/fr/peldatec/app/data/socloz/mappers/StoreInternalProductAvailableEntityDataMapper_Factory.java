/*
 * Supplies StoreInternalProductAvailableEntityDataMapper instances for injection. The mapper has
 * no dependencies, so create() always hands out the one shared INSTANCE, and each get() builds a
 * new mapper.
 */
package fr.peldatec.app.data.socloz.mappers;

import dagger.internal.Factory;

public final class StoreInternalProductAvailableEntityDataMapper_Factory implements Factory<StoreInternalProductAvailableEntityDataMapper> {
  /**
   * A single instance suffices because the factory carries no state.
   */
  private static final StoreInternalProductAvailableEntityDataMapper_Factory INSTANCE = new StoreInternalProductAvailableEntityDataMapper_Factory();

  @Override
  public StoreInternalProductAvailableEntityDataMapper get() {
    return new StoreInternalProductAvailableEntityDataMapper();
  }

  public static StoreInternalProductAvailableEntityDataMapper_Factory create() {
    return INSTANCE;
  }

  public static StoreInternalProductAvailableEntityDataMapper newStoreInternalProductAvailableEntityDataMapper() {
    return new StoreInternalProductAvailableEntityDataMapper();
  }
}
