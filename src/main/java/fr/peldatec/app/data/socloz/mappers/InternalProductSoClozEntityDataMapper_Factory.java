/*
 * Builds InternalProductSoClozEntityDataMapper instances for the Dagger dependency graph by
 * implementing its Factory interface. It holds one Provider per constructor argument. get() pulls
 * a value from each Provider and passes them to the mapper constructor in the order the @Inject
 * constructor declares. The static create() wraps a set of Providers in a new factory, while
 * newInternalProductSoClozEntityDataMapper() skips Providers and builds the mapper directly from
 * ready instances.
 */
package fr.peldatec.app.data.socloz.mappers;

import dagger.internal.Factory;

import fr.peldatec.app.data.socloz.entities.SkuProductSoClozEntityDataMapper;

import javax.inject.Provider;

public final class InternalProductSoClozEntityDataMapper_Factory implements Factory<InternalProductSoClozEntityDataMapper> {
  /**
   * The five Provider fields are only read inside get(), so whether a sub-mapper is shared or
   * fresh depends on what each Provider returns, not on this class.
   */
  private final Provider<BrandProductSoclozEntityDataMapper> brandProductSoclozEntityDataMapperProvider;
  
  private final Provider<CategoryProductSoClozEntityDataMapper> categoryProductSoClozEntityDataMapperProvider;
  
  private final Provider<SkuProductSoClozEntityDataMapper> skuProductSoClozEntityDataMapperProvider;
  
  private final Provider<ImageProductSoClozEntityDataMapper> imageProductSoClozEntityDataMapperProvider;
  
  private final Provider<SkuAttributesProductSoClozEntityDataMapper> skuAttributesProductSoClozEntityDataMapperProvider;

  /**
   * Only stores the Providers without calling them, so no sub-mapper is created until get() runs.
   */
  public InternalProductSoClozEntityDataMapper_Factory(Provider<BrandProductSoclozEntityDataMapper> brandProductSoclozEntityDataMapperProvider, Provider<CategoryProductSoClozEntityDataMapper> categoryProductSoClozEntityDataMapperProvider, Provider<SkuProductSoClozEntityDataMapper> skuProductSoClozEntityDataMapperProvider, Provider<ImageProductSoClozEntityDataMapper> imageProductSoClozEntityDataMapperProvider, Provider<SkuAttributesProductSoClozEntityDataMapper> skuAttributesProductSoClozEntityDataMapperProvider) {  
    this.brandProductSoclozEntityDataMapperProvider = brandProductSoclozEntityDataMapperProvider;
    this.categoryProductSoClozEntityDataMapperProvider = categoryProductSoClozEntityDataMapperProvider;
    this.skuProductSoClozEntityDataMapperProvider = skuProductSoClozEntityDataMapperProvider;
    this.imageProductSoClozEntityDataMapperProvider = imageProductSoClozEntityDataMapperProvider;
    this.skuAttributesProductSoClozEntityDataMapperProvider = skuAttributesProductSoClozEntityDataMapperProvider;
  }

  @Override
  public InternalProductSoClozEntityDataMapper get() {  
    // Every call builds a new mapper and asks each Provider again. The Provider order here must
    // match the parameter order of the mapper constructor.
    return new InternalProductSoClozEntityDataMapper(brandProductSoclozEntityDataMapperProvider.get(), categoryProductSoClozEntityDataMapperProvider.get(), skuProductSoClozEntityDataMapperProvider.get(), imageProductSoClozEntityDataMapperProvider.get(), skuAttributesProductSoClozEntityDataMapperProvider.get());
  }

  /**
   * Equivalent to calling the constructor; nothing is cached, so each call yields a separate
   * factory.
   */
  public static InternalProductSoClozEntityDataMapper_Factory create(Provider<BrandProductSoclozEntityDataMapper> brandProductSoclozEntityDataMapperProvider, Provider<CategoryProductSoClozEntityDataMapper> categoryProductSoClozEntityDataMapperProvider, Provider<SkuProductSoClozEntityDataMapper> skuProductSoClozEntityDataMapperProvider, Provider<ImageProductSoClozEntityDataMapper> imageProductSoClozEntityDataMapperProvider, Provider<SkuAttributesProductSoClozEntityDataMapper> skuAttributesProductSoClozEntityDataMapperProvider) {  
      return new InternalProductSoClozEntityDataMapper_Factory(brandProductSoclozEntityDataMapperProvider, categoryProductSoClozEntityDataMapperProvider, skuProductSoClozEntityDataMapperProvider, imageProductSoClozEntityDataMapperProvider, skuAttributesProductSoClozEntityDataMapperProvider);
  }

  /**
   * Builds the mapper from already resolved sub-mappers, for callers that hold instances instead
   * of Providers.
   */
  public static InternalProductSoClozEntityDataMapper newInternalProductSoClozEntityDataMapper(BrandProductSoclozEntityDataMapper brandProductSoclozEntityDataMapper, CategoryProductSoClozEntityDataMapper categoryProductSoClozEntityDataMapper, SkuProductSoClozEntityDataMapper skuProductSoClozEntityDataMapper, ImageProductSoClozEntityDataMapper imageProductSoClozEntityDataMapper, SkuAttributesProductSoClozEntityDataMapper skuAttributesProductSoClozEntityDataMapper) {  
    return new InternalProductSoClozEntityDataMapper(brandProductSoclozEntityDataMapper, categoryProductSoClozEntityDataMapper, skuProductSoClozEntityDataMapper, imageProductSoClozEntityDataMapper, skuAttributesProductSoClozEntityDataMapper);
  }
}
