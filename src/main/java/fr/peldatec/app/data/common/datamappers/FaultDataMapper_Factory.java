/*
 * The mapper needs no dependencies, so create returns one shared factory instance, while get and
 * newFaultDataMapper each build a new mapper.
 */
package fr.peldatec.app.data.common.datamappers;

import dagger.internal.Factory;

public final class FaultDataMapper_Factory implements Factory<FaultDataMapper> {
  private static final FaultDataMapper_Factory INSTANCE = new FaultDataMapper_Factory();

  @Override
  public FaultDataMapper get() {
    return new FaultDataMapper();
  }

  public static FaultDataMapper_Factory create() {
    return INSTANCE;
  }

  public static FaultDataMapper newFaultDataMapper() {
    return new FaultDataMapper();
  }
}
