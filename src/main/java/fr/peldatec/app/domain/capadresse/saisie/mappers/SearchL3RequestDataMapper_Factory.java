/*
 * Dagger Factory for SearchL3RequestDataMapper: create() returns a single shared factory, and each
 * get() call yields a new mapper.
 */
package fr.peldatec.app.domain.capadresse.saisie.mappers;

import dagger.internal.Factory;

public final class SearchL3RequestDataMapper_Factory implements Factory<SearchL3RequestDataMapper> {
  /**
   * Stateless, so one static instance serves every caller.
   */
  private static final SearchL3RequestDataMapper_Factory INSTANCE = new SearchL3RequestDataMapper_Factory();

  @Override
  public SearchL3RequestDataMapper get() {
    return new SearchL3RequestDataMapper();
  }

  public static SearchL3RequestDataMapper_Factory create() {
    return INSTANCE;
  }

  /**
   * Builds a mapper directly, without going through the factory instance.
   */
  public static SearchL3RequestDataMapper newSearchL3RequestDataMapper() {
    return new SearchL3RequestDataMapper();
  }
}
