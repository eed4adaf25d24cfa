package fr.peldatec.app.data.capadresse.saisie.datamappers;

import dagger.internal.Factory;

/**
 * Dagger factory for SearchStreetResponseEntityDataMapper. A single static factory, returned by
 * create(), builds a fresh mapper on every get(). The static
 * newSearchStreetResponseEntityDataMapper constructs one without going through the factory. No
 * providers are held, because the mapper needs no dependencies.
 */
public final class SearchStreetResponseEntityDataMapper_Factory implements Factory<SearchStreetResponseEntityDataMapper> {
  private static final SearchStreetResponseEntityDataMapper_Factory INSTANCE = new SearchStreetResponseEntityDataMapper_Factory();

  @Override
  public SearchStreetResponseEntityDataMapper get() {
    return new SearchStreetResponseEntityDataMapper();
  }

  public static SearchStreetResponseEntityDataMapper_Factory create() {
    return INSTANCE;
  }

  public static SearchStreetResponseEntityDataMapper newSearchStreetResponseEntityDataMapper() {
    return new SearchStreetResponseEntityDataMapper();
  }
}
