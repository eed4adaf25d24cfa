/*
 * Builds and hands out the objects an orders screen needs. Three orders fragments each receive a
 * presenter. The navigation activity, the web fragment and the stock-alert popup receive a search
 * delegate or presenters that are shared across the component. Repositories, the thread executor
 * and the post-execution thread come from the ApplicationComponent given to the Builder, while
 * ActivityModule and OrdersModule turn concrete presenters into their interfaces. The Builder must
 * be given ActivityModule and ApplicationComponent before build(); the constructor then stores its
 * inputs and runs initialize(), which wires a chain of Providers that the inject methods later
 * read from.
 */
package fr.peldatec.app.presentation.orders.dependencyinjection;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.peldatec.app.data.basket.mappers.BasketDataMapper;
import fr.peldatec.app.data.basket.mappers.BasketDataMapper_Factory;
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
import fr.peldatec.app.domain.orders.interactors.GetOrdersResultInteractor;
import fr.peldatec.app.domain.orders.interactors.GetOrdersResultInteractor_Factory;
import fr.peldatec.app.domain.orders.interactors.GetProductsInteractor;
import fr.peldatec.app.domain.orders.interactors.GetProductsInteractor_Factory;
import fr.peldatec.app.domain.product.interactors.SearchViewProductsInteractor;
import fr.peldatec.app.domain.product.interactors.SearchViewProductsInteractor_Factory;
import fr.peldatec.app.domain.product.interactors.SendAlertStockEmailInteractor;
import fr.peldatec.app.domain.product.interactors.SendAlertStockEmailInteractor_Factory;
import fr.peldatec.app.domain.product.repositories.IProductRepository;
import fr.peldatec.app.domain.searchsuggestions.interactors.GetSearchSuggestionsInteractor;
import fr.peldatec.app.domain.searchsuggestions.interactors.GetSearchSuggestionsInteractor_Factory;
import fr.peldatec.app.domain.searchsuggestions.repositories.ISearchSuggestionsRepository;
import fr.peldatec.app.domain.store.interactors.GetStoreInteractor;
import fr.peldatec.app.domain.store.interactors.GetStoreInteractor_Factory;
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
import fr.peldatec.app.presentation.orders.presenters.IOrdersDetailPresenter;
import fr.peldatec.app.presentation.orders.presenters.IOrdersPresenter;
import fr.peldatec.app.presentation.orders.presenters.IOrdersStorePresenter;
import fr.peldatec.app.presentation.orders.presenters.OrdersDetailPresenter;
import fr.peldatec.app.presentation.orders.presenters.OrdersPresenter;
import fr.peldatec.app.presentation.orders.presenters.OrdersStorePresenter;
import fr.peldatec.app.presentation.orders.views.fragments.OrdersDetailFragment;
import fr.peldatec.app.presentation.orders.views.fragments.OrdersDetailFragment_MembersInjector;
import fr.peldatec.app.presentation.orders.views.fragments.OrdersFragment;
import fr.peldatec.app.presentation.orders.views.fragments.OrdersFragment_MembersInjector;
import fr.peldatec.app.presentation.orders.views.fragments.OrdersStoreFragment;
import fr.peldatec.app.presentation.orders.views.fragments.OrdersStoreFragment_MembersInjector;
import fr.peldatec.app.presentation.search.delegates.ISearchDelegate;
import fr.peldatec.app.presentation.search.delegates.SearchDelegate;
import fr.peldatec.app.presentation.search.delegates.SearchDelegate_Factory;
import fr.peldatec.app.presentation.search.presenters.ISearchPresenter;
import fr.peldatec.app.presentation.search.presenters.SearchPresenter;
import fr.peldatec.app.presentation.search.presenters.SearchPresenter_Factory;

import javax.inject.Provider;

/**
 * Two kinds of supply live side by side here. The orders presenters are rebuilt on every inject
 * call by the private get methods. The search, web, alert and activity objects come from Provider
 * fields wrapped in DoubleCheck, so each is created once per component instance.
 */
public final class DaggerOrdersComponent implements OrdersComponent {
  /**
   * Every Provider field is assigned inside initialize() rather than in the constructor body, and
   * Java does not allow final fields to be assigned from a method, so none of them is final.
   */
  private Provider<Activity> activityProvider;

  /**
   * DoubleCheck makes get() create the delegate on the first call and return that same instance
   * afterwards, so the activity and every caller of searchDelegate() share it.
   */
  private Provider<ISearchDelegate> provideSearchDelegateProvider;

  private Provider<IWebPresenter> provideWebPresenterProvider;

  private Provider<IAlertMePopupPresenter> provideAlertmePopupPresenterProvider;

  /**
   * Not cached: each get() asks the ApplicationComponent again, so whether callers share one
   * executor depends entirely on what ApplicationComponent returns.
   */
  private Provider<IThreadExecutor> threadExecutorProvider;

  private Provider<IPostExecutionThread> postExecutionThreadProvider;

  private Provider<ISearchSuggestionsRepository> searchSuggestionsRepositoryProvider;

  private Provider<GetSearchSuggestionsInteractor> getSearchSuggestionsInteractorProvider;

  private Provider<IProductRepository> productRepositoryProvider;

  private Provider<SearchViewProductsInteractor> searchViewProductsInteractorProvider;

  private Provider<SearchPresenter> searchPresenterProvider;

  private Provider<ISearchPresenter> provideSearchPresenterProvider;

  private Provider<SearchDelegate> searchDelegateProvider;

  private Provider<GetWishlistProductsInteractor> getWishlistProductsInteractorProvider;

  private Provider<IBasketRepository> basketRepositoryProvider;

  private Provider<ICustomersRepository> customersRepositoryProvider;

  private Provider<IFlagRepository> flagsRepositoryProvider;

  private Provider<BasketDataMapper> basketDataMapperProvider;

  private Provider<BasketInteractor> basketInteractorProvider;

  private Provider<IWishlistRepository> wishlistRepositoryProvider;

  private Provider<UserSpecificInteractor> userSpecificInteractorProvider;

  private Provider<WebPresenter> webPresenterProvider;

  private Provider<SendAlertStockEmailInteractor> sendAlertStockEmailInteractorProvider;

  private Provider<AlertMePopupPresenter> alertMePopupPresenterProvider;

  /**
   * Used by the get methods that build orders interactors directly. initialize() instead captures
   * the constructor parameter inside each anonymous Provider.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Passed to the OrdersModule proxy methods that turn each concrete orders presenter into its
   * interface; build() supplies a default when none was set.
   */
  private final OrdersModule ordersModule;

  private DaggerOrdersComponent(
      ActivityModule activityModuleParam,
      OrdersModule ordersModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.ordersModule = ordersModuleParam;
    // Runs after both final fields are set, although initialize() itself reads only its
    // parameters, not these fields.
    initialize(activityModuleParam, ordersModuleParam, applicationComponentParam);
  }

  /**
   * Builder is the only way to obtain an instance, because the constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new interactor on every call. Each of the three values from applicationComponent is
   * checked for null, and a null value throws NullPointerException carrying the message shown.
   */
  private GetOrdersResultInteractor getGetOrdersResultInteractor() {
    return GetOrdersResultInteractor_Factory.newGetOrdersResultInteractor(
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.customersRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Nothing is cached on this path, so each OrdersFragment injected gets its own presenter
   * wrapping its own new interactor.
   */
  private OrdersPresenter getOrdersPresenter() {
    return new OrdersPresenter(getGetOrdersResultInteractor());
  }

  private IOrdersPresenter getIOrdersPresenter() {
    return OrdersModule_ProvideOrdersPresenterFactory.proxyProvideOrdersPresenter(
        ordersModule, getOrdersPresenter());
  }

  /**
   * Same pattern as getGetOrdersResultInteractor, with productRepository in place of
   * customersRepository.
   */
  private GetProductsInteractor getGetProductsInteractor() {
    return GetProductsInteractor_Factory.newGetProductsInteractor(
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.productRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds two independent interactors. The detail presenter never shares a
   * GetOrdersResultInteractor with an OrdersPresenter, because getGetOrdersResultInteractor()
   * constructs a new one on each call.
   */
  private OrdersDetailPresenter getOrdersDetailPresenter() {
    return new OrdersDetailPresenter(getGetProductsInteractor(), getGetOrdersResultInteractor());
  }

  /**
   * OrdersModule decides which object is returned for the interface, taking the freshly built
   * concrete presenter as its input.
   */
  private IOrdersDetailPresenter getIOrdersDetailPresenter() {
    return OrdersModule_ProvideOrdersDetailPresenterFactory.proxyProvideOrdersDetailPresenter(
        ordersModule, getOrdersDetailPresenter());
  }

  /**
   * storeRepository is read straight from applicationComponent with no Provider field around it;
   * this method is the only place in the component that uses it.
   */
  private GetStoreInteractor getGetStoreInteractor() {
    return GetStoreInteractor_Factory.newGetStoreInteractor(
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.storeRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private OrdersStorePresenter getOrdersStorePresenter() {
    return new OrdersStorePresenter(getGetStoreInteractor());
  }

  /**
   * As with the other orders presenters, each call yields a new presenter and interactor, so two
   * OrdersStoreFragments never share one.
   */
  private IOrdersStorePresenter getIOrdersStorePresenter() {
    return OrdersModule_ProvideOrdersStorePresenterFactory.proxyProvideOrdersStorePresenter(
        ordersModule, getOrdersStorePresenter());
  }

  /**
   * Wires the Provider graph in dependency order. Each factory's create() receives Provider fields
   * by value, so every field used as an argument must already be assigned on an earlier line. For
   * example, moving threadExecutorProvider below getSearchSuggestionsInteractorProvider would hand
   * that factory a null Provider. No presenter or interactor is built here; objects appear only
   * when a get() is later called.
   */
  private void initialize(
      final ActivityModule activityModuleParam,
      final OrdersModule ordersModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Each anonymous Provider in this method re-reads its value from the captured
    // ApplicationComponent on every get() and throws NullPointerException if that method returns
    // null.
    this.threadExecutorProvider =
        new Provider<IThreadExecutor>() {
          private final ApplicationComponent applicationComponent = applicationComponentParam;

          @Override
          public IThreadExecutor get() {
            return Preconditions.checkNotNull(
                applicationComponent.threadExecutor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.postExecutionThreadProvider =
        new Provider<IPostExecutionThread>() {
          private final ApplicationComponent applicationComponent = applicationComponentParam;

          @Override
          public IPostExecutionThread get() {
            return Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.searchSuggestionsRepositoryProvider =
        new Provider<ISearchSuggestionsRepository>() {
          private final ApplicationComponent applicationComponent = applicationComponentParam;

          @Override
          public ISearchSuggestionsRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.searchSuggestionsRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.getSearchSuggestionsInteractorProvider =
        GetSearchSuggestionsInteractor_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            searchSuggestionsRepositoryProvider);
    // Assigned before searchViewProductsInteractorProvider, and later reused by the basket,
    // wishlist and stock-alert interactors, so it must stay above all of them.
    this.productRepositoryProvider =
        new Provider<IProductRepository>() {
          private final ApplicationComponent applicationComponent = applicationComponentParam;

          @Override
          public IProductRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.productRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The argument order here (repository first) differs from the other interactor factories; it
    // must match the create() signature, not the pattern of its neighbours.
    this.searchViewProductsInteractorProvider =
        SearchViewProductsInteractor_Factory.create(
            productRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.searchPresenterProvider =
        SearchPresenter_Factory.create(
            getSearchSuggestionsInteractorProvider, searchViewProductsInteractorProvider);
    // DoubleCheck caches the first result, so the search presenter is built once per component and
    // the delegate below receives that single instance.
    this.provideSearchPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSearchPresenterFactory.create(
                activityModuleParam, searchPresenterProvider));
    this.searchDelegateProvider = SearchDelegate_Factory.create(provideSearchPresenterProvider);
    // Cached, so NavigationBarsBaseActivity and searchDelegate() receive the same delegate, which
    // in turn holds the single cached search presenter.
    this.provideSearchDelegateProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSearchDelegateFactory.create(
                activityModuleParam, searchDelegateProvider));
    this.basketRepositoryProvider =
        new Provider<IBasketRepository>() {
          private final ApplicationComponent applicationComponent = applicationComponentParam;

          @Override
          public IBasketRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.basketRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.customersRepositoryProvider =
        new Provider<ICustomersRepository>() {
          private final ApplicationComponent applicationComponent = applicationComponentParam;

          @Override
          public ICustomersRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.customersRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.flagsRepositoryProvider =
        new Provider<IFlagRepository>() {
          private final ApplicationComponent applicationComponent = applicationComponentParam;

          @Override
          public IFlagRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.flagsRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Takes no input from ApplicationComponent; the mapper depends only on the product item mapper
    // factory.
    this.basketDataMapperProvider =
        BasketDataMapper_Factory.create(ProductItemDataMapper_Factory.create());
    // Takes seven Providers, so every repository Provider it names, plus the mapper Provider, has
    // to be assigned above this line. This same uncached Provider is also passed to
    // UserSpecificInteractor and WebPresenter below.
    this.basketInteractorProvider =
        BasketInteractor_Factory.create(
            threadExecutorProvider,
            productRepositoryProvider,
            postExecutionThreadProvider,
            basketRepositoryProvider,
            customersRepositoryProvider,
            flagsRepositoryProvider,
            basketDataMapperProvider);
    this.wishlistRepositoryProvider =
        new Provider<IWishlistRepository>() {
          private final ApplicationComponent applicationComponent = applicationComponentParam;

          @Override
          public IWishlistRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.wishlistRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.getWishlistProductsInteractorProvider =
        GetWishlistProductsInteractor_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            wishlistRepositoryProvider,
            productRepositoryProvider);
    // Depends on two other interactor Providers, so it must follow both basketInteractorProvider
    // and getWishlistProductsInteractorProvider.
    this.userSpecificInteractorProvider =
        UserSpecificInteractor_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            customersRepositoryProvider,
            basketRepositoryProvider,
            getWishlistProductsInteractorProvider,
            basketInteractorProvider);
    this.webPresenterProvider =
        WebPresenter_Factory.create(basketInteractorProvider, userSpecificInteractorProvider);
    // Cached once per component, so every WebFragment injected by this component receives the same
    // WebPresenter.
    this.provideWebPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideWebPresenterFactory.create(
                activityModuleParam, webPresenterProvider));
    // Uses the same executor, post-execution and product repository Providers as the search and
    // basket interactors, so it must stay after their assignments.
    this.sendAlertStockEmailInteractorProvider =
        SendAlertStockEmailInteractor_Factory.create(
            threadExecutorProvider, postExecutionThreadProvider, productRepositoryProvider);
    this.alertMePopupPresenterProvider =
        AlertMePopupPresenter_Factory.create(sendAlertStockEmailInteractorProvider);
    // Cached like the web presenter, so every AlertMePopupFragment injected here shares one
    // presenter.
    this.provideAlertmePopupPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideAlertmePopupPresenterFactory.create(
                activityModuleParam, alertMePopupPresenterProvider));
    // No other Provider takes the activity as input, so its position at the end does not matter.
    // DoubleCheck ensures activity() keeps returning the same Activity.
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
  }

  /**
   * The inject overrides only delegate to private helpers; the helpers' return values are dropped.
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

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  /**
   * Returns the same cached instance that injectNavigationBarsBaseActivity writes into the
   * activity.
   */
  @Override
  public ISearchDelegate searchDelegate() {
    return provideSearchDelegateProvider.get();
  }

  /**
   * Every inject call for an orders fragment builds a brand-new presenter chain, so injecting the
   * same fragment twice hands it a different presenter each time.
   */
  @Override
  public void inject(OrdersFragment ordersFragment) {
    injectOrdersFragment(ordersFragment);
  }

  @Override
  public void inject(OrdersDetailFragment ordersDetailFragment) {
    injectOrdersDetailFragment(ordersDetailFragment);
  }

  @Override
  public void inject(OrdersStoreFragment ordersStoreFragment) {
    injectOrdersStoreFragment(ordersStoreFragment);
  }

  /**
   * Writes the shared delegate into the given activity and returns that same activity instance.
   */
  private NavigationBarsBaseActivity injectNavigationBarsBaseActivity(
      NavigationBarsBaseActivity instance) {
    NavigationBarsBaseActivity_MembersInjector.injectMSearchDelegate(
        instance, provideSearchDelegateProvider.get());
    return instance;
  }

  /**
   * Uses the cached web presenter, unlike the orders fragments, which get a new presenter on each
   * injection.
   */
  private WebFragment injectWebFragment(WebFragment instance) {
    WebFragment_MembersInjector.injectMWebPresenter(instance, provideWebPresenterProvider.get());
    return instance;
  }

  private AlertMePopupFragment injectAlertMePopupFragment(AlertMePopupFragment instance) {
    AlertMePopupFragment_MembersInjector.injectMPresenter(
        instance, provideAlertmePopupPresenterProvider.get());
    return instance;
  }

  /**
   * getIOrdersPresenter() runs here, at injection time, so any null from applicationComponent
   * surfaces as a NullPointerException during this call, not during build().
   */
  private OrdersFragment injectOrdersFragment(OrdersFragment instance) {
    OrdersFragment_MembersInjector.injectMOrdersPresenter(instance, getIOrdersPresenter());
    return instance;
  }

  /**
   * Constructs two interactors for this one presenter on every call; see getOrdersDetailPresenter.
   */
  private OrdersDetailFragment injectOrdersDetailFragment(OrdersDetailFragment instance) {
    OrdersDetailFragment_MembersInjector.injectMOrdersDetailPresenter(
        instance, getIOrdersDetailPresenter());
    return instance;
  }

  private OrdersStoreFragment injectOrdersStoreFragment(OrdersStoreFragment instance) {
    OrdersStoreFragment_MembersInjector.injectMOrdersStorePresenter(
        instance, getIOrdersStorePresenter());
    return instance;
  }

  /**
   * Collects the component's inputs. Each setter rejects null with NullPointerException, so
   * leaving a value unset is the only route to the default or to the build() error.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private OrdersModule ordersModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder ordersModule(OrdersModule ordersModule) {
      this.ordersModule = Preconditions.checkNotNull(ordersModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * ActivityModule and ApplicationComponent have no default, and build() throws
     * IllegalStateException naming the missing class. OrdersModule falls back to a new instance.
     * Calling build() twice yields two components with separate DoubleCheck caches that share the
     * same module and ApplicationComponent objects.
     */
    public OrdersComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (ordersModule == null) {
        this.ordersModule = new OrdersModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrdersComponent(activityModule, ordersModule, applicationComponent);
    }
  }
}
