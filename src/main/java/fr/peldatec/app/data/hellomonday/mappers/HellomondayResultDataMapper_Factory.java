/*
 * Supplies HellomondayResultDataMapper instances to Dagger; the mapper takes no dependencies, so
 * create always hands back one shared factory while get still builds a new mapper on each call.
 */
package fr.peldatec.app.data.hellomonday.mappers;

import dagger.internal.Factory;

public final class HellomondayResultDataMapper_Factory implements Factory<HellomondayResultDataMapper> {
  private static final HellomondayResultDataMapper_Factory INSTANCE =
      new HellomondayResultDataMapper_Factory();

  @Override
  public HellomondayResultDataMapper get() {
    return new HellomondayResultDataMapper();
  }

  public static HellomondayResultDataMapper_Factory create() {
    return INSTANCE;
  }

  public static HellomondayResultDataMapper newHellomondayResultDataMapper() {
    return new HellomondayResultDataMapper();
  }
}
