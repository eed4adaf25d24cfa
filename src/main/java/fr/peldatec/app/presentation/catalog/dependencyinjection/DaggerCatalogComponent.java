/*
 * Builds and holds the dependency graph for the catalog screens, the search delegate, the web view
 * and the stock-alert popup. Builder.build() checks or defaults its three inputs and passes them
 * to the private constructor, which wires every provider once in initialize. Repositories, the
 * thread executor and the post-execution thread come from the application component through small
 * nested providers that null-check each result. Factories build interactors and presenters from
 * them, and each interface-bound presenter and delegate is wrapped in DoubleCheck, so one
 * component instance hands out a single object per binding. The inject methods then push those
 * objects into the activity or fragment passed in.
 */
package fr.peldatec.app.presentation.catalog.dependencyinjection;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.peldatec.app.data.basket.mappers.BasketDataMapper;
import fr.peldatec.app.data.basket.mappers.BasketDataMapper_Factory;
import fr.peldatec.app.data.basket.mappers.ProductItemDataMapper_Factory;
import fr.peldatec.app.domain.basket.interactors.BasketInteractor;
import fr.peldatec.app.domain.basket.interactors.BasketInteractor_Factory;
import fr.peldatec.app.domain.basket.repositories.IBasketRepository;
import fr.peldatec.app.domain.categories.interactors.GetCategoriesListInteractor;
import fr.peldatec.app.domain.categories.interactors.GetCategoriesListInteractor_Factory;
import fr.peldatec.app.domain.categories.repositories.ICategoryRepository;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.content.interactors.GetContentInteractor;
import fr.peldatec.app.domain.content.interactors.GetContentInteractor_Factory;
import fr.peldatec.app.domain.content.repositories.IContentRepository;
import fr.peldatec.app.domain.customers.interactors.UserSpecificInteractor;
import fr.peldatec.app.domain.customers.interactors.UserSpecificInteractor_Factory;
import fr.peldatec.app.domain.customers.repositories.ICustomersRepository;
import fr.peldatec.app.domain.flags.interactors.GetFlagInteractor;
import fr.peldatec.app.domain.flags.interactors.GetFlagInteractor_Factory;
import fr.peldatec.app.domain.flags.repositories.IFlagRepository;
import fr.peldatec.app.domain.orders.interactors.GetProductsInteractor;
import fr.peldatec.app.domain.orders.interactors.GetProductsInteractor_Factory;
import fr.peldatec.app.domain.product.interactors.GetMasterProductInteractor;
import fr.peldatec.app.domain.product.interactors.GetMasterProductInteractor_Factory;
import fr.peldatec.app.domain.product.interactors.GetProductByIdInteractor;
import fr.peldatec.app.domain.product.interactors.GetProductByIdInteractor_Factory;
import fr.peldatec.app.domain.product.interactors.GetProductCrossSellInteractor;
import fr.peldatec.app.domain.product.interactors.GetProductCrossSellInteractor_Factory;
import fr.peldatec.app.domain.product.interactors.SearchProductsInteractor;
import fr.peldatec.app.domain.product.interactors.SearchProductsInteractor_Factory;
import fr.peldatec.app.domain.product.interactors.SearchViewProductsInteractor;
import fr.peldatec.app.domain.product.interactors.SearchViewProductsInteractor_Factory;
import fr.peldatec.app.domain.product.interactors.SendAlertStockEmailInteractor;
import fr.peldatec.app.domain.product.interactors.SendAlertStockEmailInteractor_Factory;
import fr.peldatec.app.domain.product.repositories.IProductRepository;
import fr.peldatec.app.domain.searchsuggestions.interactors.GetSearchSuggestionsInteractor;
import fr.peldatec.app.domain.searchsuggestions.interactors.GetSearchSuggestionsInteractor_Factory;
import fr.peldatec.app.domain.searchsuggestions.repositories.ISearchSuggestionsRepository;
import fr.peldatec.app.domain.socloz.interactors.GetSoClozProductAvailabilityInteractor;
import fr.peldatec.app.domain.socloz.interactors.GetSoClozProductAvailabilityInteractor_Factory;
import fr.peldatec.app.domain.socloz.repositories.ISoClozRepository;
import fr.peldatec.app.domain.wishlist.interactors.GetWishlistProductsInteractor;
import fr.peldatec.app.domain.wishlist.interactors.GetWishlistProductsInteractor_Factory;
import fr.peldatec.app.domain.wishlist.interactors.UpdateWishlistInteractor;
import fr.peldatec.app.domain.wishlist.interactors.UpdateWishlistInteractor_Factory;
import fr.peldatec.app.domain.wishlist.repositories.IWishlistRepository;
import fr.peldatec.app.presentation.catalog.categories.presenters.CategoriesPresenter;
import fr.peldatec.app.presentation.catalog.categories.presenters.CategoriesPresenter_Factory;
import fr.peldatec.app.presentation.catalog.categories.presenters.ICategoriesPresenter;
import fr.peldatec.app.presentation.catalog.categories.views.fragments.CategoriesFragment;
import fr.peldatec.app.presentation.catalog.categories.views.fragments.CategoriesFragment_MembersInjector;
import fr.peldatec.app.presentation.catalog.productdetails.presenters.IProductContainerListPresenter;
import fr.peldatec.app.presentation.catalog.productdetails.presenters.IProductContainerPresenter;
import fr.peldatec.app.presentation.catalog.productdetails.presenters.IProductCrossSellPresenter;
import fr.peldatec.app.presentation.catalog.productdetails.presenters.IProductDescriptionPresenter;
import fr.peldatec.app.presentation.catalog.productdetails.presenters.IProductDetailsPresenter;
import fr.peldatec.app.presentation.catalog.productdetails.presenters.IProductLookDetailsPresenter;
import fr.peldatec.app.presentation.catalog.productdetails.presenters.IProductLookPresenter;
import fr.peldatec.app.presentation.catalog.productdetails.presenters.ProductContainerListPresenter;
import fr.peldatec.app.presentation.catalog.productdetails.presenters.ProductContainerListPresenter_Factory;
import fr.peldatec.app.presentation.catalog.productdetails.presenters.ProductContainerPresenter;
import fr.peldatec.app.presentation.catalog.productdetails.presenters.ProductContainerPresenter_Factory;
import fr.peldatec.app.presentation.catalog.productdetails.presenters.ProductCrossSellPresenter;
import fr.peldatec.app.presentation.catalog.productdetails.presenters.ProductCrossSellPresenter_Factory;
import fr.peldatec.app.presentation.catalog.productdetails.presenters.ProductDescriptionPresenter;
import fr.peldatec.app.presentation.catalog.productdetails.presenters.ProductDescriptionPresenter_Factory;
import fr.peldatec.app.presentation.catalog.productdetails.presenters.ProductDetailsPresenter;
import fr.peldatec.app.presentation.catalog.productdetails.presenters.ProductDetailsPresenter_Factory;
import fr.peldatec.app.presentation.catalog.productdetails.presenters.ProductLookDetailsPresenter;
import fr.peldatec.app.presentation.catalog.productdetails.presenters.ProductLookDetailsPresenter_Factory;
import fr.peldatec.app.presentation.catalog.productdetails.presenters.ProductLookPresenter;
import fr.peldatec.app.presentation.catalog.productdetails.presenters.ProductLookPresenter_Factory;
import fr.peldatec.app.presentation.catalog.productdetails.views.fragments.ProductContainerFragment;
import fr.peldatec.app.presentation.catalog.productdetails.views.fragments.ProductContainerFragment_MembersInjector;
import fr.peldatec.app.presentation.catalog.productdetails.views.fragments.ProductContainerListFragment;
import fr.peldatec.app.presentation.catalog.productdetails.views.fragments.ProductContainerListFragment_MembersInjector;
import fr.peldatec.app.presentation.catalog.productdetails.views.fragments.ProductCrossSellFragment;
import fr.peldatec.app.presentation.catalog.productdetails.views.fragments.ProductCrossSellFragment_MembersInjector;
import fr.peldatec.app.presentation.catalog.productdetails.views.fragments.ProductDescriptionFragment;
import fr.peldatec.app.presentation.catalog.productdetails.views.fragments.ProductDescriptionFragment_MembersInjector;
import fr.peldatec.app.presentation.catalog.productdetails.views.fragments.ProductDetailsFragment;
import fr.peldatec.app.presentation.catalog.productdetails.views.fragments.ProductDetailsFragment_MembersInjector;
import fr.peldatec.app.presentation.catalog.productdetails.views.fragments.ProductLookDetailsFragment;
import fr.peldatec.app.presentation.catalog.productdetails.views.fragments.ProductLookDetailsFragment_MembersInjector;
import fr.peldatec.app.presentation.catalog.productdetails.views.fragments.ProductLookFragment;
import fr.peldatec.app.presentation.catalog.productdetails.views.fragments.ProductLookFragment_MembersInjector;
import fr.peldatec.app.presentation.catalog.productlist.presenters.IProductListPresenter;
import fr.peldatec.app.presentation.catalog.productlist.presenters.ProductListPresenter;
import fr.peldatec.app.presentation.catalog.productlist.presenters.ProductListPresenter_Factory;
import fr.peldatec.app.presentation.catalog.productlist.views.fragments.ProductListFragment;
import fr.peldatec.app.presentation.catalog.productlist.views.fragments.ProductListFragment_MembersInjector;
import fr.peldatec.app.presentation.common.dependencyinjection.components.ApplicationComponent;
import fr.peldatec.app.presentation.common.dependencyinjection.modules.ActivityModule;
import fr.peldatec.app.presentation.common.dependencyinjection.modules.ActivityModule_ActivityFactory;
import fr.peldatec.app.presentation.common.dependencyinjection.modules.ActivityModule_ProvideAlertmePopupPresenterFactory;
import fr.peldatec.app.presentation.common.dependencyinjection.modules.ActivityModule_ProvideSearchDelegateFactory;
import fr.peldatec.app.presentation.common.dependencyinjection.modules.ActivityModule_ProvideSearchPresenterFactory;
import fr.peldatec.app.presentation.common.dependencyinjection.modules.ActivityModule_ProvideWebPresenterFactory;
import fr.peldatec.app.presentation.common.presenters.AlertMePopupPresenter;
import fr.peldatec.app.presentation.common.presenters.AlertMePopupPresenter_Factory;
import fr.peldatec.app.presentation.common.presenters.IAlertMePopupPresenter;
import fr.peldatec.app.presentation.common.presenters.IWebPresenter;
import fr.peldatec.app.presentation.common.presenters.WebPresenter;
import fr.peldatec.app.presentation.common.presenters.WebPresenter_Factory;
import fr.peldatec.app.presentation.common.views.activities.NavigationBarsBaseActivity;
import fr.peldatec.app.presentation.common.views.activities.NavigationBarsBaseActivity_MembersInjector;
import fr.peldatec.app.presentation.common.views.fragments.AlertMePopupFragment;
import fr.peldatec.app.presentation.common.views.fragments.AlertMePopupFragment_MembersInjector;
import fr.peldatec.app.presentation.common.views.fragments.WebFragment;
import fr.peldatec.app.presentation.common.views.fragments.WebFragment_MembersInjector;
import fr.peldatec.app.presentation.search.delegates.ISearchDelegate;
import fr.peldatec.app.presentation.search.delegates.SearchDelegate;
import fr.peldatec.app.presentation.search.delegates.SearchDelegate_Factory;
import fr.peldatec.app.presentation.search.presenters.ISearchPresenter;
import fr.peldatec.app.presentation.search.presenters.SearchPresenter;
import fr.peldatec.app.presentation.search.presenters.SearchPresenter_Factory;

import javax.inject.Provider;

/**
 * Implements CatalogComponent. All state is in the provider fields below, which only initialize
 * assigns and nothing reassigns afterwards, so an instance is ready for any inject call as soon as
 * build() returns.
 */
public final class DaggerCatalogComponent implements CatalogComponent {
  /**
   * Kept after construction because the three flags-helper injections read it directly at
   * injection time rather than through a provider field.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Every interactor factory in initialize receives this provider together with
   * postExecutionThreadProvider, so both must be assigned before any of those factories.
   */
  private Provider<IThreadExecutor> threadExecutorProvider;

  private Provider<IPostExecutionThread> postExecutionThreadProvider;

  private Provider<ISearchSuggestionsRepository> searchSuggestionsRepositoryProvider;

  private Provider<GetSearchSuggestionsInteractor> getSearchSuggestionsInteractorProvider;

  /**
   * Read by more interactor factories than any other repository: search view, basket, wishlist
   * products, stock alert, product search, product list, master product, cross-sell and
   * product-by-id.
   */
  private Provider<IProductRepository> productRepositoryProvider;

  private Provider<SearchViewProductsInteractor> searchViewProductsInteractorProvider;

  /**
   * Unscoped, so each get() yields a new SearchPresenter; only the DoubleCheck-wrapped
   * provideSearchPresenterProvider keeps one instance.
   */
  private Provider<SearchPresenter> searchPresenterProvider;

  /**
   * Cached for the life of this component, and searchDelegateProvider reads this cached binding,
   * so every delegate built here shares one ISearchPresenter.
   */
  private Provider<ISearchPresenter> provideSearchPresenterProvider;

  private Provider<SearchDelegate> searchDelegateProvider;

  /**
   * The binding both injected into NavigationBarsBaseActivity and returned by searchDelegate().
   * Because it is cached, both receive the same ISearchDelegate object.
   */
  private Provider<ISearchDelegate> provideSearchDelegateProvider;

  private Provider<IBasketRepository> basketRepositoryProvider;

  private Provider<ICustomersRepository> customersRepositoryProvider;

  private Provider<IFlagRepository> flagsRepositoryProvider;

  /**
   * Built only from factories that take no application-component input, so it does not depend on
   * any of the nested repository providers.
   */
  private Provider<BasketDataMapper> basketDataMapperProvider;

  /**
   * Read by UserSpecificInteractor, WebPresenter and ProductDetailsPresenter factories; it is
   * unscoped, so each of those consumers gets its own BasketInteractor when it is built.
   */
  private Provider<BasketInteractor> basketInteractorProvider;

  private Provider<IWishlistRepository> wishlistRepositoryProvider;

  /**
   * Consumed only by the UserSpecificInteractor factory, never handed to a presenter directly.
   */
  private Provider<GetWishlistProductsInteractor> getWishlistProductsInteractorProvider;

  private Provider<UserSpecificInteractor> userSpecificInteractorProvider;

  private Provider<WebPresenter> webPresenterProvider;

  private Provider<IWebPresenter> provideWebPresenterProvider;

  private Provider<SendAlertStockEmailInteractor> sendAlertStockEmailInteractorProvider;

  private Provider<AlertMePopupPresenter> alertMePopupPresenterProvider;

  private Provider<IAlertMePopupPresenter> provideAlertmePopupPresenterProvider;

  /**
   * Cached, so repeated calls to activity() return the first value the activity module supplied.
   */
  private Provider<Activity> activityProvider;

  private Provider<ICategoryRepository> categoryRepositoryProvider;

  private Provider<GetCategoriesListInteractor> getCategoriesListInteractorProvider;

  private Provider<CategoriesPresenter> categoriesPresenterProvider;

  private Provider<ICategoriesPresenter> provideCategoriesPresenterProvider;

  private Provider<SearchProductsInteractor> searchProductsInteractorProvider;

  /**
   * Shared by the ProductListPresenter and ProductLookDetailsPresenter factories; unscoped, so
   * each presenter gets a separate interactor.
   */
  private Provider<GetProductsInteractor> getProductsInteractorProvider;

  /**
   * Shared by the ProductListPresenter and ProductDetailsPresenter factories, each receiving its
   * own instance.
   */
  private Provider<GetFlagInteractor> getFlagInteractorProvider;

  private Provider<ProductListPresenter> productListPresenterProvider;

  private Provider<IProductListPresenter> provideProductListPresenterProvider;

  private Provider<ProductContainerListPresenter> productContainerListPresenterProvider;

  /**
   * Holds the IProductContainerListPresenter binding that is injected into
   * ProductContainerListFragment; the field name follows the CatalogModule factory it wraps.
   */
  private Provider<IProductContainerListPresenter> provideProductDetailsViewPagerPresenterProvider;

  private Provider<GetMasterProductInteractor> getMasterProductInteractorProvider;

  private Provider<ProductContainerPresenter> productContainerPresenterProvider;

  private Provider<IProductContainerPresenter> provideProductContainerPresenterProvider;

  private Provider<IContentRepository> contentRepositoryProvider;

  private Provider<GetContentInteractor> getContentInteractorProvider;

  private Provider<ProductDescriptionPresenter> productDescriptionPresenterProvider;

  private Provider<IProductDescriptionPresenter> provideProductDescriptionPresenterProvider;

  private Provider<ISoClozRepository> soClozRepositoryProvider;

  private Provider<GetSoClozProductAvailabilityInteractor>
      getSoClozProductAvailabilityInteractorProvider;

  private Provider<UpdateWishlistInteractor> updateWishlistInteractorProvider;

  private Provider<ProductDetailsPresenter> productDetailsPresenterProvider;

  private Provider<IProductDetailsPresenter> provideProductDetailsPresenterProvider;

  private Provider<GetProductCrossSellInteractor> getProductCrossSellInteractorProvider;

  private Provider<ProductCrossSellPresenter> productCrossSellPresenterProvider;

  private Provider<IProductCrossSellPresenter> provideProductCrossSellPresenterProvider;

  private Provider<GetProductByIdInteractor> getProductByIdInteractorProvider;

  private Provider<ProductLookPresenter> productLookPresenterProvider;

  private Provider<IProductLookPresenter> provideProductLookPresenterProvider;

  private Provider<ProductLookDetailsPresenter> productLookDetailsPresenterProvider;

  private Provider<IProductLookDetailsPresenter> provideProductLookDetailsPresenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * activity module or application component and defaulted the catalog module.
   */
  private DaggerCatalogComponent(
      ActivityModule activityModuleParam,
      CatalogModule catalogModuleParam,
      ApplicationComponent applicationComponentParam) {
    // Stored before initialize runs, though initialize itself reads the parameter rather than this
    // field.
    this.applicationComponent = applicationComponentParam;
    initialize(activityModuleParam, catalogModuleParam, applicationComponentParam);
  }

  /**
   * Each call returns a fresh, empty builder, so components built from separate builders never
   * share state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns providers in dependency order. Each factory call receives the current value of earlier
   * fields, so moving an assignment below a line that reads it would pass null into that factory.
   * Only provider objects are created here; interactors and presenters are built lazily on the
   * first get(), normally during an inject call.
   */
  private void initialize(
      final ActivityModule activityModuleParam,
      final CatalogModule catalogModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // These adapters hold no instance of their own and defer to the application component on every
    // get(), so whether two calls return the same executor or repository depends on
    // ApplicationComponent.
    this.threadExecutorProvider = new ThreadExecutorProvider(applicationComponentParam);
    this.postExecutionThreadProvider = new PostExecutionThreadProvider(applicationComponentParam);
    this.searchSuggestionsRepositoryProvider =
        new SearchSuggestionsRepositoryProvider(applicationComponentParam);
    this.getSearchSuggestionsInteractorProvider =
        GetSearchSuggestionsInteractor_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            searchSuggestionsRepositoryProvider);
    this.productRepositoryProvider = new ProductRepositoryProvider(applicationComponentParam);
    this.searchViewProductsInteractorProvider =
        SearchViewProductsInteractor_Factory.create(
            productRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    // Only the activity-module binding below reads this provider; no other consumer asks for
    // SearchPresenter directly.
    this.searchPresenterProvider =
        SearchPresenter_Factory.create(
            getSearchSuggestionsInteractorProvider, searchViewProductsInteractorProvider);
    // The activity module turns the SearchPresenter supplied here into the ISearchPresenter
    // binding, and DoubleCheck keeps the first result. For example, injecting
    // NavigationBarsBaseActivity and then calling searchDelegate() builds the presenter once, not
    // twice.
    this.provideSearchPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSearchPresenterFactory.create(
                activityModuleParam, searchPresenterProvider));
    // Reads the cached presenter binding rather than searchPresenterProvider, so no delegate ever
    // gets a private presenter of its own.
    this.searchDelegateProvider = SearchDelegate_Factory.create(provideSearchPresenterProvider);
    this.provideSearchDelegateProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSearchDelegateFactory.create(
                activityModuleParam, searchDelegateProvider));
    // The basket, customers and flags repositories are needed by BasketInteractor just below; the
    // flags repository is also reused later by GetFlagInteractor.
    this.basketRepositoryProvider = new BasketRepositoryProvider(applicationComponentParam);
    this.customersRepositoryProvider = new CustomersRepositoryProvider(applicationComponentParam);
    this.flagsRepositoryProvider = new FlagsRepositoryProvider(applicationComponentParam);
    // The mapper chain is created from no-argument factories, with ProductItemDataMapper_Factory
    // as the only input to the basket mapper.
    this.basketDataMapperProvider = BasketDataMapper_Factory.create(ProductItemDataMapper_Factory.create());
    // Takes seven providers, five of which come from the application component; all must be
    // assigned above because the factory captures their current values.
    this.basketInteractorProvider =
        BasketInteractor_Factory.create(
            threadExecutorProvider,
            productRepositoryProvider,
            postExecutionThreadProvider,
            basketRepositoryProvider,
            customersRepositoryProvider,
            flagsRepositoryProvider,
            basketDataMapperProvider);
    this.wishlistRepositoryProvider = new WishlistRepositoryProvider(applicationComponentParam);
    // Must be assigned before UserSpecificInteractor, which takes this provider as one of its
    // inputs.
    this.getWishlistProductsInteractorProvider =
        GetWishlistProductsInteractor_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            wishlistRepositoryProvider,
            productRepositoryProvider);
    // Combines two repositories with two other interactor providers, so it has to stay below both
    // getWishlistProductsInteractorProvider and basketInteractorProvider.
    this.userSpecificInteractorProvider =
        UserSpecificInteractor_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            customersRepositoryProvider,
            basketRepositoryProvider,
            getWishlistProductsInteractorProvider,
            basketInteractorProvider);
    // WebPresenter takes the basket interactor and the user-specific interactor, each built fresh
    // when the presenter is first created.
    this.webPresenterProvider =
        WebPresenter_Factory.create(basketInteractorProvider, userSpecificInteractorProvider);
    // Cached, so every WebFragment injected by this component receives the same IWebPresenter.
    this.provideWebPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideWebPresenterFactory.create(
                activityModuleParam, webPresenterProvider));
    // Built only for the alert popup presenter below; it uses the product repository rather than a
    // dedicated alert repository.
    this.sendAlertStockEmailInteractorProvider =
        SendAlertStockEmailInteractor_Factory.create(
            threadExecutorProvider, postExecutionThreadProvider, productRepositoryProvider);
    this.alertMePopupPresenterProvider =
        AlertMePopupPresenter_Factory.create(sendAlertStockEmailInteractorProvider);
    // Cached, so each AlertMePopupFragment injected through this component shares one
    // IAlertMePopupPresenter.
    this.provideAlertmePopupPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideAlertmePopupPresenterFactory.create(
                activityModuleParam, alertMePopupPresenterProvider));
    // The activity comes from the activity module alone and no other provider in this graph reads
    // it; it is exposed only through activity().
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
    this.categoryRepositoryProvider = new CategoryRepositoryProvider(applicationComponentParam);
    this.getCategoriesListInteractorProvider =
        GetCategoriesListInteractor_Factory.create(
            categoryRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.categoriesPresenterProvider =
        CategoriesPresenter_Factory.create(getCategoriesListInteractorProvider);
    // First of the bindings supplied by CatalogModule; catalogModuleParam may be the default
    // module that build() created when none was given.
    this.provideCategoriesPresenterProvider =
        DoubleCheck.provider(
            CatalogModule_ProvideCategoriesPresenterFactory.create(
                catalogModuleParam, categoriesPresenterProvider));
    // Shared by the product list and product container list presenters, with a new interactor for
    // each.
    this.searchProductsInteractorProvider =
        SearchProductsInteractor_Factory.create(
            productRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.getProductsInteractorProvider =
        GetProductsInteractor_Factory.create(
            threadExecutorProvider, postExecutionThreadProvider, productRepositoryProvider);
    this.getFlagInteractorProvider =
        GetFlagInteractor_Factory.create(
            threadExecutorProvider, postExecutionThreadProvider, flagsRepositoryProvider);
    // ProductListPresenter combines four interactors; searchViewProductsInteractorProvider is the
    // same provider SearchPresenter uses, but each presenter gets its own interactor from it.
    this.productListPresenterProvider =
        ProductListPresenter_Factory.create(
            searchProductsInteractorProvider,
            searchViewProductsInteractorProvider,
            getProductsInteractorProvider,
            getFlagInteractorProvider);
    this.provideProductListPresenterProvider =
        DoubleCheck.provider(
            CatalogModule_ProvideProductListPresenterFactory.create(
                catalogModuleParam, productListPresenterProvider));
    // The container list presenter needs only product search, reusing the provider created for the
    // product list.
    this.productContainerListPresenterProvider =
        ProductContainerListPresenter_Factory.create(searchProductsInteractorProvider);
    this.provideProductDetailsViewPagerPresenterProvider =
        DoubleCheck.provider(
            CatalogModule_ProvideProductDetailsViewPagerPresenterFactory.create(
                catalogModuleParam, productContainerListPresenterProvider));
    // The master product interactor is used only by the product container presenter.
    this.getMasterProductInteractorProvider =
        GetMasterProductInteractor_Factory.create(
            productRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.productContainerPresenterProvider =
        ProductContainerPresenter_Factory.create(getMasterProductInteractorProvider);
    this.provideProductContainerPresenterProvider =
        DoubleCheck.provider(
            CatalogModule_ProvideProductContainerPresenterFactory.create(
                catalogModuleParam, productContainerPresenterProvider));
    // The content repository is fetched late because only the description presenter's interactor
    // needs it; its position matters only relative to that consumer.
    this.contentRepositoryProvider = new ContentRepositoryProvider(applicationComponentParam);
    this.getContentInteractorProvider =
        GetContentInteractor_Factory.create(
            threadExecutorProvider, postExecutionThreadProvider, contentRepositoryProvider);
    this.productDescriptionPresenterProvider =
        ProductDescriptionPresenter_Factory.create(getContentInteractorProvider);
    this.provideProductDescriptionPresenterProvider =
        DoubleCheck.provider(
            CatalogModule_ProvideProductDescriptionPresenterFactory.create(
                catalogModuleParam, productDescriptionPresenterProvider));
    // SoClozRepositoryProvider feeds the availability interactor, which is used only by
    // ProductDetailsPresenter.
    this.soClozRepositoryProvider = new SoClozRepositoryProvider(applicationComponentParam);
    this.getSoClozProductAvailabilityInteractorProvider =
        GetSoClozProductAvailabilityInteractor_Factory.create(
            threadExecutorProvider, postExecutionThreadProvider, soClozRepositoryProvider);
    this.updateWishlistInteractorProvider =
        UpdateWishlistInteractor_Factory.create(
            threadExecutorProvider, postExecutionThreadProvider, wishlistRepositoryProvider);
    // Reuses basketInteractorProvider and getFlagInteractorProvider assigned much earlier, which
    // is why this block sits after them.
    this.productDetailsPresenterProvider =
        ProductDetailsPresenter_Factory.create(
            basketInteractorProvider,
            getSoClozProductAvailabilityInteractorProvider,
            updateWishlistInteractorProvider,
            getFlagInteractorProvider);
    // Cached, so re-injecting ProductDetailsFragment in the same component reuses one
    // IProductDetailsPresenter.
    this.provideProductDetailsPresenterProvider =
        DoubleCheck.provider(
            CatalogModule_ProvideProductDetailsPresenterFactory.create(
                catalogModuleParam, productDetailsPresenterProvider));
    // Cross-sell data is read through the product repository, like most product interactors here.
    this.getProductCrossSellInteractorProvider =
        GetProductCrossSellInteractor_Factory.create(
            threadExecutorProvider, postExecutionThreadProvider, productRepositoryProvider);
    this.productCrossSellPresenterProvider =
        ProductCrossSellPresenter_Factory.create(getProductCrossSellInteractorProvider);
    this.provideProductCrossSellPresenterProvider =
        DoubleCheck.provider(
            CatalogModule_ProvideProductCrossSellPresenterFactory.create(
                catalogModuleParam, productCrossSellPresenterProvider));
    // The product-by-id interactor is used only by the look presenter.
    this.getProductByIdInteractorProvider =
        GetProductByIdInteractor_Factory.create(
            threadExecutorProvider, postExecutionThreadProvider, productRepositoryProvider);
    this.productLookPresenterProvider =
        ProductLookPresenter_Factory.create(getProductByIdInteractorProvider);
    this.provideProductLookPresenterProvider =
        DoubleCheck.provider(
            CatalogModule_ProvideProductLookPresenterFactory.create(
                catalogModuleParam, productLookPresenterProvider));
    // Reuses getProductsInteractorProvider from the product list block rather than a separate
    // interactor provider.
    this.productLookDetailsPresenterProvider =
        ProductLookDetailsPresenter_Factory.create(getProductsInteractorProvider);
    // Last assignment; every provider is set once this returns, and no later code assigns any of
    // them again.
    this.provideProductLookDetailsPresenterProvider =
        DoubleCheck.provider(
            CatalogModule_ProvideProductLookDetailsPresenterFactory.create(
                catalogModuleParam, productLookDetailsPresenterProvider));
  }

  /**
   * Delegates to a helper whose return value is discarded; the activity is modified in place.
   */
  @Override
  public void inject(NavigationBarsBaseActivity activity) {
    injectNavigationBarsBaseActivity(activity);
  }

  @Override
  public void inject(WebFragment fragment) {
    injectWebFragment(fragment);
  }

  @Override
  public void inject(AlertMePopupFragment fragment) {
    injectAlertMePopupFragment(fragment);
  }

  /**
   * Returns the cached activity binding, the same object on every call for this component.
   */
  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  /**
   * Returns the same cached delegate that was injected into NavigationBarsBaseActivity, creating
   * it and its presenter on the first call if no injection has happened yet.
   */
  @Override
  public ISearchDelegate searchDelegate() {
    return provideSearchDelegateProvider.get();
  }

  /**
   * Each remaining inject overload forwards to a private helper that sets the fragment's presenter
   * field and, for three fragment types, also its flags helper.
   */
  @Override
  public void inject(CategoriesFragment fragment) {
    injectCategoriesFragment(fragment);
  }

  @Override
  public void inject(ProductListFragment fragment) {
    injectProductListFragment(fragment);
  }

  @Override
  public void inject(ProductContainerListFragment fragment) {
    injectProductContainerListFragment(fragment);
  }

  @Override
  public void inject(ProductContainerFragment fragment) {
    injectProductContainerFragment(fragment);
  }

  @Override
  public void inject(ProductDescriptionFragment fragment) {
    injectProductDescriptionFragment(fragment);
  }

  @Override
  public void inject(ProductDetailsFragment fragment) {
    injectProductDetailsFragment(fragment);
  }

  @Override
  public void inject(ProductCrossSellFragment fragment) {
    injectProductCrossSellFragment(fragment);
  }

  @Override
  public void inject(ProductLookFragment fragment) {
    injectProductLookFragment(fragment);
  }

  @Override
  public void inject(ProductLookDetailsFragment fragment) {
    injectProductLookDetailsFragment(fragment);
  }

  /**
   * Sets only the search delegate; the first call builds the delegate and its cached search
   * presenter.
   */
  private NavigationBarsBaseActivity injectNavigationBarsBaseActivity(
      NavigationBarsBaseActivity instance) {
    NavigationBarsBaseActivity_MembersInjector.injectMSearchDelegate(
        instance, provideSearchDelegateProvider.get());
    return instance;
  }

  /**
   * Every WebFragment passed here gets the same cached IWebPresenter.
   */
  private WebFragment injectWebFragment(WebFragment instance) {
    WebFragment_MembersInjector.injectMWebPresenter(instance, provideWebPresenterProvider.get());
    return instance;
  }

  /**
   * Sets the popup presenter from its cached binding.
   */
  private AlertMePopupFragment injectAlertMePopupFragment(AlertMePopupFragment instance) {
    AlertMePopupFragment_MembersInjector.injectMPresenter(
        instance, provideAlertmePopupPresenterProvider.get());
    return instance;
  }

  /**
   * Sets the categories presenter from its cached CatalogModule binding.
   */
  private CategoriesFragment injectCategoriesFragment(CategoriesFragment instance) {
    CategoriesFragment_MembersInjector.injectMCategoriesPresenter(
        instance, provideCategoriesPresenterProvider.get());
    return instance;
  }

  /**
   * Sets the cached list presenter and then the flags helper, which, unlike the presenters, is
   * asked of the application component afresh on each injection.
   */
  private ProductListFragment injectProductListFragment(ProductListFragment instance) {
    ProductListFragment_MembersInjector.injectMProductListPresenter(
        instance, provideProductListPresenterProvider.get());
    // A null flags helper makes Preconditions.checkNotNull throw NullPointerException with the
    // given message, leaving the presenter already set but the helper unset.
    ProductListFragment_MembersInjector.injectMFlagsHelper(
        instance, Preconditions.checkNotNull(applicationComponent.flagsHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the container list presenter from its cached binding.
   */
  private ProductContainerListFragment injectProductContainerListFragment(
      ProductContainerListFragment instance) {
    ProductContainerListFragment_MembersInjector.injectMProductDetailsViewPagerPresenter(
        instance, provideProductDetailsViewPagerPresenterProvider.get());
    return instance;
  }

  /**
   * Sets the container presenter from its cached binding.
   */
  private ProductContainerFragment injectProductContainerFragment(ProductContainerFragment instance) {
    ProductContainerFragment_MembersInjector.injectMProductContainerPresenter(
        instance, provideProductContainerPresenterProvider.get());
    return instance;
  }

  /**
   * Sets the description presenter from its cached binding.
   */
  private ProductDescriptionFragment injectProductDescriptionFragment(
      ProductDescriptionFragment instance) {
    ProductDescriptionFragment_MembersInjector.injectMProductDescriptionPresenter(
        instance, provideProductDescriptionPresenterProvider.get());
    return instance;
  }

  /**
   * Same two-step pattern as the product list: cached presenter first, then the flags helper with
   * its null check.
   */
  private ProductDetailsFragment injectProductDetailsFragment(ProductDetailsFragment instance) {
    ProductDetailsFragment_MembersInjector.injectMProductDetailsPresenter(
        instance, provideProductDetailsPresenterProvider.get());
    ProductDetailsFragment_MembersInjector.injectMFlagsHelper(
        instance, Preconditions.checkNotNull(applicationComponent.flagsHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Cross-sell is the third fragment that also receives the flags helper after its presenter.
   */
  private ProductCrossSellFragment injectProductCrossSellFragment(
      ProductCrossSellFragment instance) {
    ProductCrossSellFragment_MembersInjector.injectMProductCrossSellPresenter(
        instance, provideProductCrossSellPresenterProvider.get());
    ProductCrossSellFragment_MembersInjector.injectMFlagsHelper(
        instance, Preconditions.checkNotNull(applicationComponent.flagsHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the look presenter from its cached binding.
   */
  private ProductLookFragment injectProductLookFragment(ProductLookFragment instance) {
    ProductLookFragment_MembersInjector.injectMProductLookPresenter(
        instance, provideProductLookPresenterProvider.get());
    return instance;
  }

  /**
   * Sets the look details presenter from its cached binding.
   */
  private ProductLookDetailsFragment injectProductLookDetailsFragment(
      ProductLookDetailsFragment instance) {
    ProductLookDetailsFragment_MembersInjector.injectMProductLookDetailsPresenter(
        instance, provideProductLookDetailsPresenterProvider.get());
    return instance;
  }

  /**
   * Static, so it keeps no reference to the outer component, only to the application component it
   * was given; each get() asks that component again and throws NullPointerException with the given
   * message if the result is null.
   */
  private static class ThreadExecutorProvider implements Provider<IThreadExecutor> {
    private final ApplicationComponent applicationComponent;

    ThreadExecutorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public IThreadExecutor get() {
      return Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as ThreadExecutorProvider, adapting the application component's post-execution
   * thread.
   */
  private static class PostExecutionThreadProvider
      implements Provider<IPostExecutionThread> {
    private final ApplicationComponent applicationComponent;

    PostExecutionThreadProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public IPostExecutionThread get() {
      return Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts the search suggestions repository; used only by the suggestions interactor.
   */
  private static class SearchSuggestionsRepositoryProvider
      implements Provider<ISearchSuggestionsRepository> {
    private final ApplicationComponent applicationComponent;

    SearchSuggestionsRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ISearchSuggestionsRepository get() {
      return Preconditions.checkNotNull(applicationComponent.searchSuggestionsRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts the product repository read by nine interactor factories.
   */
  private static class ProductRepositoryProvider implements Provider<IProductRepository> {
    private final ApplicationComponent applicationComponent;

    ProductRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public IProductRepository get() {
      return Preconditions.checkNotNull(applicationComponent.productRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts the basket repository, read by the basket and user-specific interactors.
   */
  private static class BasketRepositoryProvider implements Provider<IBasketRepository> {
    private final ApplicationComponent applicationComponent;

    BasketRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public IBasketRepository get() {
      return Preconditions.checkNotNull(applicationComponent.basketRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts the customers repository, also read by both the basket and user-specific interactors.
   */
  private static class CustomersRepositoryProvider implements Provider<ICustomersRepository> {
    private final ApplicationComponent applicationComponent;

    CustomersRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ICustomersRepository get() {
      return Preconditions.checkNotNull(applicationComponent.customersRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts the flags repository, read by the basket and flag interactors.
   */
  private static class FlagsRepositoryProvider implements Provider<IFlagRepository> {
    private final ApplicationComponent applicationComponent;

    FlagsRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public IFlagRepository get() {
      return Preconditions.checkNotNull(applicationComponent.flagsRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts the wishlist repository, read by the wishlist products and wishlist update interactors.
   */
  private static class WishlistRepositoryProvider implements Provider<IWishlistRepository> {
    private final ApplicationComponent applicationComponent;

    WishlistRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public IWishlistRepository get() {
      return Preconditions.checkNotNull(applicationComponent.wishlistRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts the category repository for the categories list interactor.
   */
  private static class CategoryRepositoryProvider implements Provider<ICategoryRepository> {
    private final ApplicationComponent applicationComponent;

    CategoryRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ICategoryRepository get() {
      return Preconditions.checkNotNull(applicationComponent.categoryRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts the content repository for the content interactor.
   */
  private static class ContentRepositoryProvider implements Provider<IContentRepository> {
    private final ApplicationComponent applicationComponent;

    ContentRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public IContentRepository get() {
      return Preconditions.checkNotNull(applicationComponent.contentRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts the SoCloz repository for the availability interactor.
   */
  private static class SoClozRepositoryProvider implements Provider<ISoClozRepository> {
    private final ApplicationComponent applicationComponent;

    SoClozRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ISoClozRepository get() {
      return Preconditions.checkNotNull(applicationComponent.soClozRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the component's three inputs; the setters may be called in any order and repeated,
   * with the last value kept.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private CatalogModule catalogModule;

    private ApplicationComponent applicationComponent;

    /**
     * Private, so a builder can only be obtained through DaggerCatalogComponent.builder().
     */
    private Builder() {}

    /**
     * Rejects null immediately with NullPointerException rather than waiting for build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder catalogModule(CatalogModule catalogModule) {
      this.catalogModule = Preconditions.checkNotNull(catalogModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * For example, builder().activityModule(m).applicationComponent(c).build() succeeds with a
     * default CatalogModule, while omitting activityModule throws IllegalStateException naming
     * ActivityModule's canonical class name. Calling build() again returns a new component with
     * its own cached presenters.
     */
    public CatalogComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // The default module is stored in the builder field, so later build() calls on the same
      // builder reuse it instead of creating another.
      if (catalogModule == null) {
        this.catalogModule = new CatalogModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCatalogComponent(activityModule, catalogModule, applicationComponent);
    }
  }
}
