/*
 * Dagger factory for the flag-order mapper: create hands out one shared factory instance, yet
 * every get or newFlagOrderEntityDataMapper call builds a fresh mapper.
 */
package fr.peldatec.app.data.flags.mappers;

import dagger.internal.Factory;

public final class FlagOrderEntityDataMapper_Factory implements Factory<FlagOrderEntityDataMapper> {
  private static final FlagOrderEntityDataMapper_Factory INSTANCE =
      new FlagOrderEntityDataMapper_Factory();

  @Override
  public FlagOrderEntityDataMapper get() {
    return new FlagOrderEntityDataMapper();
  }

  public static FlagOrderEntityDataMapper_Factory create() {
    return INSTANCE;
  }

  public static FlagOrderEntityDataMapper newFlagOrderEntityDataMapper() {
    return new FlagOrderEntityDataMapper();
  }
}
