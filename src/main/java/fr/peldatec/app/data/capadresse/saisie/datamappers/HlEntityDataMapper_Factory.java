/*
 * Dagger Factory for HlEntityDataMapper; the mapper has no dependencies, so a single static
 * factory is reused.
 */
package fr.peldatec.app.data.capadresse.saisie.datamappers;

import dagger.internal.Factory;

public final class HlEntityDataMapper_Factory implements Factory<HlEntityDataMapper> {
  private static final HlEntityDataMapper_Factory INSTANCE = new HlEntityDataMapper_Factory();

  /**
   * Each call builds a new mapper; nothing is cached.
   */
  @Override
  public HlEntityDataMapper get() {  
    return new HlEntityDataMapper();
  }

  public static HlEntityDataMapper_Factory create() {  
    return INSTANCE;
  }
  
  /** Proxies {@link HlEntityDataMapper#HlEntityDataMapper()}. */
  public static HlEntityDataMapper newHlEntityDataMapper() {
    return new HlEntityDataMapper();
  }
}
