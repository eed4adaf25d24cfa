/*
 * Lets Dagger build the store-availability mapper from four providers, one for each nested mapper
 * it needs. The providers are stored when the factory is constructed and read only when get is
 * called. Each get therefore asks every provider for a value and wires a new mapper from the
 * results. The static create method builds the factory itself, while the static helper skips
 * providers and takes ready-made mappers directly.
 */
package fr.peldatec.app.data.socloz.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreProductAvailableEntityDataMapper_Factory implements Factory<StoreProductAvailableEntityDataMapper> {
  /**
   * Providers are held rather than resolved up front, so each nested mapper is looked up on every
   * get instead of once.
   */
  private final Provider<StoreInternalProductAvailableEntityDataMapper> storeInternalProductAvailableEntityDataMapperProvider;

  private final Provider<StoreInternalSalePriceProductAvailableEntityDataMapper> storeInternalSalePriceProductAvailableEntityDataMapperProvider;

  private final Provider<StoreInternalPriceProductAvailableEntityDataMapper> storeInternalPriceProductAvailableEntityDataMapperProvider;

  private final Provider<ServicesStoreInternalProductAvailableEntityDataMapper> servicesStoreInternalProductAvailableEntityDataMapperProvider;

  /**
   * The providers arrive in the order internal, sale price, price, services, which matches the
   * mapper constructor's order. Because get passes them through by position and the four types
   * differ, a mismatch would show up as a compile error rather than as wrong wiring.
   */
  public StoreProductAvailableEntityDataMapper_Factory(
      Provider<StoreInternalProductAvailableEntityDataMapper> storeInternalProductAvailableEntityDataMapperProvider, 
      Provider<StoreInternalSalePriceProductAvailableEntityDataMapper> storeInternalSalePriceProductAvailableEntityDataMapperProvider, 
      Provider<StoreInternalPriceProductAvailableEntityDataMapper> storeInternalPriceProductAvailableEntityDataMapperProvider, 
      Provider<ServicesStoreInternalProductAvailableEntityDataMapper> servicesStoreInternalProductAvailableEntityDataMapperProvider) {  
    this.storeInternalProductAvailableEntityDataMapperProvider = storeInternalProductAvailableEntityDataMapperProvider;
    this.storeInternalSalePriceProductAvailableEntityDataMapperProvider = storeInternalSalePriceProductAvailableEntityDataMapperProvider;
    this.storeInternalPriceProductAvailableEntityDataMapperProvider = storeInternalPriceProductAvailableEntityDataMapperProvider;
    this.servicesStoreInternalProductAvailableEntityDataMapperProvider = servicesStoreInternalProductAvailableEntityDataMapperProvider;
  }

  /**
   * Each provider is called once per get, in constructor order. Whether the four mappers are
   * shared or fresh depends on how those providers were bound.
   */
  @Override
  public StoreProductAvailableEntityDataMapper get() {  
    return new StoreProductAvailableEntityDataMapper(storeInternalProductAvailableEntityDataMapperProvider.get(), storeInternalSalePriceProductAvailableEntityDataMapperProvider.get(), storeInternalPriceProductAvailableEntityDataMapperProvider.get(), servicesStoreInternalProductAvailableEntityDataMapperProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the no-dependency mapper factories, because this
   * factory keeps the providers it is given.
   */
  public static StoreProductAvailableEntityDataMapper_Factory create(
      Provider<StoreInternalProductAvailableEntityDataMapper> storeInternalProductAvailableEntityDataMapperProvider, 
      Provider<StoreInternalSalePriceProductAvailableEntityDataMapper> storeInternalSalePriceProductAvailableEntityDataMapperProvider, 
      Provider<StoreInternalPriceProductAvailableEntityDataMapper> storeInternalPriceProductAvailableEntityDataMapperProvider, 
      Provider<ServicesStoreInternalProductAvailableEntityDataMapper> servicesStoreInternalProductAvailableEntityDataMapperProvider) {  
    return new StoreProductAvailableEntityDataMapper_Factory(storeInternalProductAvailableEntityDataMapperProvider, storeInternalSalePriceProductAvailableEntityDataMapperProvider, storeInternalPriceProductAvailableEntityDataMapperProvider, servicesStoreInternalProductAvailableEntityDataMapperProvider);
  }

  /**
   * Builds the mapper from mappers the caller already has, bypassing the providers entirely, so no
   * provider lookup takes place.
   */
  public static StoreProductAvailableEntityDataMapper newStoreProductAvailableEntityDataMapper(
      StoreInternalProductAvailableEntityDataMapper storeInternalProductAvailableEntityDataMapper, 
      StoreInternalSalePriceProductAvailableEntityDataMapper storeInternalSalePriceProductAvailableEntityDataMapper, 
      StoreInternalPriceProductAvailableEntityDataMapper storeInternalPriceProductAvailableEntityDataMapper, 
      ServicesStoreInternalProductAvailableEntityDataMapper servicesStoreInternalProductAvailableEntityDataMapper) {  
    return new StoreProductAvailableEntityDataMapper(storeInternalProductAvailableEntityDataMapper, storeInternalSalePriceProductAvailableEntityDataMapper, storeInternalPriceProductAvailableEntityDataMapper, servicesStoreInternalProductAvailableEntityDataMapper);
  }
}
