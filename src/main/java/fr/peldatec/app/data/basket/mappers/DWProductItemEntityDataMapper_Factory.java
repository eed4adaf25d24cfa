/*
 * Dagger Factory for the stateless DWProductItemEntityDataMapper. create always hands back one
 * shared factory, and get or newDWProductItemEntityDataMapper builds a fresh mapper on each call.
 */
package fr.peldatec.app.data.basket.mappers;

import dagger.internal.Factory;

public final class DWProductItemEntityDataMapper_Factory implements Factory<DWProductItemEntityDataMapper> {
  private static final DWProductItemEntityDataMapper_Factory INSTANCE = new DWProductItemEntityDataMapper_Factory();

  @Override
  public DWProductItemEntityDataMapper get() {
    return new DWProductItemEntityDataMapper();
  }

  public static DWProductItemEntityDataMapper_Factory create() {
    return INSTANCE;
  }

  public static DWProductItemEntityDataMapper newDWProductItemEntityDataMapper() {
    return new DWProductItemEntityDataMapper();
  }
}
