/*
 * Dagger Factory for SearchStreetRequestDataMapper: create() returns the shared factory, whose
 * get() creates a new mapper on every call.
 */
package fr.peldatec.app.domain.capadresse.saisie.mappers;

import dagger.internal.Factory;

public final class SearchStreetRequestDataMapper_Factory
    implements Factory<SearchStreetRequestDataMapper> {
  /**
   * Holds no state, so one static instance is enough.
   */
  private static final SearchStreetRequestDataMapper_Factory INSTANCE =
      new SearchStreetRequestDataMapper_Factory();

  @Override
  public SearchStreetRequestDataMapper get() {
    return new SearchStreetRequestDataMapper();
  }

  public static SearchStreetRequestDataMapper_Factory create() {
    return INSTANCE;
  }

  /**
   * Builds a mapper directly, without going through the factory instance.
   */
  public static SearchStreetRequestDataMapper newSearchStreetRequestDataMapper() {
    return new SearchStreetRequestDataMapper();
  }
}
