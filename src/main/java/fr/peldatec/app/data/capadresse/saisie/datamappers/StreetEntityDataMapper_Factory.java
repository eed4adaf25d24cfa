package fr.peldatec.app.data.capadresse.saisie.datamappers;

import dagger.internal.Factory;

/**
 * Dagger factory for StreetEntityDataMapper. The single factory from create() returns a new mapper
 * on every get(), and newStreetEntityDataMapper builds one without the factory.
 */
public final class StreetEntityDataMapper_Factory implements Factory<StreetEntityDataMapper> {
  private static final StreetEntityDataMapper_Factory INSTANCE = new StreetEntityDataMapper_Factory();

  @Override
  public StreetEntityDataMapper get() {
    return new StreetEntityDataMapper();
  }

  public static StreetEntityDataMapper_Factory create() {
    return INSTANCE;
  }

  public static StreetEntityDataMapper newStreetEntityDataMapper() {
    return new StreetEntityDataMapper();
  }
}
