/*
 * Dagger Factory for SearchHPCdxResponseEntityDataMapper, kept as one static instance since
 * nothing needs to be injected.
 */
package fr.peldatec.app.data.capadresse.saisie.datamappers;

import dagger.internal.Factory;

public final class SearchHPCdxResponseEntityDataMapper_Factory implements Factory<SearchHPCdxResponseEntityDataMapper> {
  /**
   * Returned by every create() call; the factory itself has no state.
   */
  private static final SearchHPCdxResponseEntityDataMapper_Factory INSTANCE = new SearchHPCdxResponseEntityDataMapper_Factory();

  /**
   * Each get() returns a separate mapper instance.
   */
  @Override
  public SearchHPCdxResponseEntityDataMapper get() {  
    return new SearchHPCdxResponseEntityDataMapper();
  }

  public static SearchHPCdxResponseEntityDataMapper_Factory create() {  
    return INSTANCE;
  }
  
  /** Proxies {@link SearchHPCdxResponseEntityDataMapper#SearchHPCdxResponseEntityDataMapper()}. */
  public static SearchHPCdxResponseEntityDataMapper newSearchHPCdxResponseEntityDataMapper() {
    return new SearchHPCdxResponseEntityDataMapper();
  }
}
