/*
 * Lets Dagger build StoreEntityDataMapper, which has no dependencies. create() always hands back
 * the single static factory, while get() and newStoreEntityDataMapper() each construct a fresh
 * mapper.
 */
package fr.peldatec.app.data.store.mappers;

import dagger.internal.Factory;

public final class StoreEntityDataMapper_Factory implements Factory<StoreEntityDataMapper> {
  private static final StoreEntityDataMapper_Factory INSTANCE =
      new StoreEntityDataMapper_Factory();

  @Override
  public StoreEntityDataMapper get() {
    return new StoreEntityDataMapper();
  }

  public static StoreEntityDataMapper_Factory create() {
    return INSTANCE;
  }

  public static StoreEntityDataMapper newStoreEntityDataMapper() {
    return new StoreEntityDataMapper();
  }
}
