/*
 * Dagger Factory for SearchHPIntResponseEntityDataMapper. The mapper takes no constructor
 * arguments, so one static factory suffices.
 */
package fr.peldatec.app.data.capadresse.saisie.datamappers;

import dagger.internal.Factory;

public final class SearchHPIntResponseEntityDataMapper_Factory implements Factory<SearchHPIntResponseEntityDataMapper> {
  /**
   * Shared by all callers of create().
   */
  private static final SearchHPIntResponseEntityDataMapper_Factory INSTANCE = new SearchHPIntResponseEntityDataMapper_Factory();

  /**
   * Builds a new mapper every time; nothing is cached between calls.
   */
  @Override
  public SearchHPIntResponseEntityDataMapper get() {  
    return new SearchHPIntResponseEntityDataMapper();
  }

  public static SearchHPIntResponseEntityDataMapper_Factory create() {  
    return INSTANCE;
  }
  
  /** Proxies {@link SearchHPIntResponseEntityDataMapper#SearchHPIntResponseEntityDataMapper()}. */
  public static SearchHPIntResponseEntityDataMapper newSearchHPIntResponseEntityDataMapper() {
    return new SearchHPIntResponseEntityDataMapper();
  }
}
