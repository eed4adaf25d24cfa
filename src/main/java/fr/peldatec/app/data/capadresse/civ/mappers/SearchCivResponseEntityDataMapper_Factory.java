/*
 * Provides SearchCivResponseEntityDataMapper to Dagger. create returns the shared static factory,
 * and get or the static new method build a fresh mapper each time without arguments.
 */
package fr.peldatec.app.data.capadresse.civ.mappers;

import dagger.internal.Factory;

public final class SearchCivResponseEntityDataMapper_Factory implements Factory<SearchCivResponseEntityDataMapper> {
  private static final SearchCivResponseEntityDataMapper_Factory INSTANCE = new SearchCivResponseEntityDataMapper_Factory();

  @Override
  public SearchCivResponseEntityDataMapper get() {
    return new SearchCivResponseEntityDataMapper();
  }

  public static SearchCivResponseEntityDataMapper_Factory create() {
    return INSTANCE;
  }

  public static SearchCivResponseEntityDataMapper newSearchCivResponseEntityDataMapper() {
    return new SearchCivResponseEntityDataMapper();
  }
}
