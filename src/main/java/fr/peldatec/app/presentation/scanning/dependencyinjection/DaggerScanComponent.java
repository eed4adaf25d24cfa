/*
 * Assembles the object graph for the scan screen, turning an ApplicationComponent and two modules
 * into presenters and a search delegate that are then set on activities and fragments. The builder
 * collects the inputs, the constructor stores them, and initialize wires a chain of providers. In
 * that chain, repository and thread providers read from the ApplicationComponent and feed
 * interactor factories, which in turn feed presenter factories. Presenters wrapped in DoubleCheck
 * are created once and reused by every later injection through the same component, while the scan
 * presenter is built fresh on each ScanFragment injection. The constructor calls initialize, so
 * every provider field is set before any inject or accessor method can read it.
 */
package fr.peldatec.app.presentation.scanning.dependencyinjection;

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
import fr.peldatec.app.domain.product.interactors.SearchProductsInteractor;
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
import fr.peldatec.app.presentation.scanning.presenters.IScanPresenter;
import fr.peldatec.app.presentation.scanning.presenters.ScanPresenter;
import fr.peldatec.app.presentation.scanning.views.fragments.ScanFragment;
import fr.peldatec.app.presentation.scanning.views.fragments.ScanFragment_MembersInjector;
import fr.peldatec.app.presentation.search.delegates.ISearchDelegate;
import fr.peldatec.app.presentation.search.delegates.SearchDelegate;
import fr.peldatec.app.presentation.search.delegates.SearchDelegate_Factory;
import fr.peldatec.app.presentation.search.presenters.ISearchPresenter;
import fr.peldatec.app.presentation.search.presenters.SearchPresenter;
import fr.peldatec.app.presentation.search.presenters.SearchPresenter_Factory;

import javax.inject.Provider;

public final class DaggerScanComponent implements ScanComponent {
  /**
   * Each Provider field is assigned once in initialize and only read afterwards; a factory built
   * from a field that was still null would keep that null, since factories hold the reference they
   * were given.
   */
  private Provider<ICustomersRepository> customersRepositoryProvider;

  private Provider<SearchDelegate> searchDelegateProvider;

  private Provider<IThreadExecutor> threadExecutorProvider;

  private Provider<SendAlertStockEmailInteractor> sendAlertStockEmailInteractorProvider;

  private Provider<IPostExecutionThread> postExecutionThreadProvider;

  /**
   * Left unwrapped; the cached ISearchPresenter lives in provideSearchPresenterProvider, which
   * asks this provider for an instance at most once.
   */
  private Provider<SearchPresenter> searchPresenterProvider;

  private Provider<Activity> activityProvider;

  private Provider<AlertMePopupPresenter> alertMePopupPresenterProvider;

  private Provider<IProductRepository> productRepositoryProvider;

  private Provider<IWebPresenter> provideWebPresenterProvider;

  private Provider<UserSpecificInteractor> userSpecificInteractorProvider;

  private Provider<ISearchSuggestionsRepository> searchSuggestionsRepositoryProvider;

  private Provider<IWishlistRepository> wishlistRepositoryProvider;

  private Provider<SearchViewProductsInteractor> searchViewProductsInteractorProvider;

  private Provider<IAlertMePopupPresenter> provideAlertmePopupPresenterProvider;

  private Provider<IBasketRepository> basketRepositoryProvider;

  private Provider<BasketDataMapper> basketDataMapperProvider;

  private Provider<IFlagRepository> flagsRepositoryProvider;

  private Provider<BasketInteractor> basketInteractorProvider;

  private Provider<GetWishlistProductsInteractor> getWishlistProductsInteractorProvider;

  private Provider<GetSearchSuggestionsInteractor> getSearchSuggestionsInteractorProvider;

  private Provider<ISearchPresenter> provideSearchPresenterProvider;

  private Provider<WebPresenter> webPresenterProvider;

  private Provider<ISearchDelegate> provideSearchDelegateProvider;

  /**
   * Kept for getSearchProductsInteractor, which reads the repository and thread objects straight
   * from the component on each ScanFragment injection instead of going through the provider
   * fields.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Kept because getIScanPresenter passes every new ScanPresenter through this module's
   * provideHomePresenter.
   */
  private final ScanModule scanModule;

  /**
   * Private, so instances come only from Builder.build, which rejects a missing ActivityModule or
   * ApplicationComponent. initialize works from the parameters rather than the fields just stored.
   */
  private DaggerScanComponent(
      ActivityModule activityModuleParam, ScanModule scanModuleParam, ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.scanModule = scanModuleParam;
    initialize(activityModuleParam, scanModuleParam, applicationComponentParam);
  }

  /**
   * Call activityModule and applicationComponent before build; scanModule may be skipped.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new interactor on each call, taking the product repository, thread executor and
   * post-execution thread directly from the ApplicationComponent. A null from any of those
   * accessors throws NullPointerException with the given message before the constructor runs.
   */
  private SearchProductsInteractor getSearchProductsInteractor() {
    return new SearchProductsInteractor(
        Preconditions.checkNotNull(
            applicationComponent.productRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Not cached: each call creates a new ScanPresenter with its own SearchProductsInteractor.
   */
  private ScanPresenter getScanPresenter() {
    return new ScanPresenter(getSearchProductsInteractor());
  }

  /**
   * Routes the fresh ScanPresenter through ScanModule so the fragment receives it as
   * IScanPresenter. If two ScanFragments are injected by one component, each gets its own
   * presenter, whereas two WebFragments share one IWebPresenter.
   */
  private IScanPresenter getIScanPresenter() {
    return ScanModule_ProvideHomePresenterFactory.proxyProvideHomePresenter(
        scanModule, getScanPresenter());
  }

  @SuppressWarnings("unchecked")
  private void initialize(ActivityModule activityModuleParam, final ScanModule scanModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Thread and repository providers come first because the interactor factories below capture
    // these references when they are created; the ApplicationComponent-backed providers query the
    // component again on every get.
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
    this.searchPresenterProvider =
        SearchPresenter_Factory.create(
            getSearchSuggestionsInteractorProvider, searchViewProductsInteractorProvider);
    // DoubleCheck keeps the first ISearchPresenter it obtains, so every SearchDelegate built from
    // it shares one presenter per component.
    this.provideSearchPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSearchPresenterFactory.create(
                activityModuleParam, searchPresenterProvider));
    // Must follow the previous step: the delegate factory is handed provideSearchPresenterProvider
    // and would hold null if it were built earlier.
    this.searchDelegateProvider = SearchDelegate_Factory.create(provideSearchPresenterProvider);
    // Cached as well, so NavigationBarsBaseActivity injection and searchDelegate() both receive
    // the same delegate.
    this.provideSearchDelegateProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSearchDelegateFactory.create(
                activityModuleParam, searchDelegateProvider));
    this.basketRepositoryProvider = new BasketRepositoryProvider(applicationComponentParam);
    this.customersRepositoryProvider = new CustomersRepositoryProvider(applicationComponentParam);
    this.flagsRepositoryProvider = new FlagsRepositoryProvider(applicationComponentParam);
    // The mapper chain needs no component input, so it is built from factories alone.
    this.basketDataMapperProvider =
        BasketDataMapper_Factory.create(ProductItemDataMapper_Factory.create());
    // Both UserSpecificInteractor and WebPresenter draw from this provider, so it must exist
    // before either of their factories is created.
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
    this.getWishlistProductsInteractorProvider =
        GetWishlistProductsInteractor_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            wishlistRepositoryProvider,
            productRepositoryProvider);
    // Needs the wishlist and basket interactor providers, which is why it comes after both.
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
    // Only this wrapped provider is cached, and WebFragment injection reads it, so one
    // WebPresenter serves every WebFragment injected by this component.
    this.provideWebPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideWebPresenterFactory.create(
                activityModuleParam, webPresenterProvider));
    // The alert-me chain is independent of the search and basket chains; it only reuses the shared
    // thread and product repository providers.
    this.sendAlertStockEmailInteractorProvider =
        SendAlertStockEmailInteractor_Factory.create(
            threadExecutorProvider, postExecutionThreadProvider, productRepositoryProvider);
    this.alertMePopupPresenterProvider =
        AlertMePopupPresenter_Factory.create(sendAlertStockEmailInteractorProvider);
    // Cached, so all AlertMePopupFragment injections share one presenter.
    this.provideAlertmePopupPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideAlertmePopupPresenterFactory.create(
                activityModuleParam, alertMePopupPresenterProvider));
    // Nothing else in initialize depends on the Activity, so its provider can be built last;
    // activity() reads it.
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
  }

  @Override
  public void inject(NavigationBarsBaseActivity target) {
    injectNavigationBarsBaseActivity(target);
  }

  @Override
  public void inject(WebFragment target) {
    injectWebFragment(target);
  }

  @Override
  public void inject(AlertMePopupFragment target) {
    injectAlertMePopupFragment(target);
  }

  @Override
  public Activity activity() {
    // Returns the same Activity on every call because the provider is cached.
    return activityProvider.get();
  }

  @Override
  public ISearchDelegate searchDelegate() {
    return provideSearchDelegateProvider.get();
  }

  /**
   * Unlike the other inject methods, this one builds new objects on every call through
   * getIScanPresenter.
   */
  @Override
  public void inject(ScanFragment target) {
    injectScanFragment(target);
  }

  /**
   * Sets the delegate field to the cached instance, the same object that searchDelegate() returns.
   */
  private NavigationBarsBaseActivity injectNavigationBarsBaseActivity(
      NavigationBarsBaseActivity instance) {
    NavigationBarsBaseActivity_MembersInjector.injectMSearchDelegate(
        instance, provideSearchDelegateProvider.get());
    return instance;
  }

  private WebFragment injectWebFragment(WebFragment instance) {
    // Shared cached presenter, not a new one per fragment.
    WebFragment_MembersInjector.injectMWebPresenter(instance, provideWebPresenterProvider.get());
    return instance;
  }

  private AlertMePopupFragment injectAlertMePopupFragment(AlertMePopupFragment instance) {
    // Shared cached presenter, as with WebFragment.
    AlertMePopupFragment_MembersInjector.injectMPresenter(
        instance, provideAlertmePopupPresenterProvider.get());
    return instance;
  }

  private ScanFragment injectScanFragment(ScanFragment instance) {
    // Each injection gets a freshly built presenter; see getIScanPresenter.
    ScanFragment_MembersInjector.injectMScanPresenter(instance, getIScanPresenter());
    return instance;
  }

  /**
   * Collects the component's inputs; each setter may be called more than once, and the last value
   * wins.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ScanModule scanModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing class when activityModule or
     * applicationComponent was never set. A missing ScanModule is replaced by a new one, since it
     * has a no-argument constructor.
     */
    public ScanComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (scanModule == null) {
        this.scanModule = new ScanModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerScanComponent(activityModule, scanModule, applicationComponent);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument throws NullPointerException here, so an explicitly set null never reaches
      // build.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder scanModule(ScanModule scanModule) {
      this.scanModule = Preconditions.checkNotNull(scanModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Looks up the repository from the ApplicationComponent on every get instead of storing it, so
   * each get reflects what the component returns at that moment; a null result throws
   * NullPointerException.
   */
  private static class BasketRepositoryProvider implements Provider<IBasketRepository> {
    private final ApplicationComponent applicationComponent;

    BasketRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public IBasketRepository get() {
      return Preconditions.checkNotNull(
          applicationComponent.basketRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as BasketRepositoryProvider; used by both the basket and user-specific interactor
   * factories.
   */
  private static class CustomersRepositoryProvider implements Provider<ICustomersRepository> {
    private final ApplicationComponent applicationComponent;

    CustomersRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ICustomersRepository get() {
      return Preconditions.checkNotNull(
          applicationComponent.customersRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern; only BasketInteractor's factory uses it.
   */
  private static class FlagsRepositoryProvider implements Provider<IFlagRepository> {
    private final ApplicationComponent applicationComponent;

    FlagsRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public IFlagRepository get() {
      return Preconditions.checkNotNull(
          applicationComponent.flagsRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern; feeds only the wishlist interactor factory.
   */
  private static class WishlistRepositoryProvider implements Provider<IWishlistRepository> {
    private final ApplicationComponent applicationComponent;

    WishlistRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public IWishlistRepository get() {
      return Preconditions.checkNotNull(
          applicationComponent.wishlistRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern; shared by the search, basket, wishlist and alert-me interactor factories.
   */
  private static class ProductRepositoryProvider implements Provider<IProductRepository> {
    private final ApplicationComponent applicationComponent;

    ProductRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public IProductRepository get() {
      return Preconditions.checkNotNull(
          applicationComponent.productRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern; feeds only the search-suggestions interactor factory.
   */
  private static class SearchSuggestionsRepositoryProvider
      implements Provider<ISearchSuggestionsRepository> {
    private final ApplicationComponent applicationComponent;

    SearchSuggestionsRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ISearchSuggestionsRepository get() {
      return Preconditions.checkNotNull(
          applicationComponent.searchSuggestionsRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern; passed to every interactor factory in initialize.
   */
  private static class PostExecutionThreadProvider implements Provider<IPostExecutionThread> {
    private final ApplicationComponent applicationComponent;

    PostExecutionThreadProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public IPostExecutionThread get() {
      return Preconditions.checkNotNull(
          applicationComponent.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern; like PostExecutionThreadProvider, it is passed to every interactor factory in
   * initialize.
   */
  private static class ThreadExecutorProvider implements Provider<IThreadExecutor> {
    private final ApplicationComponent applicationComponent;

    ThreadExecutorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public IThreadExecutor get() {
      return Preconditions.checkNotNull(
          applicationComponent.threadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
