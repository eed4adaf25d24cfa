/*
 * Builds an ActivityComponent by wiring javax.inject providers of three kinds: values the
 * ActivityModule supplies, values read from a parent ApplicationComponent, and factories that
 * assemble interactors and presenters from them. A Builder collects the module and the parent
 * component, build() checks that both are set, and the constructor runs initialize() once to
 * connect every provider field in dependency order. The objects themselves are not built there;
 * they appear when get() is called, either from an exposed method such as searchDelegate() or from
 * an inject method. Five providers are wrapped in DoubleCheck, so each of those values is made
 * once and then reused for this component's life.
 */
package fr.peldatec.app.presentation.common.dependencyinjection.components;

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
 * Implements each ActivityComponent method on top of the provider fields below, which hold all
 * state and are set once by initialize().
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Some providers are wrapped in DoubleCheck: this one, provideSearchPresenterProvider,
   * provideSearchDelegateProvider, provideWebPresenterProvider and
   * provideAlertmePopupPresenterProvider. Each returns one shared instance per component after its
   * first get().
   */
  private Provider<Activity> activityProvider;

  /**
   * The executor and repository providers are adapters that ask the ApplicationComponent on every
   * get(), so the lifetime of those objects is decided by the parent component.
   */
  private Provider<IThreadExecutor> threadExecutorProvider;

  private Provider<IPostExecutionThread> postExecutionThreadProvider;

  private Provider<ICustomersRepository> customersRepositoryProvider;

  private Provider<IBasketRepository> basketRepositoryProvider;

  /**
   * This provider depends on no other field and is built only from a ProductItemDataMapper
   * factory.
   */
  private Provider<BasketDataMapper> basketDataMapperProvider;

  /**
   * It is assigned only after flagsRepositoryProvider in initialize(), because its factory
   * receives that field's value at create time.
   */
  private Provider<BasketInteractor> basketInteractorProvider;

  private Provider<ISearchSuggestionsRepository> searchSuggestionsRepositoryProvider;

  private Provider<GetSearchSuggestionsInteractor> getSearchSuggestionsInteractorProvider;

  private Provider<IProductRepository> productRepositoryProvider;

  private Provider<SearchViewProductsInteractor> searchViewProductsInteractorProvider;

  /**
   * Only the module factory behind provideSearchPresenterProvider reads this unwrapped provider;
   * everything else goes through the cached one.
   */
  private Provider<SearchPresenter> searchPresenterProvider;

  private Provider<ISearchPresenter> provideSearchPresenterProvider;

  /**
   * Only the module factory behind provideSearchDelegateProvider reads this unwrapped provider.
   */
  private Provider<SearchDelegate> searchDelegateProvider;

  private Provider<ISearchDelegate> provideSearchDelegateProvider;

  private Provider<IFlagRepository> flagsRepositoryProvider;

  private Provider<IWishlistRepository> wishlistRepositoryProvider;

  private Provider<GetWishlistProductsInteractor> getWishlistProductsInteractorProvider;

  /**
   * Combines the customers, basket, wishlist and basket-interactor inputs, and is consumed by
   * webPresenterProvider.
   */
  private Provider<UserSpecificInteractor> userSpecificInteractorProvider;

  private Provider<WebPresenter> webPresenterProvider;

  private Provider<IWebPresenter> provideWebPresenterProvider;

  /**
   * Only alertMePopupPresenterProvider consumes this provider.
   */
  private Provider<SendAlertStockEmailInteractor> sendAlertStockEmailInteractorProvider;

  private Provider<AlertMePopupPresenter> alertMePopupPresenterProvider;

  private Provider<IAlertMePopupPresenter> provideAlertmePopupPresenterProvider;

  /**
   * Instances come only from Builder.build(), which has already verified that both dependencies
   * are present.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Set both activityModule and applicationComponent on the returned builder before calling
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments run in dependency order because each factory receives provider fields by value
   * when create() is called, and a field read before its assignment would pass null. For example,
   * basketInteractorProvider is set after flagsRepositoryProvider, and
   * userSpecificInteractorProvider after both getWishlistProductsInteractorProvider and
   * basketInteractorProvider.
   */
  private void initialize(final Builder builder) {
    // The activity comes from the module and is cached, so activity() returns the same object on
    // every call.
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    // Each executor or repository provider wraps builder.applicationComponent and calls it only on
    // get(), so nothing is fetched from the parent here.
    this.threadExecutorProvider =
        new fr_peldatec_app_presentation_common_dependencyinjection_components_ApplicationComponent_threadExecutor(
            builder.applicationComponent);
    this.postExecutionThreadProvider =
        new fr_peldatec_app_presentation_common_dependencyinjection_components_ApplicationComponent_postExecutionThread(
            builder.applicationComponent);
    this.customersRepositoryProvider =
        new fr_peldatec_app_presentation_common_dependencyinjection_components_ApplicationComponent_customersRepository(
            builder.applicationComponent);
    this.basketRepositoryProvider =
        new fr_peldatec_app_presentation_common_dependencyinjection_components_ApplicationComponent_basketRepository(
            builder.applicationComponent);
    // The mapper chain has no outside inputs, so it only has to be wired before
    // basketInteractorProvider.
    this.basketDataMapperProvider = BasketDataMapper_Factory.create(ProductItemDataMapper_Factory.create());
    this.searchSuggestionsRepositoryProvider =
        new fr_peldatec_app_presentation_common_dependencyinjection_components_ApplicationComponent_searchSuggestionsRepository(
            builder.applicationComponent);
    // Arguments are positional and follow each factory's create() parameter list, which is why
    // their order differs between factories; the view-products factory below, for instance, takes
    // the repository first.
    this.getSearchSuggestionsInteractorProvider =
        GetSearchSuggestionsInteractor_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            searchSuggestionsRepositoryProvider);
    this.productRepositoryProvider =
        new fr_peldatec_app_presentation_common_dependencyinjection_components_ApplicationComponent_productRepository(
            builder.applicationComponent);
    this.searchViewProductsInteractorProvider =
        SearchViewProductsInteractor_Factory.create(
            productRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    // Traced search chain: searchDelegate() reads the cached ISearchDelegate from the module,
    // which wraps a SearchDelegate holding the cached ISearchPresenter. That presenter wraps a
    // SearchPresenter built from the suggestions and view-products interactors, and each
    // interactor is built from the executor, the post-execution thread and its repository.
    this.searchPresenterProvider =
        SearchPresenter_Factory.create(
            getSearchSuggestionsInteractorProvider, searchViewProductsInteractorProvider);
    // The module exposes SearchPresenter as the ISearchPresenter interface, and DoubleCheck makes
    // every consumer in this component see one presenter.
    this.provideSearchPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSearchPresenterFactory.create(
                builder.activityModule, searchPresenterProvider));
    // The delegate is given the cached presenter provider rather than searchPresenterProvider, so
    // the delegate and any later consumer share the same presenter.
    this.searchDelegateProvider = SearchDelegate_Factory.create(provideSearchPresenterProvider);
    this.provideSearchDelegateProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSearchDelegateFactory.create(
                builder.activityModule, searchDelegateProvider));
    this.flagsRepositoryProvider =
        new fr_peldatec_app_presentation_common_dependencyinjection_components_ApplicationComponent_flagsRepository(
            builder.applicationComponent);
    // Seven providers feed this factory, and each must already be assigned, so this block stays
    // below flagsRepositoryProvider.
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
        new fr_peldatec_app_presentation_common_dependencyinjection_components_ApplicationComponent_wishlistRepository(
            builder.applicationComponent);
    this.getWishlistProductsInteractorProvider =
        GetWishlistProductsInteractor_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            wishlistRepositoryProvider,
            productRepositoryProvider);
    // It takes getWishlistProductsInteractorProvider and basketInteractorProvider as inputs, so
    // both assignments above must come first.
    this.userSpecificInteractorProvider =
        UserSpecificInteractor_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            customersRepositoryProvider,
            basketRepositoryProvider,
            getWishlistProductsInteractorProvider,
            basketInteractorProvider);
    // The WebFragment presenter is built from the basket and user-specific interactors, then
    // cached by the wrapped provider that follows.
    this.webPresenterProvider =
        WebPresenter_Factory.create(basketInteractorProvider, userSpecificInteractorProvider);
    this.provideWebPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideWebPresenterFactory.create(
                builder.activityModule, webPresenterProvider));
    // Alert-stock chain: the product repository and executors build a
    // SendAlertStockEmailInteractor, which builds an AlertMePopupPresenter that is cached as
    // IAlertMePopupPresenter.
    this.sendAlertStockEmailInteractorProvider =
        SendAlertStockEmailInteractor_Factory.create(
            threadExecutorProvider, postExecutionThreadProvider, productRepositoryProvider);
    this.alertMePopupPresenterProvider =
        AlertMePopupPresenter_Factory.create(sendAlertStockEmailInteractorProvider);
    this.provideAlertmePopupPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideAlertmePopupPresenterFactory.create(
                builder.activityModule, alertMePopupPresenterProvider));
  }

  /**
   * Each inject method hands off to a private helper that sets one member; the helper's returned
   * instance is not used here.
   */
  @Override
  public void inject(NavigationBarsBaseActivity navigationActivity) {
    injectNavigationBarsBaseActivity(navigationActivity);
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
   * It returns the same Activity on every call within this component, because its provider is
   * DoubleCheck-wrapped.
   */
  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  /**
   * It returns the same delegate that inject(NavigationBarsBaseActivity) stores, since both read
   * provideSearchDelegateProvider.
   */
  @Override
  public ISearchDelegate searchDelegate() {
    return provideSearchDelegateProvider.get();
  }

  /**
   * Sets the activity's search delegate through its members injector, so two activities injected
   * by one component receive the same delegate object.
   */
  private NavigationBarsBaseActivity injectNavigationBarsBaseActivity(
      NavigationBarsBaseActivity instance) {
    NavigationBarsBaseActivity_MembersInjector.injectMSearchDelegate(
        instance, provideSearchDelegateProvider.get());
    return instance;
  }

  /**
   * The first call builds the web presenter with its interactors, and any later WebFragment
   * injected by the same component gets that same presenter.
   */
  private WebFragment injectWebFragment(WebFragment instance) {
    WebFragment_MembersInjector.injectMWebPresenter(instance, provideWebPresenterProvider.get());
    return instance;
  }

  /**
   * The same sharing rule applies here: one AlertMePopupPresenter per component, handed to every
   * popup fragment it injects.
   */
  private AlertMePopupFragment injectAlertMePopupFragment(AlertMePopupFragment instance) {
    AlertMePopupFragment_MembersInjector.injectMPresenter(
        instance, provideAlertmePopupPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs; the setters can be called in any order, and a second call
   * replaces the earlier value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * A null module fails here at once with a NullPointerException rather than later in build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * A null parent component is rejected here in the same way.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was never called. Otherwise each build()
     * returns a new component with its own set of cached instances.
     */
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerActivityComponent(this);
    }
  }

  /**
   * Exposes ApplicationComponent.threadExecutor() as a Provider; it keeps no value, so every get()
   * asks the parent again.
   */
  private static class fr_peldatec_app_presentation_common_dependencyinjection_components_ApplicationComponent_threadExecutor
      implements Provider<IThreadExecutor> {
    private final ApplicationComponent applicationComponent;

    fr_peldatec_app_presentation_common_dependencyinjection_components_ApplicationComponent_threadExecutor(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public IThreadExecutor get() {
      // A null from the parent fails here with a NullPointerException carrying this message,
      // before it can reach an interactor factory.
      return Preconditions.checkNotNull(
          applicationComponent.threadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The same adapter pattern exposes the post-execution thread, again with no caching of its own.
   */
  private static class fr_peldatec_app_presentation_common_dependencyinjection_components_ApplicationComponent_postExecutionThread
      implements Provider<IPostExecutionThread> {
    private final ApplicationComponent applicationComponent;

    fr_peldatec_app_presentation_common_dependencyinjection_components_ApplicationComponent_postExecutionThread(
        ApplicationComponent applicationComponent) {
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
   * This adapter for the customers repository defers each get() to the parent component.
   */
  private static class fr_peldatec_app_presentation_common_dependencyinjection_components_ApplicationComponent_customersRepository
      implements Provider<ICustomersRepository> {
    private final ApplicationComponent applicationComponent;

    fr_peldatec_app_presentation_common_dependencyinjection_components_ApplicationComponent_customersRepository(
        ApplicationComponent applicationComponent) {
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
   * This adapter for the basket repository is shared by the basket interactor and the
   * user-specific interactor.
   */
  private static class fr_peldatec_app_presentation_common_dependencyinjection_components_ApplicationComponent_basketRepository
      implements Provider<IBasketRepository> {
    private final ApplicationComponent applicationComponent;

    fr_peldatec_app_presentation_common_dependencyinjection_components_ApplicationComponent_basketRepository(
        ApplicationComponent applicationComponent) {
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
   * This adapter for the search-suggestions repository feeds only the suggestions interactor.
   */
  private static class fr_peldatec_app_presentation_common_dependencyinjection_components_ApplicationComponent_searchSuggestionsRepository
      implements Provider<ISearchSuggestionsRepository> {
    private final ApplicationComponent applicationComponent;

    fr_peldatec_app_presentation_common_dependencyinjection_components_ApplicationComponent_searchSuggestionsRepository(
        ApplicationComponent applicationComponent) {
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
   * This adapter for the product repository feeds four interactors: search view products, basket,
   * wishlist products and stock alert.
   */
  private static class fr_peldatec_app_presentation_common_dependencyinjection_components_ApplicationComponent_productRepository
      implements Provider<IProductRepository> {
    private final ApplicationComponent applicationComponent;

    fr_peldatec_app_presentation_common_dependencyinjection_components_ApplicationComponent_productRepository(
        ApplicationComponent applicationComponent) {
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
   * This adapter for the flags repository is needed only by the basket interactor.
   */
  private static class fr_peldatec_app_presentation_common_dependencyinjection_components_ApplicationComponent_flagsRepository
      implements Provider<IFlagRepository> {
    private final ApplicationComponent applicationComponent;

    fr_peldatec_app_presentation_common_dependencyinjection_components_ApplicationComponent_flagsRepository(
        ApplicationComponent applicationComponent) {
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
   * This adapter for the wishlist repository feeds only the wishlist-products interactor.
   */
  private static class fr_peldatec_app_presentation_common_dependencyinjection_components_ApplicationComponent_wishlistRepository
      implements Provider<IWishlistRepository> {
    private final ApplicationComponent applicationComponent;

    fr_peldatec_app_presentation_common_dependencyinjection_components_ApplicationComponent_wishlistRepository(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public IWishlistRepository get() {
      // As in every adapter here, a null from the parent component throws a NullPointerException
      // instead of being passed on.
      return Preconditions.checkNotNull(
          applicationComponent.wishlistRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
