/*
 * Hands Dagger a single shared factory from create, while get and the static helper each return a
 * fresh pair mapper built with its empty injectable constructor.
 */
package fr.peldatec.app.data.socloz.mappers;

import dagger.internal.Factory;

public final class StringKeyValueSoClozEntityDataMapper_Factory implements Factory<StringKeyValueSoClozEntityDataMapper> {
  /**
   * Shared because the factory keeps no fields that could differ between uses.
   */
  private static final StringKeyValueSoClozEntityDataMapper_Factory INSTANCE = new StringKeyValueSoClozEntityDataMapper_Factory();

  @Override
  public StringKeyValueSoClozEntityDataMapper get() {
    return new StringKeyValueSoClozEntityDataMapper();
  }

  public static StringKeyValueSoClozEntityDataMapper_Factory create() {
    return INSTANCE;
  }

  public static StringKeyValueSoClozEntityDataMapper newStringKeyValueSoClozEntityDataMapper() {
    return new StringKeyValueSoClozEntityDataMapper();
  }
}
