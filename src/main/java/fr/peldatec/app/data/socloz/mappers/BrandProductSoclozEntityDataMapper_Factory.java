/*
 * Dagger factory for BrandProductSoclozEntityDataMapper, shared as one static instance because the
 * mapper has no dependencies.
 */
package fr.peldatec.app.data.socloz.mappers;

import dagger.internal.Factory;

public final class BrandProductSoclozEntityDataMapper_Factory
    implements Factory<BrandProductSoclozEntityDataMapper> {
  private static final BrandProductSoclozEntityDataMapper_Factory INSTANCE =
      new BrandProductSoclozEntityDataMapper_Factory();

  @Override
  public BrandProductSoclozEntityDataMapper get() {
    return new BrandProductSoclozEntityDataMapper();
  }

  public static BrandProductSoclozEntityDataMapper_Factory create() {
    return INSTANCE;
  }

  /**
   * Builds a mapper directly, without the factory instance, for callers that construct it outside
   * get().
   */
  public static BrandProductSoclozEntityDataMapper newBrandProductSoclozEntityDataMapper() {
    return new BrandProductSoclozEntityDataMapper();
  }
}
