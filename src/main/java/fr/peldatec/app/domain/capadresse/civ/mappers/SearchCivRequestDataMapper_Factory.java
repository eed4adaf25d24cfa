/*
 * Provides SearchCivRequestDataMapper instances; because the mapper needs no dependencies,
 * create() hands back the one static INSTANCE, while get() and newSearchCivRequestDataMapper
 * return a new mapper every call.
 */
package fr.peldatec.app.domain.capadresse.civ.mappers;

import dagger.internal.Factory;

public final class SearchCivRequestDataMapper_Factory implements Factory<SearchCivRequestDataMapper> {
  private static final SearchCivRequestDataMapper_Factory INSTANCE =
      new SearchCivRequestDataMapper_Factory();

  @Override
  public SearchCivRequestDataMapper get() {
    return new SearchCivRequestDataMapper();
  }

  public static SearchCivRequestDataMapper_Factory create() {
    return INSTANCE;
  }

  public static SearchCivRequestDataMapper newSearchCivRequestDataMapper() {
    return new SearchCivRequestDataMapper();
  }
}
