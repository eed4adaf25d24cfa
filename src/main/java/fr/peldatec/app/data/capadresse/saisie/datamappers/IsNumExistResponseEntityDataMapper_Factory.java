/*
 * Dagger Factory for IsNumExistResponseEntityDataMapper. No dependencies are needed, because the
 * nested HcEntityDataMapper is built inside createObject.
 */
package fr.peldatec.app.data.capadresse.saisie.datamappers;

import dagger.internal.Factory;

public final class IsNumExistResponseEntityDataMapper_Factory implements Factory<IsNumExistResponseEntityDataMapper> {
  /**
   * Stateless, so a single shared factory is enough.
   */
  private static final IsNumExistResponseEntityDataMapper_Factory INSTANCE = new IsNumExistResponseEntityDataMapper_Factory();

  /**
   * A new mapper on each call; only this factory object is reused.
   */
  @Override
  public IsNumExistResponseEntityDataMapper get() {  
    return new IsNumExistResponseEntityDataMapper();
  }

  public static IsNumExistResponseEntityDataMapper_Factory create() {  
    return INSTANCE;
  }
  
  /** Proxies {@link IsNumExistResponseEntityDataMapper#IsNumExistResponseEntityDataMapper()}. */
  public static IsNumExistResponseEntityDataMapper newIsNumExistResponseEntityDataMapper() {
    return new IsNumExistResponseEntityDataMapper();
  }
}
