/*
 * Supplies SalePriceInternalProductAvailableEntityDataMapper to Dagger as a Factory. With no
 * dependencies to resolve, create() returns one shared static INSTANCE. get() and
 * newSalePriceInternalProductAvailableEntityDataMapper() both build a new mapper each time they
 * are called.
 */
package fr.peldatec.app.data.socloz.mappers;

import dagger.internal.Factory;

public final class SalePriceInternalProductAvailableEntityDataMapper_Factory implements Factory<SalePriceInternalProductAvailableEntityDataMapper> {
  private static final SalePriceInternalProductAvailableEntityDataMapper_Factory INSTANCE = new SalePriceInternalProductAvailableEntityDataMapper_Factory();

  @Override
  public SalePriceInternalProductAvailableEntityDataMapper get() {  
    return new SalePriceInternalProductAvailableEntityDataMapper();
  }

  public static SalePriceInternalProductAvailableEntityDataMapper_Factory create() {  
    return INSTANCE;
  }

  public static SalePriceInternalProductAvailableEntityDataMapper newSalePriceInternalProductAvailableEntityDataMapper() {  
    return new SalePriceInternalProductAvailableEntityDataMapper();
  }
}
