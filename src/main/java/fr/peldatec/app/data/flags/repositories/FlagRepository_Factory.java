/*
 * Dagger factory that builds FlagRepository from a data-store provider and a mapper provider. Each
 * get call asks both providers again, so whether the repository shares its data store or mapper
 * with other objects depends on how those providers are scoped.
 */
package fr.peldatec.app.data.flags.repositories;

import dagger.internal.Factory;

import fr.peldatec.app.data.flags.mappers.FlagOrderResultEntityDataMapper;
import fr.peldatec.app.data.flags.repositories.datasource.NetworkFlagDataStore;

import javax.inject.Provider;

public final class FlagRepository_Factory implements Factory<FlagRepository> {
  private final Provider<NetworkFlagDataStore> networkFlagDataStoreProvider;

  private final Provider<FlagOrderResultEntityDataMapper> flagOrderResultEntityDataMapperProvider;

  public FlagRepository_Factory(
      Provider<NetworkFlagDataStore> networkFlagDataStoreProvider,
      Provider<FlagOrderResultEntityDataMapper> flagOrderResultEntityDataMapperProvider) {
    this.networkFlagDataStoreProvider = networkFlagDataStoreProvider;
    this.flagOrderResultEntityDataMapperProvider = flagOrderResultEntityDataMapperProvider;
  }

  @Override
  public FlagRepository get() {
    // The providers are queried in constructor order: data store first, then mapper.
    return new FlagRepository(
        networkFlagDataStoreProvider.get(), flagOrderResultEntityDataMapperProvider.get());
  }

  /**
   * Unlike the dependency-free factories, create returns a new factory on each call, since each
   * factory holds its own providers.
   */
  public static FlagRepository_Factory create(
      Provider<NetworkFlagDataStore> networkFlagDataStoreProvider,
      Provider<FlagOrderResultEntityDataMapper> flagOrderResultEntityDataMapperProvider) {
    return new FlagRepository_Factory(
        networkFlagDataStoreProvider, flagOrderResultEntityDataMapperProvider);
  }

  /**
   * Builds a repository straight from instances the caller already has, without going through
   * providers.
   */
  public static FlagRepository newFlagRepository(
      NetworkFlagDataStore networkFlagDataStore,
      FlagOrderResultEntityDataMapper flagOrderResultEntityDataMapper) {
    return new FlagRepository(networkFlagDataStore, flagOrderResultEntityDataMapper);
  }
}
