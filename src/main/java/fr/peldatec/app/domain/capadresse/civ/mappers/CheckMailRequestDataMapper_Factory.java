/*
 * Gives out CheckMailRequestDataMapper objects: create() returns one shared factory INSTANCE since
 * nothing needs injecting, and get() or newCheckMailRequestDataMapper constructs a new mapper per
 * call.
 */
package fr.peldatec.app.domain.capadresse.civ.mappers;

import dagger.internal.Factory;

public final class CheckMailRequestDataMapper_Factory implements Factory<CheckMailRequestDataMapper> {
  private static final CheckMailRequestDataMapper_Factory INSTANCE =
      new CheckMailRequestDataMapper_Factory();

  @Override
  public CheckMailRequestDataMapper get() {
    return new CheckMailRequestDataMapper();
  }

  public static CheckMailRequestDataMapper_Factory create() {
    return INSTANCE;
  }

  public static CheckMailRequestDataMapper newCheckMailRequestDataMapper() {
    return new CheckMailRequestDataMapper();
  }
}
