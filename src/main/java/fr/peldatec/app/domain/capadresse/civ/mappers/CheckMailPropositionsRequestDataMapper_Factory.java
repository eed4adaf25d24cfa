/*
 * Supplies CheckMailPropositionsRequestDataMapper instances; the mapper has no dependencies, so
 * create() always returns the single static INSTANCE factory, while get() and
 * newCheckMailPropositionsRequestDataMapper build a fresh mapper on each call.
 */
package fr.peldatec.app.domain.capadresse.civ.mappers;

import dagger.internal.Factory;

public final class CheckMailPropositionsRequestDataMapper_Factory
    implements Factory<CheckMailPropositionsRequestDataMapper> {
  private static final CheckMailPropositionsRequestDataMapper_Factory INSTANCE =
      new CheckMailPropositionsRequestDataMapper_Factory();

  @Override
  public CheckMailPropositionsRequestDataMapper get() {
    return new CheckMailPropositionsRequestDataMapper();
  }

  public static CheckMailPropositionsRequestDataMapper_Factory create() {
    return INSTANCE;
  }

  public static CheckMailPropositionsRequestDataMapper
      newCheckMailPropositionsRequestDataMapper() {
    return new CheckMailPropositionsRequestDataMapper();
  }
}
