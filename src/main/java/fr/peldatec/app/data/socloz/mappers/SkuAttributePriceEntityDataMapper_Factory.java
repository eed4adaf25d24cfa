/*
 * Serves SkuAttributePriceEntityDataMapper to Dagger without any Provider, since the mapper has no
 * dependencies. create() hands out one shared factory, yet get() builds a new mapper on each call.
 */
package fr.peldatec.app.data.socloz.mappers;

import dagger.internal.Factory;

public final class SkuAttributePriceEntityDataMapper_Factory implements Factory<SkuAttributePriceEntityDataMapper> {
  private static final SkuAttributePriceEntityDataMapper_Factory INSTANCE = new SkuAttributePriceEntityDataMapper_Factory();

  @Override public SkuAttributePriceEntityDataMapper get() {  
    return new SkuAttributePriceEntityDataMapper();
  }

  public static SkuAttributePriceEntityDataMapper_Factory create() {  
    return INSTANCE;
  }

  /** This method simply proxies to {@code new SkuAttributePriceEntityDataMapper(...)}. */
  public static SkuAttributePriceEntityDataMapper newSkuAttributePriceEntityDataMapper() {  
    return new SkuAttributePriceEntityDataMapper();
  }
}
