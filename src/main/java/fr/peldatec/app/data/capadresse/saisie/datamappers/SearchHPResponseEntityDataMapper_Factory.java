/*
 * Dagger Factory for SearchHPResponseEntityDataMapper, held once statically because the mapper
 * needs no dependencies.
 */
package fr.peldatec.app.data.capadresse.saisie.datamappers;

import dagger.internal.Factory;

public final class SearchHPResponseEntityDataMapper_Factory implements Factory<SearchHPResponseEntityDataMapper> {
  private static final SearchHPResponseEntityDataMapper_Factory INSTANCE = new SearchHPResponseEntityDataMapper_Factory();

  /**
   * Produces a new mapper on every call; only the factory is shared.
   */
  @Override
  public SearchHPResponseEntityDataMapper get() {  
    return new SearchHPResponseEntityDataMapper();
  }

  public static SearchHPResponseEntityDataMapper_Factory create() {  
    return INSTANCE;
  }
  
  /** Proxies {@link SearchHPResponseEntityDataMapper#SearchHPResponseEntityDataMapper()}. */
  public static SearchHPResponseEntityDataMapper newSearchHPResponseEntityDataMapper() {
    return new SearchHPResponseEntityDataMapper();
  }
}
