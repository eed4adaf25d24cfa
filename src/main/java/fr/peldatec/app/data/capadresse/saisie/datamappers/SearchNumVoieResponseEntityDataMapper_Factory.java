package fr.peldatec.app.data.capadresse.saisie.datamappers;

import dagger.internal.Factory;

/**
 * Dagger factory for SearchNumVoieResponseEntityDataMapper. One shared factory instance, reached
 * through create(), builds a new mapper on every get(). The static
 * newSearchNumVoieResponseEntityDataMapper builds one directly, without the factory. Because the
 * mapper has no dependencies, the factory holds no providers.
 */
public final class SearchNumVoieResponseEntityDataMapper_Factory implements Factory<SearchNumVoieResponseEntityDataMapper> {
  private static final SearchNumVoieResponseEntityDataMapper_Factory INSTANCE = new SearchNumVoieResponseEntityDataMapper_Factory();

  @Override
  public SearchNumVoieResponseEntityDataMapper get() {
    return new SearchNumVoieResponseEntityDataMapper();
  }

  public static SearchNumVoieResponseEntityDataMapper_Factory create() {
    return INSTANCE;
  }

  public static SearchNumVoieResponseEntityDataMapper newSearchNumVoieResponseEntityDataMapper() {
    return new SearchNumVoieResponseEntityDataMapper();
  }
}
