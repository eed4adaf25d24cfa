/*
 * Dagger Factory for HpInternationalEntityDataMapper. With no dependencies to supply, one static
 * factory is shared while each get() still creates a separate mapper.
 */
package fr.peldatec.app.data.capadresse.saisie.datamappers;

import dagger.internal.Factory;

public final class HpInternationalEntityDataMapper_Factory implements Factory<HpInternationalEntityDataMapper> {
  /**
   * Stateless, so create() can return this one object every time.
   */
  private static final HpInternationalEntityDataMapper_Factory INSTANCE = new HpInternationalEntityDataMapper_Factory();

  @Override
  public HpInternationalEntityDataMapper get() {  
    return new HpInternationalEntityDataMapper();
  }

  public static HpInternationalEntityDataMapper_Factory create() {  
    return INSTANCE;
  }
  
  /** Proxies {@link HpInternationalEntityDataMapper#HpInternationalEntityDataMapper()}. */
  public static HpInternationalEntityDataMapper newHpInternationalEntityDataMapper() {
    // Path that bypasses the factory; equivalent to get(), since the constructor takes no
    // arguments.
    return new HpInternationalEntityDataMapper();
  }
}
