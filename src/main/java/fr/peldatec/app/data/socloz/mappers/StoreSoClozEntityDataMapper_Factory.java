/*
 * Provides the store mapper to Dagger through one shared factory with no fields. Its get method,
 * like the static helper, builds a new mapper with no arguments each time.
 */
package fr.peldatec.app.data.socloz.mappers;

import dagger.internal.Factory;

public final class StoreSoClozEntityDataMapper_Factory implements Factory<StoreSoClozEntityDataMapper> {
  private static final StoreSoClozEntityDataMapper_Factory INSTANCE = new StoreSoClozEntityDataMapper_Factory();

  @Override
  public StoreSoClozEntityDataMapper get() {
    return new StoreSoClozEntityDataMapper();
  }

  public static StoreSoClozEntityDataMapper_Factory create() {
    return INSTANCE;
  }

  public static StoreSoClozEntityDataMapper newStoreSoClozEntityDataMapper() {
    return new StoreSoClozEntityDataMapper();
  }
}
