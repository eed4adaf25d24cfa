/*
 * Dagger Factory for SearchL3ResponseEntityDataMapper, kept as one static instance since the
 * mapper has no dependencies.
 */
package fr.peldatec.app.data.capadresse.saisie.datamappers;

import dagger.internal.Factory;

public final class SearchL3ResponseEntityDataMapper_Factory implements Factory<SearchL3ResponseEntityDataMapper> {
  private static final SearchL3ResponseEntityDataMapper_Factory INSTANCE = new SearchL3ResponseEntityDataMapper_Factory();

  /**
   * Returns a fresh mapper for each call; the factory stores no mapper.
   */
  @Override
  public SearchL3ResponseEntityDataMapper get() {  
    return new SearchL3ResponseEntityDataMapper();
  }

  public static SearchL3ResponseEntityDataMapper_Factory create() {  
    return INSTANCE;
  }
  
  /** Proxies {@link SearchL3ResponseEntityDataMapper#SearchL3ResponseEntityDataMapper()}. */
  public static SearchL3ResponseEntityDataMapper newSearchL3ResponseEntityDataMapper() {
    return new SearchL3ResponseEntityDataMapper();
  }
}
