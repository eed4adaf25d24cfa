/*
 * Builds the object graph for the Hellomonday screen and hands it to an activity and its
 * fragments. The Builder collects an activity module, an optional Hellomonday module and the
 * application component, and the constructor wires every provider once in initialize. App-wide
 * services such as executors and repositories are pulled lazily from the application component
 * through small wrapper providers that reject null. Presenters and the search delegate from
 * ActivityModule are wrapped in DoubleCheck, so one component instance hands out a single shared
 * object per type. The Hellomonday presenter is instead built fresh each time a
 * HellomondayFragment is injected.
 */
package fr.peldatec.app.presentation.hellomonday.dependencyinjection;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.peldatec.app.data.basket.mappers.BasketDataMapper;
import fr.peldatec.app.data.basket.mappers.BasketDataMapper_Factory;
import fr.peldatec.app.data.basket.mappers.ProductItemDataMapper;
import fr.peldatec.app.data.basket.mappers.ProductItemDataMapper_Factory;
import fr.peldatec.app.domain.basket.interactors.BasketInteractor;
import fr.peldatec.app.domain.basket.interactors.BasketInteractor_Factory;
import fr.peldatec.app.domain.basket.repositories.IBasketRepository;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.customers.interactors.UserSpecificInteractor;
import fr.peldatec.app.domain.customers.interactors.UserSpecificInteractor_Factory;
import fr.peldatec.app.domain.customers.repositories.ICustomersRepository;
import fr.peldatec.app.domain.flags.repositories.IFlagRepository;
import fr.peldatec.app.domain.hellomonday.interactors.GetHellomondayResultInteractor;
import fr.peldatec.app.domain.product.interactors.SearchViewProductsInteractor;
import fr.peldatec.app.domain.product.interactors.SearchViewProductsInteractor_Factory;
import fr.peldatec.app.domain.product.interactors.SendAlertStockEmailInteractor;
import fr.peldatec.app.domain.product.interactors.SendAlertStockEmailInteractor_Factory;
import fr.peldatec.app.domain.product.repositories.IProductRepository;
import fr.peldatec.app.domain.searchsuggestions.interactors.GetSearchSuggestionsInteractor;
import fr.peldatec.app.domain.searchsuggestions.interactors.GetSearchSuggestionsInteractor_Factory;
import fr.peldatec.app.domain.searchsuggestions.repositories.ISearchSuggestionsRepository;
import fr.peldatec.app.domain.wishlist.interactors.GetWishlistProductsInteractor;
import fr.peldatec.app.domain.wishlist.interactors.GetWishlistProductsInteractor_Factory;
import fr.peldatec.app.domain.wishlist.repositories.IWishlistRepository;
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
import fr.peldatec.app.presentation.hellomonday.presenters.HellomondayPresenter;
import fr.peldatec.app.presentation.hellomonday.presenters.IHellomondayPresenter;
import fr.peldatec.app.presentation.hellomonday.views.fragments.HellomondayFragment;
import fr.peldatec.app.presentation.hellomonday.views.fragments.HellomondayFragment_MembersInjector;
import fr.peldatec.app.presentation.search.delegates.ISearchDelegate;
import fr.peldatec.app.presentation.search.delegates.SearchDelegate;
import fr.peldatec.app.presentation.search.delegates.SearchDelegate_Factory;
import fr.peldatec.app.presentation.search.presenters.ISearchPresenter;
import fr.peldatec.app.presentation.search.presenters.SearchPresenter;
import fr.peldatec.app.presentation.search.presenters.SearchPresenter_Factory;

import javax.inject.Provider;

public final class DaggerHellomondayComponent implements HellomondayComponent {
  /**
   * Wrapped in DoubleCheck, so activity() returns the same Activity object on every call for this
   * component.
   */
  private Provider<Activity> activityProvider;

  private Provider<AlertMePopupPresenter> alertMePopupPresenterProvider;

  private Provider<BasketDataMapper> basketDataMapperProvider;

  private Provider<BasketInteractor> basketInteractorProvider;

  private Provider<IBasketRepository> basketRepositoryProvider;

  private Provider<ICustomersRepository> customersRepositoryProvider;

  private Provider<IFlagRepository> flagsRepositoryProvider;

  private Provider<GetSearchSuggestionsInteractor> getSearchSuggestionsInteractorProvider;

  private Provider<GetWishlistProductsInteractor> getWishlistProductsInteractorProvider;

  private Provider<IPostExecutionThread> postExecutionThreadProvider;

  private Provider<IProductRepository> productRepositoryProvider;

  /**
   * The provide* fields are DoubleCheck-wrapped: the first get() builds the object and later calls
   * return it again. The plain fields such as searchPresenterProvider or webPresenterProvider
   * build a new object on each get().
   */
  private Provider<IAlertMePopupPresenter> provideAlertmePopupPresenterProvider;

  private Provider<ISearchDelegate> provideSearchDelegateProvider;

  private Provider<ISearchPresenter> provideSearchPresenterProvider;

  private Provider<IWebPresenter> provideWebPresenterProvider;

  private Provider<SearchDelegate> searchDelegateProvider;

  private Provider<SearchPresenter> searchPresenterProvider;

  private Provider<ISearchSuggestionsRepository> searchSuggestionsRepositoryProvider;

  private Provider<SearchViewProductsInteractor> searchViewProductsInteractorProvider;

  private Provider<SendAlertStockEmailInteractor> sendAlertStockEmailInteractorProvider;

  private Provider<IThreadExecutor> threadExecutorProvider;

  private Provider<UserSpecificInteractor> userSpecificInteractorProvider;

  private Provider<WebPresenter> webPresenterProvider;

  private Provider<IWishlistRepository> wishlistRepositoryProvider;

  /**
   * Kept because the Hellomonday path (getBasketInteractor and getGetHellomondayResultInteractor)
   * queries the application component directly instead of going through the stored providers.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Read on every HellomondayFragment injection by getIHellomondayPresenter, so it must stay set
   * after construction.
   */
  private final HellomondayModule hellomondayModule;

  /**
   * Private so that only Builder.build creates instances. The two fields are assigned before
   * initialize runs, although initialize itself only uses its parameters.
   */
  private DaggerHellomondayComponent(ActivityModule activityModuleParam, HellomondayModule hellomondayModuleParam, ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.hellomondayModule = hellomondayModuleParam;
    initialize(activityModuleParam, hellomondayModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new interactor on each call. Each checkNotNull throws NullPointerException with the
   * given message if the application component returns null.
   */
  private GetHellomondayResultInteractor getGetHellomondayResultInteractor() {
    return new GetHellomondayResultInteractor(Preconditions.checkNotNull(applicationComponent.hellomondayRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Creates a new mapper and inner item mapper on each call rather than going through
   * basketDataMapperProvider.
   */
  private BasketDataMapper getBasketDataMapper() {
    return new BasketDataMapper(new ProductItemDataMapper());
  }

  /**
   * Arguments follow the BasketInteractor constructor order: thread executor, product repository,
   * post-execution thread, basket, customers and flags repositories, then the mapper. This is the
   * same order passed to BasketInteractor_Factory.create in initialize.
   */
  private BasketInteractor getBasketInteractor() {
    return new BasketInteractor(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.productRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.basketRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.customersRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.flagsRepository(), "Cannot return null from a non-@Nullable component method"), getBasketDataMapper());
  }

  /**
   * Unscoped, so every HellomondayFragment injection gets its own presenter with its own pair of
   * interactors, unlike the shared presenters held in the DoubleCheck fields.
   */
  private HellomondayPresenter getHellomondayPresenter() {
    return new HellomondayPresenter(getGetHellomondayResultInteractor(), getBasketInteractor());
  }

  /**
   * Routes the concrete presenter through the module method, which returns it unchanged as the
   * interface type after a null check.
   */
  private IHellomondayPresenter getIHellomondayPresenter() {
    return HellomondayModule_ProvideHellomondayPresenterFactory.proxyProvideHellomondayPresenter(hellomondayModule, getHellomondayPresenter());
  }

  /**
   * Order matters: each create call receives providers that must already be assigned above it. For
   * example, searchPresenterProvider needs both search interactor providers, and moving a line
   * upward would pass null into a factory. The wrapper providers only store the application
   * component and query it when get() is called.
   */
  private void initialize(final ActivityModule activityModuleParam, final HellomondayModule hellomondayModuleParam, final ApplicationComponent applicationComponentParam) {
    this.threadExecutorProvider = new ThreadExecutorProvider(applicationComponentParam);
    this.postExecutionThreadProvider = new PostExecutionThreadProvider(applicationComponentParam);
    this.searchSuggestionsRepositoryProvider = new SearchSuggestionsRepositoryProvider(applicationComponentParam);
    this.getSearchSuggestionsInteractorProvider = GetSearchSuggestionsInteractor_Factory.create(threadExecutorProvider, postExecutionThreadProvider, searchSuggestionsRepositoryProvider);
    this.productRepositoryProvider = new ProductRepositoryProvider(applicationComponentParam);
    this.searchViewProductsInteractorProvider = SearchViewProductsInteractor_Factory.create(productRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.searchPresenterProvider = SearchPresenter_Factory.create(getSearchSuggestionsInteractorProvider, searchViewProductsInteractorProvider);
    // Scoping the search presenter here means the delegate built from searchDelegateProvider
    // always receives the one shared presenter of this component.
    this.provideSearchPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideSearchPresenterFactory.create(activityModuleParam, searchPresenterProvider));
    this.searchDelegateProvider = SearchDelegate_Factory.create(provideSearchPresenterProvider);
    this.provideSearchDelegateProvider = DoubleCheck.provider(ActivityModule_ProvideSearchDelegateFactory.create(activityModuleParam, searchDelegateProvider));
    this.basketRepositoryProvider = new BasketRepositoryProvider(applicationComponentParam);
    this.customersRepositoryProvider = new CustomersRepositoryProvider(applicationComponentParam);
    this.flagsRepositoryProvider = new FlagsRepositoryProvider(applicationComponentParam);
    // A provider chain that builds a BasketDataMapper around a new ProductItemDataMapper on each
    // get().
    this.basketDataMapperProvider = BasketDataMapper_Factory.create(ProductItemDataMapper_Factory.create());
    // This provider is unscoped, so each get() builds a new BasketInteractor. The web presenter
    // and the user-specific interactor therefore each receive a separate instance.
    this.basketInteractorProvider = BasketInteractor_Factory.create(threadExecutorProvider, productRepositoryProvider, postExecutionThreadProvider, basketRepositoryProvider, customersRepositoryProvider, flagsRepositoryProvider, basketDataMapperProvider);
    this.wishlistRepositoryProvider = new WishlistRepositoryProvider(applicationComponentParam);
    this.getWishlistProductsInteractorProvider = GetWishlistProductsInteractor_Factory.create(threadExecutorProvider, postExecutionThreadProvider, wishlistRepositoryProvider, productRepositoryProvider);
    // Depends on the wishlist and basket interactor providers assigned just above; both build
    // fresh instances each time this provider is asked.
    this.userSpecificInteractorProvider = UserSpecificInteractor_Factory.create(threadExecutorProvider, postExecutionThreadProvider, customersRepositoryProvider, basketRepositoryProvider, getWishlistProductsInteractorProvider, basketInteractorProvider);
    this.webPresenterProvider = WebPresenter_Factory.create(basketInteractorProvider, userSpecificInteractorProvider);
    // The web presenter is held once per component, so every WebFragment injected by this
    // component shares it.
    this.provideWebPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideWebPresenterFactory.create(activityModuleParam, webPresenterProvider));
    this.sendAlertStockEmailInteractorProvider = SendAlertStockEmailInteractor_Factory.create(threadExecutorProvider, postExecutionThreadProvider, productRepositoryProvider);
    this.alertMePopupPresenterProvider = AlertMePopupPresenter_Factory.create(sendAlertStockEmailInteractorProvider);
    // Same pattern as the web presenter: the alert popup presenter is created on first request and
    // then reused by each AlertMePopupFragment injected here.
    this.provideAlertmePopupPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideAlertmePopupPresenterFactory.create(activityModuleParam, alertMePopupPresenterProvider));
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
  }

  @Override
  public void inject(NavigationBarsBaseActivity navigationBarsBaseActivity) {
    injectNavigationBarsBaseActivity(navigationBarsBaseActivity);
  }

  @Override
  public void inject(WebFragment webFragment) {
    injectWebFragment(webFragment);
  }

  @Override
  public void inject(AlertMePopupFragment alertMePopupFragment) {
    injectAlertMePopupFragment(alertMePopupFragment);
  }

  /**
   * Returns the activity taken from ActivityModule; the first call creates the cached value and
   * later calls reuse it.
   */
  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public ISearchDelegate searchDelegate() {
    // Returns the same delegate object that injectNavigationBarsBaseActivity stores in the
    // activity.
    return provideSearchDelegateProvider.get();
  }

  @Override
  public void inject(HellomondayFragment hellomondayFragment) {
    injectHellomondayFragment(hellomondayFragment);
  }

  /**
   * Sets the activity's search delegate field to the shared delegate and returns the same
   * instance; the inject method ignores the return value.
   */
  private NavigationBarsBaseActivity injectNavigationBarsBaseActivity(NavigationBarsBaseActivity instance) {
    NavigationBarsBaseActivity_MembersInjector.injectMSearchDelegate(instance, provideSearchDelegateProvider.get());
    return instance;
  }

  private WebFragment injectWebFragment(WebFragment instance) {
    WebFragment_MembersInjector.injectMWebPresenter(instance, provideWebPresenterProvider.get());
    return instance;
  }

  /**
   * The popup fragment receives the shared alert presenter, so repeated popups within one
   * component reuse a single presenter.
   */
  private AlertMePopupFragment injectAlertMePopupFragment(AlertMePopupFragment instance) {
    AlertMePopupFragment_MembersInjector.injectMPresenter(instance, provideAlertmePopupPresenterProvider.get());
    return instance;
  }

  /**
   * Builds a new presenter each time, so injecting the same fragment twice replaces its presenter
   * with a different object.
   */
  private HellomondayFragment injectHellomondayFragment(HellomondayFragment instance) {
    HellomondayFragment_MembersInjector.injectMHellomondayPresenter(instance, getIHellomondayPresenter());
    return instance;
  }

  /**
   * Each wrapper provider below calls the application component on every get(); whether the same
   * object comes back depends on the application component. A null result throws
   * NullPointerException.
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
   * Feeds the basket interactor and the user-specific interactor.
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
   * Used only by the basket interactor provider.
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
   * Shared by the search-products, basket, wishlist and stock-alert interactor factories.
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
   * Used only by the search suggestions interactor factory.
   */
  private static class SearchSuggestionsRepositoryProvider implements Provider<ISearchSuggestionsRepository> {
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
   * Passed to every interactor factory in initialize as their background executor.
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
   * Passed alongside the thread executor to the same interactor factories.
   */
  private static class PostExecutionThreadProvider implements Provider<IPostExecutionThread> {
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
   * Used only by the wishlist products interactor factory.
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
   * Each setter throws NullPointerException at once on a null argument. Calling a setter twice
   * keeps the last value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private HellomondayModule hellomondayModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder hellomondayModule(HellomondayModule hellomondayModule) {
      this.hellomondayModule = Preconditions.checkNotNull(hellomondayModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * activityModule and applicationComponent are required, and checkBuilderRequirement throws
     * IllegalStateException if either was never set. hellomondayModule falls back to a new
     * instance because it holds no state. Each build creates a separate component with its own
     * scoped objects.
     */
    public HellomondayComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (hellomondayModule == null) {
        this.hellomondayModule = new HellomondayModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerHellomondayComponent(activityModule, hellomondayModule, applicationComponent);
    }
  }
}
