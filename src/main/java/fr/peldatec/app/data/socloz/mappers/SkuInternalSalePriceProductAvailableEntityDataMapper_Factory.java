/*
 * Supplies SkuInternalSalePriceProductAvailableEntityDataMapper instances for injection. The
 * mapper has no dependencies, so the factory is stateless: create() always returns the shared
 * INSTANCE, and get() builds a new mapper on each call.
 */
package fr.peldatec.app.data.socloz.mappers;

import dagger.internal.Factory;

public final class SkuInternalSalePriceProductAvailableEntityDataMapper_Factory implements Factory<SkuInternalSalePriceProductAvailableEntityDataMapper> {
  /**
   * Sharing one factory is possible because it holds no per-caller data.
   */
  private static final SkuInternalSalePriceProductAvailableEntityDataMapper_Factory INSTANCE = new SkuInternalSalePriceProductAvailableEntityDataMapper_Factory();

  @Override
  public SkuInternalSalePriceProductAvailableEntityDataMapper get() {
    return new SkuInternalSalePriceProductAvailableEntityDataMapper();
  }

  public static SkuInternalSalePriceProductAvailableEntityDataMapper_Factory create() {
    return INSTANCE;
  }

  public static SkuInternalSalePriceProductAvailableEntityDataMapper newSkuInternalSalePriceProductAvailableEntityDataMapper() {
    return new SkuInternalSalePriceProductAvailableEntityDataMapper();
  }
}
