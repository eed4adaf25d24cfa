/*
 * Dagger factory that builds ImageProductSoClozEntityDataMapper from two Providers, one for the
 * attribute sub-mapper and one for the format sub-mapper. It stores the Providers unresolved and
 * calls them inside get(), so every get() produces a new image mapper from the sub-mappers the
 * Providers supply at that moment.
 */
package fr.peldatec.app.data.socloz.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageProductSoClozEntityDataMapper_Factory implements Factory<ImageProductSoClozEntityDataMapper> {
  private final Provider<AttributeImageProductSoClozEntityDataMapper> attributeImageProductSoClozEntityDataMapperProvider;
  private final Provider<FormatImageProductSoClozEntityDataMapper> formatImageProductSoClozEntityDataMapperProvider;

  public ImageProductSoClozEntityDataMapper_Factory(Provider<AttributeImageProductSoClozEntityDataMapper> attributeImageProductSoClozEntityDataMapperProvider, Provider<FormatImageProductSoClozEntityDataMapper> formatImageProductSoClozEntityDataMapperProvider) {  
    this.attributeImageProductSoClozEntityDataMapperProvider = attributeImageProductSoClozEntityDataMapperProvider;
    this.formatImageProductSoClozEntityDataMapperProvider = formatImageProductSoClozEntityDataMapperProvider;
  }

  @Override
  public ImageProductSoClozEntityDataMapper get() {  
    // The Providers are resolved attribute first, then format, in the order the mapper's
    // constructor takes them.
    return new ImageProductSoClozEntityDataMapper(attributeImageProductSoClozEntityDataMapperProvider.get(), formatImageProductSoClozEntityDataMapperProvider.get());
  }

  public static ImageProductSoClozEntityDataMapper_Factory create(Provider<AttributeImageProductSoClozEntityDataMapper> attributeImageProductSoClozEntityDataMapperProvider, Provider<FormatImageProductSoClozEntityDataMapper> formatImageProductSoClozEntityDataMapperProvider) {  
    // Returns a new factory per call, since each one wraps its own pair of Providers.
    return new ImageProductSoClozEntityDataMapper_Factory(attributeImageProductSoClozEntityDataMapperProvider, formatImageProductSoClozEntityDataMapperProvider);
  }

  public static ImageProductSoClozEntityDataMapper newImageProductSoClozEntityDataMapper(AttributeImageProductSoClozEntityDataMapper attributeImageProductSoClozEntityDataMapper, FormatImageProductSoClozEntityDataMapper formatImageProductSoClozEntityDataMapper) {  
    // Skips the Providers for callers that already hold both sub-mappers.
    return new ImageProductSoClozEntityDataMapper(attributeImageProductSoClozEntityDataMapper, formatImageProductSoClozEntityDataMapper);
  }
}
