/*
 * Builds ContentRepository instances for Dagger from three Providers, one per constructor
 * argument. get() asks each Provider for a value at call time and constructs a fresh repository,
 * so any sharing of the stores or mapper depends on how those Providers are scoped. create() wraps
 * given Providers in a new factory, and newContentRepository constructs directly from instances
 * already in hand.
 */
package fr.peldatec.app.data.content.repositories;

import dagger.internal.Factory;

import fr.peldatec.app.data.content.mappers.ContentSlotDataMapper;
import fr.peldatec.app.data.content.repositories.datasource.DatabaseContentDataStore;
import fr.peldatec.app.data.content.repositories.datasource.NetworkContentDataStore;

import javax.inject.Provider;

public final class ContentRepository_Factory implements Factory<ContentRepository> {
  private final Provider<DatabaseContentDataStore> databaseContentDataStoreProvider;

  private final Provider<NetworkContentDataStore> networkContentDataStoreProvider;

  private final Provider<ContentSlotDataMapper> contentSlotMapperProvider;

  public ContentRepository_Factory(
      Provider<DatabaseContentDataStore> databaseContentDataStoreProvider,
      Provider<NetworkContentDataStore> networkContentDataStoreProvider,
      Provider<ContentSlotDataMapper> contentSlotMapperProvider) {
    this.databaseContentDataStoreProvider = databaseContentDataStoreProvider;
    this.networkContentDataStoreProvider = networkContentDataStoreProvider;
    this.contentSlotMapperProvider = contentSlotMapperProvider;
  }

  @Override
  public ContentRepository get() {
    // Providers are queried in constructor-argument order: database store, network store, then
    // mapper, once each per get() call.
    return new ContentRepository(
        databaseContentDataStoreProvider.get(),
        networkContentDataStoreProvider.get(),
        contentSlotMapperProvider.get());
  }

  public static ContentRepository_Factory create(
      Provider<DatabaseContentDataStore> databaseContentDataStoreProvider,
      Provider<NetworkContentDataStore> networkContentDataStoreProvider,
      Provider<ContentSlotDataMapper> contentSlotMapperProvider) {
    return new ContentRepository_Factory(
        databaseContentDataStoreProvider,
        networkContentDataStoreProvider,
        contentSlotMapperProvider);
  }

  /** Proxies {@link ContentRepository#ContentRepository(DatabaseContentDataStore, NetworkContentDataStore, ContentSlotDataMapper)}. */
  public static ContentRepository newContentRepository(
      DatabaseContentDataStore databaseContentDataStore,
      NetworkContentDataStore networkContentDataStore,
      ContentSlotDataMapper contentSlotMapper) {
    // No Provider lookups happen here, so the caller must already hold all three dependencies.
    return new ContentRepository(
        databaseContentDataStore, networkContentDataStore, contentSlotMapper);
  }
}
