/*
 * Supplies CheckMailPropositionsResponseEntityDataMapper instances to Dagger. create returns one
 * shared factory, while get and the static new method each build a fresh mapper on every call. No
 * dependencies are needed, because the mapper's constructor takes none.
 */
package fr.peldatec.app.data.capadresse.civ.mappers;

import dagger.internal.Factory;

public final class CheckMailPropositionsResponseEntityDataMapper_Factory implements Factory<CheckMailPropositionsResponseEntityDataMapper> {
  private static final CheckMailPropositionsResponseEntityDataMapper_Factory INSTANCE = new CheckMailPropositionsResponseEntityDataMapper_Factory();

  @Override
  public CheckMailPropositionsResponseEntityDataMapper get() {
    return new CheckMailPropositionsResponseEntityDataMapper();
  }

  public static CheckMailPropositionsResponseEntityDataMapper_Factory create() {
    return INSTANCE;
  }

  public static CheckMailPropositionsResponseEntityDataMapper newCheckMailPropositionsResponseEntityDataMapper() {
    return new CheckMailPropositionsResponseEntityDataMapper();
  }
}
