/*
 * Supplies PriceInternalProductAvailableEntityDataMapper to Dagger as a Factory. Because the
 * mapper needs no dependencies, create() returns a single shared factory INSTANCE. get() and the
 * static helper each construct a fresh mapper on every call.
 */
package fr.peldatec.app.data.socloz.mappers;

import dagger.internal.Factory;

public final class PriceInternalProductAvailableEntityDataMapper_Factory implements Factory<PriceInternalProductAvailableEntityDataMapper> {
  private static final PriceInternalProductAvailableEntityDataMapper_Factory INSTANCE = new PriceInternalProductAvailableEntityDataMapper_Factory();

  @Override
  public PriceInternalProductAvailableEntityDataMapper get() {  
    return new PriceInternalProductAvailableEntityDataMapper();
  }

  public static PriceInternalProductAvailableEntityDataMapper_Factory create() {  
    return INSTANCE;
  }

  public static PriceInternalProductAvailableEntityDataMapper newPriceInternalProductAvailableEntityDataMapper() {  
    return new PriceInternalProductAvailableEntityDataMapper();
  }
}
