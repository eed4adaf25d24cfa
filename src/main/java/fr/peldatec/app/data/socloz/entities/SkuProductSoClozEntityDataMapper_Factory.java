/*
 * Lets Dagger obtain SkuProductSoClozEntityDataMapper: create() returns a single shared factory
 * and get() builds a fresh mapper per call, so no mapper instance is cached.
 */
package fr.peldatec.app.data.socloz.entities;

import dagger.internal.Factory;

public final class SkuProductSoClozEntityDataMapper_Factory implements Factory<SkuProductSoClozEntityDataMapper> {
  private static final SkuProductSoClozEntityDataMapper_Factory INSTANCE = new SkuProductSoClozEntityDataMapper_Factory();

  @Override
  public SkuProductSoClozEntityDataMapper get() {  
    return new SkuProductSoClozEntityDataMapper();
  }

  public static SkuProductSoClozEntityDataMapper_Factory create() {
    return INSTANCE;
  }
  
  /** Proxies {@link SkuProductSoClozEntityDataMapper#SkuProductSoClozEntityDataMapper()}. */
  public static SkuProductSoClozEntityDataMapper newSkuProductSoClozEntityDataMapper() {
    // Builds the mapper without going through a factory, the same way get() does.
    return new SkuProductSoClozEntityDataMapper();
  }
}
