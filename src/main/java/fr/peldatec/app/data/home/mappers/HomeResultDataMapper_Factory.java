/*
 * Supplies HomeResultDataMapper instances to Dagger; the mapper needs no dependencies, so create
 * returns one shared factory while get makes a new mapper on each call.
 */
package fr.peldatec.app.data.home.mappers;

import dagger.internal.Factory;

public final class HomeResultDataMapper_Factory implements Factory<HomeResultDataMapper> {
  private static final HomeResultDataMapper_Factory INSTANCE = new HomeResultDataMapper_Factory();

  @Override
  public HomeResultDataMapper get() {
    return new HomeResultDataMapper();
  }

  public static HomeResultDataMapper_Factory create() {
    return INSTANCE;
  }

  public static HomeResultDataMapper newHomeResultDataMapper() {
    return new HomeResultDataMapper();
  }
}
