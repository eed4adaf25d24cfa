/*
 * Dagger Factory for SearchHpInternationalDataMapper: create() returns the one shared factory, and
 * get() returns a fresh mapper on every call.
 */
package fr.peldatec.app.domain.capadresse.saisie.mappers;

import dagger.internal.Factory;

public final class SearchHpInternationalDataMapper_Factory
    implements Factory<SearchHpInternationalDataMapper> {
  /**
   * Stateless, so one static instance is shared.
   */
  private static final SearchHpInternationalDataMapper_Factory INSTANCE =
      new SearchHpInternationalDataMapper_Factory();

  @Override
  public SearchHpInternationalDataMapper get() {
    return new SearchHpInternationalDataMapper();
  }

  public static SearchHpInternationalDataMapper_Factory create() {
    return INSTANCE;
  }

  /**
   * Builds a mapper directly, without going through the factory instance.
   */
  public static SearchHpInternationalDataMapper newSearchHpInternationalDataMapper() {
    return new SearchHpInternationalDataMapper();
  }
}
