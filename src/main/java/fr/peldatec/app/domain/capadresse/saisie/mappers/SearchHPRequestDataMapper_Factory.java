/*
 * Dagger Factory for SearchHPRequestDataMapper: create() returns a shared stateless factory, and
 * each get() call builds a new mapper.
 */
package fr.peldatec.app.domain.capadresse.saisie.mappers;

import dagger.internal.Factory;

public final class SearchHPRequestDataMapper_Factory
    implements Factory<SearchHPRequestDataMapper> {
  /**
   * No state, so a single static instance serves all callers.
   */
  private static final SearchHPRequestDataMapper_Factory INSTANCE =
      new SearchHPRequestDataMapper_Factory();

  @Override
  public SearchHPRequestDataMapper get() {
    return new SearchHPRequestDataMapper();
  }

  public static SearchHPRequestDataMapper_Factory create() {
    return INSTANCE;
  }

  /**
   * Builds a mapper directly, without going through the factory instance.
   */
  public static SearchHPRequestDataMapper newSearchHPRequestDataMapper() {
    return new SearchHPRequestDataMapper();
  }
}
