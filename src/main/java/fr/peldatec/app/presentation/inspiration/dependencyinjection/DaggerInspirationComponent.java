/*
 * Builds and wires the object graph for the inspiration screens. The builder collects an
 * ActivityModule, an ApplicationComponent and an optional InspirationModule, and the constructor
 * hands them to initialize, which chains Provider objects from application-wide repositories and
 * executors up through interactors to presenters and the search delegate. The search, web and
 * alert-me presenters, the search delegate and the activity are wrapped in DoubleCheck, so each is
 * created once per component and shared by every injection. The inspiration and cross-sell
 * presenters are instead rebuilt on every inject call from fresh interactors, and the inject
 * methods write all of these into fragment and activity fields through the member injectors.
 */
package fr.peldatec.app.presentation.inspiration.dependencyinjection;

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
import fr.peldatec.app.domain.inspiration.interactors.GetInspirationResultInteractor;
import fr.peldatec.app.domain.inspiration.interactors.GetInspirationResultInteractor_Factory;
import fr.peldatec.app.domain.inspiration.interactors.GetInspirationTileInteractor;
import fr.peldatec.app.domain.inspiration.interactors.GetInspirationTileInteractor_Factory;
import fr.peldatec.app.domain.inspiration.interactors.GetProductsInteractor;
import fr.peldatec.app.domain.inspiration.interactors.GetProductsInteractor_Factory;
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
import fr.peldatec.app.presentation.inspiration.presenters.IInspirationCrossSellPresenter;
import fr.peldatec.app.presentation.inspiration.presenters.IInspirationPresenter;
import fr.peldatec.app.presentation.inspiration.presenters.InspirationCrossSellPresenter;
import fr.peldatec.app.presentation.inspiration.presenters.InspirationPresenter;
import fr.peldatec.app.presentation.inspiration.views.fragments.InspirationContainerFragment;
import fr.peldatec.app.presentation.inspiration.views.fragments.InspirationCrossSellFragment;
import fr.peldatec.app.presentation.inspiration.views.fragments.InspirationCrossSellFragment_MembersInjector;
import fr.peldatec.app.presentation.inspiration.views.fragments.InspirationMainFragment;
import fr.peldatec.app.presentation.inspiration.views.fragments.InspirationMainFragment_MembersInjector;
import fr.peldatec.app.presentation.search.delegates.ISearchDelegate;
import fr.peldatec.app.presentation.search.delegates.SearchDelegate;
import fr.peldatec.app.presentation.search.delegates.SearchDelegate_Factory;
import fr.peldatec.app.presentation.search.presenters.ISearchPresenter;
import fr.peldatec.app.presentation.search.presenters.SearchPresenter;
import fr.peldatec.app.presentation.search.presenters.SearchPresenter_Factory;

import javax.inject.Provider;

public final class DaggerInspirationComponent implements InspirationComponent {
  /**
   * Adapters over ApplicationComponent accessors hold no value themselves; each get() queries the
   * application component again, and the interactor factories below read them every time they
   * build an instance.
   */
  private Provider<IThreadExecutor> threadExecutorProvider;

  private Provider<IPostExecutionThread> postExecutionThreadProvider;

  private Provider<ISearchSuggestionsRepository> searchSuggestionsRepositoryProvider;

  private Provider<GetSearchSuggestionsInteractor> getSearchSuggestionsInteractorProvider;

  private Provider<IProductRepository> productRepositoryProvider;

  private Provider<SearchViewProductsInteractor> searchViewProductsInteractorProvider;

  /**
   * Unscoped; it is read only through provideSearchPresenterProvider, whose DoubleCheck wrapper
   * keeps the first presenter it yields.
   */
  private Provider<SearchPresenter> searchPresenterProvider;

  private Provider<ISearchPresenter> provideSearchPresenterProvider;

  private Provider<SearchDelegate> searchDelegateProvider;

  private Provider<ISearchDelegate> provideSearchDelegateProvider;

  private Provider<IBasketRepository> basketRepositoryProvider;

  private Provider<ICustomersRepository> customersRepositoryProvider;

  private Provider<IFlagRepository> flagsRepositoryProvider;

  /**
   * Unscoped, so nothing in this component makes two basket interactors share one mapper.
   */
  private Provider<BasketDataMapper> basketDataMapperProvider;

  /**
   * Not wrapped in DoubleCheck, and both webPresenterProvider and userSpecificInteractorProvider
   * pull from it, so nothing here makes them share one BasketInteractor.
   */
  private Provider<BasketInteractor> basketInteractorProvider;

  private Provider<IWishlistRepository> wishlistRepositoryProvider;

  private Provider<GetWishlistProductsInteractor> getWishlistProductsInteractorProvider;

  private Provider<UserSpecificInteractor> userSpecificInteractorProvider;

  private Provider<WebPresenter> webPresenterProvider;

  private Provider<IWebPresenter> provideWebPresenterProvider;

  private Provider<SendAlertStockEmailInteractor> sendAlertStockEmailInteractorProvider;

  private Provider<AlertMePopupPresenter> alertMePopupPresenterProvider;

  private Provider<IAlertMePopupPresenter> provideAlertmePopupPresenterProvider;

  /**
   * Cached on first use, so activity() returns the same Activity for the life of this component.
   */
  private Provider<Activity> activityProvider;

  /**
   * Kept for the per-call presenter getters, which pass it to the InspirationModule provision
   * methods on every injection.
   */
  private final InspirationModule inspirationModule;

  /**
   * Read directly by the per-call interactor getters and by the cross-sell injector for the flags
   * helper, in addition to being captured by the adapter providers.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Both fields are assigned before initialize runs; initialize reads only its parameters, but the
   * getters used later by the inject methods depend on these fields.
   */
  private DaggerInspirationComponent(ActivityModule activityModule, InspirationModule inspirationModule,
      ApplicationComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
    this.inspirationModule = inspirationModule;
    initialize(activityModule, inspirationModule, applicationComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new interactor on every call from the application component's thread executor,
   * post-execution thread and inspiration repository. Each accessor is null-checked, so a null
   * from the application component surfaces here as a NullPointerException with the message shown
   * rather than later inside the interactor.
   */
  private GetInspirationResultInteractor getGetInspirationResultInteractor() {
    return GetInspirationResultInteractor_Factory.newGetInspirationResultInteractor(
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.inspirationRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same pattern as the result interactor, but backed by the content repository; nothing is
   * cached, so each presenter built gets its own tile interactor.
   */
  private GetInspirationTileInteractor getGetInspirationTileInteractor() {
    return GetInspirationTileInteractor_Factory.newGetInspirationTileInteractor(
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.contentRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Constructs the presenter directly with two new interactors and no provider, so injecting two
   * InspirationMainFragment instances yields two separate presenters.
   */
  private InspirationPresenter getInspirationPresenter() {
    return new InspirationPresenter(getGetInspirationResultInteractor(), getGetInspirationTileInteractor());
  }

  /**
   * InspirationModule decides what is exposed as IInspirationPresenter, receiving the concrete
   * presenter just built; the module is the one given to the builder or the default created in
   * build.
   */
  private IInspirationPresenter getIInspirationPresenter() {
    return InspirationModule_ProvideInspirationPresenterFactory.proxyProvideInspirationPresenter(inspirationModule, getInspirationPresenter());
  }

  /**
   * Backed by the application component's product repository; a new interactor is made per call.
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

  private InspirationCrossSellPresenter getInspirationCrossSellPresenter() {
    return new InspirationCrossSellPresenter(getGetProductsInteractor());
  }

  /**
   * Like the main presenter, this goes through InspirationModule and is rebuilt on every
   * cross-sell fragment injection.
   */
  private IInspirationCrossSellPresenter getIInspirationCrossSellPresenter() {
    return InspirationModule_ProvideInspirationCrossSellPresenterFactory.proxyProvideInspirationCrossSellPresenter(inspirationModule, getInspirationCrossSellPresenter());
  }

  /**
   * Assigns providers in dependency order: each create call captures the provider objects passed
   * to it, so every provider must already be assigned before it is handed on. Moving a line above
   * the assignment of something it uses would pass null into that factory. For example,
   * getSearchSuggestionsInteractorProvider needs threadExecutorProvider,
   * postExecutionThreadProvider and searchSuggestionsRepositoryProvider, all assigned just before
   * it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(ActivityModule activityModule, InspirationModule inspirationModule,
      ApplicationComponent applicationComponent) {
    this.threadExecutorProvider =
        new fr_peldatec_app_presentation_common_dependencyinjection_components_ApplicationComponent_threadExecutor(applicationComponent);

    this.postExecutionThreadProvider =
        new fr_peldatec_app_presentation_common_dependencyinjection_components_ApplicationComponent_postExecutionThread(applicationComponent);

    this.searchSuggestionsRepositoryProvider =
        new fr_peldatec_app_presentation_common_dependencyinjection_components_ApplicationComponent_searchSuggestionsRepository(applicationComponent);

    this.getSearchSuggestionsInteractorProvider =
        GetSearchSuggestionsInteractor_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            searchSuggestionsRepositoryProvider);

    this.productRepositoryProvider =
        new fr_peldatec_app_presentation_common_dependencyinjection_components_ApplicationComponent_productRepository(applicationComponent);

    // Unlike the other interactors here, this one takes the repository first, then the two
    // executor providers.
    this.searchViewProductsInteractorProvider =
        SearchViewProductsInteractor_Factory.create(
            productRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.searchPresenterProvider =
        SearchPresenter_Factory.create(
            getSearchSuggestionsInteractorProvider, searchViewProductsInteractorProvider);

    // DoubleCheck keeps the first presenter the module returns, so every later get(), including
    // those made while building the search delegate, yields that same object for this component's
    // lifetime.
    this.provideSearchPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSearchPresenterFactory.create(
                activityModule, searchPresenterProvider));

    // Depends on the scoped search presenter provider, so any delegate built shares that single
    // presenter.
    this.searchDelegateProvider =
        SearchDelegate_Factory.create(provideSearchPresenterProvider);

    // Scoped as well: searchDelegate() and NavigationBarsBaseActivity injection both read this
    // provider and so receive the same delegate.
    this.provideSearchDelegateProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSearchDelegateFactory.create(
                activityModule, searchDelegateProvider));

    this.basketRepositoryProvider =
        new fr_peldatec_app_presentation_common_dependencyinjection_components_ApplicationComponent_basketRepository(applicationComponent);

    this.customersRepositoryProvider =
        new fr_peldatec_app_presentation_common_dependencyinjection_components_ApplicationComponent_customersRepository(applicationComponent);

    this.flagsRepositoryProvider =
        new fr_peldatec_app_presentation_common_dependencyinjection_components_ApplicationComponent_flagsRepository(applicationComponent);

    // The mapper factory is given a product item mapper factory rather than an instance, so each
    // mapper it builds gets its own item mapper.
    this.basketDataMapperProvider =
        BasketDataMapper_Factory.create(ProductItemDataMapper_Factory.create());

    // Combines both executors, the product, basket, customers and flags repositories and the
    // mapper; every provider passed here is assigned above.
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
        new fr_peldatec_app_presentation_common_dependencyinjection_components_ApplicationComponent_wishlistRepository(applicationComponent);

    // Joins the wishlist and product repositories; this provider feeds only
    // userSpecificInteractorProvider below.
    this.getWishlistProductsInteractorProvider =
        GetWishlistProductsInteractor_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            wishlistRepositoryProvider,
            productRepositoryProvider);

    // Receives providers, not instances, for the wishlist and basket interactors, so each
    // user-specific interactor built pulls its own from them.
    this.userSpecificInteractorProvider =
        UserSpecificInteractor_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            customersRepositoryProvider,
            basketRepositoryProvider,
            getWishlistProductsInteractorProvider,
            basketInteractorProvider);

    // Unscoped; only the DoubleCheck wrapper below decides how many web presenters exist.
    this.webPresenterProvider =
        WebPresenter_Factory.create(basketInteractorProvider, userSpecificInteractorProvider);

    // Every WebFragment injected by this component receives this one cached web presenter.
    this.provideWebPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideWebPresenterFactory.create(
                activityModule, webPresenterProvider));

    // Uses the same executor pair plus the product repository; it backs only the alert-me
    // presenter.
    this.sendAlertStockEmailInteractorProvider =
        SendAlertStockEmailInteractor_Factory.create(
            threadExecutorProvider, postExecutionThreadProvider, productRepositoryProvider);

    this.alertMePopupPresenterProvider =
        AlertMePopupPresenter_Factory.create(sendAlertStockEmailInteractorProvider);

    // Cached, so all alert-me popups injected through this component share one presenter.
    this.provideAlertmePopupPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideAlertmePopupPresenterFactory.create(
                activityModule, alertMePopupPresenterProvider));

    // The activity comes from ActivityModule and is created on the first get(), then reused.
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModule));
  }

  /**
   * Assigns no members, so passing a container fragment here leaves it unchanged.
   */
  @Override
  public void inject(InspirationContainerFragment fragment) {}

  /**
   * Delegates to the member-injection helper, whose returned fragment is ignored here.
   */
  @Override
  public void inject(InspirationCrossSellFragment fragment) {
    injectInspirationCrossSellFragment(fragment);
  }

  @Override
  public void inject(InspirationMainFragment fragment) {
    injectInspirationMainFragment(fragment);
  }

  /**
   * Returns the cached Activity from ActivityModule; the first call creates it.
   */
  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  /**
   * Returns the same scoped delegate that NavigationBarsBaseActivity injection writes into the
   * activity.
   */
  @Override
  public ISearchDelegate searchDelegate() {
    return provideSearchDelegateProvider.get();
  }

  @Override
  public void inject(AlertMePopupFragment fragment) {
    injectAlertMePopupFragment(fragment);
  }

  @Override
  public void inject(WebFragment fragment) {
    injectWebFragment(fragment);
  }

  @Override
  public void inject(NavigationBarsBaseActivity activity) {
    injectNavigationBarsBaseActivity(activity);
  }

  /**
   * Gives the fragment a freshly built cross-sell presenter and the application component's flags
   * helper; the helper is fetched and null-checked on every injection rather than cached here.
   */
  private InspirationCrossSellFragment injectInspirationCrossSellFragment(InspirationCrossSellFragment instance) {
    InspirationCrossSellFragment_MembersInjector.injectMInspirationCrossSellPresenter(instance, getIInspirationCrossSellPresenter());
    InspirationCrossSellFragment_MembersInjector.injectMFlagsHelper(instance, Preconditions.checkNotNull(
            applicationComponent.flagsHelper(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Writes a new inspiration presenter into the fragment on each call; a second injection replaces
   * the first presenter with another one.
   */
  private InspirationMainFragment injectInspirationMainFragment(InspirationMainFragment instance) {
    InspirationMainFragment_MembersInjector.injectMInspirationPresenter(instance, getIInspirationPresenter());
    return instance;
  }

  /**
   * Reads the scoped provider, so every alert-me fragment injected by this component gets the same
   * presenter.
   */
  private AlertMePopupFragment injectAlertMePopupFragment(AlertMePopupFragment instance) {
    AlertMePopupFragment_MembersInjector.injectMPresenter(instance, provideAlertmePopupPresenterProvider.get());
    return instance;
  }

  /**
   * Uses the scoped web presenter, shared with every other WebFragment injected here.
   */
  private WebFragment injectWebFragment(WebFragment instance) {
    WebFragment_MembersInjector.injectMWebPresenter(instance, provideWebPresenterProvider.get());
    return instance;
  }

  /**
   * Sets the activity's search delegate from the scoped provider; the first such call or
   * searchDelegate() call triggers creation of the delegate and its search presenter.
   */
  private NavigationBarsBaseActivity injectNavigationBarsBaseActivity(NavigationBarsBaseActivity instance) {
    NavigationBarsBaseActivity_MembersInjector.injectMSearchDelegate(instance, provideSearchDelegateProvider.get());
    return instance;
  }

  /**
   * Adapts the application component's wishlist accessor to Provider: get() calls the accessor
   * anew each time and throws NullPointerException with the message shown if it returns null.
   */
  private static class fr_peldatec_app_presentation_common_dependencyinjection_components_ApplicationComponent_wishlistRepository
      implements Provider<IWishlistRepository> {
    private final ApplicationComponent applicationComponent;

    fr_peldatec_app_presentation_common_dependencyinjection_components_ApplicationComponent_wishlistRepository(ApplicationComponent applicationComponent) {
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
   * Same adapter shape for the flags repository accessor.
   */
  private static class fr_peldatec_app_presentation_common_dependencyinjection_components_ApplicationComponent_flagsRepository
      implements Provider<IFlagRepository> {
    private final ApplicationComponent applicationComponent;

    fr_peldatec_app_presentation_common_dependencyinjection_components_ApplicationComponent_flagsRepository(ApplicationComponent applicationComponent) {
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
   * Same adapter shape for the customers repository accessor, which feeds both the basket and
   * user-specific interactors.
   */
  private static class fr_peldatec_app_presentation_common_dependencyinjection_components_ApplicationComponent_customersRepository
      implements Provider<ICustomersRepository> {
    private final ApplicationComponent applicationComponent;

    fr_peldatec_app_presentation_common_dependencyinjection_components_ApplicationComponent_customersRepository(ApplicationComponent applicationComponent) {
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
   * Same adapter shape for the basket repository accessor.
   */
  private static class fr_peldatec_app_presentation_common_dependencyinjection_components_ApplicationComponent_basketRepository
      implements Provider<IBasketRepository> {
    private final ApplicationComponent applicationComponent;

    fr_peldatec_app_presentation_common_dependencyinjection_components_ApplicationComponent_basketRepository(ApplicationComponent applicationComponent) {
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
   * Same adapter shape for the product repository accessor, the one shared by the most factories
   * in initialize.
   */
  private static class fr_peldatec_app_presentation_common_dependencyinjection_components_ApplicationComponent_productRepository
      implements Provider<IProductRepository> {
    private final ApplicationComponent applicationComponent;

    fr_peldatec_app_presentation_common_dependencyinjection_components_ApplicationComponent_productRepository(ApplicationComponent applicationComponent) {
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
   * Same adapter shape for the search suggestions repository accessor.
   */
  private static class fr_peldatec_app_presentation_common_dependencyinjection_components_ApplicationComponent_searchSuggestionsRepository
      implements Provider<ISearchSuggestionsRepository> {
    private final ApplicationComponent applicationComponent;

    fr_peldatec_app_presentation_common_dependencyinjection_components_ApplicationComponent_searchSuggestionsRepository(ApplicationComponent applicationComponent) {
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
   * Same adapter shape for the post-execution thread accessor, passed to every interactor factory
   * here.
   */
  private static class fr_peldatec_app_presentation_common_dependencyinjection_components_ApplicationComponent_postExecutionThread
      implements Provider<IPostExecutionThread> {
    private final ApplicationComponent applicationComponent;

    fr_peldatec_app_presentation_common_dependencyinjection_components_ApplicationComponent_postExecutionThread(ApplicationComponent applicationComponent) {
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
   * Same adapter shape for the thread executor accessor, also passed to every interactor factory
   * here.
   */
  private static class fr_peldatec_app_presentation_common_dependencyinjection_components_ApplicationComponent_threadExecutor
      implements Provider<IThreadExecutor> {
    private final ApplicationComponent applicationComponent;

    fr_peldatec_app_presentation_common_dependencyinjection_components_ApplicationComponent_threadExecutor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public IThreadExecutor get() {
      return Preconditions.checkNotNull(
          applicationComponent.threadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the three inputs through chained setters; nothing is checked for presence until
   * build.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private InspirationModule inspirationModule;

    private ActivityModule activityModule;

    private Builder() {}

    /**
     * Requires activityModule and applicationComponent and throws IllegalStateException naming the
     * missing type if either was never set, while a missing InspirationModule is replaced by a
     * default instance. For example, builder().activityModule(m).applicationComponent(c).build()
     * succeeds with a new InspirationModule.
     */
    public InspirationComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (inspirationModule == null) {
        this.inspirationModule = new InspirationModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerInspirationComponent(activityModule, inspirationModule, applicationComponent);
    }

    /**
     * Null is rejected at set time with NullPointerException, so build only sees null when a
     * setter was never called.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder inspirationModule(InspirationModule inspirationModule) {
      this.inspirationModule = Preconditions.checkNotNull(inspirationModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
