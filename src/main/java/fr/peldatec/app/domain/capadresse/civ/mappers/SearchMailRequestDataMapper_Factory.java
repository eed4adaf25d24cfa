/*
 * Hands out SearchMailRequestDataMapper objects: the dependency-free mapper lets create() return
 * one static INSTANCE factory, and get() and newSearchMailRequestDataMapper each build a new
 * mapper whenever called.
 */
package fr.peldatec.app.domain.capadresse.civ.mappers;

import dagger.internal.Factory;

public final class SearchMailRequestDataMapper_Factory implements Factory<SearchMailRequestDataMapper> {
  private static final SearchMailRequestDataMapper_Factory INSTANCE =
      new SearchMailRequestDataMapper_Factory();

  @Override
  public SearchMailRequestDataMapper get() {
    return new SearchMailRequestDataMapper();
  }

  public static SearchMailRequestDataMapper_Factory create() {
    return INSTANCE;
  }

  public static SearchMailRequestDataMapper newSearchMailRequestDataMapper() {
    return new SearchMailRequestDataMapper();
  }
}
