/*
 * Wires the basket and checkout screens to their presenters, interactors and mappers, using
 * services taken from an ApplicationComponent. A Builder collects an ActivityModule, an optional
 * BasketModule and the ApplicationComponent. The constructor stores the component and module, then
 * initialize lays out chains of Provider objects for the shared presenters. The basket and
 * checkout presenters are built fresh on each injection by the private get methods. The search,
 * web and alert-me presenters and the activity come from DoubleCheck providers, so each is created
 * once per component instance and then reused. Every value read from ApplicationComponent is
 * null-checked, so a null from it throws a NullPointerException when it is used.
 */
package fr.peldatec.app.presentation.basket.dependencyinjection;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.peldatec.app.data.basket.mappers.BasketDataMapper;
import fr.peldatec.app.data.basket.mappers.BasketDataMapper_Factory;
import fr.peldatec.app.data.basket.mappers.ProductItemDataMapper;
import fr.peldatec.app.data.basket.mappers.ProductItemDataMapper_Factory;
import fr.peldatec.app.domain.basket.interactors.BasketInteractor;
import fr.peldatec.app.domain.basket.interactors.BasketInteractor_Factory;
import fr.peldatec.app.domain.basket.interactors.GetShippingMethodResultInteractor;
import fr.peldatec.app.domain.basket.repositories.IBasketRepository;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.content.interactors.GetContentInteractor;
import fr.peldatec.app.domain.content.interactors.GetContentInteractor_Factory;
import fr.peldatec.app.domain.customers.interactors.UserSpecificInteractor;
import fr.peldatec.app.domain.customers.interactors.UserSpecificInteractor_Factory;
import fr.peldatec.app.domain.customers.repositories.ICustomersRepository;
import fr.peldatec.app.domain.flags.repositories.IFlagRepository;
import fr.peldatec.app.domain.orders.interactors.GetOrdersResultInteractor;
import fr.peldatec.app.domain.orders.interactors.GetOrdersResultInteractor_Factory;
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
import fr.peldatec.app.presentation.basket.presenters.BasketPresenter;
import fr.peldatec.app.presentation.basket.presenters.CheckoutOrderProcessedPresenter;
import fr.peldatec.app.presentation.basket.presenters.IBasketPresenter;
import fr.peldatec.app.presentation.basket.presenters.ICheckoutOrderProcessedPresenter;
import fr.peldatec.app.presentation.basket.views.fragments.BasketFragment;
import fr.peldatec.app.presentation.basket.views.fragments.BasketFragment_MembersInjector;
import fr.peldatec.app.presentation.basket.views.fragments.CheckoutOrderProcessedFragment;
import fr.peldatec.app.presentation.basket.views.fragments.CheckoutOrderProcessedFragment_MembersInjector;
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
 * One instance holds one set of DoubleCheck caches. Two components built from the same modules
 * therefore share no cached presenters or delegates.
 */
public final class DaggerBasketComponent implements BasketComponent {
  /**
   * Every Provider field is assigned only in initialize, which the constructor calls. None of them
   * is reassigned afterwards.
   */
  private Provider<Activity> activityProvider;

  private Provider<AlertMePopupPresenter> alertMePopupPresenterProvider;

  private Provider<BasketDataMapper> basketDataMapperProvider;

  private Provider<BasketInteractor> basketInteractorProvider;

  /**
   * The repository, executor and thread providers forward to applicationComponent on each get()
   * and cache nothing at this level.
   */
  private Provider<IBasketRepository> basketRepositoryProvider;

  private Provider<ICustomersRepository> customersRepositoryProvider;

  private Provider<IFlagRepository> flagsRepositoryProvider;

  private Provider<GetSearchSuggestionsInteractor> getSearchSuggestionsInteractorProvider;

  private Provider<GetWishlistProductsInteractor> getWishlistProductsInteractorProvider;

  private Provider<IPostExecutionThread> postExecutionThreadProvider;

  private Provider<IProductRepository> productRepositoryProvider;

  /**
   * The provide fields wrap their module factories in DoubleCheck. The first get() runs the module
   * method, and later calls return that same instance.
   */
  private Provider<IAlertMePopupPresenter> provideAlertmePopupPresenterProvider;

  private Provider<ISearchDelegate> provideSearchDelegateProvider;

  private Provider<ISearchPresenter> provideSearchPresenterProvider;

  private Provider<IWebPresenter> provideWebPresenterProvider;

  /**
   * This provider is unscoped, so each get() builds a new SearchDelegate. Only
   * provideSearchDelegateProvider, which wraps it, caches the result.
   */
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
   * The direct get methods read the application services from here at each injection, rather than
   * through the provider fields.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * This is either the module given to the builder or a default BasketModule that build creates.
   */
  private final BasketModule basketModule;

  private DaggerBasketComponent(ActivityModule activityModuleParam,
      BasketModule basketModuleParam, ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.basketModule = basketModuleParam;
    // initialize must run before any inject or accessor call, because those read the provider
    // fields. Without it they would still be null.
    initialize(activityModuleParam, basketModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call returns a new mapper with its own ProductItemDataMapper. It is separate from
   * whatever basketDataMapperProvider supplies.
   */
  private BasketDataMapper getBasketDataMapper() {
    return new BasketDataMapper(new ProductItemDataMapper());
  }

  /**
   * Each call builds a new BasketInteractor, with arguments in constructor order: thread executor,
   * product repository, post-execution thread, basket repository, customers repository, flags
   * repository, then the mapper. Three callers use it: the basket presenter, the checkout
   * presenter and getUserSpecificInteractor. One checkout injection therefore creates two distinct
   * BasketInteractor instances.
   */
  private BasketInteractor getBasketInteractor() {
    return new BasketInteractor(
        Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.productRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.basketRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.customersRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.flagsRepository(), "Cannot return null from a non-@Nullable component method"),
        getBasketDataMapper());
  }

  /**
   * The content repository is only reached through this direct path. No provider field wraps it.
   */
  private GetContentInteractor getGetContentInteractor() {
    return GetContentInteractor_Factory.newGetContentInteractor(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.contentRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * This interactor is built only for BasketPresenter, using the basket repository as its data
   * source.
   */
  private GetShippingMethodResultInteractor getGetShippingMethodResultInteractor() {
    return new GetShippingMethodResultInteractor(
        Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.basketRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A new presenter, with new interactors underneath, is built on every BasketFragment injection.
   * Two fragments never share one.
   */
  private BasketPresenter getBasketPresenter() {
    return new BasketPresenter(getBasketInteractor(), getGetContentInteractor(), getGetShippingMethodResultInteractor());
  }

  /**
   * The concrete presenter is passed through basketModule's provide method. The fragment therefore
   * receives whatever that module returns for the interface type.
   */
  private IBasketPresenter getIBasketPresenter() {
    return BasketModule_ProvideBasketPresenterFactory.proxyProvideBasketPresenter(basketModule, getBasketPresenter());
  }

  /**
   * This interactor combines wishlist and product repositories. It is built anew here for each
   * UserSpecificInteractor.
   */
  private GetWishlistProductsInteractor getGetWishlistProductsInteractor() {
    return GetWishlistProductsInteractor_Factory.newGetWishlistProductsInteractor(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.wishlistRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.productRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Besides the four application services, this takes a fresh wishlist interactor and a fresh
   * BasketInteractor. Both are built inline rather than shared.
   */
  private UserSpecificInteractor getUserSpecificInteractor() {
    return new UserSpecificInteractor(
        Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.customersRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.basketRepository(), "Cannot return null from a non-@Nullable component method"),
        getGetWishlistProductsInteractor(),
        getBasketInteractor());
  }

  /**
   * This reads orders through the customers repository. It is used only by the checkout presenter.
   */
  private GetOrdersResultInteractor getGetOrdersResultInteractor() {
    return GetOrdersResultInteractor_Factory.newGetOrdersResultInteractor(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.customersRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The BasketInteractor here and the one inside getUserSpecificInteractor are separate objects,
   * because each comes from its own getBasketInteractor call.
   */
  private CheckoutOrderProcessedPresenter getCheckoutOrderProcessedPresenter() {
    return new CheckoutOrderProcessedPresenter(getBasketInteractor(), getUserSpecificInteractor(), getGetOrdersResultInteractor());
  }

  /**
   * Like getIBasketPresenter, this lets basketModule decide what instance the fragment receives
   * for the interface.
   */
  private ICheckoutOrderProcessedPresenter getICheckoutOrderProcessedPresenter() {
    return BasketModule_ProvideCheckoutOrderProcessedPresenterFactory.proxyProvideCheckoutOrderProcessedPresenter(basketModule, getCheckoutOrderProcessedPresenter());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final BasketModule basketModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // These adapters resolve the application services lazily, on each get(), rather than once at
    // construction.
    this.threadExecutorProvider = new ApplicationComponentThreadExecutor(applicationComponentParam);
    this.postExecutionThreadProvider = new ApplicationComponentPostExecutionThread(applicationComponentParam);
    this.searchSuggestionsRepositoryProvider = new ApplicationComponentSearchSuggestionsRepository(applicationComponentParam);
    this.getSearchSuggestionsInteractorProvider = GetSearchSuggestionsInteractor_Factory.create(threadExecutorProvider, postExecutionThreadProvider, searchSuggestionsRepositoryProvider);
    this.productRepositoryProvider = new ApplicationComponentProductRepository(applicationComponentParam);
    // The product repository provider is shared by the search, basket, wishlist and alert-stock
    // chains below.
    this.searchViewProductsInteractorProvider = SearchViewProductsInteractor_Factory.create(productRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.searchPresenterProvider = SearchPresenter_Factory.create(getSearchSuggestionsInteractorProvider, searchViewProductsInteractorProvider);
    // Through DoubleCheck, one SearchPresenter instance exists per component, however many
    // delegates or views ask for it.
    this.provideSearchPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideSearchPresenterFactory.create(activityModuleParam, searchPresenterProvider));
    // The delegate factory receives the cached presenter provider. Every SearchDelegate it makes
    // therefore gets the same presenter.
    this.searchDelegateProvider = SearchDelegate_Factory.create(provideSearchPresenterProvider);
    // The delegate itself is cached as well. The activity injection and searchDelegate() both
    // return this single instance.
    this.provideSearchDelegateProvider = DoubleCheck.provider(ActivityModule_ProvideSearchDelegateFactory.create(activityModuleParam, searchDelegateProvider));
    this.basketRepositoryProvider = new ApplicationComponentBasketRepository(applicationComponentParam);
    this.customersRepositoryProvider = new ApplicationComponentCustomersRepository(applicationComponentParam);
    this.flagsRepositoryProvider = new ApplicationComponentFlagsRepository(applicationComponentParam);
    // This mapper provider is unscoped, so each get() builds a new BasketDataMapper around a new
    // ProductItemDataMapper.
    this.basketDataMapperProvider = BasketDataMapper_Factory.create(ProductItemDataMapper_Factory.create());
    // This BasketInteractor provider feeds the web presenter chain only. It is independent of
    // getBasketInteractor, and being unscoped, each get() makes a new interactor.
    this.basketInteractorProvider = BasketInteractor_Factory.create(threadExecutorProvider, productRepositoryProvider, postExecutionThreadProvider, basketRepositoryProvider, customersRepositoryProvider, flagsRepositoryProvider, basketDataMapperProvider);
    this.wishlistRepositoryProvider = new ApplicationComponentWishlistRepository(applicationComponentParam);
    this.getWishlistProductsInteractorProvider = GetWishlistProductsInteractor_Factory.create(threadExecutorProvider, postExecutionThreadProvider, wishlistRepositoryProvider, productRepositoryProvider);
    // This mirrors getUserSpecificInteractor in provider form. The two inner providers it receives
    // are also unscoped.
    this.userSpecificInteractorProvider = UserSpecificInteractor_Factory.create(threadExecutorProvider, postExecutionThreadProvider, customersRepositoryProvider, basketRepositoryProvider, getWishlistProductsInteractorProvider, basketInteractorProvider);
    this.webPresenterProvider = WebPresenter_Factory.create(basketInteractorProvider, userSpecificInteractorProvider);
    // Caching here means one WebPresenter per component. All WebFragments injected by this
    // component share it.
    this.provideWebPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideWebPresenterFactory.create(activityModuleParam, webPresenterProvider));
    this.sendAlertStockEmailInteractorProvider = SendAlertStockEmailInteractor_Factory.create(threadExecutorProvider, postExecutionThreadProvider, productRepositoryProvider);
    // The alert-me chain is stock email interactor, then presenter, then a DoubleCheck cache. The
    // result is one popup presenter per component.
    this.alertMePopupPresenterProvider = AlertMePopupPresenter_Factory.create(sendAlertStockEmailInteractorProvider);
    this.provideAlertmePopupPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideAlertmePopupPresenterFactory.create(activityModuleParam, alertMePopupPresenterProvider));
    // The module supplies the Activity. DoubleCheck makes every activity() call return the first
    // value obtained.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
  }

  /**
   * This sets only the search delegate field. Other members of the activity are left as they are.
   */
  @Override
  public void inject(NavigationBarsBaseActivity baseActivity) {
    injectNavigationBarsBaseActivity(baseActivity);
  }

  /**
   * WebFragment receives the shared, cached WebPresenter, not a fresh one.
   */
  @Override
  public void inject(WebFragment webFragment) {
    injectWebFragment(webFragment);
  }

  /**
   * Each AlertMePopupFragment gets the same cached presenter from this component.
   */
  @Override
  public void inject(AlertMePopupFragment alertMePopupFragment) {
    injectAlertMePopupFragment(alertMePopupFragment);
  }

  /**
   * The module is asked at most once. Later calls return the cached Activity.
   */
  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  /**
   * This returns the same delegate instance that injectNavigationBarsBaseActivity puts into the
   * activity.
   */
  @Override
  public ISearchDelegate searchDelegate() {
    return provideSearchDelegateProvider.get();
  }

  /**
   * Unlike the web and alert-me injections, this builds a new presenter graph on each call.
   */
  @Override
  public void inject(BasketFragment basketFragment) {
    injectBasketFragment(basketFragment);
  }

  /**
   * Each call builds a new checkout presenter, with its own interactors.
   */
  @Override
  public void inject(CheckoutOrderProcessedFragment checkoutOrderProcessedFragment) {
    injectCheckoutOrderProcessedFragment(checkoutOrderProcessedFragment);
  }

  /**
   * This returns the instance it was given, after setting its search delegate.
   */
  private NavigationBarsBaseActivity injectNavigationBarsBaseActivity(
      NavigationBarsBaseActivity instance) {
    NavigationBarsBaseActivity_MembersInjector.injectMSearchDelegate(instance, provideSearchDelegateProvider.get());
    return instance;
  }

  /**
   * The presenter comes from provideWebPresenterProvider, so repeated injections hand out one
   * object.
   */
  private WebFragment injectWebFragment(WebFragment instance) {
    WebFragment_MembersInjector.injectMWebPresenter(instance, provideWebPresenterProvider.get());
    return instance;
  }

  /**
   * The cached popup presenter is set on the fragment, and the fragment is returned unchanged
   * otherwise.
   */
  private AlertMePopupFragment injectAlertMePopupFragment(AlertMePopupFragment instance) {
    AlertMePopupFragment_MembersInjector.injectMPresenter(instance, provideAlertmePopupPresenterProvider.get());
    return instance;
  }

  /**
   * The presenter is built anew, while the flags helper is read from applicationComponent at
   * injection time. If flagsHelper() returns null, injection fails before the method returns.
   */
  private BasketFragment injectBasketFragment(BasketFragment instance) {
    BasketFragment_MembersInjector.injectMBasketPresenter(instance, getIBasketPresenter());
    BasketFragment_MembersInjector.injectMFlagsHelper(instance, Preconditions.checkNotNull(applicationComponent.flagsHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private CheckoutOrderProcessedFragment injectCheckoutOrderProcessedFragment(
      CheckoutOrderProcessedFragment instance) {
    // This gets a new presenter wrapped by basketModule on each injection.
    CheckoutOrderProcessedFragment_MembersInjector.injectCheckoutOrderProcessedPresenter(instance, getICheckoutOrderProcessedPresenter());
    return instance;
  }

  /**
   * The setters may be called in any order and more than once, and the last value wins. Only build
   * creates a component.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private BasketModule basketModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument is rejected here at once, instead of surfacing later in build.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder basketModule(BasketModule basketModule) {
      // Passing this is optional. If it is never set, build supplies a default BasketModule.
      this.basketModule = Preconditions.checkNotNull(basketModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // This must be set before build. Its accessors are read lazily by the providers and get
      // methods.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * If activityModule or applicationComponent is unset, checkBuilderRequirement throws and no
     * component is created. Calling build twice yields two components with separate caches,
     * sharing the same module objects.
     */
    public BasketComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (basketModule == null) {
        // This default is stored back into the builder, so a second build reuses the same
        // BasketModule.
        this.basketModule = new BasketModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerBasketComponent(activityModule, basketModule, applicationComponent);
    }
  }

  /**
   * This adapts one ApplicationComponent accessor to a Provider. The accessor is asked again on
   * each get(), and a null result throws.
   */
  private static class ApplicationComponentThreadExecutor implements Provider<IThreadExecutor> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentThreadExecutor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public IThreadExecutor get() {
      return Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This is the same forwarding pattern for the post-execution thread, which all interactor
   * factories above take.
   */
  private static class ApplicationComponentPostExecutionThread implements Provider<IPostExecutionThread> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentPostExecutionThread(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public IPostExecutionThread get() {
      return Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This provider is used only by the search suggestions interactor chain.
   */
  private static class ApplicationComponentSearchSuggestionsRepository implements Provider<ISearchSuggestionsRepository> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentSearchSuggestionsRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ISearchSuggestionsRepository get() {
      return Preconditions.checkNotNull(applicationComponent.searchSuggestionsRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The product repository provider is shared by the search, basket, wishlist and alert-stock
   * chains built in initialize.
   */
  private static class ApplicationComponentProductRepository implements Provider<IProductRepository> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentProductRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public IProductRepository get() {
      return Preconditions.checkNotNull(applicationComponent.productRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The basket repository is read afresh on each get(), for the basket and user-specific
   * interactors.
   */
  private static class ApplicationComponentBasketRepository implements Provider<IBasketRepository> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentBasketRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public IBasketRepository get() {
      return Preconditions.checkNotNull(applicationComponent.basketRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The customers repository feeds the basket and user-specific interactor providers.
   */
  private static class ApplicationComponentCustomersRepository implements Provider<ICustomersRepository> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentCustomersRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ICustomersRepository get() {
      return Preconditions.checkNotNull(applicationComponent.customersRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The flags repository is only passed to the BasketInteractor factory.
   */
  private static class ApplicationComponentFlagsRepository implements Provider<IFlagRepository> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentFlagsRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public IFlagRepository get() {
      return Preconditions.checkNotNull(applicationComponent.flagsRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The wishlist repository is only passed to the wishlist products interactor factory.
   */
  private static class ApplicationComponentWishlistRepository implements Provider<IWishlistRepository> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentWishlistRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public IWishlistRepository get() {
      return Preconditions.checkNotNull(applicationComponent.wishlistRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
