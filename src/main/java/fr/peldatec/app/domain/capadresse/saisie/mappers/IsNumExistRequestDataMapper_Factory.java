/*
 * Dagger Factory for IsNumExistRequestDataMapper: create() gives the single shared factory, and
 * each get() call returns a new, unscoped mapper.
 */
package fr.peldatec.app.domain.capadresse.saisie.mappers;

import dagger.internal.Factory;

public final class IsNumExistRequestDataMapper_Factory
    implements Factory<IsNumExistRequestDataMapper> {
  /**
   * Stateless, so one static instance is enough.
   */
  private static final IsNumExistRequestDataMapper_Factory INSTANCE =
      new IsNumExistRequestDataMapper_Factory();

  @Override
  public IsNumExistRequestDataMapper get() {
    return new IsNumExistRequestDataMapper();
  }

  public static IsNumExistRequestDataMapper_Factory create() {
    return INSTANCE;
  }

  /**
   * Builds a mapper directly, without going through the factory instance.
   */
  public static IsNumExistRequestDataMapper newIsNumExistRequestDataMapper() {
    return new IsNumExistRequestDataMapper();
  }
}
