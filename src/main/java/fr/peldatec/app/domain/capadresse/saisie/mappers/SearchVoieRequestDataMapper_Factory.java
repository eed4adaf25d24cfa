/*
 * Dagger Factory for SearchVoieRequestDataMapper: create() gives one shared factory, and each
 * get() returns a fresh, unscoped mapper.
 */
package fr.peldatec.app.domain.capadresse.saisie.mappers;

import dagger.internal.Factory;

public final class SearchVoieRequestDataMapper_Factory
    implements Factory<SearchVoieRequestDataMapper> {
  /**
   * Stateless, so one static instance serves all callers.
   */
  private static final SearchVoieRequestDataMapper_Factory INSTANCE =
      new SearchVoieRequestDataMapper_Factory();

  @Override
  public SearchVoieRequestDataMapper get() {
    return new SearchVoieRequestDataMapper();
  }

  public static SearchVoieRequestDataMapper_Factory create() {
    return INSTANCE;
  }

  /**
   * Builds a mapper directly, without going through the factory instance.
   */
  public static SearchVoieRequestDataMapper newSearchVoieRequestDataMapper() {
    return new SearchVoieRequestDataMapper();
  }
}
