/*
 * Dagger factory that builds AttributeImageProductSoClozEntityDataMapper instances; the mapper
 * takes no dependencies, so one shared factory instance serves every caller.
 */
package fr.peldatec.app.data.socloz.mappers;

import dagger.internal.Factory;

public final class AttributeImageProductSoClozEntityDataMapper_Factory
    implements Factory<AttributeImageProductSoClozEntityDataMapper> {
  private static final AttributeImageProductSoClozEntityDataMapper_Factory INSTANCE =
      new AttributeImageProductSoClozEntityDataMapper_Factory();

  @Override
  public AttributeImageProductSoClozEntityDataMapper get() {
    return new AttributeImageProductSoClozEntityDataMapper();
  }

  public static AttributeImageProductSoClozEntityDataMapper_Factory create() {
    // Returns the same static factory each time because it holds no state, while get() still
    // builds a new mapper on each call.
    return INSTANCE;
  }

  public static AttributeImageProductSoClozEntityDataMapper newAttributeImageProductSoClozEntityDataMapper() {
    return new AttributeImageProductSoClozEntityDataMapper();
  }
}
