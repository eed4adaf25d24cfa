/*
 * Builds the application's object graph. The Builder takes an ApplicationModule, the private
 * constructor passes it to initialize, and initialize wires providers from the SQLite helper and
 * blob DAO up through data stores, mappers, repositories and interactors. Providers wrapped in
 * DoubleCheck.provider create their object on the first get() and return that same object
 * afterwards, while unwrapped providers build a new object on every get(). Each public accessor
 * returns a cached, module-supplied object, so repeated calls give the same instance.
 * inject(PeldatecApplication) takes a separate path: the private get* helpers build its sync
 * worker with plain constructor calls.
 */
package fr.peldatec.app.presentation.common.dependencyinjection.components;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.peldatec.app.data.basket.mappers.BasketDataMapper;
import fr.peldatec.app.data.basket.mappers.BasketDataMapper_Factory;
import fr.peldatec.app.data.basket.mappers.DWProductItemEntityDataMapper_Factory;
import fr.peldatec.app.data.basket.mappers.ProductItemDataMapper;
import fr.peldatec.app.data.basket.mappers.ProductItemDataMapper_Factory;
import fr.peldatec.app.data.basket.repositories.BasketRepository;
import fr.peldatec.app.data.basket.repositories.BasketRepository_Factory;
import fr.peldatec.app.data.basket.repositories.datasource.DatabaseBasketDataStore;
import fr.peldatec.app.data.basket.repositories.datasource.DatabaseBasketDataStore_Factory;
import fr.peldatec.app.data.basket.repositories.datasource.NetworkBasketDataStore;
import fr.peldatec.app.data.basket.repositories.datasource.NetworkBasketDataStore_Factory;
import fr.peldatec.app.data.capadresse.civ.mappers.CheckMailPropositionsResponseEntityDataMapper_Factory;
import fr.peldatec.app.data.capadresse.civ.mappers.CheckMailResponseEntityDataMapper_Factory;
import fr.peldatec.app.data.capadresse.civ.mappers.SearchCivResponseEntityDataMapper_Factory;
import fr.peldatec.app.data.capadresse.civ.mappers.SearchMailResponseEntityDataMapper_Factory;
import fr.peldatec.app.data.capadresse.civ.repositories.CapAdresseCivDataRepository;
import fr.peldatec.app.data.capadresse.civ.repositories.CapAdresseCivDataRepository_Factory;
import fr.peldatec.app.data.capadresse.civ.repositories.datasource.NetworkCapAdresseCivDataStore;
import fr.peldatec.app.data.capadresse.civ.repositories.datasource.NetworkCapAdresseCivDataStore_Factory;
import fr.peldatec.app.data.capadresse.saisie.datamappers.GetMessageResponseEntityDataMapper_Factory;
import fr.peldatec.app.data.capadresse.saisie.datamappers.IsNumExistResponseEntityDataMapper_Factory;
import fr.peldatec.app.data.capadresse.saisie.datamappers.SearchHPIntResponseEntityDataMapper_Factory;
import fr.peldatec.app.data.capadresse.saisie.datamappers.SearchHPResponseEntityDataMapper_Factory;
import fr.peldatec.app.data.capadresse.saisie.datamappers.SearchL3ResponseEntityDataMapper_Factory;
import fr.peldatec.app.data.capadresse.saisie.datamappers.SearchNumVoieResponseEntityDataMapper_Factory;
import fr.peldatec.app.data.capadresse.saisie.datamappers.SearchStreetResponseEntityDataMapper_Factory;
import fr.peldatec.app.data.capadresse.saisie.datamappers.SearchVoieResponseEntityDataMapper_Factory;
import fr.peldatec.app.data.capadresse.saisie.repositories.CapAdresseSaisieDataRepository;
import fr.peldatec.app.data.capadresse.saisie.repositories.CapAdresseSaisieDataRepository_Factory;
import fr.peldatec.app.data.capadresse.saisie.repositories.datasource.NetworkCapAdresseSaisieDataStore;
import fr.peldatec.app.data.capadresse.saisie.repositories.datasource.NetworkCapAdresseSaisieDataStore_Factory;
import fr.peldatec.app.data.categories.mappers.CategoryEntityDataMapper_Factory;
import fr.peldatec.app.data.categories.repositories.CategoryRepository;
import fr.peldatec.app.data.categories.repositories.CategoryRepository_Factory;
import fr.peldatec.app.data.categories.repositories.datasource.DatabaseCategoryDataStore;
import fr.peldatec.app.data.categories.repositories.datasource.DatabaseCategoryDataStore_Factory;
import fr.peldatec.app.data.categories.repositories.datasource.NetworkCategoryDataStore;
import fr.peldatec.app.data.categories.repositories.datasource.NetworkCategoryDataStore_Factory;
import fr.peldatec.app.data.common.dao.BlobDAO;
import fr.peldatec.app.data.common.dao.BlobDAO_Factory;
import fr.peldatec.app.data.common.database.ITSQLiteOpenHelper;
import fr.peldatec.app.data.common.executors.JobExecutor;
import fr.peldatec.app.data.common.executors.JobExecutor_Factory;
import fr.peldatec.app.data.common.network.RestAPI;
import fr.peldatec.app.data.common.network.RestAPI_Factory;
import fr.peldatec.app.data.common.network.rx.RetryWithJWTRefreshForBasket;
import fr.peldatec.app.data.common.network.rx.RetryWithJWTRefreshForBasket_Factory;
import fr.peldatec.app.data.content.mappers.ContentSlotDataMapper;
import fr.peldatec.app.data.content.mappers.ContentSlotDataMapper_Factory;
import fr.peldatec.app.data.content.mappers.ContentSlotItemDataMapper_Factory;
import fr.peldatec.app.data.content.repositories.ContentRepository;
import fr.peldatec.app.data.content.repositories.ContentRepository_Factory;
import fr.peldatec.app.data.content.repositories.datasource.DatabaseContentDataStore;
import fr.peldatec.app.data.content.repositories.datasource.DatabaseContentDataStore_Factory;
import fr.peldatec.app.data.content.repositories.datasource.NetworkContentDataStore;
import fr.peldatec.app.data.content.repositories.datasource.NetworkContentDataStore_Factory;
import fr.peldatec.app.data.customers.mappers.CustomerEntityDataMapper_Factory;
import fr.peldatec.app.data.customers.mappers.SpecificCustomerEntityDataMapper_Factory;
import fr.peldatec.app.data.customers.repositories.CustomersRepository;
import fr.peldatec.app.data.customers.repositories.CustomersRepository_Factory;
import fr.peldatec.app.data.customers.repositories.datasource.DatabaseCustomerDataStore;
import fr.peldatec.app.data.customers.repositories.datasource.DatabaseCustomerDataStore_Factory;
import fr.peldatec.app.data.customers.repositories.datasource.NetworkCustomerDataStore;
import fr.peldatec.app.data.customers.repositories.datasource.NetworkCustomerDataStore_Factory;
import fr.peldatec.app.data.flags.mappers.FlagOrderResultEntityDataMapper_Factory;
import fr.peldatec.app.data.flags.repositories.FlagRepository;
import fr.peldatec.app.data.flags.repositories.FlagRepository_Factory;
import fr.peldatec.app.data.flags.repositories.datasource.NetworkFlagDataStore;
import fr.peldatec.app.data.flags.repositories.datasource.NetworkFlagDataStore_Factory;
import fr.peldatec.app.data.hellomonday.mappers.HellomondayResultDataMapper_Factory;
import fr.peldatec.app.data.hellomonday.repositories.HellomondayRepository;
import fr.peldatec.app.data.hellomonday.repositories.HellomondayRepository_Factory;
import fr.peldatec.app.data.hellomonday.repositories.datasource.DatabaseHellomondayDataStore;
import fr.peldatec.app.data.hellomonday.repositories.datasource.DatabaseHellomondayDataStore_Factory;
import fr.peldatec.app.data.hellomonday.repositories.datasource.NetworkHellomondayDataStore;
import fr.peldatec.app.data.hellomonday.repositories.datasource.NetworkHellomondayDataStore_Factory;
import fr.peldatec.app.data.home.mappers.HomeResultDataMapper_Factory;
import fr.peldatec.app.data.home.repositories.HomeRepository;
import fr.peldatec.app.data.home.repositories.HomeRepository_Factory;
import fr.peldatec.app.data.home.repositories.datasource.DatabaseHomeDataStore;
import fr.peldatec.app.data.home.repositories.datasource.DatabaseHomeDataStore_Factory;
import fr.peldatec.app.data.home.repositories.datasource.NetworkHomeDataStore;
import fr.peldatec.app.data.home.repositories.datasource.NetworkHomeDataStore_Factory;
import fr.peldatec.app.data.inspiration.mappers.InspirationFilterDataMapper_Factory;
import fr.peldatec.app.data.inspiration.mappers.InspirationResultDataMapper_Factory;
import fr.peldatec.app.data.inspiration.repositories.InspirationRepository;
import fr.peldatec.app.data.inspiration.repositories.InspirationRepository_Factory;
import fr.peldatec.app.data.inspiration.repositories.datasource.DatabaseInspirationDataStore;
import fr.peldatec.app.data.inspiration.repositories.datasource.DatabaseInspirationDataStore_Factory;
import fr.peldatec.app.data.inspiration.repositories.datasource.NetworkInspirationDataStore;
import fr.peldatec.app.data.inspiration.repositories.datasource.NetworkInspirationDataStore_Factory;
import fr.peldatec.app.data.orders.mappers.OrderDataMapper;
import fr.peldatec.app.data.orders.mappers.OrderDataMapper_Factory;
import fr.peldatec.app.data.orders.repositories.OrdersRepository;
import fr.peldatec.app.data.orders.repositories.OrdersRepository_Factory;
import fr.peldatec.app.data.orders.repositories.datasource.DatabaseOrdersDataStore;
import fr.peldatec.app.data.orders.repositories.datasource.DatabaseOrdersDataStore_Factory;
import fr.peldatec.app.data.orders.repositories.datasource.NetworkOrdersDataSource;
import fr.peldatec.app.data.orders.repositories.datasource.NetworkOrdersDataSource_Factory;
import fr.peldatec.app.data.product.mappers.ProductEntityDataMapper;
import fr.peldatec.app.data.product.mappers.ProductEntityDataMapper_Factory;
import fr.peldatec.app.data.product.mappers.ProductSearchHitEntityDataMapper_Factory;
import fr.peldatec.app.data.product.mappers.ProductSearchRefinementEntityDataMapper;
import fr.peldatec.app.data.product.mappers.ProductSearchRefinementEntityDataMapper_Factory;
import fr.peldatec.app.data.product.mappers.ProductSearchRefinementValueEntityDataMapper_Factory;
import fr.peldatec.app.data.product.mappers.ProductSearchResultEntityDataMapper;
import fr.peldatec.app.data.product.mappers.ProductSearchResultEntityDataMapper_Factory;
import fr.peldatec.app.data.product.mappers.ProductSearchSortingOptionEntityDataMapper_Factory;
import fr.peldatec.app.data.product.mappers.ProductSearchViewResultEntityDataMapper;
import fr.peldatec.app.data.product.mappers.ProductSearchViewResultEntityDataMapper_Factory;
import fr.peldatec.app.data.product.mappers.VariationAttributeEntityDataMapper_Factory;
import fr.peldatec.app.data.product.repositories.ProductRepository;
import fr.peldatec.app.data.product.repositories.ProductRepository_Factory;
import fr.peldatec.app.data.product.repositories.datasource.DatabaseProductDataStore;
import fr.peldatec.app.data.product.repositories.datasource.DatabaseProductDataStore_Factory;
import fr.peldatec.app.data.product.repositories.datasource.NetworkProductDataStore;
import fr.peldatec.app.data.product.repositories.datasource.NetworkProductDataStore_Factory;
import fr.peldatec.app.data.searchsuggestions.repositories.SearchSuggestionsRepository;
import fr.peldatec.app.data.searchsuggestions.repositories.SearchSuggestionsRepository_Factory;
import fr.peldatec.app.data.searchsuggestions.repositories.datasource.NetworkSearchSuggestionsDataStore;
import fr.peldatec.app.data.searchsuggestions.repositories.datasource.NetworkSearchSuggestionsDataStore_Factory;
import fr.peldatec.app.data.socloz.entities.SkuInternalProductAvailableEntityDataMapper_Factory;
import fr.peldatec.app.data.socloz.entities.SkuProductSoClozEntityDataMapper_Factory;
import fr.peldatec.app.data.socloz.mappers.AttributeImageProductSoClozEntityDataMapper_Factory;
import fr.peldatec.app.data.socloz.mappers.BrandProductSoclozEntityDataMapper_Factory;
import fr.peldatec.app.data.socloz.mappers.CategoryProductSoClozEntityDataMapper_Factory;
import fr.peldatec.app.data.socloz.mappers.FormatImageProductSoClozEntityDataMapper_Factory;
import fr.peldatec.app.data.socloz.mappers.GetInfoAvailabilityProductResponseEntityDataMapper;
import fr.peldatec.app.data.socloz.mappers.GetInfoAvailabilityProductResponseEntityDataMapper_Factory;
import fr.peldatec.app.data.socloz.mappers.GetInfoStockProductResponseEntityDataMapper;
import fr.peldatec.app.data.socloz.mappers.GetInfoStockProductResponseEntityDataMapper_Factory;
import fr.peldatec.app.data.socloz.mappers.ImageProductSoClozEntityDataMapper;
import fr.peldatec.app.data.socloz.mappers.ImageProductSoClozEntityDataMapper_Factory;
import fr.peldatec.app.data.socloz.mappers.InternalProductAvailableEntityDataMapper_Factory;
import fr.peldatec.app.data.socloz.mappers.InternalProductSoClozEntityDataMapper;
import fr.peldatec.app.data.socloz.mappers.InternalProductSoClozEntityDataMapper_Factory;
import fr.peldatec.app.data.socloz.mappers.PriceInternalProductAvailableEntityDataMapper_Factory;
import fr.peldatec.app.data.socloz.mappers.ProductAvailableEntityDataMapper;
import fr.peldatec.app.data.socloz.mappers.ProductAvailableEntityDataMapper_Factory;
import fr.peldatec.app.data.socloz.mappers.ReservationInternalProductAvailableEntityDataMapper_Factory;
import fr.peldatec.app.data.socloz.mappers.ReservationSkuInternalProductAvailableEntityDataMapper_Factory;
import fr.peldatec.app.data.socloz.mappers.ReservationStoreInternalProductAvailableEntityDataMapper_Factory;
import fr.peldatec.app.data.socloz.mappers.SalePriceInternalProductAvailableEntityDataMapper_Factory;
import fr.peldatec.app.data.socloz.mappers.ServicesInternalProductAvailableEntityDataMapper;
import fr.peldatec.app.data.socloz.mappers.ServicesInternalProductAvailableEntityDataMapper_Factory;
import fr.peldatec.app.data.socloz.mappers.ServicesSkuInternalProductAvailableEntityDataMapper;
import fr.peldatec.app.data.socloz.mappers.ServicesSkuInternalProductAvailableEntityDataMapper_Factory;
import fr.peldatec.app.data.socloz.mappers.ServicesStoreInternalProductAvailableEntityDataMapper;
import fr.peldatec.app.data.socloz.mappers.ServicesStoreInternalProductAvailableEntityDataMapper_Factory;
import fr.peldatec.app.data.socloz.mappers.SkuAttributePriceEntityDataMapper_Factory;
import fr.peldatec.app.data.socloz.mappers.SkuAttributeReservationRebateEntityDataMapper_Factory;
import fr.peldatec.app.data.socloz.mappers.SkuAttributeSalePriceEntityDataMapper_Factory;
import fr.peldatec.app.data.socloz.mappers.SkuAttributeValueEntityDataMapper;
import fr.peldatec.app.data.socloz.mappers.SkuAttributeValueEntityDataMapper_Factory;
import fr.peldatec.app.data.socloz.mappers.SkuAttributeValueServicesEntityDataMapper;
import fr.peldatec.app.data.socloz.mappers.SkuAttributeValueServicesEntityDataMapper_Factory;
import fr.peldatec.app.data.socloz.mappers.SkuAttributeValueServicesReservationEntityDataMapper;
import fr.peldatec.app.data.socloz.mappers.SkuAttributeValueServicesReservationEntityDataMapper_Factory;
import fr.peldatec.app.data.socloz.mappers.SkuAttributesProductAvailableEntityDataMapper;
import fr.peldatec.app.data.socloz.mappers.SkuAttributesProductAvailableEntityDataMapper_Factory;
import fr.peldatec.app.data.socloz.mappers.SkuAttributesProductSoClozEntityDataMapper;
import fr.peldatec.app.data.socloz.mappers.SkuAttributesProductSoClozEntityDataMapper_Factory;
import fr.peldatec.app.data.socloz.mappers.SkuInternalPriceProductAvailableEntityDataMapper_Factory;
import fr.peldatec.app.data.socloz.mappers.SkuInternalSalePriceProductAvailableEntityDataMapper_Factory;
import fr.peldatec.app.data.socloz.mappers.SkuProductAvailableEntityDataMapper;
import fr.peldatec.app.data.socloz.mappers.SkuProductAvailableEntityDataMapper_Factory;
import fr.peldatec.app.data.socloz.mappers.StoreInternalPriceProductAvailableEntityDataMapper_Factory;
import fr.peldatec.app.data.socloz.mappers.StoreInternalProductAvailableEntityDataMapper_Factory;
import fr.peldatec.app.data.socloz.mappers.StoreInternalSalePriceProductAvailableEntityDataMapper_Factory;
import fr.peldatec.app.data.socloz.mappers.StoreProductAvailableEntityDataMapper;
import fr.peldatec.app.data.socloz.mappers.StoreProductAvailableEntityDataMapper_Factory;
import fr.peldatec.app.data.socloz.mappers.StringKeyValueSoClozEntityDataMapper_Factory;
import fr.peldatec.app.data.socloz.repositories.SoClozDataRepository;
import fr.peldatec.app.data.socloz.repositories.SoClozDataRepository_Factory;
import fr.peldatec.app.data.socloz.repositories.datasource.NetworkSoClozDataStore;
import fr.peldatec.app.data.socloz.repositories.datasource.NetworkSoClozDataStore_Factory;
import fr.peldatec.app.data.store.mappers.GooglePlacesDataMapper_Factory;
import fr.peldatec.app.data.store.mappers.StoreEntityDataMapper_Factory;
import fr.peldatec.app.data.store.repositories.StoresRepository;
import fr.peldatec.app.data.store.repositories.StoresRepository_Factory;
import fr.peldatec.app.data.store.repositories.datasource.NetworkStoresDataStore;
import fr.peldatec.app.data.store.repositories.datasource.NetworkStoresDataStore_Factory;
import fr.peldatec.app.data.wishlist.mappers.CustomerProductListItemDataMapper;
import fr.peldatec.app.data.wishlist.mappers.CustomerProductListItemDataMapper_Factory;
import fr.peldatec.app.data.wishlist.mappers.CustomerProductListItemResultDataMapper;
import fr.peldatec.app.data.wishlist.mappers.CustomerProductListItemResultDataMapper_Factory;
import fr.peldatec.app.data.wishlist.mappers.DWCustomerProductListItemEntityDataMapper;
import fr.peldatec.app.data.wishlist.mappers.DWCustomerProductListItemEntityDataMapper_Factory;
import fr.peldatec.app.data.wishlist.repositories.WishlistRepository;
import fr.peldatec.app.data.wishlist.repositories.WishlistRepository_Factory;
import fr.peldatec.app.data.wishlist.repositories.datasource.DatabaseWishlistDataStore;
import fr.peldatec.app.data.wishlist.repositories.datasource.DatabaseWishlistDataStore_Factory;
import fr.peldatec.app.data.wishlist.repositories.datasource.NetworkWishlistDataStore;
import fr.peldatec.app.data.wishlist.repositories.datasource.NetworkWishlistDataStore_Factory;
import fr.peldatec.app.domain.basket.interactors.BasketInteractor;
import fr.peldatec.app.domain.basket.interactors.BasketInteractor_Factory;
import fr.peldatec.app.domain.basket.repositories.IBasketRepository;
import fr.peldatec.app.domain.capadresse.civ.mappers.CheckMailPropositionsRequestDataMapper_Factory;
import fr.peldatec.app.domain.capadresse.civ.mappers.CheckMailRequestDataMapper_Factory;
import fr.peldatec.app.domain.capadresse.civ.mappers.SearchCivRequestDataMapper_Factory;
import fr.peldatec.app.domain.capadresse.civ.mappers.SearchMailRequestDataMapper_Factory;
import fr.peldatec.app.domain.capadresse.civ.repositories.ICapAdresseCivRepository;
import fr.peldatec.app.domain.capadresse.saisie.mappers.GetMessageRequestDataMapper_Factory;
import fr.peldatec.app.domain.capadresse.saisie.mappers.IsNumExistRequestDataMapper_Factory;
import fr.peldatec.app.domain.capadresse.saisie.mappers.SearchHPRequestDataMapper_Factory;
import fr.peldatec.app.domain.capadresse.saisie.mappers.SearchHpInternationalDataMapper_Factory;
import fr.peldatec.app.domain.capadresse.saisie.mappers.SearchL3RequestDataMapper_Factory;
import fr.peldatec.app.domain.capadresse.saisie.mappers.SearchNumVoieRequestDataMapper_Factory;
import fr.peldatec.app.domain.capadresse.saisie.mappers.SearchStreetRequestDataMapper_Factory;
import fr.peldatec.app.domain.capadresse.saisie.mappers.SearchVoieRequestDataMapper_Factory;
import fr.peldatec.app.domain.capadresse.saisie.repositories.ICapAdresseSaisieRepository;
import fr.peldatec.app.domain.categories.repositories.ICategoryRepository;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.content.repositories.IContentRepository;
import fr.peldatec.app.domain.customers.interactors.UserSpecificInteractor;
import fr.peldatec.app.domain.customers.interactors.UserSpecificInteractor_Factory;
import fr.peldatec.app.domain.customers.repositories.ICustomersRepository;
import fr.peldatec.app.domain.flags.repositories.IFlagRepository;
import fr.peldatec.app.domain.hellomonday.repositories.IHellomondayRepository;
import fr.peldatec.app.domain.home.repositories.IHomeRepository;
import fr.peldatec.app.domain.inspiration.repositories.IInspirationRepository;
import fr.peldatec.app.domain.orders.repositories.IOrdersRepository;
import fr.peldatec.app.domain.product.repositories.IProductRepository;
import fr.peldatec.app.domain.searchsuggestions.repositories.ISearchSuggestionsRepository;
import fr.peldatec.app.domain.socloz.repositories.ISoClozRepository;
import fr.peldatec.app.domain.store.repositories.IStoresRepository;
import fr.peldatec.app.domain.wishlist.interactors.GetWishlistProductsInteractor;
import fr.peldatec.app.domain.wishlist.interactors.GetWishlistProductsInteractor_Factory;
import fr.peldatec.app.domain.wishlist.interactors.UpdateWishlistInteractor;
import fr.peldatec.app.domain.wishlist.interactors.UpdateWishlistInteractor_Factory;
import fr.peldatec.app.domain.wishlist.repositories.IWishlistRepository;
import fr.peldatec.app.presentation.common.PeldatecApplication;
import fr.peldatec.app.presentation.common.PeldatecApplication_MembersInjector;
import fr.peldatec.app.presentation.common.dependencyinjection.modules.ApplicationModule;
import fr.peldatec.app.presentation.common.dependencyinjection.modules.ApplicationModule_ProvideApplicationContextFactory;
import fr.peldatec.app.presentation.common.dependencyinjection.modules.ApplicationModule_ProvideBasketRepositoryFactory;
import fr.peldatec.app.presentation.common.dependencyinjection.modules.ApplicationModule_ProvideCapAdresseCivRepositoryFactory;
import fr.peldatec.app.presentation.common.dependencyinjection.modules.ApplicationModule_ProvideCapAdresseSaisieRepositoryFactory;
import fr.peldatec.app.presentation.common.dependencyinjection.modules.ApplicationModule_ProvideCategoryRepositoryFactory;
import fr.peldatec.app.presentation.common.dependencyinjection.modules.ApplicationModule_ProvideContentRepositoryFactory;
import fr.peldatec.app.presentation.common.dependencyinjection.modules.ApplicationModule_ProvideCustomersRepositoryFactory;
import fr.peldatec.app.presentation.common.dependencyinjection.modules.ApplicationModule_ProvideFlagRepositoryFactory;
import fr.peldatec.app.presentation.common.dependencyinjection.modules.ApplicationModule_ProvideHellomondayRepositoryFactory;
import fr.peldatec.app.presentation.common.dependencyinjection.modules.ApplicationModule_ProvideHomeRepositoryFactory;
import fr.peldatec.app.presentation.common.dependencyinjection.modules.ApplicationModule_ProvideITSQLiteOpenHelperFactory;
import fr.peldatec.app.presentation.common.dependencyinjection.modules.ApplicationModule_ProvideInspirationRepositoryFactory;
import fr.peldatec.app.presentation.common.dependencyinjection.modules.ApplicationModule_ProvideOrdersRepositoryFactory;
import fr.peldatec.app.presentation.common.dependencyinjection.modules.ApplicationModule_ProvidePostExecutionThreadFactory;
import fr.peldatec.app.presentation.common.dependencyinjection.modules.ApplicationModule_ProvideProductRepositoryFactory;
import fr.peldatec.app.presentation.common.dependencyinjection.modules.ApplicationModule_ProvideSearchSuggestionsRepositoryFactory;
import fr.peldatec.app.presentation.common.dependencyinjection.modules.ApplicationModule_ProvideSoClozRepositoryFactory;
import fr.peldatec.app.presentation.common.dependencyinjection.modules.ApplicationModule_ProvideStoresRepositoryFactory;
import fr.peldatec.app.presentation.common.dependencyinjection.modules.ApplicationModule_ProvideSyncWorkerFactory;
import fr.peldatec.app.presentation.common.dependencyinjection.modules.ApplicationModule_ProvideTaskEngineFactory;
import fr.peldatec.app.presentation.common.dependencyinjection.modules.ApplicationModule_ProvideThreadExecutorFactory;
import fr.peldatec.app.presentation.common.dependencyinjection.modules.ApplicationModule_ProvideWishlistRepositoryFactory;
import fr.peldatec.app.presentation.common.executors.UIThread;
import fr.peldatec.app.presentation.common.executors.UIThread_Factory;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.common.views.widgets.CustomRecyclerView;
import fr.peldatec.app.presentation.utils.flags.FlagsHelper;
import fr.peldatec.app.presentation.utils.flags.FlagsHelper_Factory;
import fr.peldatec.app.presentation.utils.sync.ISyncWorker;
import fr.peldatec.app.presentation.utils.sync.ITaskEngine;
import fr.peldatec.app.presentation.utils.sync.SyncWorker;
import fr.peldatec.app.presentation.utils.sync.SyncWorker_Factory;
import fr.peldatec.app.presentation.utils.sync.TaskEngine;
import fr.peldatec.app.presentation.utils.sync.TaskEngine_Factory;

import javax.inject.Provider;

/**
 * Implements ApplicationComponent. The unchecked-warning suppression covers the raw Provider casts
 * that initialize applies to every DoubleCheck.provider result before assigning it to a typed
 * field.
 */
@SuppressWarnings("unchecked")
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Every field below is assigned exactly once, in initialize, which only the constructor calls.
     * A field whose name starts with "provide" wraps an ApplicationModule method and holds the
     * interface type. The others build a concrete class. This one feeds the scoped thread
     * executor, which turns its single JobExecutor into the IThreadExecutor.
     */
    private Provider<JobExecutor> jobExecutorProvider;

    /**
     * Scoped, so threadExecutor(), the get* helpers and every interactor provider receive the same
     * IThreadExecutor object.
     */
    private Provider<IThreadExecutor> provideThreadExecutorProvider;

    /**
     * Root of the database side: the module builds the helper from its own state, and
     * blobDAOProvider is built on top of it.
     */
    private Provider<ITSQLiteOpenHelper> provideITSQLiteOpenHelperProvider;

    /**
     * The single BlobDAO shared by every Database* data store and by FlagsHelper. Even the
     * unscoped database stores built from it reuse this one DAO, because this provider is scoped.
     */
    private Provider<BlobDAO> blobDAOProvider;

    /**
     * Not scoped, so each consumer (basket stores, basket repository, network customer store,
     * basket interactor provider) receives its own BasketDataMapper on each get().
     */
    private Provider<BasketDataMapper> basketDataMapperProvider;

    private Provider<DatabaseBasketDataStore> databaseBasketDataStoreProvider;

    /**
     * Not scoped. It is built from the scoped database basket store, so every retry object it
     * yields works against the same DatabaseBasketDataStore.
     */
    private Provider<RetryWithJWTRefreshForBasket> retryWithJWTRefreshForBasketProvider;

    /**
     * The single RestAPI that every Network* store and data source in this graph receives.
     */
    private Provider<RestAPI> restAPIProvider;

    /**
     * Scoped product mapper, shared by the network product store, the product repository and both
     * wishlist item mappers.
     */
    private Provider<ProductEntityDataMapper> productEntityDataMapperProvider;

    private Provider<NetworkProductDataStore> networkProductDataStoreProvider;

    private Provider<DatabaseProductDataStore> databaseProductDataStoreProvider;

    private Provider<ProductSearchRefinementEntityDataMapper> productSearchRefinementEntityDataMapperProvider;

    private Provider<ProductSearchViewResultEntityDataMapper> productSearchViewResultEntityDataMapperProvider;

    private Provider<ProductSearchResultEntityDataMapper> productSearchResultEntityDataMapperProvider;

    /**
     * The concrete repository provider is unscoped. Only provideProductRepositoryProvider below
     * reads it, and that wrapper is scoped, so in practice one repository reaches callers.
     */
    private Provider<ProductRepository> productRepositoryProvider;

    private Provider<IProductRepository> provideProductRepositoryProvider;

    /**
     * Scoped UIThread that the module adapts into the IPostExecutionThread handed to every
     * interactor.
     */
    private Provider<UIThread> uIThreadProvider;

    private Provider<IPostExecutionThread> providePostExecutionThreadProvider;

    private Provider<NetworkBasketDataStore> networkBasketDataStoreProvider;

    private Provider<BasketRepository> basketRepositoryProvider;

    private Provider<IBasketRepository> provideBasketRepositoryProvider;

    private Provider<DatabaseCustomerDataStore> databaseCustomerDataStoreProvider;

    private Provider<OrderDataMapper> orderDataMapperProvider;

    private Provider<NetworkCustomerDataStore> networkCustomerDataStoreProvider;

    private Provider<CustomerProductListItemDataMapper> customerProductListItemDataMapperProvider;

    private Provider<CustomerProductListItemResultDataMapper> customerProductListItemResultDataMapperProvider;

    private Provider<NetworkWishlistDataStore> networkWishlistDataStoreProvider;

    private Provider<DatabaseWishlistDataStore> databaseWishlistDataStoreProvider;

    private Provider<DWCustomerProductListItemEntityDataMapper> dWCustomerProductListItemEntityDataMapperProvider;

    /**
     * Not scoped: the customers repository and provideWishlistRepositoryProvider each call get()
     * on it separately, so each receives its own WishlistRepository.
     */
    private Provider<WishlistRepository> wishlistRepositoryProvider;

    private Provider<NetworkOrdersDataSource> networkOrdersDataSourceProvider;

    private Provider<DatabaseOrdersDataStore> databaseOrdersDataStoreProvider;

    /**
     * Not scoped, like the wishlist one. The customers repository and
     * provideOrdersRepositoryProvider receive separate OrdersRepository objects that share the
     * scoped DatabaseOrdersDataStore.
     */
    private Provider<OrdersRepository> ordersRepositoryProvider;

    private Provider<CustomersRepository> customersRepositoryProvider;

    private Provider<ICustomersRepository> provideCustomersRepositoryProvider;

    private Provider<NetworkFlagDataStore> networkFlagDataStoreProvider;

    private Provider<FlagRepository> flagRepositoryProvider;

    private Provider<IFlagRepository> provideFlagRepositoryProvider;

    private Provider<IWishlistRepository> provideWishlistRepositoryProvider;

    /**
     * These four interactor providers are read only inside initialize, where they feed each other
     * and syncWorkerProvider. The private get* helpers do not use them and build their own
     * interactors with new.
     */
    private Provider<BasketInteractor> basketInteractorProvider;

    private Provider<UpdateWishlistInteractor> updateWishlistInteractorProvider;

    private Provider<GetWishlistProductsInteractor> getWishlistProductsInteractorProvider;

    private Provider<UserSpecificInteractor> userSpecificInteractorProvider;

    /**
     * Not scoped. provideSyncWorkerProvider, which is scoped, is its only reader, so syncWorker()
     * yields one SyncWorker built through these providers.
     */
    private Provider<SyncWorker> syncWorkerProvider;

    /**
     * Supplied by the module with no dependencies. application() returns whatever the module's
     * provide method produced the first time.
     */
    private Provider<PeldatecApplication> provideApplicationContextProvider;

    private Provider<ISyncWorker> provideSyncWorkerProvider;

    /**
     * Scoped TaskEngine behind taskEngine(). It is fed by its own TaskEngine_Factory.create()
     * call, separate from the one inside syncWorkerProvider.
     */
    private Provider<ITaskEngine> provideTaskEngineProvider;

    private Provider<DatabaseContentDataStore> databaseContentDataStoreProvider;

    private Provider<NetworkContentDataStore> networkContentDataStoreProvider;

    private Provider<ContentSlotDataMapper> contentSlotDataMapperProvider;

    private Provider<ContentRepository> contentRepositoryProvider;

    private Provider<IContentRepository> provideContentRepositoryProvider;

    private Provider<NetworkCategoryDataStore> networkCategoryDataStoreProvider;

    private Provider<DatabaseCategoryDataStore> databaseCategoryDataStoreProvider;

    private Provider<CategoryRepository> categoryRepositoryProvider;

    private Provider<ICategoryRepository> provideCategoryRepositoryProvider;

    private Provider<NetworkStoresDataStore> networkStoresDataStoreProvider;

    private Provider<StoresRepository> storesRepositoryProvider;

    private Provider<IStoresRepository> provideStoresRepositoryProvider;

    private Provider<NetworkSearchSuggestionsDataStore> networkSearchSuggestionsDataStoreProvider;

    private Provider<SearchSuggestionsRepository> searchSuggestionsRepositoryProvider;

    private Provider<ISearchSuggestionsRepository> provideSearchSuggestionsRepositoryProvider;

    /**
     * Fields from here to getInfoAvailabilityProductResponseEntityDataMapperProvider form a tree
     * of nested mappers. Initialize assigns them leaves first, and they feed the two response
     * mappers passed to the network store below.
     */
    private Provider<ImageProductSoClozEntityDataMapper> imageProductSoClozEntityDataMapperProvider;

    private Provider<SkuAttributesProductSoClozEntityDataMapper> skuAttributesProductSoClozEntityDataMapperProvider;

    private Provider<InternalProductSoClozEntityDataMapper> internalProductSoClozEntityDataMapperProvider;

    private Provider<GetInfoStockProductResponseEntityDataMapper> getInfoStockProductResponseEntityDataMapperProvider;

    private Provider<ServicesInternalProductAvailableEntityDataMapper> servicesInternalProductAvailableEntityDataMapperProvider;

    private Provider<ProductAvailableEntityDataMapper> productAvailableEntityDataMapperProvider;

    private Provider<SkuAttributeValueServicesReservationEntityDataMapper> skuAttributeValueServicesReservationEntityDataMapperProvider;

    private Provider<SkuAttributeValueServicesEntityDataMapper> skuAttributeValueServicesEntityDataMapperProvider;

    private Provider<SkuAttributeValueEntityDataMapper> skuAttributeValueEntityDataMapperProvider;

    private Provider<SkuAttributesProductAvailableEntityDataMapper> skuAttributesProductAvailableEntityDataMapperProvider;

    private Provider<ServicesSkuInternalProductAvailableEntityDataMapper> servicesSkuInternalProductAvailableEntityDataMapperProvider;

    private Provider<SkuProductAvailableEntityDataMapper> skuProductAvailableEntityDataMapperProvider;

    private Provider<ServicesStoreInternalProductAvailableEntityDataMapper> servicesStoreInternalProductAvailableEntityDataMapperProvider;

    private Provider<StoreProductAvailableEntityDataMapper> storeProductAvailableEntityDataMapperProvider;

    private Provider<GetInfoAvailabilityProductResponseEntityDataMapper> getInfoAvailabilityProductResponseEntityDataMapperProvider;

    /**
     * Not scoped, unlike most network stores. Its only reader is the scoped
     * provideSoClozRepositoryProvider, through soClozDataRepositoryProvider.
     */
    private Provider<NetworkSoClozDataStore> networkSoClozDataStoreProvider;

    private Provider<SoClozDataRepository> soClozDataRepositoryProvider;

    private Provider<ISoClozRepository> provideSoClozRepositoryProvider;

    private Provider<NetworkInspirationDataStore> networkInspirationDataStoreProvider;

    private Provider<DatabaseInspirationDataStore> databaseInspirationDataStoreProvider;

    private Provider<InspirationRepository> inspirationRepositoryProvider;

    private Provider<IInspirationRepository> provideInspirationRepositoryProvider;

    private Provider<NetworkHomeDataStore> networkHomeDataStoreProvider;

    private Provider<DatabaseHomeDataStore> databaseHomeDataStoreProvider;

    private Provider<HomeRepository> homeRepositoryProvider;

    private Provider<IHomeRepository> provideHomeRepositoryProvider;

    private Provider<NetworkHellomondayDataStore> networkHellomondayDataStoreProvider;

    private Provider<DatabaseHellomondayDataStore> databaseHellomondayDataStoreProvider;

    private Provider<HellomondayRepository> hellomondayRepositoryProvider;

    private Provider<IHellomondayRepository> provideHellomondayRepositoryProvider;

    private Provider<IOrdersRepository> provideOrdersRepositoryProvider;

    /**
     * Concrete FlagsHelper, exposed directly by flagsHelper() rather than through an interface. It
     * is scoped and built from the shared BlobDAO alone.
     */
    private Provider<FlagsHelper> flagsHelperProvider;

    private Provider<NetworkCapAdresseCivDataStore> networkCapAdresseCivDataStoreProvider;

    private Provider<CapAdresseCivDataRepository> capAdresseCivDataRepositoryProvider;

    private Provider<ICapAdresseCivRepository> provideCapAdresseCivRepositoryProvider;

    private Provider<NetworkCapAdresseSaisieDataStore> networkCapAdresseSaisieDataStoreProvider;

    private Provider<CapAdresseSaisieDataRepository> capAdresseSaisieDataRepositoryProvider;

    private Provider<ICapAdresseSaisieRepository> provideCapAdresseSaisieRepositoryProvider;

    /**
     * Private, so instances come only from Builder.build, which has already checked that the
     * module is set. Every provider field is assigned before the component reaches any caller.
     */
    private DaggerApplicationComponent(ApplicationModule applicationModuleParam) {

        initialize(applicationModuleParam);
    }

    /**
     * Entry point: set the module on the returned Builder, then call build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a fresh mapper and a fresh ProductItemDataMapper on each call, independent of
     * basketDataMapperProvider. Its only caller is getBasketInteractor.
     */
    private BasketDataMapper getBasketDataMapper() {
        return new BasketDataMapper(new ProductItemDataMapper());
    }

    /**
     * Builds a new BasketInteractor on each call. All collaborators except the mapper come from
     * scoped providers, so every interactor built here shares the same executor, repositories and
     * post-execution thread. The argument order matches BasketInteractor_Factory.create in
     * initialize.
     */
    private BasketInteractor getBasketInteractor() {
        return new BasketInteractor(
            provideThreadExecutorProvider.get(),
            provideProductRepositoryProvider.get(),
            providePostExecutionThreadProvider.get(),
            provideBasketRepositoryProvider.get(),
            provideCustomersRepositoryProvider.get(),
            provideFlagRepositoryProvider.get(),
            getBasketDataMapper());
    }

    /**
     * New interactor per call around the single cached wishlist repository, thread executor and
     * post-execution thread.
     */
    private UpdateWishlistInteractor getUpdateWishlistInteractor() {
        return UpdateWishlistInteractor_Factory.newUpdateWishlistInteractor(
            provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get(),
            provideWishlistRepositoryProvider.get());
    }

    /**
     * New interactor per call that reads both the cached wishlist repository and the cached
     * product repository.
     */
    private GetWishlistProductsInteractor getGetWishlistProductsInteractor() {
        return GetWishlistProductsInteractor_Factory.newGetWishlistProductsInteractor(
            provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get(),
            provideWishlistRepositoryProvider.get(),
            provideProductRepositoryProvider.get());
    }

    /**
     * Builds its own GetWishlistProductsInteractor and BasketInteractor through the helpers above,
     * so these nested interactors are never the same objects as those a caller builds alongside
     * it.
     */
    private UserSpecificInteractor getUserSpecificInteractor() {
        return new UserSpecificInteractor(
            provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get(),
            provideCustomersRepositoryProvider.get(),
            provideBasketRepositoryProvider.get(),
            getGetWishlistProductsInteractor(),
            getBasketInteractor());
    }

    /**
     * Builds the worker used by injectPeldatecApplication. One call creates one TaskEngine, one
     * UpdateWishlistInteractor and one UserSpecificInteractor. It also creates two
     * BasketInteractors and two GetWishlistProductsInteractors: one of each directly, one of each
     * inside the user-specific interactor. Two BasketDataMappers come with the two basket
     * interactors.
     */
    private SyncWorker getSyncWorker() {
        return new SyncWorker(
            new TaskEngine(),
            getBasketInteractor(),
            getUpdateWishlistInteractor(),
            getUserSpecificInteractor(),
            getGetWishlistProductsInteractor());
    }

    /**
     * Order matters throughout: each create call captures the current value of the provider fields
     * it is given. Moving an assignment below a line that reads it would hand null to that
     * factory. Example chain: helper, blob DAO, database basket store, retry object, RestAPI, then
     * every network store.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationModule applicationModuleParam) {
        // Wrapped in DoubleCheck, so the thread pool behind the executor is created once, on the
        // first get().
        this.jobExecutorProvider = DoubleCheck.provider((Provider)JobExecutor_Factory.create());

        // The module receives the provider rather than a JobExecutor, so the executor is not built
        // until someone first asks for the IThreadExecutor.
        this.provideThreadExecutorProvider = DoubleCheck.provider((Provider)ApplicationModule_ProvideThreadExecutorFactory.create(applicationModuleParam, jobExecutorProvider));

        // Depends only on the module, so it can come first among the database providers.
        this.provideITSQLiteOpenHelperProvider = DoubleCheck.provider((Provider)ApplicationModule_ProvideITSQLiteOpenHelperFactory.create(applicationModuleParam));

        // Must follow the helper line because its factory captures
        // provideITSQLiteOpenHelperProvider.
        this.blobDAOProvider = DoubleCheck.provider((Provider)BlobDAO_Factory.create(provideITSQLiteOpenHelperProvider));

        // Not scoped. The ProductItemDataMapper factory passed here is a separate create() call
        // from the one passed to OrderDataMapper_Factory below.
        this.basketDataMapperProvider = BasketDataMapper_Factory.create(ProductItemDataMapper_Factory.create());

        // Scoped store built on the shared DAO. It must exist before the retry provider and before
        // the basket repository, both of which capture it.
        this.databaseBasketDataStoreProvider = DoubleCheck.provider((Provider)DatabaseBasketDataStore_Factory.create(blobDAOProvider, basketDataMapperProvider));

        // Built from the database basket store and required by RestAPI on the next step. This is
        // why basket storage is wired before any network code.
        this.retryWithJWTRefreshForBasketProvider =
            RetryWithJWTRefreshForBasket_Factory.create(databaseBasketDataStoreProvider);

        // Single RestAPI. Every network provider created after this line captures this field, so
        // it must stay above all of them.
        this.restAPIProvider = DoubleCheck.provider((Provider)RestAPI_Factory.create(retryWithJWTRefreshForBasketProvider));

        // The variation attribute mapper factory is created inline and used only here.
        this.productEntityDataMapperProvider = DoubleCheck.provider((Provider)ProductEntityDataMapper_Factory.create(VariationAttributeEntityDataMapper_Factory.create()));

        // Scoped network store that pairs the shared RestAPI with the shared product mapper.
        this.networkProductDataStoreProvider = DoubleCheck.provider((Provider)NetworkProductDataStore_Factory.create(restAPIProvider, productEntityDataMapperProvider));

        // Not scoped: each get() builds a new store over the shared BlobDAO.
        this.databaseProductDataStoreProvider = DatabaseProductDataStore_Factory.create(blobDAOProvider);

        // Not scoped. Both search result mappers below receive this same provider and so each get
        // their own refinement mapper per get().
        this.productSearchRefinementEntityDataMapperProvider =
            ProductSearchRefinementEntityDataMapper_Factory.create(ProductSearchRefinementValueEntityDataMapper_Factory.create());

        // Sorting-option and hit mapper factories are created here and again in the next
        // statement, so the two search mappers never share those factories.
        this.productSearchViewResultEntityDataMapperProvider =
            ProductSearchViewResultEntityDataMapper_Factory.create(
                productSearchRefinementEntityDataMapperProvider,
                ProductSearchSortingOptionEntityDataMapper_Factory.create(),
                ProductSearchHitEntityDataMapper_Factory.create());

        // Same three inputs, in the same order, as the view-result mapper above.
        this.productSearchResultEntityDataMapperProvider =
            ProductSearchResultEntityDataMapper_Factory.create(
                productSearchRefinementEntityDataMapperProvider,
                ProductSearchSortingOptionEntityDataMapper_Factory.create(),
                ProductSearchHitEntityDataMapper_Factory.create());

        // Five positional arguments: network store, database store, product mapper, view-result
        // mapper, result mapper. Reordering them requires matching
        // ProductRepository_Factory.create.
        this.productRepositoryProvider =
            ProductRepository_Factory.create(
                networkProductDataStoreProvider,
                databaseProductDataStoreProvider,
                productEntityDataMapperProvider,
                productSearchViewResultEntityDataMapperProvider,
                productSearchResultEntityDataMapperProvider);

        // The module adapts the concrete repository to IProductRepository. DoubleCheck makes that
        // adaptation run once, so productRepository() and every interactor share one instance.
        this.provideProductRepositoryProvider = DoubleCheck.provider((Provider)ApplicationModule_ProvideProductRepositoryFactory.create(applicationModuleParam, productRepositoryProvider));

        this.uIThreadProvider = DoubleCheck.provider((Provider)UIThread_Factory.create());

        // The module receives the UIThread provider and returns the interface every interactor
        // uses to deliver results.
        this.providePostExecutionThreadProvider = DoubleCheck.provider((Provider)ApplicationModule_ProvidePostExecutionThreadFactory.create(applicationModuleParam, uIThreadProvider));

        // Shares RestAPI with the product store but receives the unscoped basket mapper provider,
        // so it gets its own BasketDataMapper.
        this.networkBasketDataStoreProvider = DoubleCheck.provider((Provider)NetworkBasketDataStore_Factory.create(restAPIProvider, basketDataMapperProvider));

        // Database store first, network store second, the reverse of the product repository's
        // order. Keep this order if the factory signature changes.
        this.basketRepositoryProvider =
            BasketRepository_Factory.create(
                databaseBasketDataStoreProvider,
                networkBasketDataStoreProvider,
                basketDataMapperProvider,
                DWProductItemEntityDataMapper_Factory.create());

        // Single IBasketRepository, returned by basketRepository() and given to every basket and
        // user-specific interactor.
        this.provideBasketRepositoryProvider = DoubleCheck.provider((Provider)ApplicationModule_ProvideBasketRepositoryFactory.create(applicationModuleParam, basketRepositoryProvider));

        this.databaseCustomerDataStoreProvider = DoubleCheck.provider((Provider)DatabaseCustomerDataStore_Factory.create(blobDAOProvider));

        // Not scoped. It is shared by the network customer store and the orders repository, and
        // each of them receives its own OrderDataMapper per get().
        this.orderDataMapperProvider = OrderDataMapper_Factory.create(ProductItemDataMapper_Factory.create());

        // Scoped customer network store. Its five inputs mix shared providers (RestAPI, basket and
        // order mapper providers) with two customer mapper factories created inline.
        this.networkCustomerDataStoreProvider =
            DoubleCheck.provider(
                (Provider)NetworkCustomerDataStore_Factory.create(
                    restAPIProvider,
                    basketDataMapperProvider,
                    CustomerEntityDataMapper_Factory.create(),
                    SpecificCustomerEntityDataMapper_Factory.create(),
                    orderDataMapperProvider));

        // Layering: the item mapper wraps the shared product mapper, and the result mapper on the
        // next step wraps this item mapper provider.
        this.customerProductListItemDataMapperProvider =
            CustomerProductListItemDataMapper_Factory.create(productEntityDataMapperProvider);

        this.customerProductListItemResultDataMapperProvider =
            CustomerProductListItemResultDataMapper_Factory.create(customerProductListItemDataMapperProvider);

        // Receives both the result mapper and the item mapper, and both trace back to the same
        // scoped product mapper.
        this.networkWishlistDataStoreProvider =
            DoubleCheck.provider(
                (Provider)NetworkWishlistDataStore_Factory.create(
                    restAPIProvider,
                    customerProductListItemResultDataMapperProvider,
                    customerProductListItemDataMapperProvider));

        // Not scoped, so each WishlistRepository built from wishlistRepositoryProvider gets its
        // own database store over the shared DAO.
        this.databaseWishlistDataStoreProvider = DatabaseWishlistDataStore_Factory.create(blobDAOProvider);

        this.dWCustomerProductListItemEntityDataMapperProvider =
            DWCustomerProductListItemEntityDataMapper_Factory.create(productEntityDataMapperProvider);

        // Network store, database store, then the DW item mapper that also wraps the shared
        // product mapper.
        this.wishlistRepositoryProvider =
            WishlistRepository_Factory.create(
                networkWishlistDataStoreProvider,
                databaseWishlistDataStoreProvider,
                dWCustomerProductListItemEntityDataMapperProvider);

        // Not scoped, so each OrdersRepository gets a new network data source around the shared
        // RestAPI.
        this.networkOrdersDataSourceProvider = NetworkOrdersDataSource_Factory.create(restAPIProvider);

        this.databaseOrdersDataStoreProvider = DoubleCheck.provider((Provider)DatabaseOrdersDataStore_Factory.create(blobDAOProvider));

        // Must be assigned before the customers repository provider, which captures this field on
        // the next statement.
        this.ordersRepositoryProvider =
            OrdersRepository_Factory.create(
                networkOrdersDataSourceProvider,
                databaseOrdersDataStoreProvider,
                orderDataMapperProvider);

        // Takes the unscoped wishlist and orders repository providers. The repositories it holds
        // are separate objects from those later cached for wishlistRepository() and
        // ordersRepository(), though they share the scoped stores.
        this.customersRepositoryProvider =
            CustomersRepository_Factory.create(
                databaseCustomerDataStoreProvider,
                networkCustomerDataStoreProvider,
                wishlistRepositoryProvider,
                ordersRepositoryProvider);

        // Single ICustomersRepository shared by customersRepository() and both basket and
        // user-specific interactor paths.
        this.provideCustomersRepositoryProvider = DoubleCheck.provider((Provider)ApplicationModule_ProvideCustomersRepositoryFactory.create(applicationModuleParam, customersRepositoryProvider));

        this.networkFlagDataStoreProvider = DoubleCheck.provider((Provider)NetworkFlagDataStore_Factory.create(restAPIProvider));

        // The flag result mapper factory is created inline and used only by this repository.
        this.flagRepositoryProvider =
            FlagRepository_Factory.create(
                networkFlagDataStoreProvider,
                FlagOrderResultEntityDataMapper_Factory.create());

        // Single IFlagRepository, returned by flagsRepository() and passed to every
        // BasketInteractor.
        this.provideFlagRepositoryProvider = DoubleCheck.provider((Provider)ApplicationModule_ProvideFlagRepositoryFactory.create(applicationModuleParam, flagRepositoryProvider));

        // Wraps the unscoped wishlist repository provider. DoubleCheck makes its first get() the
        // only one through this path, and wishlistRepository() and the wishlist interactors all
        // receive that instance.
        this.provideWishlistRepositoryProvider = DoubleCheck.provider((Provider)ApplicationModule_ProvideWishlistRepositoryFactory.create(applicationModuleParam, wishlistRepositoryProvider));

        // Same seven collaborators and order as getBasketInteractor, except the mapper comes from
        // the unscoped provider rather than a direct constructor call.
        this.basketInteractorProvider =
            BasketInteractor_Factory.create(
                provideThreadExecutorProvider,
                provideProductRepositoryProvider,
                providePostExecutionThreadProvider,
                provideBasketRepositoryProvider,
                provideCustomersRepositoryProvider,
                provideFlagRepositoryProvider,
                basketDataMapperProvider);

        // Not scoped: each get() builds a new interactor, though its three inputs are cached.
        this.updateWishlistInteractorProvider =
            UpdateWishlistInteractor_Factory.create(
                provideThreadExecutorProvider,
                providePostExecutionThreadProvider,
                provideWishlistRepositoryProvider);

        // Must precede the user-specific provider on the next statement, which captures this
        // field.
        this.getWishlistProductsInteractorProvider =
            GetWishlistProductsInteractor_Factory.create(
                provideThreadExecutorProvider,
                providePostExecutionThreadProvider,
                provideWishlistRepositoryProvider,
                provideProductRepositoryProvider);

        // Captures the basket and wishlist-products interactor providers, so both must already be
        // assigned.
        this.userSpecificInteractorProvider =
            UserSpecificInteractor_Factory.create(
                provideThreadExecutorProvider,
                providePostExecutionThreadProvider,
                provideCustomersRepositoryProvider,
                provideBasketRepositoryProvider,
                getWishlistProductsInteractorProvider,
                basketInteractorProvider);

        // Five inputs in the SyncWorker constructor's order. The TaskEngine factory is created
        // inline, separate from the one behind taskEngine().
        this.syncWorkerProvider =
            SyncWorker_Factory.create(
                TaskEngine_Factory.create(),
                basketInteractorProvider,
                updateWishlistInteractorProvider,
                userSpecificInteractorProvider,
                getWishlistProductsInteractorProvider);

        // Depends only on the module. Its position after the sync worker has no effect on wiring,
        // since nothing above captures it.
        this.provideApplicationContextProvider = DoubleCheck.provider((Provider)ApplicationModule_ProvideApplicationContextFactory.create(applicationModuleParam));

        // The module adapts the concrete worker to ISyncWorker, and DoubleCheck ensures
        // syncWorker() returns one instance.
        this.provideSyncWorkerProvider = DoubleCheck.provider((Provider)ApplicationModule_ProvideSyncWorkerFactory.create(applicationModuleParam, syncWorkerProvider));

        // A second TaskEngine_Factory.create() call. The cached engine returned by taskEngine() is
        // not the engine inside the worker from syncWorker().
        this.provideTaskEngineProvider =
            DoubleCheck.provider(
                (Provider)ApplicationModule_ProvideTaskEngineFactory.create(
                    applicationModuleParam,
                    TaskEngine_Factory.create()));

        // Scoped content database store over the shared DAO.
        this.databaseContentDataStoreProvider = DoubleCheck.provider((Provider)DatabaseContentDataStore_Factory.create(blobDAOProvider));

        this.networkContentDataStoreProvider = DoubleCheck.provider((Provider)NetworkContentDataStore_Factory.create(restAPIProvider));

        // The slot mapper wraps a slot item mapper factory created inline.
        this.contentSlotDataMapperProvider =
            ContentSlotDataMapper_Factory.create(ContentSlotItemDataMapper_Factory.create());

        // Database store first, then network store, then mapper, following
        // ContentRepository_Factory.create.
        this.contentRepositoryProvider =
            ContentRepository_Factory.create(
                databaseContentDataStoreProvider,
                networkContentDataStoreProvider,
                contentSlotDataMapperProvider);

        this.provideContentRepositoryProvider = DoubleCheck.provider((Provider)ApplicationModule_ProvideContentRepositoryFactory.create(applicationModuleParam, contentRepositoryProvider));

        // Not scoped, unlike the database category store on the next line.
        this.networkCategoryDataStoreProvider = NetworkCategoryDataStore_Factory.create(restAPIProvider);

        this.databaseCategoryDataStoreProvider = DoubleCheck.provider((Provider)DatabaseCategoryDataStore_Factory.create(blobDAOProvider));

        // Network store first here. The category mapper factory created inline is separate from
        // the one created again for the home network store.
        this.categoryRepositoryProvider =
            CategoryRepository_Factory.create(
                networkCategoryDataStoreProvider,
                databaseCategoryDataStoreProvider,
                CategoryEntityDataMapper_Factory.create());

        this.provideCategoryRepositoryProvider = DoubleCheck.provider((Provider)ApplicationModule_ProvideCategoryRepositoryFactory.create(applicationModuleParam, categoryRepositoryProvider));

        // Scoped stores network source. It pairs RestAPI with a store entity mapper and a places
        // mapper, both created inline.
        this.networkStoresDataStoreProvider =
            DoubleCheck.provider(
                (Provider)NetworkStoresDataStore_Factory.create(
                    restAPIProvider,
                    StoreEntityDataMapper_Factory.create(),
                    GooglePlacesDataMapper_Factory.create()));

        // Single-argument repository over the scoped network store.
        this.storesRepositoryProvider = StoresRepository_Factory.create(networkStoresDataStoreProvider);

        this.provideStoresRepositoryProvider = DoubleCheck.provider((Provider)ApplicationModule_ProvideStoresRepositoryFactory.create(applicationModuleParam, storesRepositoryProvider));

        // Scoped search suggestion store, built from RestAPI alone.
        this.networkSearchSuggestionsDataStoreProvider = DoubleCheck.provider((Provider)NetworkSearchSuggestionsDataStore_Factory.create(restAPIProvider));

        this.searchSuggestionsRepositoryProvider =
            SearchSuggestionsRepository_Factory.create(networkSearchSuggestionsDataStoreProvider);

        this.provideSearchSuggestionsRepositoryProvider = DoubleCheck.provider((Provider)ApplicationModule_ProvideSearchSuggestionsRepositoryFactory.create(applicationModuleParam, searchSuggestionsRepositoryProvider));

        // Leaf level of the product image mapping: attribute and format mappers feed the image
        // mapper.
        this.imageProductSoClozEntityDataMapperProvider =
            ImageProductSoClozEntityDataMapper_Factory.create(
                AttributeImageProductSoClozEntityDataMapper_Factory.create(),
                FormatImageProductSoClozEntityDataMapper_Factory.create());

        // SKU attribute mapping for the product payload, built on a key/value mapper.
        this.skuAttributesProductSoClozEntityDataMapperProvider =
            SkuAttributesProductSoClozEntityDataMapper_Factory.create(StringKeyValueSoClozEntityDataMapper_Factory.create());

        // Five inputs: three mapper factories created inline, then the image and SKU-attribute
        // providers from the two lines above.
        this.internalProductSoClozEntityDataMapperProvider =
            InternalProductSoClozEntityDataMapper_Factory.create(
                BrandProductSoclozEntityDataMapper_Factory.create(),
                CategoryProductSoClozEntityDataMapper_Factory.create(),
                SkuProductSoClozEntityDataMapper_Factory.create(),
                imageProductSoClozEntityDataMapperProvider,
                skuAttributesProductSoClozEntityDataMapperProvider);

        // Stock response mapper. It has one input, the internal product mapper assembled above.
        this.getInfoStockProductResponseEntityDataMapperProvider =
            GetInfoStockProductResponseEntityDataMapper_Factory.create(internalProductSoClozEntityDataMapperProvider);

        // The services mapper wraps a reservation mapper. The same services-wraps-reservation
        // pattern repeats for the SKU and store levels below.
        this.servicesInternalProductAvailableEntityDataMapperProvider =
            ServicesInternalProductAvailableEntityDataMapper_Factory.create(ReservationInternalProductAvailableEntityDataMapper_Factory.create());

        // Product-level availability: internal, price and sale-price factories created inline,
        // then the services provider from the previous step.
        this.productAvailableEntityDataMapperProvider =
            ProductAvailableEntityDataMapper_Factory.create(
                InternalProductAvailableEntityDataMapper_Factory.create(),
                PriceInternalProductAvailableEntityDataMapper_Factory.create(),
                SalePriceInternalProductAvailableEntityDataMapper_Factory.create(),
                servicesInternalProductAvailableEntityDataMapperProvider);

        // Innermost level of the SKU attribute value chain: the reservation rebate mapper feeds
        // the reservation mapper.
        this.skuAttributeValueServicesReservationEntityDataMapperProvider =
            SkuAttributeValueServicesReservationEntityDataMapper_Factory.create(SkuAttributeReservationRebateEntityDataMapper_Factory.create());

        // Wraps the reservation mapper built on the previous statement.
        this.skuAttributeValueServicesEntityDataMapperProvider =
            SkuAttributeValueServicesEntityDataMapper_Factory.create(skuAttributeValueServicesReservationEntityDataMapperProvider);

        // Price and sale-price mappers created inline, then the services mapper, in that order.
        this.skuAttributeValueEntityDataMapperProvider =
            SkuAttributeValueEntityDataMapper_Factory.create(
                SkuAttributePriceEntityDataMapper_Factory.create(),
                SkuAttributeSalePriceEntityDataMapper_Factory.create(),
                skuAttributeValueServicesEntityDataMapperProvider);

        // The SKU attributes mapper wraps the attribute value mapper, completing the three-level
        // chain started at the rebate mapper.
        this.skuAttributesProductAvailableEntityDataMapperProvider =
            SkuAttributesProductAvailableEntityDataMapper_Factory.create(skuAttributeValueEntityDataMapperProvider);

        // SKU-level services mapper around its own reservation mapper.
        this.servicesSkuInternalProductAvailableEntityDataMapperProvider =
            ServicesSkuInternalProductAvailableEntityDataMapper_Factory.create(ReservationSkuInternalProductAvailableEntityDataMapper_Factory.create());

        // SKU-level availability mapper: three factories created inline and the SKU services
        // provider last.
        this.skuProductAvailableEntityDataMapperProvider =
            SkuProductAvailableEntityDataMapper_Factory.create(
                SkuInternalProductAvailableEntityDataMapper_Factory.create(),
                SkuInternalPriceProductAvailableEntityDataMapper_Factory.create(),
                SkuInternalSalePriceProductAvailableEntityDataMapper_Factory.create(),
                servicesSkuInternalProductAvailableEntityDataMapperProvider);

        // Store-level services mapper around its own reservation mapper.
        this.servicesStoreInternalProductAvailableEntityDataMapperProvider =
            ServicesStoreInternalProductAvailableEntityDataMapper_Factory.create(ReservationStoreInternalProductAvailableEntityDataMapper_Factory.create());

        // Arguments are positional: keep them in the order
        // StoreProductAvailableEntityDataMapper_Factory.create declares, which puts sale price
        // before price here.
        this.storeProductAvailableEntityDataMapperProvider =
            StoreProductAvailableEntityDataMapper_Factory.create(
                StoreInternalProductAvailableEntityDataMapper_Factory.create(),
                StoreInternalSalePriceProductAvailableEntityDataMapper_Factory.create(),
                StoreInternalPriceProductAvailableEntityDataMapper_Factory.create(),
                servicesStoreInternalProductAvailableEntityDataMapperProvider);

        // Top of the availability tree. It combines the product, SKU-attribute, SKU and store
        // mappers, so all four must already be assigned.
        this.getInfoAvailabilityProductResponseEntityDataMapperProvider =
            GetInfoAvailabilityProductResponseEntityDataMapper_Factory.create(
                productAvailableEntityDataMapperProvider,
                skuAttributesProductAvailableEntityDataMapperProvider,
                skuProductAvailableEntityDataMapperProvider,
                storeProductAvailableEntityDataMapperProvider);

        // Receives RestAPI plus the stock and availability response mappers, the two tops of the
        // tree built above.
        this.networkSoClozDataStoreProvider =
            NetworkSoClozDataStore_Factory.create(
                restAPIProvider,
                getInfoStockProductResponseEntityDataMapperProvider,
                getInfoAvailabilityProductResponseEntityDataMapperProvider);

        this.soClozDataRepositoryProvider = SoClozDataRepository_Factory.create(networkSoClozDataStoreProvider);

        // Scoped wrapper. It calls the unscoped repository and network store providers once, on
        // first use.
        this.provideSoClozRepositoryProvider = DoubleCheck.provider((Provider)ApplicationModule_ProvideSoClozRepositoryFactory.create(applicationModuleParam, soClozDataRepositoryProvider));

        // Scoped inspiration network store with result and filter mappers created inline.
        this.networkInspirationDataStoreProvider =
            DoubleCheck.provider(
                (Provider)NetworkInspirationDataStore_Factory.create(
                    restAPIProvider,
                    InspirationResultDataMapper_Factory.create(),
                    InspirationFilterDataMapper_Factory.create()));

        this.databaseInspirationDataStoreProvider = DoubleCheck.provider((Provider)DatabaseInspirationDataStore_Factory.create(blobDAOProvider));

        // Network store first, then database store. No mapper is passed to this repository.
        this.inspirationRepositoryProvider =
            InspirationRepository_Factory.create(
                networkInspirationDataStoreProvider,
                databaseInspirationDataStoreProvider);

        this.provideInspirationRepositoryProvider = DoubleCheck.provider((Provider)ApplicationModule_ProvideInspirationRepositoryFactory.create(applicationModuleParam, inspirationRepositoryProvider));

        // Home network store. It creates its own category mapper factory instance, separate from
        // the one given to the category repository.
        this.networkHomeDataStoreProvider =
            DoubleCheck.provider(
                (Provider)NetworkHomeDataStore_Factory.create(
                    restAPIProvider,
                    HomeResultDataMapper_Factory.create(),
                    CategoryEntityDataMapper_Factory.create()));

        this.databaseHomeDataStoreProvider = DoubleCheck.provider((Provider)DatabaseHomeDataStore_Factory.create(blobDAOProvider));

        // Both stores are scoped, so every HomeRepository built here shares them. The scoped
        // wrapper below only builds one anyway.
        this.homeRepositoryProvider =
            HomeRepository_Factory.create(networkHomeDataStoreProvider, databaseHomeDataStoreProvider);

        this.provideHomeRepositoryProvider = DoubleCheck.provider((Provider)ApplicationModule_ProvideHomeRepositoryFactory.create(applicationModuleParam, homeRepositoryProvider));

        // Scoped network store that receives a single result mapper created inline.
        this.networkHellomondayDataStoreProvider =
            DoubleCheck.provider(
                (Provider)NetworkHellomondayDataStore_Factory.create(
                    restAPIProvider,
                    HellomondayResultDataMapper_Factory.create()));

        this.databaseHellomondayDataStoreProvider = DoubleCheck.provider((Provider)DatabaseHellomondayDataStore_Factory.create(blobDAOProvider));

        // Network store first, database store second, matching the inspiration and home
        // repositories.
        this.hellomondayRepositoryProvider =
            HellomondayRepository_Factory.create(
                networkHellomondayDataStoreProvider,
                databaseHellomondayDataStoreProvider);

        this.provideHellomondayRepositoryProvider = DoubleCheck.provider((Provider)ApplicationModule_ProvideHellomondayRepositoryFactory.create(applicationModuleParam, hellomondayRepositoryProvider));

        // Assigned late, but it captures ordersRepositoryProvider, which was set before the
        // customers repository. Its cached repository shares the scoped database orders store with
        // the one inside the customers repository.
        this.provideOrdersRepositoryProvider = DoubleCheck.provider((Provider)ApplicationModule_ProvideOrdersRepositoryFactory.create(applicationModuleParam, ordersRepositoryProvider));

        // Built only from the shared DAO, so flag data it stores lives alongside the other
        // blob-backed data.
        this.flagsHelperProvider = DoubleCheck.provider((Provider)FlagsHelper_Factory.create(blobDAOProvider));

        // Scoped address lookup store over RestAPI. Both address repositories below follow the
        // same store-plus-mappers shape.
        this.networkCapAdresseCivDataStoreProvider = DoubleCheck.provider((Provider)NetworkCapAdresseCivDataStore_Factory.create(restAPIProvider));

        // One network store and eight mappers. The four request mappers come from the domain
        // package and the four response mappers from the data package, all created inline in
        // positional order.
        this.capAdresseCivDataRepositoryProvider =
            CapAdresseCivDataRepository_Factory.create(
                networkCapAdresseCivDataStoreProvider,
                SearchCivResponseEntityDataMapper_Factory.create(),
                SearchMailResponseEntityDataMapper_Factory.create(),
                CheckMailRequestDataMapper_Factory.create(),
                CheckMailResponseEntityDataMapper_Factory.create(),
                CheckMailPropositionsRequestDataMapper_Factory.create(),
                CheckMailPropositionsResponseEntityDataMapper_Factory.create(),
                SearchCivRequestDataMapper_Factory.create(),
                SearchMailRequestDataMapper_Factory.create());

        this.provideCapAdresseCivRepositoryProvider = DoubleCheck.provider((Provider)ApplicationModule_ProvideCapAdresseCivRepositoryFactory.create(applicationModuleParam, capAdresseCivDataRepositoryProvider));

        // Scoped network store for the second address repository.
        this.networkCapAdresseSaisieDataStoreProvider = DoubleCheck.provider((Provider)NetworkCapAdresseSaisieDataStore_Factory.create(restAPIProvider));

        // Seventeen positional arguments: the store, then eight request mappers from the domain
        // package and eight response mappers from the data package, mostly in request/response
        // pairs. Adding or reordering a mapper means editing this list and the factory together.
        this.capAdresseSaisieDataRepositoryProvider =
            CapAdresseSaisieDataRepository_Factory.create(
                networkCapAdresseSaisieDataStoreProvider,
                SearchHPRequestDataMapper_Factory.create(),
                SearchHpInternationalDataMapper_Factory.create(),
                SearchHPResponseEntityDataMapper_Factory.create(),
                SearchHPIntResponseEntityDataMapper_Factory.create(),
                SearchVoieRequestDataMapper_Factory.create(),
                SearchStreetRequestDataMapper_Factory.create(),
                SearchVoieResponseEntityDataMapper_Factory.create(),
                SearchStreetResponseEntityDataMapper_Factory.create(),
                SearchNumVoieRequestDataMapper_Factory.create(),
                SearchNumVoieResponseEntityDataMapper_Factory.create(),
                IsNumExistRequestDataMapper_Factory.create(),
                IsNumExistResponseEntityDataMapper_Factory.create(),
                SearchL3RequestDataMapper_Factory.create(),
                SearchL3ResponseEntityDataMapper_Factory.create(),
                GetMessageRequestDataMapper_Factory.create(),
                GetMessageResponseEntityDataMapper_Factory.create());

        // Last provider assigned. Nothing earlier captures it, so adding providers after it is
        // safe as long as they only read fields above.
        this.provideCapAdresseSaisieRepositoryProvider = DoubleCheck.provider((Provider)ApplicationModule_ProvideCapAdresseSaisieRepositoryFactory.create(applicationModuleParam, capAdresseSaisieDataRepositoryProvider));
    }

    /**
     * Injects only the sync worker into the application; see injectPeldatecApplication.
     */
    @Override
    public void inject(PeldatecApplication peldatecApplication) {
        // Returns nothing: the instance that injectPeldatecApplication hands back is discarded.
        injectPeldatecApplication(peldatecApplication);
    }

    @Override
    public PeldatecApplication application() {

        // Returns the module-supplied application cached on first use, so every call gives the
        // same object.
        return provideApplicationContextProvider.get();
    }

    @Override
    public IThreadExecutor threadExecutor() {

        // Same executor every interactor in this graph was built with.
        return provideThreadExecutorProvider.get();
    }

    @Override
    public IPostExecutionThread postExecutionThread() {

        return providePostExecutionThreadProvider.get();
    }

    @Override
    public ITSQLiteOpenHelper itSQLiteOpenHelper() {

        // Same helper instance that backs the shared BlobDAO and therefore every database store.
        return provideITSQLiteOpenHelperProvider.get();
    }

    @Override
    public ISyncWorker syncWorker() {

        // Returns the cached ISyncWorker assembled through syncWorkerProvider and its interactor
        // providers, not through the get* helpers.
        return provideSyncWorkerProvider.get();
    }

    @Override
    public ITaskEngine taskEngine() {
        // Cached engine from its own factory call. The worker returned by syncWorker() holds a
        // different engine.
        return provideTaskEngineProvider.get();
    }

    @Override
    public IContentRepository contentRepository() {
        // Single content repository, created on the first call.
        return provideContentRepositoryProvider.get();
    }

    @Override
    public IBasketRepository basketRepository() {
        // Same IBasketRepository instance that every BasketInteractor and UserSpecificInteractor
        // in this graph receives.
        return provideBasketRepositoryProvider.get();
    }

    @Override
    public ICustomersRepository customersRepository() {
        // Same customers repository the basket interactors and user-specific interactors use.
        return provideCustomersRepositoryProvider.get();
    }

    @Override
    public ICategoryRepository categoryRepository() {
        return provideCategoryRepositoryProvider.get();
    }

    @Override
    public IProductRepository productRepository() {
        // Shared with the basket and wishlist-products interactors.
        return provideProductRepositoryProvider.get();
    }

    @Override
    public IStoresRepository storeRepository() {
        // Cached stores repository built over the scoped stores network source.
        return provideStoresRepositoryProvider.get();
    }

    @Override
    public ISearchSuggestionsRepository searchSuggestionsRepository() {
        return provideSearchSuggestionsRepositoryProvider.get();
    }

    @Override
    public ISoClozRepository soClozRepository() {
        // Cached on first call, which is also when the availability mapper tree is first
        // instantiated.
        return provideSoClozRepositoryProvider.get();
    }

    @Override
    public IInspirationRepository inspirationRepository() {
        return provideInspirationRepositoryProvider.get();
    }

    @Override
    public IHomeRepository homeRepository() {
        return provideHomeRepositoryProvider.get();
    }

    @Override
    public IWishlistRepository wishlistRepository() {
        // Same wishlist repository the wishlist interactors use, but not the one held inside the
        // customers repository.
        return provideWishlistRepositoryProvider.get();
    }

    @Override
    public IHellomondayRepository hellomondayRepository() {
        return provideHellomondayRepositoryProvider.get();
    }

    @Override
    public IOrdersRepository ordersRepository() {
        // Cached orders repository. It shares its database store, but not its network source, with
        // the one inside the customers repository.
        return provideOrdersRepositoryProvider.get();
    }

    @Override
    public FlagsHelper flagsHelper() {
        // Concrete helper returned directly. It shares the BlobDAO with the database stores.
        return flagsHelperProvider.get();
    }

    @Override
    public IFlagRepository flagsRepository() {
        // Same flag repository every BasketInteractor was built with.
        return provideFlagRepositoryProvider.get();
    }

    @Override
    public ICapAdresseCivRepository capAdresseCivRepository() {
        return provideCapAdresseCivRepositoryProvider.get();
    }

    @Override
    public ICapAdresseSaisieRepository capAdresseSaisieRepository() {
        // Cached address entry repository, built with its seventeen constructor arguments on first
        // call.
        return provideCapAdresseSaisieRepositoryProvider.get();
    }

    private PeldatecApplication injectPeldatecApplication(PeldatecApplication peldatecApplication) {
        // The SyncWorker set here comes from getSyncWorker, which calls new on SyncWorker and on
        // every interactor below it. It is therefore a different object from the one syncWorker()
        // returns, and every call to inject(PeldatecApplication) builds another one. Its TaskEngine
        // is also created with new, so it is a separate object from the one taskEngine() returns.
        // State kept in the application's worker or its task engine is not seen through those two
        // accessors.
        PeldatecApplication_MembersInjector.injectSyncWorker(peldatecApplication, getSyncWorker());
        // Returns the same object it was given, so a caller could chain on it.
        // inject(PeldatecApplication) does not use the value.
        return peldatecApplication;
    }

    /**
     * Sets nothing on the activity: the call returns without reading or changing it.
     */
    @Override
    public void inject(BaseActivity baseActivity) {}

    /**
     * Sets nothing on the view: the call returns without reading or changing it.
     */
    @Override
    public void inject(CustomRecyclerView customRecyclerView) {}

    /**
     * Collects the one required module before construction. A Builder can call build() more than
     * once, and each call creates a separate component with its own cached objects.
     */
    public static final class Builder {
        /**
         * Stays null until applicationModule(...) is called, and build() rejects that null.
         */
        private ApplicationModule applicationModule;

        /**
         * Private so callers go through DaggerApplicationComponent.builder().
         */
        private Builder() {

        }

        public Builder applicationModule(ApplicationModule applicationModule) {
            // Fails at once with a NullPointerException on a null module, instead of failing later
            // inside build().
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            // Returns this so the module setter and build() can be chained.
            return this;
        }

        public ApplicationComponent build() {
            // Throws IllegalStateException if applicationModule(...) was never called, before any
            // provider is wired.
            Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
            // Every call creates a new component, so objects cached by one component are never
            // shared with another built from the same Builder.
            return new DaggerApplicationComponent(applicationModule);
        }
    }
}
