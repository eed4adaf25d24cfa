/*
 * Dagger Factory for SearchNumVoieRequestDataMapper: create() hands out one shared stateless
 * factory, and each get() builds a new mapper.
 */
package fr.peldatec.app.domain.capadresse.saisie.mappers;

import dagger.internal.Factory;

public final class SearchNumVoieRequestDataMapper_Factory
    implements Factory<SearchNumVoieRequestDataMapper> {
  /**
   * No state, so a single static instance serves all callers.
   */
  private static final SearchNumVoieRequestDataMapper_Factory INSTANCE =
      new SearchNumVoieRequestDataMapper_Factory();

  @Override
  public SearchNumVoieRequestDataMapper get() {
    return new SearchNumVoieRequestDataMapper();
  }

  public static SearchNumVoieRequestDataMapper_Factory create() {
    return INSTANCE;
  }

  /**
   * Builds a mapper directly, without going through the factory instance.
   */
  public static SearchNumVoieRequestDataMapper newSearchNumVoieRequestDataMapper() {
    return new SearchNumVoieRequestDataMapper();
  }
}
