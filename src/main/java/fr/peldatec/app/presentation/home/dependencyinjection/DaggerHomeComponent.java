/*
 * Wires the objects behind the home screen, its fragments and the shared search, web and
 * stock-alert popup views, using Dagger's Provider, DoubleCheck and Preconditions helpers. A
 * Builder collects an ActivityModule, an optional HomeModule and a parent ApplicationComponent;
 * the constructor then builds a graph of providers that reach into that parent for repositories
 * and executors. The inject methods push finished presenters and delegates into activity and
 * fragment fields. Objects wrapped in DoubleCheck are built once per component. The home
 * presenters are built again on every injection.
 */
package fr.peldatec.app.presentation.home.dependencyinjection;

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
import fr.peldatec.app.domain.content.interactors.GetContentResultInteractor;
import fr.peldatec.app.domain.content.interactors.GetContentResultInteractor_Factory;
import fr.peldatec.app.domain.customers.interactors.UserSpecificInteractor;
import fr.peldatec.app.domain.customers.interactors.UserSpecificInteractor_Factory;
import fr.peldatec.app.domain.customers.repositories.ICustomersRepository;
import fr.peldatec.app.domain.flags.repositories.IFlagRepository;
import fr.peldatec.app.domain.home.interactors.GetHomeContentSlotInteractor;
import fr.peldatec.app.domain.home.interactors.GetHomeContentSlotItemInteractor;
import fr.peldatec.app.domain.home.interactors.GetHomeResultInteractor;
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
import fr.peldatec.app.presentation.home.presenters.HomeActivityPresenter;
import fr.peldatec.app.presentation.home.presenters.HomePresenter;
import fr.peldatec.app.presentation.home.presenters.IHomeActivityPresenter;
import fr.peldatec.app.presentation.home.presenters.IHomePresenter;
import fr.peldatec.app.presentation.home.views.activities.HomeActivity;
import fr.peldatec.app.presentation.home.views.activities.HomeActivity_MembersInjector;
import fr.peldatec.app.presentation.home.views.fragments.HomeFragment;
import fr.peldatec.app.presentation.home.views.fragments.HomeFragment_MembersInjector;
import fr.peldatec.app.presentation.search.delegates.ISearchDelegate;
import fr.peldatec.app.presentation.search.delegates.SearchDelegate;
import fr.peldatec.app.presentation.search.delegates.SearchDelegate_Factory;
import fr.peldatec.app.presentation.search.presenters.ISearchPresenter;
import fr.peldatec.app.presentation.search.presenters.SearchPresenter;
import fr.peldatec.app.presentation.search.presenters.SearchPresenter_Factory;

import javax.inject.Provider;

/**
 * Implements HomeComponent by combining two strategies. Activity-wide objects are held as
 * providers built once in initialize. The home presenters are assembled on demand by the private
 * getter chain, so nothing in that chain is cached between calls.
 */
public final class DaggerHomeComponent implements HomeComponent {
  /**
   * Adapter over the parent's threadExecutor(). It is shared as a dependency by every interactor
   * factory set up in initialize.
   */
  private Provider<IThreadExecutor> threadExecutorProvider;

  private Provider<IPostExecutionThread> postExecutionThreadProvider;

  private Provider<ISearchSuggestionsRepository> searchSuggestionsRepositoryProvider;

  private Provider<GetSearchSuggestionsInteractor> getSearchSuggestionsInteractorProvider;

  private Provider<IProductRepository> productRepositoryProvider;

  private Provider<SearchViewProductsInteractor> searchViewProductsInteractorProvider;

  private Provider<SearchPresenter> searchPresenterProvider;

  /**
   * Memoized by DoubleCheck, so within one component the same search presenter reaches every
   * search delegate built from searchDelegateProvider.
   */
  private Provider<ISearchPresenter> provideSearchPresenterProvider;

  private Provider<SearchDelegate> searchDelegateProvider;

  /**
   * Memoized, so searchDelegate() and every injected NavigationBarsBaseActivity or HomeActivity
   * share one delegate per component instance.
   */
  private Provider<ISearchDelegate> provideSearchDelegateProvider;

  private Provider<IBasketRepository> basketRepositoryProvider;

  private Provider<ICustomersRepository> customersRepositoryProvider;

  private Provider<IFlagRepository> flagsRepositoryProvider;

  /**
   * Not memoized: each get() yields a fresh mapper wrapping a fresh ProductItemDataMapper.
   */
  private Provider<BasketDataMapper> basketDataMapperProvider;

  private Provider<BasketInteractor> basketInteractorProvider;

  private Provider<IWishlistRepository> wishlistRepositoryProvider;

  private Provider<GetWishlistProductsInteractor> getWishlistProductsInteractorProvider;

  private Provider<UserSpecificInteractor> userSpecificInteractorProvider;

  private Provider<WebPresenter> webPresenterProvider;

  /**
   * Memoized web presenter shared by all WebFragment injections on this component.
   */
  private Provider<IWebPresenter> provideWebPresenterProvider;

  private Provider<SendAlertStockEmailInteractor> sendAlertStockEmailInteractorProvider;

  private Provider<AlertMePopupPresenter> alertMePopupPresenterProvider;

  /**
   * Memoized stock-alert popup presenter handed to every AlertMePopupFragment injected here.
   */
  private Provider<IAlertMePopupPresenter> provideAlertmePopupPresenterProvider;

  /**
   * Memoized so activity() returns the same object that ActivityModule supplied, on every call.
   */
  private Provider<Activity> activityProvider;

  /**
   * Parent component kept after construction so the getter chain can fetch repositories and
   * executors lazily, at injection time rather than at build time.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Always non-null once built, because Builder.build substitutes a default HomeModule. It is
   * passed to the provide-method proxies for the two home presenters.
   */
  private final HomeModule homeModule;

  /**
   * Private so that instances only come from Builder.build, which has already checked that the
   * activity module and parent component are present.
   */
  private DaggerHomeComponent(ActivityModule activityModuleParam,
      HomeModule homeModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.homeModule = homeModuleParam;
    // Runs last so that the parent component and home module fields are set before any provider is
    // created. The providers themselves take the parameters directly.
    initialize(activityModuleParam,homeModuleParam,applicationComponentParam);
  }

  /**
   * Entry point for callers: set the modules and parent on the returned Builder, then call
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new home-result interactor on each call from the parent's home repository and both
   * threading objects. A null from any parent accessor makes checkNotNull throw a
   * NullPointerException with the given message instead of passing null along.
   */
  private GetHomeResultInteractor getGetHomeResultInteractor() {
    return new GetHomeResultInteractor(Preconditions.checkNotNull(applicationComponent.homeRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes the same three parent dependencies as the slot interactor below but in a different
   * argument order, threads first and repository last, matching this constructor.
   */
  private GetHomeContentSlotItemInteractor getGetHomeContentSlotItemInteractor() {
    return new GetHomeContentSlotItemInteractor(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.contentRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetHomeContentSlotInteractor getGetHomeContentSlotInteractor() {
    return new GetHomeContentSlotInteractor(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.contentRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Every call creates the three home interactors anew, so two HomeFragment injections never share
   * a presenter or interactor.
   */
  private HomePresenter getHomePresenter() {
    return new HomePresenter(getGetHomeResultInteractor(), getGetHomeContentSlotItemInteractor(), getGetHomeContentSlotInteractor());
  }

  /**
   * Routes the concrete presenter through HomeModule's provide method, so what the fragment
   * receives is whatever that module returns as IHomePresenter.
   */
  private IHomePresenter getIHomePresenter() {
    return HomeModule_ProvideHomePresenterFactory.proxyProvideHomePresenter(homeModule, getHomePresenter());
  }

  /**
   * Goes through the factory's static creation method rather than a constructor, but like the
   * other getters it keeps no instance.
   */
  private GetContentResultInteractor getGetContentResultInteractor() {
    return GetContentResultInteractor_Factory.newGetContentResultInteractor(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.contentRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Needs both the wishlist and product repositories from the parent, in addition to the two
   * threading objects.
   */
  private GetWishlistProductsInteractor getGetWishlistProductsInteractor() {
    return GetWishlistProductsInteractor_Factory.newGetWishlistProductsInteractor(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.wishlistRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.productRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Fresh mapper pair per call, used only by getBasketInteractor below.
   */
  private BasketDataMapper getBasketDataMapper() {
    return new BasketDataMapper(new ProductItemDataMapper());
  }

  /**
   * Pulls six dependencies from the parent plus a new BasketDataMapper. Argument order follows the
   * constructor: thread executor, product repository, post-execution thread, basket, customers,
   * flags, then the mapper.
   */
  private BasketInteractor getBasketInteractor() {
    return new BasketInteractor(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.productRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.basketRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.customersRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.flagsRepository(), "Cannot return null from a non-@Nullable component method"), getBasketDataMapper());
  }

  /**
   * Composes two other getters, so each call also builds its own wishlist interactor and basket
   * interactor. These are separate from the ones reachable through basketInteractorProvider.
   */
  private UserSpecificInteractor getUserSpecificInteractor() {
    return new UserSpecificInteractor(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.customersRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.basketRepository(), "Cannot return null from a non-@Nullable component method"), getGetWishlistProductsInteractor(), getBasketInteractor());
  }

  /**
   * Root of the unscoped chain for HomeActivity. One call builds a content interactor, a
   * user-specific interactor with its nested basket and wishlist interactors, and reads
   * flagsHelper from the parent.
   */
  private HomeActivityPresenter getHomeActivityPresenter() {
    return new HomeActivityPresenter(getGetContentResultInteractor(), getUserSpecificInteractor(), Preconditions.checkNotNull(applicationComponent.flagsHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Like getIHomePresenter, passes the concrete presenter through HomeModule so the module decides
   * what is exposed as IHomeActivityPresenter.
   */
  private IHomeActivityPresenter getIHomeActivityPresenter() {
    return HomeModule_ProvideHomeActivityPresenterFactory.proxyProvideHomeActivityPresenter(homeModule, getHomeActivityPresenter());
  }

  /**
   * Builds the provider graph once per component. Each factory receives provider fields that must
   * already be assigned, so moving a line above its dependencies would hand a null provider to a
   * factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam, final HomeModule homeModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // The parent adapters only store the component; each get() calls back into the parent rather
    // than caching the result.
    this.threadExecutorProvider = new ThreadExecutorProvider(applicationComponentParam);
    this.postExecutionThreadProvider = new PostExecutionThreadProvider(applicationComponentParam);
    this.searchSuggestionsRepositoryProvider = new SearchSuggestionsRepositoryProvider(applicationComponentParam);
    // Search suggestions need the executor, post-execution thread and suggestions repository
    // providers created just above.
    this.getSearchSuggestionsInteractorProvider = GetSearchSuggestionsInteractor_Factory.create(threadExecutorProvider, postExecutionThreadProvider, searchSuggestionsRepositoryProvider);
    this.productRepositoryProvider = new ProductRepositoryProvider(applicationComponentParam);
    this.searchViewProductsInteractorProvider = SearchViewProductsInteractor_Factory.create(productRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.searchPresenterProvider = SearchPresenter_Factory.create(getSearchSuggestionsInteractorProvider, searchViewProductsInteractorProvider);
    // DoubleCheck caches the first value from the module's provide method. Later get() calls
    // return that same search presenter, so state in it is shared across the activity.
    this.provideSearchPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideSearchPresenterFactory.create(activityModuleParam, searchPresenterProvider));
    // The delegate factory receives the memoized presenter provider, so every delegate it builds
    // talks to the single search presenter.
    this.searchDelegateProvider = SearchDelegate_Factory.create(provideSearchPresenterProvider);
    this.provideSearchDelegateProvider = DoubleCheck.provider(ActivityModule_ProvideSearchDelegateFactory.create(activityModuleParam, searchDelegateProvider));
    this.basketRepositoryProvider = new BasketRepositoryProvider(applicationComponentParam);
    this.customersRepositoryProvider = new CustomersRepositoryProvider(applicationComponentParam);
    this.flagsRepositoryProvider = new FlagsRepositoryProvider(applicationComponentParam);
    // No caching here: each mapper request builds a new ProductItemDataMapper-backed
    // BasketDataMapper.
    this.basketDataMapperProvider = BasketDataMapper_Factory.create(ProductItemDataMapper_Factory.create());
    // Basket interactor provider stays unmemoized. The web presenter and the user-specific
    // interactor each pull their own basket interactor from it.
    this.basketInteractorProvider = BasketInteractor_Factory.create(threadExecutorProvider, productRepositoryProvider, postExecutionThreadProvider, basketRepositoryProvider, customersRepositoryProvider, flagsRepositoryProvider, basketDataMapperProvider);
    this.wishlistRepositoryProvider = new WishlistRepositoryProvider(applicationComponentParam);
    this.getWishlistProductsInteractorProvider = GetWishlistProductsInteractor_Factory.create(threadExecutorProvider, postExecutionThreadProvider, wishlistRepositoryProvider, productRepositoryProvider);
    // Depends on both the wishlist and basket interactor providers, which must be set before this
    // line.
    this.userSpecificInteractorProvider = UserSpecificInteractor_Factory.create(threadExecutorProvider, postExecutionThreadProvider, customersRepositoryProvider, basketRepositoryProvider, getWishlistProductsInteractorProvider, basketInteractorProvider);
    this.webPresenterProvider = WebPresenter_Factory.create(basketInteractorProvider, userSpecificInteractorProvider);
    // Only the web presenter is cached. The interactors it was built from are fetched once, when
    // DoubleCheck first calls the factory.
    this.provideWebPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideWebPresenterFactory.create(activityModuleParam, webPresenterProvider));
    this.sendAlertStockEmailInteractorProvider = SendAlertStockEmailInteractor_Factory.create(threadExecutorProvider, postExecutionThreadProvider, productRepositoryProvider);
    this.alertMePopupPresenterProvider = AlertMePopupPresenter_Factory.create(sendAlertStockEmailInteractorProvider);
    // Caches the stock-alert popup presenter; its email interactor comes from the product
    // repository and both threading providers.
    this.provideAlertmePopupPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideAlertmePopupPresenterFactory.create(activityModuleParam, alertMePopupPresenterProvider));
    // Last in the list because nothing else here depends on it. It serves only activity().
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
  }

  /**
   * Gives a plain NavigationBarsBaseActivity only the search delegate, and no home presenter.
   */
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
   * Returns the ActivityModule's activity, the same instance on each call thanks to DoubleCheck.
   */
  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  /**
   * Exposes the memoized delegate, the same one injected into activities on this component.
   */
  @Override
  public ISearchDelegate searchDelegate() {
    return provideSearchDelegateProvider.get();
  }

  /**
   * Each call injects a newly assembled home presenter (see getHomePresenter).
   */
  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  /**
   * Injects both the base-class search field and the home activity presenter.
   */
  @Override
  public void inject(HomeActivity homeActivity) {
    injectHomeActivity(homeActivity);
  }

  /**
   * Sets the delegate field through its members injector and returns the same instance for
   * chaining.
   */
  private NavigationBarsBaseActivity injectNavigationBarsBaseActivity(
      NavigationBarsBaseActivity instance) {
    NavigationBarsBaseActivity_MembersInjector.injectMSearchDelegate(instance, provideSearchDelegateProvider.get());
    return instance;
  }

  private WebFragment injectWebFragment(WebFragment instance) {
    WebFragment_MembersInjector.injectMWebPresenter(instance, provideWebPresenterProvider.get());
    return instance;
  }

  private AlertMePopupFragment injectAlertMePopupFragment(AlertMePopupFragment instance) {
    AlertMePopupFragment_MembersInjector.injectMPresenter(instance, provideAlertmePopupPresenterProvider.get());
    return instance;
  }

  /**
   * Calls getIHomePresenter at injection time, so parent accessors run now and a null repository
   * fails here.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.injectMHomePresenter(instance, getIHomePresenter());
    return instance;
  }

  /**
   * HomeActivity is assignable to NavigationBarsBaseActivity, as the first injector call requires.
   * Its inherited delegate field is filled first, then the home-specific presenter.
   */
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    NavigationBarsBaseActivity_MembersInjector.injectMSearchDelegate(instance, provideSearchDelegateProvider.get());
    HomeActivity_MembersInjector.injectMHomeActivityPresenter(instance, getIHomeActivityPresenter());
    return instance;
  }

  /**
   * Provider adapter that asks the parent for the basket repository on each get() and rejects null
   * with a NullPointerException. The seven classes below follow the same pattern for other parent
   * accessors.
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
   * Used by nearly every interactor factory; it calls the parent's threadExecutor() every time a
   * dependent is built.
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
   * Collects inputs for one component. The activity module and parent component are mandatory; the
   * home module is optional.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private HomeModule homeModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Passing null throws immediately through checkNotNull rather than failing later in build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Optional. If never called, build() uses a default HomeModule.
     */
    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    /**
     * Required parent that supplies every repository, executor and the flags helper used in this
     * graph.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Validates inputs in order: activity module, default home module, parent component. A missing
     * required input makes checkBuilderRequirement throw before any component is created.
     */
    public HomeComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // Fills the only optional input, so the component's homeModule is never null.
      if (homeModule == null) {
        this.homeModule = new HomeModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // Each build() call returns a distinct component, so memoized objects are shared only within
      // the component they came from.
      return new DaggerHomeComponent(activityModule, homeModule, applicationComponent);
    }
  }
}
