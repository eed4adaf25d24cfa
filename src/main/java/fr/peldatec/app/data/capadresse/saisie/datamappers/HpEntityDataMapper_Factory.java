/*
 * Dagger Factory for HpEntityDataMapper, kept as one static instance since the mapper needs no
 * dependencies.
 */
package fr.peldatec.app.data.capadresse.saisie.datamappers;

import dagger.internal.Factory;

public final class HpEntityDataMapper_Factory implements Factory<HpEntityDataMapper> {
  private static final HpEntityDataMapper_Factory INSTANCE = new HpEntityDataMapper_Factory();

  /**
   * Returns a new mapper on every call; only the factory is shared.
   */
  @Override
  public HpEntityDataMapper get() {  
    return new HpEntityDataMapper();
  }

  public static HpEntityDataMapper_Factory create() {  
    return INSTANCE;
  }
  
  /** Proxies {@link HpEntityDataMapper#HpEntityDataMapper()}. */
  public static HpEntityDataMapper newHpEntityDataMapper() {
    return new HpEntityDataMapper();
  }
}
