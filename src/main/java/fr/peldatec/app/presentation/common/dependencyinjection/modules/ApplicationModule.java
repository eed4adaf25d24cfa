/*
 * Declares the application-wide singletons: the application object, its Resources, a ConfigHelper,
 * the SQLite helper, and one binding from each domain interface (repositories, executors, sync
 * worker, task engine) to its concrete data or presentation class. The interface methods return
 * their argument unchanged, so Dagger builds the concrete class itself and this module only
 * chooses which implementation answers for each interface. Each method is @Singleton, so its
 * result is created once and shared for the component's life. Unless a concrete class carries its
 * own scope, injecting that concrete type directly can give a different instance from the one
 * bound to its interface.
 */
package fr.peldatec.app.presentation.common.dependencyinjection.modules;

import android.content.res.Resources;

import dagger.Module;
import dagger.Provides;

import fr.peldatec.app.data.basket.repositories.BasketRepository;
import fr.peldatec.app.data.capadresse.civ.repositories.CapAdresseCivDataRepository;
import fr.peldatec.app.data.capadresse.saisie.repositories.CapAdresseSaisieDataRepository;
import fr.peldatec.app.data.categories.repositories.CategoryRepository;
import fr.peldatec.app.data.common.database.ITSQLiteOpenHelper;
import fr.peldatec.app.data.common.executors.JobExecutor;
import fr.peldatec.app.data.content.repositories.ContentRepository;
import fr.peldatec.app.data.customers.repositories.CustomersRepository;
import fr.peldatec.app.data.flags.repositories.FlagRepository;
import fr.peldatec.app.data.hellomonday.repositories.HellomondayRepository;
import fr.peldatec.app.data.home.repositories.HomeRepository;
import fr.peldatec.app.data.inspiration.repositories.InspirationRepository;
import fr.peldatec.app.data.orders.repositories.OrdersRepository;
import fr.peldatec.app.data.product.repositories.ProductRepository;
import fr.peldatec.app.data.searchsuggestions.repositories.SearchSuggestionsRepository;
import fr.peldatec.app.data.socloz.repositories.SoClozDataRepository;
import fr.peldatec.app.data.store.repositories.StoresRepository;
import fr.peldatec.app.data.wishlist.repositories.WishlistRepository;
import fr.peldatec.app.domain.basket.repositories.IBasketRepository;
import fr.peldatec.app.domain.capadresse.civ.repositories.ICapAdresseCivRepository;
import fr.peldatec.app.domain.capadresse.saisie.repositories.ICapAdresseSaisieRepository;
import fr.peldatec.app.domain.categories.repositories.ICategoryRepository;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.content.repositories.IContentRepository;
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
import fr.peldatec.app.domain.wishlist.repositories.IWishlistRepository;
import fr.peldatec.app.presentation.common.PeldatecApplication;
import fr.peldatec.app.presentation.common.executors.UIThread;
import fr.peldatec.app.presentation.utils.config.ConfigHelper;
import fr.peldatec.app.presentation.utils.sync.ISyncWorker;
import fr.peldatec.app.presentation.utils.sync.ITaskEngine;
import fr.peldatec.app.presentation.utils.sync.SyncWorker;
import fr.peldatec.app.presentation.utils.sync.TaskEngine;

import javax.inject.Singleton;

/**
 * Dagger module for the base application
 */
@Module
public class ApplicationModule {
    /**
     * The module's only state, set by the constructor and handed out by provideApplicationContext;
     * the module must be built around the running application before it is installed in a
     * component.
     */
    private final PeldatecApplication mApplication;

    /**
     * A null application is caught only later, when the application factory's null check throws as
     * the application is requested.
     */
    public ApplicationModule(PeldatecApplication application) {
        mApplication = application;
    }

    @Provides @Singleton PeldatecApplication provideApplicationContext() {
        return mApplication;
    }

    /**
     * Read from the application on first request, then shared as one Resources object by every
     * consumer.
     */
    @Provides @Singleton protected Resources provideResources() {
        return mApplication.getResources();
    }

    /**
     * Built with no arguments, so it receives nothing from the graph; the singleton scope makes
     * this one instance serve the whole component.
     */
    @Provides @Singleton ConfigHelper provideConfigHelper() {
        return new ConfigHelper();
    }

    /**
     * Uses the static PeldatecApplication.getApplication() instead of mApplication. That accessor
     * must already return the application when this is first requested.
     */
    @Provides @Singleton ITSQLiteOpenHelper provideITSQLiteOpenHelper() {
        // Singleton scope means every database user shares this single helper instead of opening
        // its own.
        return new ITSQLiteOpenHelper(PeldatecApplication.getApplication());
    }

    /**
     * From here down each method follows one rule: the parameter is the concrete class Dagger
     * builds, and returning it unchanged exposes it under the domain interface. Swapping an
     * implementation means changing only the parameter type of the matching method.
     */
    @Provides @Singleton IBasketRepository provideBasketRepository(BasketRepository repository) {
        return repository;
    }

    @Provides @Singleton ICapAdresseCivRepository provideCapAdresseCivRepository(CapAdresseCivDataRepository repository) {
        return repository;
    }

    @Provides @Singleton ICapAdresseSaisieRepository provideCapAdresseSaisieRepository(CapAdresseSaisieDataRepository repository) {
        return repository;
    }

    @Provides @Singleton ICategoryRepository provideCategoryRepository(CategoryRepository repository) {
        return repository;
    }

    @Provides @Singleton IContentRepository provideContentRepository(ContentRepository repository) {
        return repository;
    }

    @Provides @Singleton ICustomersRepository provideCustomersRepository(CustomersRepository repository) {
        return repository;
    }

    @Provides @Singleton IFlagRepository provideFlagRepository(FlagRepository repository) {
        return repository;
    }

    @Provides @Singleton IHellomondayRepository provideHellomondayRepository(HellomondayRepository repository) {
        return repository;
    }

    @Provides @Singleton IHomeRepository provideHomeRepository(HomeRepository repository) {
        return repository;
    }

    @Provides @Singleton IInspirationRepository provideInspirationRepository(InspirationRepository repository) {
        return repository;
    }

    @Provides @Singleton IOrdersRepository provideOrdersRepository(OrdersRepository repository) {
        return repository;
    }

    /**
     * Domain code asking for IPostExecutionThread receives the presentation-layer UIThread, so the
     * domain layer needs no Android type of its own for this.
     */
    @Provides @Singleton IPostExecutionThread providePostExecutionThread(UIThread uiThread) {
        return uiThread;
    }

    @Provides @Singleton IProductRepository provideProductRepository(ProductRepository repository) {
        return repository;
    }

    @Provides @Singleton ISearchSuggestionsRepository provideSearchSuggestionsRepository(SearchSuggestionsRepository repository) {
        return repository;
    }

    @Provides @Singleton ISoClozRepository provideSoClozRepository(SoClozDataRepository repository) {
        return repository;
    }

    @Provides @Singleton IStoresRepository provideStoresRepository(StoresRepository repository) {
        return repository;
    }

    /**
     * Consumers of ISyncWorker get the single SyncWorker instance.
     */
    @Provides @Singleton ISyncWorker provideSyncWorker(SyncWorker syncWorker) {
        return syncWorker;
    }

    /**
     * Consumers of ITaskEngine get the single TaskEngine instance.
     */
    @Provides @Singleton ITaskEngine provideTaskEngine(TaskEngine taskEngine) {
        return taskEngine;
    }

    /**
     * Every consumer of IThreadExecutor shares one JobExecutor from the data layer, because the
     * binding is a singleton.
     */
    @Provides @Singleton IThreadExecutor provideThreadExecutor(JobExecutor jobExecutor) {
        return jobExecutor;
    }

    @Provides @Singleton IWishlistRepository provideWishlistRepository(WishlistRepository repository) {
        return repository;
    }
}
