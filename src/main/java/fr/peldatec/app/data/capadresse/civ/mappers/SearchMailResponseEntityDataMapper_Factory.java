/*
 * Hands SearchMailResponseEntityDataMapper instances to Dagger. create returns the one static
 * factory, while get and the static new method each build a new mapper, so no mapper instance is
 * cached here.
 */
package fr.peldatec.app.data.capadresse.civ.mappers;

import dagger.internal.Factory;

public final class SearchMailResponseEntityDataMapper_Factory implements Factory<SearchMailResponseEntityDataMapper> {
  private static final SearchMailResponseEntityDataMapper_Factory INSTANCE = new SearchMailResponseEntityDataMapper_Factory();

  @Override
  public SearchMailResponseEntityDataMapper get() {
    return new SearchMailResponseEntityDataMapper();
  }

  public static SearchMailResponseEntityDataMapper_Factory create() {
    return INSTANCE;
  }

  public static SearchMailResponseEntityDataMapper newSearchMailResponseEntityDataMapper() {
    return new SearchMailResponseEntityDataMapper();
  }
}
