/*
 * Declares the application-lifetime component built from ApplicationModule. It injects the
 * application object, BaseActivity and CustomRecyclerView, and exposes executors, a database
 * helper, flags, sync tools and repository accessors. The @Singleton scope ties singleton-scoped
 * bindings of the module to one component instance. The accessors are what a dependent component
 * can draw on: DaggerActivityComponent, for instance, reads the thread executor, the
 * post-execution thread and six repositories through them.
 */
package fr.peldatec.app.presentation.common.dependencyinjection.components;

import dagger.Component;

import fr.peldatec.app.data.common.database.ITSQLiteOpenHelper;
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
import fr.peldatec.app.presentation.common.dependencyinjection.modules.ApplicationModule;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.common.views.widgets.CustomRecyclerView;
import fr.peldatec.app.presentation.utils.flags.FlagsHelper;
import fr.peldatec.app.presentation.utils.sync.ISyncWorker;
import fr.peldatec.app.presentation.utils.sync.ITaskEngine;

import javax.inject.Singleton;

/**
 * A component whose lifetime is the life of the application.
 */

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    /**
     * Members injection goes by the declared parameter type, so passing a subclass fills only the
     * injected members that the listed type declares.
     */
    void inject(PeldatecApplication peldatecApplication);
    void inject(BaseActivity baseActivity);
    void inject(CustomRecyclerView customRecyclerView);

    /**
     * The returned application is the one this component binds, available to dependents such as
     * the activity component.
     */
    PeldatecApplication application();

    /**
     * The executor and post-execution thread are exposed so that dependent components can pass
     * them into interactor factories.
     */
    IThreadExecutor threadExecutor();
    IPostExecutionThread postExecutionThread();

    ITSQLiteOpenHelper itSQLiteOpenHelper();

    FlagsHelper flagsHelper();

    ITaskEngine taskEngine();
    ISyncWorker syncWorker();

    /**
     * A dependent component can reach only the bindings exposed by these accessor methods, so a
     * repository not listed here cannot be requested from an activity-scoped graph.
     */
    IHomeRepository homeRepository();

    IHellomondayRepository hellomondayRepository();

    IOrdersRepository ordersRepository();

    ICategoryRepository categoryRepository();

    IContentRepository contentRepository();

    IFlagRepository flagsRepository();

    ISearchSuggestionsRepository searchSuggestionsRepository();

    IProductRepository productRepository();

    IBasketRepository basketRepository();

    ICustomersRepository customersRepository();

    ICapAdresseCivRepository capAdresseCivRepository();

    ICapAdresseSaisieRepository capAdresseSaisieRepository();

    ISoClozRepository soClozRepository();

    IStoresRepository storeRepository();

    IWishlistRepository wishlistRepository();

    IInspirationRepository inspirationRepository();
}
