/*
 * Gives Dagger CheckMailResponseEntityDataMapper instances. create hands back the single static
 * factory, while get and the static new method each construct a new mapper, which needs no
 * arguments.
 */
package fr.peldatec.app.data.capadresse.civ.mappers;

import dagger.internal.Factory;

public final class CheckMailResponseEntityDataMapper_Factory implements Factory<CheckMailResponseEntityDataMapper> {
  private static final CheckMailResponseEntityDataMapper_Factory INSTANCE = new CheckMailResponseEntityDataMapper_Factory();

  @Override
  public CheckMailResponseEntityDataMapper get() {
    return new CheckMailResponseEntityDataMapper();
  }

  public static CheckMailResponseEntityDataMapper_Factory create() {
    return INSTANCE;
  }

  public static CheckMailResponseEntityDataMapper newCheckMailResponseEntityDataMapper() {
    return new CheckMailResponseEntityDataMapper();
  }
}
