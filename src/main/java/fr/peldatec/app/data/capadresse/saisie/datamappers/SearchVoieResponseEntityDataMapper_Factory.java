/*
 * Dagger factory for SearchVoieResponseEntityDataMapper. create() returns one shared factory whose
 * get() builds a new mapper each time. The static newSearchVoieResponseEntityDataMapper builds one
 * directly. No providers are kept, since the mapper takes none.
 */
package fr.peldatec.app.data.capadresse.saisie.datamappers;

import dagger.internal.Factory;

public final class SearchVoieResponseEntityDataMapper_Factory implements Factory<SearchVoieResponseEntityDataMapper> {
  private static final SearchVoieResponseEntityDataMapper_Factory INSTANCE = new SearchVoieResponseEntityDataMapper_Factory();

  @Override
  public SearchVoieResponseEntityDataMapper get() {
    return new SearchVoieResponseEntityDataMapper();
  }

  public static SearchVoieResponseEntityDataMapper_Factory create() {
    return INSTANCE;
  }

  public static SearchVoieResponseEntityDataMapper newSearchVoieResponseEntityDataMapper() {
    return new SearchVoieResponseEntityDataMapper();
  }
}
