/*
 * Dagger Factory for HcEntityDataMapper, held as one static instance because the mapper needs no
 * dependencies.
 */
package fr.peldatec.app.data.capadresse.saisie.datamappers;

import dagger.internal.Factory;

public final class HcEntityDataMapper_Factory implements Factory<HcEntityDataMapper> {
  private static final HcEntityDataMapper_Factory INSTANCE = new HcEntityDataMapper_Factory();

  /**
   * Returns a fresh mapper per call; only the factory is shared.
   */
  @Override
  public HcEntityDataMapper get() {  
    return new HcEntityDataMapper();
  }

  public static HcEntityDataMapper_Factory create() {  
    return INSTANCE;
  }
  
  /** Proxies {@link HcEntityDataMapper#HcEntityDataMapper()}. */
  public static HcEntityDataMapper newHcEntityDataMapper() {
    return new HcEntityDataMapper();
  }
}
