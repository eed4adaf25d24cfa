/*
 * Dagger factory for GetInfoStockProductResponseEntityDataMapper that keeps a Provider for the
 * product-list sub-mapper and resolves it only when get() runs, building a new response mapper
 * each time.
 */
package fr.peldatec.app.data.socloz.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInfoStockProductResponseEntityDataMapper_Factory implements Factory<GetInfoStockProductResponseEntityDataMapper> {
  private final Provider<InternalProductSoClozEntityDataMapper> internalProductSoClozEntityDataMapperProvider;

  public GetInfoStockProductResponseEntityDataMapper_Factory(Provider<InternalProductSoClozEntityDataMapper> internalProductSoClozEntityDataMapperProvider) {  
    this.internalProductSoClozEntityDataMapperProvider = internalProductSoClozEntityDataMapperProvider;
  }

  @Override
  public GetInfoStockProductResponseEntityDataMapper get() {  
    // The Provider is asked on each call, so the sub-mapper passed in is whatever its binding
    // yields at that moment.
    return new GetInfoStockProductResponseEntityDataMapper(internalProductSoClozEntityDataMapperProvider.get());
  }

  public static GetInfoStockProductResponseEntityDataMapper_Factory create(Provider<InternalProductSoClozEntityDataMapper> internalProductSoClozEntityDataMapperProvider) {  
    // Returns a new factory per call because each factory holds its own Provider.
    return new GetInfoStockProductResponseEntityDataMapper_Factory(internalProductSoClozEntityDataMapperProvider);
  }

  public static GetInfoStockProductResponseEntityDataMapper newGetInfoStockProductResponseEntityDataMapper(InternalProductSoClozEntityDataMapper internalProductSoClozEntityDataMapper) {  
    return new GetInfoStockProductResponseEntityDataMapper(internalProductSoClozEntityDataMapper);
  }
}
