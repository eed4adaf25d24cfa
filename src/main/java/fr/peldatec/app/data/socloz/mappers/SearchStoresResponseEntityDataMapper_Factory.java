/*
 * Builds SearchStoresResponseEntityDataMapper instances for Dagger by pulling a
 * StoreSoClozEntityDataMapper from the held Provider each time get() is called. create() wraps a
 * given Provider in a new factory, and the static helper builds a mapper from a dependency that is
 * already built.
 */
package fr.peldatec.app.data.socloz.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchStoresResponseEntityDataMapper_Factory implements Factory<SearchStoresResponseEntityDataMapper> {
  /**
   * Consulted once per get() call, so whether several mappers share one store mapper depends on
   * how this Provider is bound.
   */
  private final Provider<StoreSoClozEntityDataMapper> storeSoClozEntityDataMapperProvider;

  public SearchStoresResponseEntityDataMapper_Factory(Provider<StoreSoClozEntityDataMapper> storeSoClozEntityDataMapperProvider) {  
    this.storeSoClozEntityDataMapperProvider = storeSoClozEntityDataMapperProvider;
  }

  @Override public SearchStoresResponseEntityDataMapper get() {  
    return new SearchStoresResponseEntityDataMapper(storeSoClozEntityDataMapperProvider.get());
  }

  public static SearchStoresResponseEntityDataMapper_Factory create(Provider<StoreSoClozEntityDataMapper> storeSoClozEntityDataMapperProvider) {  
    return new SearchStoresResponseEntityDataMapper_Factory(storeSoClozEntityDataMapperProvider);
  }

  /** This method simply proxies to {@code new SearchStoresResponseEntityDataMapper(...)}. */
  public static SearchStoresResponseEntityDataMapper newSearchStoresResponseEntityDataMapper(StoreSoClozEntityDataMapper storeSoClozEntityDataMapper) {  
    return new SearchStoresResponseEntityDataMapper(storeSoClozEntityDataMapper);
  }
}
