/*
 * Builds CategoryRepository instances for dependency injection from three providers: one for the
 * network store, one for the database store and one for the mapper. get() asks each provider for
 * an instance on every call and passes them to the constructor, while newCategoryRepository takes
 * ready-made objects instead.
 */
package fr.peldatec.app.data.categories.repositories;

import dagger.internal.Factory;

import fr.peldatec.app.data.categories.mappers.CategoryEntityDataMapper;
import fr.peldatec.app.data.categories.repositories.datasource.DatabaseCategoryDataStore;
import fr.peldatec.app.data.categories.repositories.datasource.NetworkCategoryDataStore;

import javax.inject.Provider;

public final class CategoryRepository_Factory implements Factory<CategoryRepository> {
  /**
   * Providers are kept rather than instances, so each get() obtains its dependencies at call time.
   */
  private final Provider<NetworkCategoryDataStore> networkCategoryDataStoreProvider;
  private final Provider<DatabaseCategoryDataStore> databaseCategoryDataStoreProvider;
  private final Provider<CategoryEntityDataMapper> categoryEntityDataMapperProvider;

  public CategoryRepository_Factory(Provider<NetworkCategoryDataStore> networkCategoryDataStoreProvider,
      Provider<DatabaseCategoryDataStore> databaseCategoryDataStoreProvider,
      Provider<CategoryEntityDataMapper> categoryEntityDataMapperProvider) {  
    this.networkCategoryDataStoreProvider = networkCategoryDataStoreProvider;
    this.databaseCategoryDataStoreProvider = databaseCategoryDataStoreProvider;
    this.categoryEntityDataMapperProvider = categoryEntityDataMapperProvider;
  }

  @Override
  public CategoryRepository get() {  
    // The argument order must match the constructor: network store, then database store, then
    // mapper.
    return new CategoryRepository(networkCategoryDataStoreProvider.get(), databaseCategoryDataStoreProvider.get(), categoryEntityDataMapperProvider.get());
  }

  public static CategoryRepository_Factory create(Provider<NetworkCategoryDataStore> networkCategoryDataStoreProvider, Provider<DatabaseCategoryDataStore> databaseCategoryDataStoreProvider, Provider<CategoryEntityDataMapper> categoryEntityDataMapperProvider) {  
    // Each call makes a new factory; unlike the mapper factory there is no shared instance,
    // because this one holds providers.
    return new CategoryRepository_Factory(networkCategoryDataStoreProvider, databaseCategoryDataStoreProvider, categoryEntityDataMapperProvider);
  }

    /** Proxies {@link CategoryRepository#CategoryRepository(NetworkCategoryDataStore, DatabaseCategoryDataStore, CategoryEntityDataMapper)}. */
  public static CategoryRepository newCategoryRepository(NetworkCategoryDataStore networkCategoryDataStore, DatabaseCategoryDataStore databaseCategoryDataStore, CategoryEntityDataMapper categoryEntityDataMapper) {  
    // Skips the providers entirely, so the caller supplies all three dependencies.
    return new CategoryRepository(networkCategoryDataStore, databaseCategoryDataStore, categoryEntityDataMapper);
  }
}
