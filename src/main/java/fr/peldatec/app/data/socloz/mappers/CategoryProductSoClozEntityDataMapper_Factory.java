/*
 * Dagger factory for CategoryProductSoClozEntityDataMapper; a single static instance is reused
 * because the factory keeps no state.
 */
package fr.peldatec.app.data.socloz.mappers;

import dagger.internal.Factory;

public final class CategoryProductSoClozEntityDataMapper_Factory
    implements Factory<CategoryProductSoClozEntityDataMapper> {
  private static final CategoryProductSoClozEntityDataMapper_Factory INSTANCE =
      new CategoryProductSoClozEntityDataMapper_Factory();

  @Override
  public CategoryProductSoClozEntityDataMapper get() {
    // Each call yields a new mapper rather than a cached one.
    return new CategoryProductSoClozEntityDataMapper();
  }

  public static CategoryProductSoClozEntityDataMapper_Factory create() {
    return INSTANCE;
  }

  public static CategoryProductSoClozEntityDataMapper newCategoryProductSoClozEntityDataMapper() {
    return new CategoryProductSoClozEntityDataMapper();
  }
}
