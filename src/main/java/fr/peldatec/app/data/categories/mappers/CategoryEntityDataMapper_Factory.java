/*
 * Supplies CategoryEntityDataMapper instances for dependency injection; the factory itself is one
 * shared object, while each get() call builds a new mapper.
 */
package fr.peldatec.app.data.categories.mappers;

import dagger.internal.Factory;

public final class CategoryEntityDataMapper_Factory implements Factory<CategoryEntityDataMapper> {
  private static final CategoryEntityDataMapper_Factory INSTANCE = new CategoryEntityDataMapper_Factory();

  @Override
  public CategoryEntityDataMapper get() {  
    return new CategoryEntityDataMapper();
  }

  /**
   * Returns the same shared factory on every call, since the mapper needs no dependencies.
   */
  public static CategoryEntityDataMapper_Factory create() {
    return INSTANCE;
  }

    /** Proxies {@link CategoryEntityDataMapper#CategoryEntityDataMapper()}. */
  public static CategoryEntityDataMapper newCategoryEntityDataMapper() {  
    return new CategoryEntityDataMapper();
  }
}
