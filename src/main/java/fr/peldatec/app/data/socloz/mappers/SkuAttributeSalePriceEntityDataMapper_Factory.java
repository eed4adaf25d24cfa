/*
 * Supplies SkuAttributeSalePriceEntityDataMapper to Dagger through a single shared factory, since
 * the mapper takes no constructor arguments. Every get() still returns a newly built mapper.
 */
package fr.peldatec.app.data.socloz.mappers;

import dagger.internal.Factory;

public final class SkuAttributeSalePriceEntityDataMapper_Factory implements Factory<SkuAttributeSalePriceEntityDataMapper> {
  private static final SkuAttributeSalePriceEntityDataMapper_Factory INSTANCE = new SkuAttributeSalePriceEntityDataMapper_Factory();

  @Override public SkuAttributeSalePriceEntityDataMapper get() {  
    return new SkuAttributeSalePriceEntityDataMapper();
  }

  public static SkuAttributeSalePriceEntityDataMapper_Factory create() {  
    // Always returns the same static INSTANCE instead of allocating a new factory.
    return INSTANCE;
  }

  /** This method simply proxies to {@code new SkuAttributeSalePriceEntityDataMapper(...)}. */
  public static SkuAttributeSalePriceEntityDataMapper newSkuAttributeSalePriceEntityDataMapper() {  
    return new SkuAttributeSalePriceEntityDataMapper();
  }
}
