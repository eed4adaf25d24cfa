/*
 * Wires the presenters for the store list and store detail screens, plus the search, web and
 * alert-me presenters, for one activity, taking thread executors and repositories from an
 * ApplicationComponent. The Builder collects an ActivityModule, an optional StoresModule and the
 * ApplicationComponent, then the constructor runs initialize, which links provider objects in
 * dependency order. The Activity and the ActivityModule presenters are cached per component
 * through Dagger's DoubleCheck. The store list and store detail presenters are rebuilt with fresh
 * interactors on every injection. The nested repository providers forward each get() to the
 * ApplicationComponent and throw NullPointerException if it returns null.
 */
package fr.peldatec.app.presentation.stores.dependencyinjection;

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
import fr.peldatec.app.domain.customers.interactors.UserGetInteractor;
import fr.peldatec.app.domain.customers.interactors.UserSpecificInteractor;
import fr.peldatec.app.domain.customers.interactors.UserSpecificInteractor_Factory;
import fr.peldatec.app.domain.customers.interactors.UserUpdateInteractor;
import fr.peldatec.app.domain.customers.repositories.ICustomersRepository;
import fr.peldatec.app.domain.flags.repositories.IFlagRepository;
import fr.peldatec.app.domain.home.interactors.GetHomeContentSlotItemInteractor;
import fr.peldatec.app.domain.product.interactors.SearchViewProductsInteractor;
import fr.peldatec.app.domain.product.interactors.SearchViewProductsInteractor_Factory;
import fr.peldatec.app.domain.product.interactors.SendAlertStockEmailInteractor;
import fr.peldatec.app.domain.product.interactors.SendAlertStockEmailInteractor_Factory;
import fr.peldatec.app.domain.product.repositories.IProductRepository;
import fr.peldatec.app.domain.searchsuggestions.interactors.GetSearchSuggestionsInteractor;
import fr.peldatec.app.domain.searchsuggestions.interactors.GetSearchSuggestionsInteractor_Factory;
import fr.peldatec.app.domain.searchsuggestions.repositories.ISearchSuggestionsRepository;
import fr.peldatec.app.domain.store.interactors.GetNearestStoresInteractor;
import fr.peldatec.app.domain.store.interactors.GetNearestStoresInteractor_Factory;
import fr.peldatec.app.domain.store.interactors.GetPlacesInteractor;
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
import fr.peldatec.app.presentation.search.delegates.ISearchDelegate;
import fr.peldatec.app.presentation.search.delegates.SearchDelegate;
import fr.peldatec.app.presentation.search.delegates.SearchDelegate_Factory;
import fr.peldatec.app.presentation.search.presenters.ISearchPresenter;
import fr.peldatec.app.presentation.search.presenters.SearchPresenter;
import fr.peldatec.app.presentation.search.presenters.SearchPresenter_Factory;
import fr.peldatec.app.presentation.stores.presenters.IStoreDetailPresenter;
import fr.peldatec.app.presentation.stores.presenters.IStoresPresenter;
import fr.peldatec.app.presentation.stores.presenters.StoreDetailPresenter;
import fr.peldatec.app.presentation.stores.presenters.StoresPresenter;
import fr.peldatec.app.presentation.stores.views.fragments.StoreDetailFragment;
import fr.peldatec.app.presentation.stores.views.fragments.StoreDetailFragment_MembersInjector;
import fr.peldatec.app.presentation.stores.views.fragments.StoresFragment;
import fr.peldatec.app.presentation.stores.views.fragments.StoresFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Each instance holds its own provider graph, so the cached ActivityModule objects live exactly as
 * long as this component. Two components built for two activities share nothing except what the
 * ApplicationComponent itself returns.
 */
public final class DaggerStoresComponent implements StoresComponent {
  /**
   * These repository and executor provider fields are assigned once in initialize and never
   * reassigned. Later factories capture them by value, so they must be set before any factory that
   * lists them is created.
   */
  private Provider<IThreadExecutor> threadExecutorProvider;

  private Provider<IProductRepository> productRepositoryProvider;

  private Provider<IPostExecutionThread> postExecutionThreadProvider;

  private Provider<IBasketRepository> basketRepositoryProvider;

  private Provider<ICustomersRepository> customersRepositoryProvider;

  private Provider<IFlagRepository> flagsRepositoryProvider;

  private Provider<BasketDataMapper> basketDataMapperProvider;

  private Provider<BasketInteractor> basketInteractorProvider;

  private Provider<IWishlistRepository> wishlistRepositoryProvider;

  private Provider<GetWishlistProductsInteractor> getWishlistProductsInteractorProvider;

  private Provider<UserSpecificInteractor> userSpecificInteractorProvider;

  /**
   * The raw WebPresenter provider is not cached. Only provideWebPresenterProvider, which wraps the
   * module method in DoubleCheck, is used for injection, so all WebFragments injected by this
   * component receive the same IWebPresenter.
   */
  private Provider<WebPresenter> webPresenterProvider;

  private Provider<IWebPresenter> provideWebPresenterProvider;

  private Provider<SendAlertStockEmailInteractor> sendAlertStockEmailInteractorProvider;

  private Provider<AlertMePopupPresenter> alertMePopupPresenterProvider;

  private Provider<IAlertMePopupPresenter> provideAlertmePopupPresenterProvider;

  /**
   * Cached, so activity() returns the same Activity from ActivityModule on every call for this
   * component.
   */
  private Provider<Activity> activityProvider;

  private Provider<ISearchSuggestionsRepository> searchSuggestionsRepositoryProvider;

  private Provider<GetSearchSuggestionsInteractor> getSearchSuggestionsInteractorProvider;

  private Provider<SearchViewProductsInteractor> searchViewProductsInteractorProvider;

  private Provider<SearchPresenter> searchPresenterProvider;

  private Provider<ISearchPresenter> provideSearchPresenterProvider;

  private Provider<SearchDelegate> searchDelegateProvider;

  private Provider<ISearchDelegate> provideSearchDelegateProvider;

  /**
   * Kept as a field, unlike ActivityModule, because getIStoresPresenter and
   * getIStoreDetailPresenter pass it to the module methods on every injection, long after
   * initialize has run.
   */
  private final StoresModule storesModule;

  /**
   * Kept because the store and customer interactors are built on demand in the private getters,
   * which call the ApplicationComponent directly instead of going through a stored provider.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Both fields must be assigned before or alongside initialize. The private getters use
   * applicationComponent and storesModule later, and initialize itself only reads the parameters.
   */
  private DaggerStoresComponent(
      ActivityModule activityModuleParam,
      StoresModule storesModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.storesModule = storesModuleParam;
    initialize(activityModuleParam, storesModuleParam, applicationComponentParam);
  }

  /**
   * The only way to create an instance, since the constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is dependency order. Each Factory.create call receives the current value of
   * the provider fields it lists, so a provider must be assigned before any line that passes it
   * on. Moving, for example, basketInteractorProvider below userSpecificInteractorProvider would
   * hand a null provider to UserSpecificInteractor_Factory, and it would fail when first used.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam,
      final StoresModule storesModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // These ApplicationComponent-backed providers do no caching of their own. Every get() asks the
    // ApplicationComponent again, so whether the same executor or repository comes back depends on
    // the ApplicationComponent.
    this.threadExecutorProvider =
        new ThreadExecutorProvider(applicationComponentParam);
    this.productRepositoryProvider =
        new ProductRepositoryProvider(applicationComponentParam);
    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(applicationComponentParam);
    this.basketRepositoryProvider =
        new BasketRepositoryProvider(applicationComponentParam);
    this.customersRepositoryProvider =
        new CustomersRepositoryProvider(applicationComponentParam);
    this.flagsRepositoryProvider =
        new FlagsRepositoryProvider(applicationComponentParam);
    // The mapper needs no ApplicationComponent input, only a product item mapper factory, so it
    // can be created before or after the repository providers.
    this.basketDataMapperProvider =
        BasketDataMapper_Factory.create(ProductItemDataMapper_Factory.create());
    // BasketInteractor needs seven inputs: the executors, four repositories and the basket mapper.
    // All of them must already be assigned at this point.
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
        new WishlistRepositoryProvider(applicationComponentParam);
    this.getWishlistProductsInteractorProvider =
        GetWishlistProductsInteractor_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            wishlistRepositoryProvider,
            productRepositoryProvider);
    // Depends on both getWishlistProductsInteractorProvider and basketInteractorProvider, which is
    // why those two are created first. None of these interactor providers is wrapped in
    // DoubleCheck, so this component keeps no single shared instance of them.
    this.userSpecificInteractorProvider =
        UserSpecificInteractor_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            customersRepositoryProvider,
            basketRepositoryProvider,
            getWishlistProductsInteractorProvider,
            basketInteractorProvider);
    // WebPresenter draws on the basket interactor and the user-specific interactor, so the whole
    // basket and user chain above must exist before this line.
    this.webPresenterProvider =
        WebPresenter_Factory.create(basketInteractorProvider, userSpecificInteractorProvider);
    // DoubleCheck makes the module's presenter a per-component singleton. The first get() runs the
    // module method with a WebPresenter from webPresenterProvider, and every later get() returns
    // that same result.
    this.provideWebPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideWebPresenterFactory.create(
                activityModuleParam, webPresenterProvider));
    this.sendAlertStockEmailInteractorProvider =
        SendAlertStockEmailInteractor_Factory.create(
            threadExecutorProvider, postExecutionThreadProvider, productRepositoryProvider);
    this.alertMePopupPresenterProvider =
        AlertMePopupPresenter_Factory.create(sendAlertStockEmailInteractorProvider);
    this.provideAlertmePopupPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideAlertmePopupPresenterFactory.create(
                activityModuleParam, alertMePopupPresenterProvider));
    // Only the ActivityModule is needed here. It is cached like the presenters, so injections and
    // activity() calls all see one Activity per component.
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
    this.searchSuggestionsRepositoryProvider =
        new SearchSuggestionsRepositoryProvider(applicationComponentParam);
    this.getSearchSuggestionsInteractorProvider =
        GetSearchSuggestionsInteractor_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            searchSuggestionsRepositoryProvider);
    this.searchViewProductsInteractorProvider =
        SearchViewProductsInteractor_Factory.create(
            productRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.searchPresenterProvider =
        SearchPresenter_Factory.create(
            getSearchSuggestionsInteractorProvider, searchViewProductsInteractorProvider);
    // Caching the search presenter matters beyond this line. searchDelegateProvider receives this
    // cached provider, so any SearchDelegate it builds gets the same ISearchPresenter instead of a
    // new one.
    this.provideSearchPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSearchPresenterFactory.create(
                activityModuleParam, searchPresenterProvider));
    // Takes the cached search presenter provider rather than searchPresenterProvider, so the
    // presenter inside the delegate is the one the module produced.
    this.searchDelegateProvider =
        SearchDelegate_Factory.create(provideSearchPresenterProvider);
    // Because the delegate is also cached, searchDelegate() and injectNavigationBarsBaseActivity
    // hand out the same ISearchDelegate for the life of this component.
    this.provideSearchDelegateProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSearchDelegateFactory.create(
                activityModuleParam, searchDelegateProvider));
  }

  /**
   * The inject overloads all forward to a private injectX method that sets the target's fields.
   * The target's own lifecycle decides when these calls happen.
   */
  @Override
  public void inject(WebFragment webFragment) {
    injectWebFragment(webFragment);
  }

  @Override
  public void inject(AlertMePopupFragment alertMePopupFragment) {
    injectAlertMePopupFragment(alertMePopupFragment);
  }

  /**
   * Returns the cached Activity. Repeated calls give the same object.
   */
  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  /**
   * Returns the cached delegate, the same one injected into NavigationBarsBaseActivity.
   */
  @Override
  public ISearchDelegate searchDelegate() {
    return provideSearchDelegateProvider.get();
  }

  /**
   * Unlike the web and search targets, each call builds a new presenter chain, so two
   * StoresFragments, or one fragment injected twice, get different presenters.
   */
  @Override
  public void inject(StoresFragment Fragment) {
    injectStoresFragment(Fragment);
  }

  @Override
  public void inject(NavigationBarsBaseActivity navigationBarsBaseActivity) {
    injectNavigationBarsBaseActivity(navigationBarsBaseActivity);
  }

  @Override
  public void inject(StoreDetailFragment Fragment) {
    injectStoreDetailFragment(Fragment);
  }

  /**
   * Built on each call straight from the ApplicationComponent, with no provider field or cache.
   * Each checkNotNull throws NullPointerException with the given message if the
   * ApplicationComponent returns null for that dependency.
   */
  private GetNearestStoresInteractor getGetNearestStoresInteractor() {
    return GetNearestStoresInteractor_Factory.newGetNearestStoresInteractor(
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

  /**
   * Called by both getStoresPresenter and getStoreDetailPresenter. Each call makes a new
   * UserGetInteractor, so the two presenters never share one.
   */
  private UserGetInteractor getUserGetInteractor() {
    return new UserGetInteractor(
          Preconditions.checkNotNull(
              applicationComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              applicationComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              applicationComponent.customersRepository(),
              "Cannot return null from a non-@Nullable component method")
      );
  }

  private UserUpdateInteractor getUserUpdateInteractor() {
    return new UserUpdateInteractor(
            Preconditions.checkNotNull(
                    applicationComponent.threadExecutor(),
                    "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                    applicationComponent.postExecutionThread(),
                    "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                    applicationComponent.customersRepository(),
                    "Cannot return null from a non-@Nullable component method")
    );
  }

  /**
   * Builds the three interactors fresh every time. The store list presenter therefore gets its own
   * nearest-stores, user-get and user-update interactors per injection.
   */
  private StoresPresenter getStoresPresenter() {
    return new StoresPresenter(getGetNearestStoresInteractor(), getUserGetInteractor(), getUserUpdateInteractor());
  }
  /**
   * Passes the freshly built StoresPresenter through the StoresModule method, so what the fragment
   * finally receives is whatever that module method returns for this presenter.
   */
  private IStoresPresenter getIStoresPresenter() {
    return StoresModule_ProvideStoresPresenterFactory.proxyProvideStoresPresenter(storesModule, getStoresPresenter());
  }

  private GetHomeContentSlotItemInteractor getGetHomeContentSlotItemInteractor() {
    return new GetHomeContentSlotItemInteractor(
            Preconditions.checkNotNull(
                    applicationComponent.threadExecutor(),
                    "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                    applicationComponent.postExecutionThread(),
                    "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                    applicationComponent.contentRepository(),
                    "Cannot return null from a non-@Nullable component method")
    );
  }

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

  private GetPlacesInteractor getGetPlacesInteractor() {
    return new GetPlacesInteractor(
          Preconditions.checkNotNull(
              applicationComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              applicationComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              applicationComponent.storeRepository(),
              "Cannot return null from a non-@Nullable component method")
      );
  }

  /**
   * Takes five interactors, each built by its own getter on this call. Two of them (user get and
   * user update) are the same kinds used by the store list presenter, but they are separate
   * instances.
   */
  private StoreDetailPresenter getStoreDetailPresenter() {
    return new StoreDetailPresenter(getUserGetInteractor(),
            getUserUpdateInteractor(),
            getGetHomeContentSlotItemInteractor(),
            getGetStoreInteractor(),
            getGetPlacesInteractor());
  }
  /**
   * Same pattern as getIStoresPresenter: a new StoreDetailPresenter is built, then handed to the
   * StoresModule method, whose result is injected.
   */
  private IStoreDetailPresenter getIStoreDetailPresenter() {
    return StoresModule_ProvideStoreDetailPresenterFactory.proxyProvideStoreDetailPresenter(storesModule, getStoreDetailPresenter());
  }

  /**
   * Assigns the cached web presenter, so every WebFragment injected by this component shares one
   * IWebPresenter. Returns the same instance it was given. The inject overload ignores that return
   * value.
   */
  private WebFragment injectWebFragment(WebFragment instance) {
    WebFragment_MembersInjector.injectMWebPresenter(instance, provideWebPresenterProvider.get());
    return instance;
  }

  private AlertMePopupFragment injectAlertMePopupFragment(AlertMePopupFragment instance) {
    AlertMePopupFragment_MembersInjector.injectMPresenter(instance, provideAlertmePopupPresenterProvider.get());
    return instance;
  }

  /**
   * The presenter comes from getIStoresPresenter, not from a stored provider, which is why no
   * stores presenter field exists in this class.
   */
  private StoresFragment injectStoresFragment(StoresFragment instance) {
    StoresFragment_MembersInjector.injectMStoresPresenter(instance, getIStoresPresenter());
    return instance;
  }

  /**
   * Only the search delegate is set here. The delegate is cached, so all base activities injected
   * by this component hold the same ISearchDelegate.
   */
  private NavigationBarsBaseActivity injectNavigationBarsBaseActivity(
      NavigationBarsBaseActivity instance) {
    NavigationBarsBaseActivity_MembersInjector.injectMSearchDelegate(
            instance, provideSearchDelegateProvider.get());
    return instance;
  }

  private StoreDetailFragment injectStoreDetailFragment(StoreDetailFragment instance) {
    StoreDetailFragment_MembersInjector.injectMStoresDetailPresenter(instance, getIStoreDetailPresenter());
    return instance;
  }

  /**
   * Collects the component's inputs before construction. Setters may be called in any order and
   * more than once, and the last value wins.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private StoresModule storesModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, instead of failing later at build time.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder storesModule(StoresModule storesModule) {
      this.storesModule = Preconditions.checkNotNull(storesModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Checks requirements only when build() runs. A missing activityModule or applicationComponent
     * makes checkBuilderRequirement throw IllegalStateException naming the missing class.
     */
    public StoresComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // StoresModule is optional: if it was never set, a new one from its no-argument constructor
      // is used, so build() never passes a null module.
      if (storesModule == null) {
        this.storesModule = new StoresModule();
      }
      // Checked after the StoresModule default, so a missing ApplicationComponent still fails even
      // when the other inputs are present.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerStoresComponent(activityModule, storesModule, applicationComponent);
    }
  }

  /**
   * Adapts one ApplicationComponent method to a Provider so factories can take it. It stores the
   * component and calls it anew on each get(), and throws NullPointerException if the result is
   * null. The nested provider classes below all follow this same pattern, each for a different
   * ApplicationComponent method.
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
   * Used by nearly every interactor factory in initialize. The nested getters above bypass it and
   * call applicationComponent.threadExecutor() directly, with the same null check.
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
   * Feeds only GetSearchSuggestionsInteractor_Factory, which in turn feeds the cached search
   * presenter. A null here surfaces on the first search presenter get(), not when the component is
   * built.
   */
  private static class SearchSuggestionsRepositoryProvider implements Provider<ISearchSuggestionsRepository> {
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
}
