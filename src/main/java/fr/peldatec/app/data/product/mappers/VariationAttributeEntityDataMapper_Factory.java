/*
 * Supplies VariationAttributeEntityDataMapper instances to Dagger; since the mapper has no
 * dependencies, create always returns the one static INSTANCE, while get builds a new mapper on
 * every call.
 */
package fr.peldatec.app.data.product.mappers;

import dagger.internal.Factory;

public final class VariationAttributeEntityDataMapper_Factory
    implements Factory<VariationAttributeEntityDataMapper> {
  private static final VariationAttributeEntityDataMapper_Factory INSTANCE = new VariationAttributeEntityDataMapper_Factory();

  @Override
  public VariationAttributeEntityDataMapper get() {
    return new VariationAttributeEntityDataMapper();
  }

  public static VariationAttributeEntityDataMapper_Factory create() {
    return INSTANCE;
  }

  public static VariationAttributeEntityDataMapper newVariationAttributeEntityDataMapper() {
    return new VariationAttributeEntityDataMapper();
  }
}
