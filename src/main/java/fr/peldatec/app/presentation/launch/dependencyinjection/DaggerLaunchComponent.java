/*
 * Builds the launch screen's object graph and hands presenters and delegates to the activities and
 * fragments that request them. Builder collects an ActivityModule, an optional LaunchModule and a
 * required ApplicationComponent. The constructor then runs initialize, which chains Provider
 * objects from application-component accessors, through interactor and presenter factories, to
 * ActivityModule bindings. Bindings wrapped in DoubleCheck give one shared instance per component.
 * The splash screen presenter and its interactors are instead assembled by the private get
 * methods, which build new objects on each splash injection.
 */
package fr.peldatec.app.presentation.launch.dependencyinjection;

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
import fr.peldatec.app.domain.home.interactors.CheckVersionInteractor;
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
import fr.peldatec.app.presentation.launch.presenters.ISplashScreenPresenter;
import fr.peldatec.app.presentation.launch.presenters.SplashScreenPresenter;
import fr.peldatec.app.presentation.launch.views.fragments.SplashScreenFragment;
import fr.peldatec.app.presentation.launch.views.fragments.SplashScreenFragment_MembersInjector;
import fr.peldatec.app.presentation.search.delegates.ISearchDelegate;
import fr.peldatec.app.presentation.search.delegates.SearchDelegate;
import fr.peldatec.app.presentation.search.delegates.SearchDelegate_Factory;
import fr.peldatec.app.presentation.search.presenters.ISearchPresenter;
import fr.peldatec.app.presentation.search.presenters.SearchPresenter;
import fr.peldatec.app.presentation.search.presenters.SearchPresenter_Factory;

import javax.inject.Provider;

public final class DaggerLaunchComponent implements LaunchComponent {
  /**
   * Assigned last in initialize and cached by DoubleCheck, so every activity() call returns the
   * same Activity.
   */
  private Provider<Activity> activityProvider;

  /**
   * Shared input to most interactor factories. Its get asks the application component again each
   * time, without caching.
   */
  private Provider<IThreadExecutor> threadExecutorProvider;

  private Provider<IPostExecutionThread> postExecutionThreadProvider;

  private Provider<ISearchSuggestionsRepository> searchSuggestionsRepositoryProvider;

  private Provider<GetSearchSuggestionsInteractor> getSearchSuggestionsInteractorProvider;

  private Provider<IProductRepository> productRepositoryProvider;

  private Provider<SearchViewProductsInteractor> searchViewProductsInteractorProvider;

  /**
   * Unscoped, so each get builds a new SearchPresenter. Callers reach it only through the cached
   * provideSearchPresenterProvider.
   */
  private Provider<SearchPresenter> searchPresenterProvider;

  /**
   * Cached by DoubleCheck after the first get, so every SearchDelegate built by
   * searchDelegateProvider shares one ISearchPresenter.
   */
  private Provider<ISearchPresenter> provideSearchPresenterProvider;

  private Provider<SearchDelegate> searchDelegateProvider;

  /**
   * The cached delegate given both to searchDelegate() callers and to NavigationBarsBaseActivity
   * injection.
   */
  private Provider<ISearchDelegate> provideSearchDelegateProvider;

  private Provider<IBasketRepository> basketRepositoryProvider;

  private Provider<ICustomersRepository> customersRepositoryProvider;

  private Provider<IFlagRepository> flagsRepositoryProvider;

  private Provider<BasketDataMapper> basketDataMapperProvider;

  /**
   * Unscoped: each get builds a new BasketInteractor, which is then used by both
   * userSpecificInteractorProvider and webPresenterProvider.
   */
  private Provider<BasketInteractor> basketInteractorProvider;

  private Provider<IWishlistRepository> wishlistRepositoryProvider;

  private Provider<GetWishlistProductsInteractor> getWishlistProductsInteractorProvider;

  /**
   * Unscoped; combines the wishlist and basket interactor providers into a new
   * UserSpecificInteractor on every get.
   */
  private Provider<UserSpecificInteractor> userSpecificInteractorProvider;

  private Provider<WebPresenter> webPresenterProvider;

  /**
   * Cached, so repeated WebFragment injections on one component share one IWebPresenter.
   */
  private Provider<IWebPresenter> provideWebPresenterProvider;

  private Provider<SendAlertStockEmailInteractor> sendAlertStockEmailInteractorProvider;

  private Provider<AlertMePopupPresenter> alertMePopupPresenterProvider;

  /**
   * Cached, so every AlertMePopupFragment injected by this component gets the same
   * IAlertMePopupPresenter.
   */
  private Provider<IAlertMePopupPresenter> provideAlertmePopupPresenterProvider;

  /**
   * Kept because each splash injection passes it to the splash-presenter factory helper.
   */
  private final LaunchModule launchModule;

  /**
   * Kept for the private get methods, which call its accessors directly instead of going through
   * the provider fields.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * initialize reads only the parameters. The two fields are needed later by the get methods used
   * on splash injection.
   */
  private DaggerLaunchComponent(ActivityModule activityModuleParam, LaunchModule launchModuleParam, ApplicationComponent applicationComponentParam) {
        this.applicationComponent = applicationComponentParam;
        this.launchModule = launchModuleParam;      initialize(activityModuleParam, launchModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new interactor on every call. Each accessor result is null-checked, and a null from
   * the application component throws NullPointerException with the given message.
   */
  private GetWishlistProductsInteractor getGetWishlistProductsInteractor() {
    return GetWishlistProductsInteractor_Factory.newGetWishlistProductsInteractor(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.wishlistRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.productRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * No caching, so every BasketInteractor built here gets its own mapper pair.
   */
  private BasketDataMapper getBasketDataMapper() {
    return new BasketDataMapper(new ProductItemDataMapper());
  }

  /**
   * Argument order (executor, product repository, post-execution thread, basket, customers, flags,
   * mapper) must match the constructor and differs from the other interactors. It is the same
   * order passed to BasketInteractor_Factory in initialize.
   */
  private BasketInteractor getBasketInteractor() {
    return new BasketInteractor(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.productRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.basketRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.customersRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.flagsRepository(), "Cannot return null from a non-@Nullable component method"), getBasketDataMapper());
  }

  /**
   * Builds its own wishlist and basket interactors, which are separate from any produced by the
   * provider fields.
   */
  private UserSpecificInteractor getUserSpecificInteractor() {
    return new UserSpecificInteractor(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.customersRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.basketRepository(), "Cannot return null from a non-@Nullable component method"), getGetWishlistProductsInteractor(), getBasketInteractor());
  }

  /**
   * The only place homeRepository is read; no provider field exists for it.
   */
  private CheckVersionInteractor getCheckVersionInteractor() {
    return new CheckVersionInteractor(Preconditions.checkNotNull(applicationComponent.homeRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each call creates seven objects: this presenter, UserSpecificInteractor,
   * GetWishlistProductsInteractor, BasketInteractor, BasketDataMapper, ProductItemDataMapper and
   * CheckVersionInteractor.
   */
  private SplashScreenPresenter getSplashScreenPresenter() {
    return new SplashScreenPresenter(getUserSpecificInteractor(), getCheckVersionInteractor());
  }

  /**
   * Routes the new presenter through LaunchModule's provide method. As shown, that method returns
   * its argument unchanged, typed as the interface.
   */
  private ISplashScreenPresenter getISplashScreenPresenter() {
    return LaunchModule_ProvideSplashScreenPresenterFactory.proxyProvideSplashScreenPresenter(launchModule, getSplashScreenPresenter());
  }

  /**
   * Each factory's inputs must be assigned before it is created. A provider field read before its
   * assignment would be passed in as null. For example, productRepositoryProvider is set before
   * searchViewProductsInteractorProvider and reused by the basket, wishlist and alert factories
   * below.
   */
  private void initialize(final ActivityModule activityModuleParam, final LaunchModule launchModuleParam, final ApplicationComponent applicationComponentParam) {
    // These wrappers keep the application component and re-read it on every get.
    this.threadExecutorProvider = new ThreadExecutorProvider(applicationComponentParam);
    this.postExecutionThreadProvider = new PostExecutionThreadProvider(applicationComponentParam);
    this.searchSuggestionsRepositoryProvider = new SearchSuggestionsRepositoryProvider(applicationComponentParam);
    this.getSearchSuggestionsInteractorProvider = GetSearchSuggestionsInteractor_Factory.create(threadExecutorProvider, postExecutionThreadProvider, searchSuggestionsRepositoryProvider);
    this.productRepositoryProvider = new ProductRepositoryProvider(applicationComponentParam);
    this.searchViewProductsInteractorProvider = SearchViewProductsInteractor_Factory.create(productRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.searchPresenterProvider = SearchPresenter_Factory.create(getSearchSuggestionsInteractorProvider, searchViewProductsInteractorProvider);
    // DoubleCheck keeps the first result from the module binding for this component's lifetime.
    this.provideSearchPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideSearchPresenterFactory.create(activityModuleParam, searchPresenterProvider));
    this.searchDelegateProvider = SearchDelegate_Factory.create(provideSearchPresenterProvider);
    this.provideSearchDelegateProvider = DoubleCheck.provider(ActivityModule_ProvideSearchDelegateFactory.create(activityModuleParam, searchDelegateProvider));
    this.basketRepositoryProvider = new BasketRepositoryProvider(applicationComponentParam);
    this.customersRepositoryProvider = new CustomersRepositoryProvider(applicationComponentParam);
    this.flagsRepositoryProvider = new FlagsRepositoryProvider(applicationComponentParam);
    // Has no inputs from the application component, so it can be created at any point in this
    // sequence.
    this.basketDataMapperProvider = BasketDataMapper_Factory.create(ProductItemDataMapper_Factory.create());
    // Uses the same argument order as getBasketInteractor.
    this.basketInteractorProvider = BasketInteractor_Factory.create(threadExecutorProvider, productRepositoryProvider, postExecutionThreadProvider, basketRepositoryProvider, customersRepositoryProvider, flagsRepositoryProvider, basketDataMapperProvider);
    this.wishlistRepositoryProvider = new WishlistRepositoryProvider(applicationComponentParam);
    this.getWishlistProductsInteractorProvider = GetWishlistProductsInteractor_Factory.create(threadExecutorProvider, postExecutionThreadProvider, wishlistRepositoryProvider, productRepositoryProvider);
    // Receives the unscoped basket and wishlist providers, so each UserSpecificInteractor gets
    // fresh ones.
    this.userSpecificInteractorProvider = UserSpecificInteractor_Factory.create(threadExecutorProvider, postExecutionThreadProvider, customersRepositoryProvider, basketRepositoryProvider, getWishlistProductsInteractorProvider, basketInteractorProvider);
    this.webPresenterProvider = WebPresenter_Factory.create(basketInteractorProvider, userSpecificInteractorProvider);
    // The web presenter chain depends on both the basket and user-specific providers, so it must
    // follow them.
    this.provideWebPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideWebPresenterFactory.create(activityModuleParam, webPresenterProvider));
    this.sendAlertStockEmailInteractorProvider = SendAlertStockEmailInteractor_Factory.create(threadExecutorProvider, postExecutionThreadProvider, productRepositoryProvider);
    this.alertMePopupPresenterProvider = AlertMePopupPresenter_Factory.create(sendAlertStockEmailInteractorProvider);
    this.provideAlertmePopupPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideAlertmePopupPresenterFactory.create(activityModuleParam, alertMePopupPresenterProvider));
    // Nothing in initialize depends on it, so it can come last.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
  }

  @Override
  public void inject(NavigationBarsBaseActivity activity) {
    injectNavigationBarsBaseActivity(activity);
  }

  @Override
  public void inject(WebFragment fragment) {
    injectWebFragment(fragment);
  }

  /**
   * Sets the fragment's presenter from the cached alert provider.
   */
  @Override
  public void inject(AlertMePopupFragment fragment) {
    injectAlertMePopupFragment(fragment);
  }

  /**
   * Returns the Activity cached from ActivityModule on the first call.
   */
  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  /**
   * Same instance that NavigationBarsBaseActivity receives on injection.
   */
  @Override
  public ISearchDelegate searchDelegate() {
    return provideSearchDelegateProvider.get();
  }

  /**
   * Unlike the other injections, this builds a new presenter graph on every call.
   */
  @Override
  public void inject(SplashScreenFragment fragment) {
    injectSplashScreenFragment(fragment);
  }

  private NavigationBarsBaseActivity injectNavigationBarsBaseActivity(NavigationBarsBaseActivity instance) {
    // Sets the activity's search delegate; the first get triggers creation of the whole search
    // chain.
    NavigationBarsBaseActivity_MembersInjector.injectMSearchDelegate(instance, provideSearchDelegateProvider.get());
    return instance;
  }

  private WebFragment injectWebFragment(WebFragment instance) {
    // The first get creates the web presenter, which is then shared by later WebFragment
    // injections.
    WebFragment_MembersInjector.injectMWebPresenter(instance, provideWebPresenterProvider.get());
    return instance;
  }

  private AlertMePopupFragment injectAlertMePopupFragment(AlertMePopupFragment instance) {
    AlertMePopupFragment_MembersInjector.injectMPresenter(instance, provideAlertmePopupPresenterProvider.get());
    return instance;
  }

  private SplashScreenFragment injectSplashScreenFragment(SplashScreenFragment instance) {
    // Uses getISplashScreenPresenter rather than a provider field, so no instance is shared
    // between splash fragments.
    SplashScreenFragment_MembersInjector.injectMSplashScreenPresenter(instance, getISplashScreenPresenter());
    return instance;
  }

  /**
   * Setters reject null at once with NullPointerException; calling one twice keeps the last value.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private LaunchModule launchModule;

    private ActivityModule activityModule;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder launchModule(LaunchModule launchModule) {
      this.launchModule = Preconditions.checkNotNull(launchModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Missing activityModule or applicationComponent makes build throw IllegalStateException. The
     * activity module is checked first, so a builder lacking both reports that one.
     */
    public LaunchComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // LaunchModule has a no-argument constructor and no state, so a default instance is created
      // when none was supplied.
      if (launchModule == null) {
        this.launchModule = new LaunchModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerLaunchComponent(activityModule, launchModule, applicationComponent);
    }
  }

  /**
   * Each wrapper calls its accessor on every get and null-checks the result. Whether the same
   * instance comes back depends on the application component.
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
   * Same pattern as ThreadExecutorProvider, for the post-execution thread.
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
   * Shared by the search, basket, wishlist and alert factories set up in initialize.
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

  /**
   * Only getWishlistProductsInteractorProvider uses this wrapper. The private getter reads
   * wishlistRepository directly.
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
}
