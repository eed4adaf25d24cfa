/*
 * Lets Dagger build GooglePlacesDataMapper, which needs no dependencies. create() always returns
 * the one static factory, while get() and the static helper each construct a new mapper.
 */
package fr.peldatec.app.data.store.mappers;

import dagger.internal.Factory;

public final class GooglePlacesDataMapper_Factory
    implements Factory<GooglePlacesDataMapper> {
  private static final GooglePlacesDataMapper_Factory INSTANCE =
      new GooglePlacesDataMapper_Factory();

  @Override
  public GooglePlacesDataMapper get() {
    return new GooglePlacesDataMapper();
  }

  public static GooglePlacesDataMapper_Factory create() {
    return INSTANCE;
  }

  public static GooglePlacesDataMapper newGooglePlacesDataMapper() {
    return new GooglePlacesDataMapper();
  }
}
