/*
 * Dagger Factory for HvEntityDataMapper, held as one static instance because the mapper has no
 * dependencies.
 */
package fr.peldatec.app.data.capadresse.saisie.datamappers;

import dagger.internal.Factory;

public final class HvEntityDataMapper_Factory implements Factory<HvEntityDataMapper> {
  private static final HvEntityDataMapper_Factory INSTANCE = new HvEntityDataMapper_Factory();

  /**
   * Creates a fresh mapper each call; the factory holds no mapper.
   */
  @Override
  public HvEntityDataMapper get() {  
    return new HvEntityDataMapper();
  }

  public static HvEntityDataMapper_Factory create() {  
    return INSTANCE;
  }
  
  /** Proxies {@link HvEntityDataMapper#HvEntityDataMapper()}. */
  public static HvEntityDataMapper newHvEntityDataMapper() {
    return new HvEntityDataMapper();
  }
}
