/*
 * Dagger factory for the result mapper: create returns the same static factory each time, while
 * get and newFlagOrderResultEntityDataMapper each construct a new mapper, since the mapper has no
 * dependencies.
 */
package fr.peldatec.app.data.flags.mappers;

import dagger.internal.Factory;

public final class FlagOrderResultEntityDataMapper_Factory implements Factory<FlagOrderResultEntityDataMapper> {
  private static final FlagOrderResultEntityDataMapper_Factory INSTANCE =
      new FlagOrderResultEntityDataMapper_Factory();

  @Override
  public FlagOrderResultEntityDataMapper get() {
    return new FlagOrderResultEntityDataMapper();
  }

  public static FlagOrderResultEntityDataMapper_Factory create() {
    return INSTANCE;
  }

  public static FlagOrderResultEntityDataMapper newFlagOrderResultEntityDataMapper() {
    return new FlagOrderResultEntityDataMapper();
  }
}
