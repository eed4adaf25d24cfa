/*
 * Dagger factory for FormatImageProductSoClozEntityDataMapper, exposed as one shared static
 * instance since the mapper needs no injected arguments.
 */
package fr.peldatec.app.data.socloz.mappers;

import dagger.internal.Factory;

public final class FormatImageProductSoClozEntityDataMapper_Factory
    implements Factory<FormatImageProductSoClozEntityDataMapper> {
  private static final FormatImageProductSoClozEntityDataMapper_Factory INSTANCE =
      new FormatImageProductSoClozEntityDataMapper_Factory();

  @Override
  public FormatImageProductSoClozEntityDataMapper get() {
    return new FormatImageProductSoClozEntityDataMapper();
  }

  public static FormatImageProductSoClozEntityDataMapper_Factory create() {
    // Hands out the shared factory, so no new factory object is made per request.
    return INSTANCE;
  }

  public static FormatImageProductSoClozEntityDataMapper newFormatImageProductSoClozEntityDataMapper() {
    return new FormatImageProductSoClozEntityDataMapper();
  }
}
