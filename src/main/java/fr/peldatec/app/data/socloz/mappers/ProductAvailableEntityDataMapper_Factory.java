/*
 * Provides ProductAvailableEntityDataMapper to the Dagger graph. It keeps four Providers, one for
 * each sub-mapper the mapper's constructor takes. It resolves them only when get() is called and
 * passes the results in constructor order. The static create() builds the factory from Providers,
 * and newProductAvailableEntityDataMapper() constructs the mapper straight from resolved
 * instances.
 */
package fr.peldatec.app.data.socloz.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductAvailableEntityDataMapper_Factory implements Factory<ProductAvailableEntityDataMapper> {
  /**
   * The Provider fields are final and set once. They are read again on every get(), so any scoping
   * of the sub-mappers is decided by the Providers themselves.
   */
  private final Provider<InternalProductAvailableEntityDataMapper> internalProductAvailableEntityDataMapperProvider;
  
  private final Provider<PriceInternalProductAvailableEntityDataMapper> priceInternalProductAvailableEntityDataMapperProvider;
  
  private final Provider<SalePriceInternalProductAvailableEntityDataMapper> salePriceInternalProductAvailableEntityDataMapperProvider;
  
  private final Provider<ServicesInternalProductAvailableEntityDataMapper> servicesInternalProductAvailableEntityDataMapperProvider;

  /**
   * Only stores the four Providers; no sub-mapper is created until get() runs.
   */
  public ProductAvailableEntityDataMapper_Factory(Provider<InternalProductAvailableEntityDataMapper> internalProductAvailableEntityDataMapperProvider, Provider<PriceInternalProductAvailableEntityDataMapper> priceInternalProductAvailableEntityDataMapperProvider, Provider<SalePriceInternalProductAvailableEntityDataMapper> salePriceInternalProductAvailableEntityDataMapperProvider, Provider<ServicesInternalProductAvailableEntityDataMapper> servicesInternalProductAvailableEntityDataMapperProvider) {  
    this.internalProductAvailableEntityDataMapperProvider = internalProductAvailableEntityDataMapperProvider;
    this.priceInternalProductAvailableEntityDataMapperProvider = priceInternalProductAvailableEntityDataMapperProvider;
    this.salePriceInternalProductAvailableEntityDataMapperProvider = salePriceInternalProductAvailableEntityDataMapperProvider;
    this.servicesInternalProductAvailableEntityDataMapperProvider = servicesInternalProductAvailableEntityDataMapperProvider;
  }

  @Override
  public ProductAvailableEntityDataMapper get() {  
    // Each call resolves all four Providers and returns a new mapper. The argument order is
    // internal, price, sale price, services, matching the @Inject constructor.
    return new ProductAvailableEntityDataMapper(internalProductAvailableEntityDataMapperProvider.get(), priceInternalProductAvailableEntityDataMapperProvider.get(), salePriceInternalProductAvailableEntityDataMapperProvider.get(), servicesInternalProductAvailableEntityDataMapperProvider.get());
  }

  /**
   * Returns a new factory on each call; neither factories nor mappers are cached.
   */
  public static ProductAvailableEntityDataMapper_Factory create(Provider<InternalProductAvailableEntityDataMapper> internalProductAvailableEntityDataMapperProvider, Provider<PriceInternalProductAvailableEntityDataMapper> priceInternalProductAvailableEntityDataMapperProvider, Provider<SalePriceInternalProductAvailableEntityDataMapper> salePriceInternalProductAvailableEntityDataMapperProvider, Provider<ServicesInternalProductAvailableEntityDataMapper> servicesInternalProductAvailableEntityDataMapperProvider) {  
      return new ProductAvailableEntityDataMapper_Factory(internalProductAvailableEntityDataMapperProvider, priceInternalProductAvailableEntityDataMapperProvider, salePriceInternalProductAvailableEntityDataMapperProvider, servicesInternalProductAvailableEntityDataMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold the four sub-mappers rather than
   * Providers. It passes them through in the same constructor order.
   */
  public static ProductAvailableEntityDataMapper newProductAvailableEntityDataMapper(InternalProductAvailableEntityDataMapper internalProductAvailableEntityDataMapper, PriceInternalProductAvailableEntityDataMapper priceInternalProductAvailableEntityDataMapper, SalePriceInternalProductAvailableEntityDataMapper salePriceInternalProductAvailableEntityDataMapper, ServicesInternalProductAvailableEntityDataMapper servicesInternalProductAvailableEntityDataMapper) {  
    return new ProductAvailableEntityDataMapper(internalProductAvailableEntityDataMapper, priceInternalProductAvailableEntityDataMapper, salePriceInternalProductAvailableEntityDataMapper, servicesInternalProductAvailableEntityDataMapper);
  }
}
