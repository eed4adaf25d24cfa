/*
 * Builds the object graphs for the account screens and injects them into activities and fragments.
 * A Builder collects an ActivityModule, an optional AccountModule and an ApplicationComponent, and
 * the constructor then has initialize link a chain of Provider objects for the search, web, alert
 * popup, address-entry and Activity bindings. Those five are wrapped in DoubleCheck, so each is
 * created once per component and then reused. The account presenters are assembled fresh on every
 * call by private get methods that read repositories and executors straight from the application
 * component. Each public inject method forwards to a private helper that sets fields through the
 * matching MembersInjector classes.
 */
package fr.peldatec.app.presentation.account.dependencyinjection;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.peldatec.app.data.basket.mappers.BasketDataMapper;
import fr.peldatec.app.data.basket.mappers.BasketDataMapper_Factory;
import fr.peldatec.app.data.basket.mappers.ProductItemDataMapper;
import fr.peldatec.app.data.basket.mappers.ProductItemDataMapper_Factory;
import fr.peldatec.app.data.orders.mappers.OrderDataMapper;
import fr.peldatec.app.domain.basket.interactors.BasketInteractor;
import fr.peldatec.app.domain.basket.interactors.BasketInteractor_Factory;
import fr.peldatec.app.domain.basket.interactors.GetOfflineBasketInteractor;
import fr.peldatec.app.domain.basket.repositories.IBasketRepository;
import fr.peldatec.app.domain.capadresse.civ.interactors.CheckMailInteractor;
import fr.peldatec.app.domain.capadresse.civ.interactors.CheckMailInteractor_Factory;
import fr.peldatec.app.domain.capadresse.civ.interactors.CheckMailPropositionsInteractor;
import fr.peldatec.app.domain.capadresse.civ.interactors.CheckMailPropositionsInteractor_Factory;
import fr.peldatec.app.domain.capadresse.civ.interactors.SearchMailInteractor;
import fr.peldatec.app.domain.capadresse.civ.interactors.SearchMailInteractor_Factory;
import fr.peldatec.app.domain.capadresse.civ.repositories.ICapAdresseCivRepository;
import fr.peldatec.app.domain.capadresse.saisie.interactors.GetMessageInteractor;
import fr.peldatec.app.domain.capadresse.saisie.interactors.GetMessageInteractor_Factory;
import fr.peldatec.app.domain.capadresse.saisie.interactors.IsNumExistInteractor;
import fr.peldatec.app.domain.capadresse.saisie.interactors.IsNumExistInteractor_Factory;
import fr.peldatec.app.domain.capadresse.saisie.interactors.SearchL3Interactor;
import fr.peldatec.app.domain.capadresse.saisie.interactors.SearchL3Interactor_Factory;
import fr.peldatec.app.domain.capadresse.saisie.interactors.SearchNumVoieInteractor;
import fr.peldatec.app.domain.capadresse.saisie.interactors.SearchNumVoieInteractor_Factory;
import fr.peldatec.app.domain.capadresse.saisie.interactors.SearchPostalCodeIntInteractor;
import fr.peldatec.app.domain.capadresse.saisie.interactors.SearchPostalCodeIntInteractor_Factory;
import fr.peldatec.app.domain.capadresse.saisie.interactors.SearchPostalCodeInteractor;
import fr.peldatec.app.domain.capadresse.saisie.interactors.SearchPostalCodeInteractor_Factory;
import fr.peldatec.app.domain.capadresse.saisie.interactors.SearchStreetInteractor;
import fr.peldatec.app.domain.capadresse.saisie.interactors.SearchStreetInteractor_Factory;
import fr.peldatec.app.domain.capadresse.saisie.interactors.SearchVoieInteractor;
import fr.peldatec.app.domain.capadresse.saisie.interactors.SearchVoieInteractor_Factory;
import fr.peldatec.app.domain.capadresse.saisie.repositories.ICapAdresseSaisieRepository;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.customers.interactors.AddressAddInteractor;
import fr.peldatec.app.domain.customers.interactors.AddressRemoveInteractor;
import fr.peldatec.app.domain.customers.interactors.AddressUpdateInteractor;
import fr.peldatec.app.domain.customers.interactors.GetCouponsInteractor;
import fr.peldatec.app.domain.customers.interactors.ResetPasswordInteractor;
import fr.peldatec.app.domain.customers.interactors.UserExistInteractor;
import fr.peldatec.app.domain.customers.interactors.UserGetInteractor;
import fr.peldatec.app.domain.customers.interactors.UserLogOutInteractor;
import fr.peldatec.app.domain.customers.interactors.UserSpecificInteractor;
import fr.peldatec.app.domain.customers.interactors.UserSpecificInteractor_Factory;
import fr.peldatec.app.domain.customers.interactors.UserUpdateInteractor;
import fr.peldatec.app.domain.customers.repositories.ICustomersRepository;
import fr.peldatec.app.domain.flags.repositories.IFlagRepository;
import fr.peldatec.app.domain.home.interactors.GetHomeContentSlotItemInteractor;
import fr.peldatec.app.domain.orders.interactors.GetDiffOrdersStatusInteractor;
import fr.peldatec.app.domain.product.interactors.SearchViewProductsInteractor;
import fr.peldatec.app.domain.product.interactors.SearchViewProductsInteractor_Factory;
import fr.peldatec.app.domain.product.interactors.SendAlertStockEmailInteractor;
import fr.peldatec.app.domain.product.interactors.SendAlertStockEmailInteractor_Factory;
import fr.peldatec.app.domain.product.repositories.IProductRepository;
import fr.peldatec.app.domain.searchsuggestions.interactors.GetSearchSuggestionsInteractor;
import fr.peldatec.app.domain.searchsuggestions.interactors.GetSearchSuggestionsInteractor_Factory;
import fr.peldatec.app.domain.searchsuggestions.repositories.ISearchSuggestionsRepository;
import fr.peldatec.app.domain.wishlist.interactors.AddFromWishlistToBasketInteractor;
import fr.peldatec.app.domain.wishlist.interactors.GetWishlistProductsInteractor;
import fr.peldatec.app.domain.wishlist.interactors.GetWishlistProductsInteractor_Factory;
import fr.peldatec.app.domain.wishlist.interactors.UpdateWishlistInteractor;
import fr.peldatec.app.domain.wishlist.interactors.UpdateWishlistInteractor_Factory;
import fr.peldatec.app.domain.wishlist.repositories.IWishlistRepository;
import fr.peldatec.app.presentation.account.accountdetails.presenters.AccountDetailsConnectedPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.AccountDetailsMyAddressesAddPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.AccountDetailsMyAddressesModifyPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.AccountDetailsMyAddressesPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.AccountDetailsMyBenefitDetailPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.AccountDetailsMyBenefitsPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.AccountDetailsMyInformationsModifyPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.AccountDetailsMyInformationsPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.AccountDetailsMyPaymentsPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.AccountDetailsMyWishlistModifyPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.AccountDetailsMyWishlistPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.AccountDetailsPreferencesPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.AccountDetailsUnconnectedPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsConnectedPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsMyAddressesAddPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsMyAddressesModifyPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsMyAddressesPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsMyBenefitDetailPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsMyBenefitsPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsMyInformationsModifyPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsMyInformationsPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsMyPaymentsPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsMyWishlistModifyPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsMyWishlistPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsPreferencesPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsUnconnectedPresenter;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsConnectedFragment;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsConnectedFragment_MembersInjector;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsConnectionFirstTimeBaseFragment;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsConnectionFirstTimeBaseFragment_MembersInjector;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsMyAdressesAddFragment;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsMyAdressesAddFragment_MembersInjector;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsMyAdressesFragment;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsMyAdressesFragment_MembersInjector;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsMyAdressesModifyFragment;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsMyAdressesModifyFragment_MembersInjector;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsMyBenefitDetailFragment;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsMyBenefitDetailFragment_MembersInjector;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsMyBenefitsFragment;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsMyBenefitsFragment_MembersInjector;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsMyFidcardFragment;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsMyInformationsFragment;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsMyInformationsFragment_MembersInjector;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsMyInformationsModifyFragment;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsMyInformationsModifyFragment_MembersInjector;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsMyPaymentsFragment;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsMyPaymentsFragment_MembersInjector;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsMyWishlistFragment;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsMyWishlistFragment_MembersInjector;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsMyWishlistModifyFragment;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsMyWishlistModifyFragment_MembersInjector;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsPreferencesFragment;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsPreferencesFragment_MembersInjector;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsUnconnectedFragment;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsUnconnectedFragment_MembersInjector;
import fr.peldatec.app.presentation.account.accountprocess.presenters.AccountCreatePresenter;
import fr.peldatec.app.presentation.account.accountprocess.presenters.AccountCreationPresenter;
import fr.peldatec.app.presentation.account.accountprocess.presenters.AccountFinalizePresenter;
import fr.peldatec.app.presentation.account.accountprocess.presenters.AccountForgottenPresenter;
import fr.peldatec.app.presentation.account.accountprocess.presenters.AccountPresenter;
import fr.peldatec.app.presentation.account.accountprocess.presenters.IAccountCreatePresenter;
import fr.peldatec.app.presentation.account.accountprocess.presenters.IAccountCreationPresenter;
import fr.peldatec.app.presentation.account.accountprocess.presenters.IAccountFinalizePresenter;
import fr.peldatec.app.presentation.account.accountprocess.presenters.IAccountForgottenPresenter;
import fr.peldatec.app.presentation.account.accountprocess.presenters.IAccountPresenter;
import fr.peldatec.app.presentation.account.accountprocess.views.fragments.AccountBaseFragment_MembersInjector;
import fr.peldatec.app.presentation.account.accountprocess.views.fragments.AccountConnectionFragment;
import fr.peldatec.app.presentation.account.accountprocess.views.fragments.AccountConnectionFragment_MembersInjector;
import fr.peldatec.app.presentation.account.accountprocess.views.fragments.AccountCreateFragment;
import fr.peldatec.app.presentation.account.accountprocess.views.fragments.AccountCreateFragment_MembersInjector;
import fr.peldatec.app.presentation.account.accountprocess.views.fragments.AccountCreationFragment;
import fr.peldatec.app.presentation.account.accountprocess.views.fragments.AccountCreationFragment_MembersInjector;
import fr.peldatec.app.presentation.account.accountprocess.views.fragments.AccountFinalizeFragment;
import fr.peldatec.app.presentation.account.accountprocess.views.fragments.AccountFinalizeFragment_MembersInjector;
import fr.peldatec.app.presentation.account.accountprocess.views.fragments.AccountForgottenFragment;
import fr.peldatec.app.presentation.account.accountprocess.views.fragments.AccountForgottenFragment_MembersInjector;
import fr.peldatec.app.presentation.capadresse.presenters.CapAdressePresenter;
import fr.peldatec.app.presentation.capadresse.presenters.CapAdressePresenter_Factory;
import fr.peldatec.app.presentation.capadresse.presenters.ICapAdressePresenter;
import fr.peldatec.app.presentation.common.dependencyinjection.components.ApplicationComponent;
import fr.peldatec.app.presentation.common.dependencyinjection.modules.ActivityModule;
import fr.peldatec.app.presentation.common.dependencyinjection.modules.ActivityModule_ActivityFactory;
import fr.peldatec.app.presentation.common.dependencyinjection.modules.ActivityModule_ProvideAlertmePopupPresenterFactory;
import fr.peldatec.app.presentation.common.dependencyinjection.modules.ActivityModule_ProvideCapAdressePresenterFactory;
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
 * Can only be created through Builder.build, because the constructor is private. The class holds
 * two kinds of wiring side by side. The Provider fields are set once in initialize and back the
 * cached, activity-level objects. The get methods rebuild a presenter and its interactors at each
 * injection.
 */
public final class DaggerAccountComponent implements AccountComponent {
  /**
   * Adapter over the application component that caches nothing: each get calls threadExecutor()
   * again, so whether the same executor returns depends on that component. It is passed to every
   * interactor factory that initialize creates.
   */
  private Provider<IThreadExecutor> threadExecutorProvider;

  /**
   * Same lazy adapter pattern as threadExecutorProvider, for postExecutionThread(). Every
   * interactor factory in initialize takes it next to the thread executor provider.
   */
  private Provider<IPostExecutionThread> postExecutionThreadProvider;

  /**
   * Lazy adapter for searchSuggestionsRepository(). Its only consumer is the search suggestions
   * interactor factory built in initialize.
   */
  private Provider<ISearchSuggestionsRepository> searchSuggestionsRepositoryProvider;

  /**
   * Not wrapped in DoubleCheck. It is read only by searchPresenterProvider, which in turn is read
   * only through the cached provideSearchPresenterProvider. In practice, therefore, it runs at
   * most once per component.
   */
  private Provider<GetSearchSuggestionsInteractor> getSearchSuggestionsInteractorProvider;

  /**
   * Lazy adapter for productRepository(). It feeds the search-products, basket, wishlist-products
   * and stock-alert e-mail interactor factories, each of which receives this same Provider object.
   */
  private Provider<IProductRepository> productRepositoryProvider;

  /**
   * Second input of searchPresenterProvider, next to the suggestions interactor. Like that one, it
   * is reached only through the cached search presenter chain.
   */
  private Provider<SearchViewProductsInteractor> searchViewProductsInteractorProvider;

  /**
   * Unscoped: nothing here keeps the SearchPresenter it yields. The single reader is the
   * ActivityModule factory wrapped by DoubleCheck in provideSearchPresenterProvider.
   */
  private Provider<SearchPresenter> searchPresenterProvider;

  /**
   * Cached: the first get runs the ActivityModule provide method and stores the result, and later
   * gets return that object. Every search delegate built from this component therefore sees one
   * presenter.
   */
  private Provider<ISearchPresenter> provideSearchPresenterProvider;

  /**
   * Built from the cached presenter provider, not from searchPresenterProvider. Even if this
   * unscoped factory ran twice, both delegates would share the same ISearchPresenter.
   */
  private Provider<SearchDelegate> searchDelegateProvider;

  /**
   * Cached delegate returned by searchDelegate() and injected into NavigationBarsBaseActivity.
   * Both paths go through this provider, so they yield the same object within one component.
   */
  private Provider<ISearchDelegate> provideSearchDelegateProvider;

  /**
   * Lazy adapter for basketRepository(). It feeds the basket interactor and the user-specific
   * interactor factories used by the web presenter chain.
   */
  private Provider<IBasketRepository> basketRepositoryProvider;

  /**
   * Lazy adapter for customersRepository(). Inside initialize, its readers are the basket
   * interactor and user-specific interactor factories.
   */
  private Provider<ICustomersRepository> customersRepositoryProvider;

  /**
   * Lazy adapter for flagsRepository(). Only the basket interactor factory in initialize reads it.
   */
  private Provider<IFlagRepository> flagsRepositoryProvider;

  /**
   * Built from ProductItemDataMapper_Factory alone, so this mapper chain needs nothing from the
   * application component.
   */
  private Provider<BasketDataMapper> basketDataMapperProvider;

  /**
   * Not cached. Both userSpecificInteractorProvider and webPresenterProvider receive this
   * Provider, and nothing in this class keeps the interactor it yields between gets.
   */
  private Provider<BasketInteractor> basketInteractorProvider;

  /**
   * Lazy adapter for wishlistRepository(). Within initialize, only the wishlist products
   * interactor factory uses it.
   */
  private Provider<IWishlistRepository> wishlistRepositoryProvider;

  /**
   * Feeds userSpecificInteractorProvider. This places the wishlist lookup inside the user-specific
   * interactor that the web presenter receives.
   */
  private Provider<GetWishlistProductsInteractor> getWishlistProductsInteractorProvider;

  /**
   * Combines four application-level dependencies with the wishlist and basket interactor
   * providers. Building one through it pulls a whole sub-chain of providers.
   */
  private Provider<UserSpecificInteractor> userSpecificInteractorProvider;

  /**
   * Unscoped input to provideWebPresenterProvider. It takes the basket and user-specific
   * interactor providers, in that order.
   */
  private Provider<WebPresenter> webPresenterProvider;

  /**
   * Cached web presenter. Every WebFragment injected by one component instance receives this
   * single IWebPresenter, so any state held in it carries over from one such fragment to the next.
   */
  private Provider<IWebPresenter> provideWebPresenterProvider;

  /**
   * Input of the alert popup presenter. It takes the executor, the post-execution thread and the
   * product repository providers.
   */
  private Provider<SendAlertStockEmailInteractor> sendAlertStockEmailInteractorProvider;

  /**
   * Unscoped; it is read only through the cached provideAlertmePopupPresenterProvider.
   */
  private Provider<AlertMePopupPresenter> alertMePopupPresenterProvider;

  /**
   * Cached alert popup presenter. Every AlertMePopupFragment injected by this component instance
   * gets the same object.
   */
  private Provider<IAlertMePopupPresenter> provideAlertmePopupPresenterProvider;

  /**
   * Cached: activity() returns the object supplied by ActivityModule, and that module method runs
   * at most once per component.
   */
  private Provider<Activity> activityProvider;

  /**
   * Lazy adapter for capAdresseCivRepository(). It is shared by the three mail-checking interactor
   * factories.
   */
  private Provider<ICapAdresseCivRepository> capAdresseCivRepositoryProvider;

  private Provider<CheckMailInteractor> checkMailInteractorProvider;

  private Provider<CheckMailPropositionsInteractor> checkMailPropositionsInteractorProvider;

  private Provider<SearchMailInteractor> searchMailInteractorProvider;

  /**
   * Lazy adapter for capAdresseSaisieRepository(). It is shared by the eight address-entry
   * interactor factories.
   */
  private Provider<ICapAdresseSaisieRepository> capAdresseSaisieRepositoryProvider;

  private Provider<GetMessageInteractor> getMessageInteractorProvider;

  private Provider<IsNumExistInteractor> isNumExistInteractorProvider;

  private Provider<SearchL3Interactor> searchL3InteractorProvider;

  private Provider<SearchNumVoieInteractor> searchNumVoieInteractorProvider;

  private Provider<SearchPostalCodeInteractor> searchPostalCodeInteractorProvider;

  private Provider<SearchPostalCodeIntInteractor> searchPostalCodeIntInteractorProvider;

  private Provider<SearchVoieInteractor> searchVoieInteractorProvider;

  private Provider<SearchStreetInteractor> searchStreetInteractorProvider;

  /**
   * Takes eleven interactor providers: three backed by the CIV repository and eight by the saisie
   * repository. It is read only through the cached provideCapAdressePresenterProvider.
   */
  private Provider<CapAdressePresenter> capAdressePresenterProvider;

  /**
   * One ICapAdressePresenter per component. The account create, creation, finalize, forgotten and
   * first-time fragments all receive this object, and so do the address add and modify fragments,
   * so they share whatever state it keeps.
   */
  private Provider<ICapAdressePresenter> provideCapAdressePresenterProvider;

  /**
   * Read on every injection by the get methods and by the flags helper lookups. Each read goes
   * through Preconditions.checkNotNull, so a null from any accessor fails at that moment with a
   * NullPointerException.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Never null after construction, because Builder.build supplies a default AccountModule when
   * none was set. Every presenter proxy call passes this module instance.
   */
  private final AccountModule accountModule;

  /**
   * The fields are assigned before initialize runs, but initialize reads only its parameters.
   * Builder.build has already rejected a missing ActivityModule or ApplicationComponent before
   * this constructor is reached.
   */
  private DaggerAccountComponent(ActivityModule activityModuleParam,
      AccountModule accountModuleParam, ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.accountModule = accountModuleParam;
    initialize(activityModuleParam, accountModuleParam, applicationComponentParam);
  }

  /**
   * Each call returns a new, empty Builder. The component cannot be built until activityModule and
   * applicationComponent have been given to it.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates providers in dependency order. Each factory receives the current value of the fields
   * it takes as arguments. If a field had not yet been assigned, the factory would capture null
   * instead of the provider. No presenter or interactor is built here: DoubleCheck defers that
   * work to the first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final AccountModule accountModuleParam, final ApplicationComponent applicationComponentParam) {
    // These adapters, declared at the end of the class, keep only the application component
    // reference. The accessor runs on each get, not here.
    this.threadExecutorProvider = new ThreadExecutorProvider(applicationComponentParam);
    this.postExecutionThreadProvider = new PostExecutionThreadProvider(applicationComponentParam);
    this.searchSuggestionsRepositoryProvider =
        new SearchSuggestionsRepositoryProvider(applicationComponentParam);
    // The arguments must follow the factory's create signature. Each is a Provider of a different
    // type, so swapping two of them would not compile.
    this.getSearchSuggestionsInteractorProvider =
        GetSearchSuggestionsInteractor_Factory.create(threadExecutorProvider,
            postExecutionThreadProvider, searchSuggestionsRepositoryProvider);
    this.productRepositoryProvider = new ProductRepositoryProvider(applicationComponentParam);
    this.searchViewProductsInteractorProvider = SearchViewProductsInteractor_Factory.create(
        productRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.searchPresenterProvider =
        SearchPresenter_Factory.create(getSearchSuggestionsInteractorProvider,
            searchViewProductsInteractorProvider);
    // DoubleCheck from the Dagger library stores the first result under a lock. If two threads
    // make the first get together, they still end up with one presenter.
    this.provideSearchPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideSearchPresenterFactory
            .create(activityModuleParam, searchPresenterProvider));
    // The delegate depends on the cached presenter provider. This is why
    // provideSearchPresenterProvider must already be assigned at this point.
    this.searchDelegateProvider = SearchDelegate_Factory.create(provideSearchPresenterProvider);
    // The delegate is cached too. NavigationBarsBaseActivity injection and searchDelegate()
    // therefore return the same ISearchDelegate.
    this.provideSearchDelegateProvider = DoubleCheck.provider(ActivityModule_ProvideSearchDelegateFactory.create(
            activityModuleParam, searchDelegateProvider));
    this.basketRepositoryProvider = new BasketRepositoryProvider(applicationComponentParam);
    this.customersRepositoryProvider = new CustomersRepositoryProvider(applicationComponentParam);
    this.flagsRepositoryProvider = new FlagsRepositoryProvider(applicationComponentParam);
    // The product item mapper factory is nested inside the basket mapper factory. The basket
    // mapper provider thus has no link to the application component.
    this.basketDataMapperProvider =
        BasketDataMapper_Factory.create(ProductItemDataMapper_Factory.create());
    // Seven inputs: executor, product repository, post-execution thread, basket, customers and
    // flags repositories, then the mapper. This is the same order used by the constructor call in
    // getBasketInteractor.
    this.basketInteractorProvider = BasketInteractor_Factory.create(threadExecutorProvider,
        productRepositoryProvider, postExecutionThreadProvider, basketRepositoryProvider,
        customersRepositoryProvider, flagsRepositoryProvider, basketDataMapperProvider);
    this.wishlistRepositoryProvider = new WishlistRepositoryProvider(applicationComponentParam);
    // Unlike most interactor factories here, the repositories come after the two threading
    // providers: wishlist first, then product.
    this.getWishlistProductsInteractorProvider =
        GetWishlistProductsInteractor_Factory.create(threadExecutorProvider,
            postExecutionThreadProvider, wishlistRepositoryProvider, productRepositoryProvider);
    // The last two arguments are interactor providers, not repositories. This is why the wishlist
    // and basket interactor providers are assigned above this line.
    this.userSpecificInteractorProvider = UserSpecificInteractor_Factory.create(threadExecutorProvider,
        postExecutionThreadProvider, customersRepositoryProvider, basketRepositoryProvider,
        getWishlistProductsInteractorProvider, basketInteractorProvider);
    // Uses the basket interactor provider and the user-specific interactor provider. The latter
    // holds its own basket interactor provider reference to that same field.
    this.webPresenterProvider =
        WebPresenter_Factory.create(basketInteractorProvider, userSpecificInteractorProvider);
    // Caches the web presenter per component. The underlying webPresenterProvider is read only
    // once through this wrapper.
    this.provideWebPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideWebPresenterFactory.create(activityModuleParam,
            webPresenterProvider));
    // Stock alert e-mail interactor. Only the alert popup presenter below uses it.
    this.sendAlertStockEmailInteractorProvider = SendAlertStockEmailInteractor_Factory.create(
        threadExecutorProvider, postExecutionThreadProvider, productRepositoryProvider);
    this.alertMePopupPresenterProvider =
        AlertMePopupPresenter_Factory.create(sendAlertStockEmailInteractorProvider);
    // Cached like the other ActivityModule bindings. AlertMePopupFragment injection reads only
    // this provider.
    this.provideAlertmePopupPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideAlertmePopupPresenterFactory.create(
            activityModuleParam, alertMePopupPresenterProvider));
    // The Activity held by the ActivityModule, cached after the first get.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
    this.capAdresseCivRepositoryProvider =
        new CapAdresseCivRepositoryProvider(applicationComponentParam);
    // The three CIV interactors all take the repository first, then the executor, then the
    // post-execution thread. This differs from the executor-first order of the search and basket
    // interactors.
    this.checkMailInteractorProvider = CheckMailInteractor_Factory.create(
        capAdresseCivRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.checkMailPropositionsInteractorProvider =
        CheckMailPropositionsInteractor_Factory.create(capAdresseCivRepositoryProvider,
            threadExecutorProvider, postExecutionThreadProvider);
    this.searchMailInteractorProvider = SearchMailInteractor_Factory.create(
        capAdresseCivRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.capAdresseSaisieRepositoryProvider =
        new CapAdresseSaisieRepositoryProvider(applicationComponentParam);
    // Start of the eight saisie interactors. Each takes the same three providers in repository,
    // executor, post-execution order, so each shares one repository adapter.
    this.getMessageInteractorProvider = GetMessageInteractor_Factory.create(
        capAdresseSaisieRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.isNumExistInteractorProvider = IsNumExistInteractor_Factory.create(
        capAdresseSaisieRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.searchL3InteractorProvider = SearchL3Interactor_Factory.create(
        capAdresseSaisieRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.searchNumVoieInteractorProvider =
        SearchNumVoieInteractor_Factory.create(capAdresseSaisieRepositoryProvider,
            threadExecutorProvider, postExecutionThreadProvider);
    this.searchPostalCodeInteractorProvider =
        SearchPostalCodeInteractor_Factory.create(capAdresseSaisieRepositoryProvider,
            threadExecutorProvider, postExecutionThreadProvider);
    this.searchPostalCodeIntInteractorProvider =
        SearchPostalCodeIntInteractor_Factory.create(capAdresseSaisieRepositoryProvider,
            threadExecutorProvider, postExecutionThreadProvider);
    this.searchVoieInteractorProvider = SearchVoieInteractor_Factory.create(
        capAdresseSaisieRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.searchStreetInteractorProvider = SearchStreetInteractor_Factory.create(
        capAdresseSaisieRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    // Eleven providers in the order CapAdressePresenter_Factory.create expects: the three mail
    // interactors, then message, number check, L3, street number, the two postal code variants,
    // voie and street.
    this.capAdressePresenterProvider =
        CapAdressePresenter_Factory.create(checkMailInteractorProvider,
            checkMailPropositionsInteractorProvider, searchMailInteractorProvider,
            getMessageInteractorProvider, isNumExistInteractorProvider,
            searchL3InteractorProvider, searchNumVoieInteractorProvider,
            searchPostalCodeInteractorProvider, searchPostalCodeIntInteractorProvider,
            searchVoieInteractorProvider, searchStreetInteractorProvider);
    // Last step of initialize. The cached presenter built here is what every address-capable
    // fragment receives.
    this.provideCapAdressePresenterProvider = DoubleCheck.provider(ActivityModule_ProvideCapAdressePresenterFactory.create(
            activityModuleParam, capAdressePresenterProvider));
  }

  /**
   * Builds a new interactor on each call. Four accessors are read in order: executor,
   * post-execution thread, wishlist repository, product repository. If one returns null,
   * checkNotNull throws before the interactor exists, but the accessors before it have already
   * run.
   */
  private GetWishlistProductsInteractor getGetWishlistProductsInteractor() {
    return GetWishlistProductsInteractor_Factory.newGetWishlistProductsInteractor(
        Preconditions.checkNotNull(applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.wishlistRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.productRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each call yields a new BasketDataMapper around a new ProductItemDataMapper. Nothing is shared
   * with basketDataMapperProvider from initialize.
   */
  private BasketDataMapper getBasketDataMapper() {
    return new BasketDataMapper(new ProductItemDataMapper());
  }

  /**
   * A fresh interactor per call. It reads six accessors and builds its own mapper pair, in the
   * same argument order as the factory in initialize.
   */
  private BasketInteractor getBasketInteractor() {
    return new BasketInteractor(
        Preconditions.checkNotNull(applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.productRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.basketRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.customersRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.flagsRepository(),
            "Cannot return null from a non-@Nullable component method"),
        getBasketDataMapper());
  }

  /**
   * One call builds five objects: this interactor, a wishlist products interactor, a basket
   * interactor and its two mappers. It makes fourteen accessor calls: four here, four in
   * getGetWishlistProductsInteractor and six in getBasketInteractor.
   */
  private UserSpecificInteractor getUserSpecificInteractor() {
    return new UserSpecificInteractor(
        Preconditions.checkNotNull(applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.customersRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.basketRepository(),
            "Cannot return null from a non-@Nullable component method"),
        getGetWishlistProductsInteractor(), getBasketInteractor());
  }

  /**
   * Wraps a new UserSpecificInteractor chain, so each AccountPresenter has its own interactors.
   */
  private AccountPresenter getAccountPresenter() {
    return new AccountPresenter(getUserSpecificInteractor());
  }

  /**
   * Hands the newly built presenter to the accountModule provide method and returns its result as
   * the interface type. Each call makes a new AccountPresenter; injecting
   * AccountConnectionFragment calls this twice, which means two presenters, ten objects and
   * twenty-eight accessor calls.
   */
  private IAccountPresenter getIAccountPresenter() {
    return AccountModule_ProvideAccountPresenterFactory.proxyProvideAccountPresenter(accountModule, getAccountPresenter());
  }

  /**
   * Three-accessor interactor used by both the create and finalize presenters, each of which
   * receives its own instance.
   */
  private UserExistInteractor getUserExistInteractor() {
    return new UserExistInteractor(
        Preconditions.checkNotNull(applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.customersRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The create presenter holds two independent interactors: one to check whether a user exists,
   * and a full user-specific chain.
   */
  private AccountCreatePresenter getAccountCreatePresenter() {
    return new AccountCreatePresenter(getUserExistInteractor(), getUserSpecificInteractor());
  }

  /**
   * A new create presenter per injection, passed through the accountModule provide method.
   */
  private IAccountCreatePresenter getIAccountCreatePresenter() {
    return AccountModule_ProvideAccountCreatePresenterFactory.proxyProvideAccountCreatePresenter(accountModule, getAccountCreatePresenter());
  }

  /**
   * Used by the creation, information-modify and preferences presenters. Each call returns a
   * separate instance.
   */
  private UserUpdateInteractor getUserUpdateInteractor() {
    return new UserUpdateInteractor(
        Preconditions.checkNotNull(applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.customersRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Argument order is the user-specific interactor first, then the update interactor, matching the
   * AccountCreationPresenter constructor.
   */
  private AccountCreationPresenter getAccountCreationPresenter() {
    return new AccountCreationPresenter(getUserSpecificInteractor(), getUserUpdateInteractor());
  }

  /**
   * A new creation presenter per injection of AccountCreationFragment.
   */
  private IAccountCreationPresenter getIAccountCreationPresenter() {
    return AccountModule_ProvideAccountCreationPresenterFactory.proxyProvideAccountCreationPresenter(accountModule, getAccountCreationPresenter());
  }

  /**
   * Needs only the user-exists check, so building it costs three accessor calls.
   */
  private AccountFinalizePresenter getAccountFinalizePresenter() {
    return new AccountFinalizePresenter(getUserExistInteractor());
  }

  /**
   * A new finalize presenter per injection of AccountFinalizeFragment.
   */
  private IAccountFinalizePresenter getIAccountFinalizePresenter() {
    return AccountModule_ProvideAccountFinalizePresenterFactory.proxyProvideAccountFinalizePresenter(accountModule, getAccountFinalizePresenter());
  }

  /**
   * Reads the customers repository together with the two threading dependencies. It is the only
   * input of the forgotten-password presenter.
   */
  private ResetPasswordInteractor getResetPasswordInteractor() {
    return new ResetPasswordInteractor(
        Preconditions.checkNotNull(applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.customersRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wraps one reset password interactor.
   */
  private AccountForgottenPresenter getAccountForgottenPresenter() {
    return new AccountForgottenPresenter(getResetPasswordInteractor());
  }

  /**
   * A new forgotten-password presenter per injection. AccountForgottenFragment also receives a
   * separate AccountPresenter for its base-class member.
   */
  private IAccountForgottenPresenter getIAccountForgottenPresenter() {
    return AccountModule_ProvideAccountForgottenPresenterFactory.proxyProvideAccountForgottenPresenter(accountModule, getAccountForgottenPresenter());
  }

  /**
   * Reads contentRepository() directly; no Provider adapter exists for that repository, so it is
   * only reached through these get methods. The unconnected and connected presenters each get
   * their own instance.
   */
  private GetHomeContentSlotItemInteractor getGetHomeContentSlotItemInteractor() {
    return new GetHomeContentSlotItemInteractor(
        Preconditions.checkNotNull(applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.contentRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built only from the home content slot interactor.
   */
  private AccountDetailsUnconnectedPresenter getAccountDetailsUnconnectedPresenter() {
    return new AccountDetailsUnconnectedPresenter(getGetHomeContentSlotItemInteractor());
  }

  /**
   * A new unconnected presenter for each AccountDetailsUnconnectedFragment injection.
   */
  private IAccountDetailsUnconnectedPresenter getIAccountDetailsUnconnectedPresenter() {
    return AccountModule_ProvideAccountUnconnectedPresenterFactory.proxyProvideAccountUnconnectedPresenter(accountModule, getAccountDetailsUnconnectedPresenter());
  }

  /**
   * Takes both the customers and basket repositories, four accessor calls in all.
   */
  private UserLogOutInteractor getUserLogOutInteractor() {
    return new UserLogOutInteractor(
        Preconditions.checkNotNull(applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.customersRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.basketRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Its repository comes from contentRepository(), not customersRepository(). The benefits
   * presenter and the connected presenter each build their own.
   */
  private GetCouponsInteractor getGetCouponsInteractor() {
    return new GetCouponsInteractor(
        Preconditions.checkNotNull(applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.contentRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A new ProductItemDataMapper is nested here too. It is distinct from the one inside any basket
   * mapper.
   */
  private OrderDataMapper getOrderDataMapper() {
    return new OrderDataMapper(new ProductItemDataMapper());
  }

  /**
   * Reads the orders and customers repositories and adds a fresh order mapper. Four accessor
   * calls.
   */
  private GetDiffOrdersStatusInteractor getGetDiffOrdersStatusInteractor() {
    return new GetDiffOrdersStatusInteractor(
        Preconditions.checkNotNull(applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.ordersRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.customersRepository(),
            "Cannot return null from a non-@Nullable component method"),
        getOrderDataMapper());
  }

  /**
   * The heaviest presenter here: logout (4 accessor calls), coupons (3), home content (3), order
   * status (4) and user-specific (14) add up to 28 accessor calls per injection.
   */
  private AccountDetailsConnectedPresenter getAccountDetailsConnectedPresenter() {
    return new AccountDetailsConnectedPresenter(getUserLogOutInteractor(), getGetCouponsInteractor(), getGetHomeContentSlotItemInteractor(), getGetDiffOrdersStatusInteractor(), getUserSpecificInteractor());
  }

  /**
   * A new connected presenter each time AccountDetailsConnectedFragment is injected; nothing
   * carries over between injections.
   */
  private IAccountDetailsConnectedPresenter getIAccountDetailsConnectedPresenter() {
    return AccountModule_ProvideAccountConnectedPresenterFactory.proxyProvideAccountConnectedPresenter(accountModule, getAccountDetailsConnectedPresenter());
  }

  /**
   * Shared by the address list and address modify presenters. Each of them gets its own instance.
   */
  private AddressUpdateInteractor getAddressUpdateInteractor() {
    return new AddressUpdateInteractor(
        Preconditions.checkNotNull(applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.customersRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Read-only user lookup over the customers repository. It is used by the addresses, payments,
   * informations and preferences presenters.
   */
  private UserGetInteractor getUserGetInteractor() {
    return new UserGetInteractor(
        Preconditions.checkNotNull(applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.customersRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Update interactor first, then the user lookup, matching the presenter constructor order.
   */
  private AccountDetailsMyAddressesPresenter getAccountDetailsMyAddressesPresenter() {
    return new AccountDetailsMyAddressesPresenter(getAddressUpdateInteractor(), getUserGetInteractor());
  }

  /**
   * A new addresses presenter per injection of AccountDetailsMyAdressesFragment.
   */
  private IAccountDetailsMyAddressesPresenter getIAccountDetailsMyAddressesPresenter() {
    return AccountModule_ProvideAccountDetailsMyAddressesPresenterFactory.proxyProvideAccountDetailsMyAddressesPresenter(accountModule, getAccountDetailsMyAddressesPresenter());
  }

  /**
   * Its only consumer is the address-add presenter.
   */
  private AddressAddInteractor getAddressAddInteractor() {
    return new AddressAddInteractor(
        Preconditions.checkNotNull(applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.customersRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The address-add screen gets its presenter here, while its address-entry presenter comes from
   * the cached provider.
   */
  private AccountDetailsMyAddressesAddPresenter getAccountDetailsMyAddressesAddPresenter() {
    return new AccountDetailsMyAddressesAddPresenter(getAddressAddInteractor());
  }

  private IAccountDetailsMyAddressesAddPresenter getIAccountDetailsMyAddressesAddPresenter() {
    return AccountModule_ProvideAccountDetailsMyAddressesAddPresenterFactory.proxyProvideAccountDetailsMyAddressesAddPresenter(accountModule, getAccountDetailsMyAddressesAddPresenter());
  }

  /**
   * Paired with an update interactor inside the address modify presenter.
   */
  private AddressRemoveInteractor getAddressRemoveInteractor() {
    return new AddressRemoveInteractor(
        Preconditions.checkNotNull(applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.customersRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Update first, then removal. Both interactors are built separately and share no instances.
   */
  private AccountDetailsMyAddressesModifyPresenter getAccountDetailsMyAddressesModifyPresenter() {
    return new AccountDetailsMyAddressesModifyPresenter(getAddressUpdateInteractor(), getAddressRemoveInteractor());
  }

  /**
   * A new modify presenter per injection. The fragment's address-entry presenter, by contrast, is
   * the shared cached one.
   */
  private IAccountDetailsMyAddressesModifyPresenter getIAccountDetailsMyAddressesModifyPresenter() {
    return AccountModule_ProvideAccountDetailsMyAddressesModifyPresenterFactory.proxyProvideAccountDetailsMyAddressesModifyPresenter(accountModule, getAccountDetailsMyAddressesModifyPresenter());
  }

  /**
   * Built around its own coupons interactor, distinct from the one inside the connected presenter.
   */
  private AccountDetailsMyBenefitsPresenter getAccountDetailsMyBenefitsPresenter() {
    return new AccountDetailsMyBenefitsPresenter(getGetCouponsInteractor());
  }

  /**
   * A new benefits presenter per injection of AccountDetailsMyBenefitsFragment.
   */
  private IAccountDetailsMyBenefitsPresenter getIAccountDetailsMyBenefitsPresenter() {
    return AccountModule_ProvideAccountDetailsMyBenefitsPresenterFactory.proxyProvideAccountDetailsMyBenefitsPresenter(accountModule, getAccountDetailsMyBenefitsPresenter());
  }

  /**
   * Needs only the basket repository and the two threading dependencies.
   */
  private GetOfflineBasketInteractor getGetOfflineBasketInteractor() {
    return new GetOfflineBasketInteractor(
        Preconditions.checkNotNull(applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.basketRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Combines a full basket interactor (six accessor calls plus mappers) with the offline basket
   * interactor (three calls).
   */
  private AccountDetailsMyBenefitDetailPresenter getAccountDetailsMyBenefitDetailPresenter() {
    return new AccountDetailsMyBenefitDetailPresenter(getBasketInteractor(), getGetOfflineBasketInteractor());
  }

  /**
   * A new benefit detail presenter per injection.
   */
  private IAccountDetailsMyBenefitDetailPresenter getIAccountDetailsMyBenefitDetailPresenter() {
    return AccountModule_ProvideAccountDetailsMyBenefitDetailPresenterFactory.proxyProvideAccountDetailsMyBenefitDetailPresenter(accountModule, getAccountDetailsMyBenefitDetailPresenter());
  }

  /**
   * Payments and informations presenters take the same single dependency, yet each builds its own
   * user lookup interactor.
   */
  private AccountDetailsMyPaymentsPresenter getAccountDetailsMyPaymentsPresenter() {
    return new AccountDetailsMyPaymentsPresenter(getUserGetInteractor());
  }

  /**
   * A new payments presenter per injection.
   */
  private IAccountDetailsMyPaymentsPresenter getIAccountDetailsMyPaymentsPresenter() {
    return AccountModule_ProvideAccountDetailsMyPaymentsPresenterFactory.proxyProvideAccountDetailsMyPaymentsPresenter(accountModule, getAccountDetailsMyPaymentsPresenter());
  }

  /**
   * Same construction as the payments presenter, with a different presenter class.
   */
  private AccountDetailsMyInformationsPresenter getAccountDetailsMyInformationsPresenter() {
    return new AccountDetailsMyInformationsPresenter(getUserGetInteractor());
  }

  /**
   * A new informations presenter per injection.
   */
  private IAccountDetailsMyInformationsPresenter getIAccountDetailsMyInformationsPresenter() {
    return AccountModule_ProvideAccountDetailsMyInformationsPresenterFactory.proxyProvideAccountDetailsMyInformationsPresenter(accountModule, getAccountDetailsMyInformationsPresenter());
  }

  /**
   * Uses only the update interactor; the current user data is not loaded through this presenter's
   * dependencies.
   */
  private AccountDetailsMyInformationsModifyPresenter getAccountDetailsMyInformationsModifyPresenter() {
    return new AccountDetailsMyInformationsModifyPresenter(getUserUpdateInteractor());
  }

  /**
   * A new informations-modify presenter per injection.
   */
  private IAccountDetailsMyInformationsModifyPresenter getIAccountDetailsMyInformationsModifyPresenter() {
    return AccountModule_ProvideAccountDetailsMyInformationsModifyPresenterFactory.proxyProvideAccountDetailsMyInformationsModifyPresenter(accountModule, getAccountDetailsMyInformationsModifyPresenter());
  }

  /**
   * Gets a fresh wishlist products interactor: four accessor calls.
   */
  private AccountDetailsMyWishlistPresenter getAccountDetailsMyWishlistPresenter() {
    return new AccountDetailsMyWishlistPresenter(getGetWishlistProductsInteractor());
  }

  /**
   * A new wishlist presenter per injection. The fragment's flags helper is read separately.
   */
  private IAccountDetailsMyWishlistPresenter getIAccountDetailsMyWishlistPresenter() {
    return AccountModule_ProvideAccountDetailsMyWishlistPresenterFactory.proxyProvideAccountDetailsMyWishlistPresenter(accountModule, getAccountDetailsMyWishlistPresenter());
  }

  /**
   * Built through the factory's static creation method, not a constructor, with three accessors
   * read in executor, post-execution, wishlist order.
   */
  private UpdateWishlistInteractor getUpdateWishlistInteractor() {
    return UpdateWishlistInteractor_Factory.newUpdateWishlistInteractor(
        Preconditions.checkNotNull(applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.wishlistRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Reads the wishlist and basket repositories, then nests a complete basket interactor. One call
   * makes ten accessor calls: four here and six inside getBasketInteractor.
   */
  private AddFromWishlistToBasketInteractor getAddFromWishlistToBasketInteractor() {
    return new AddFromWishlistToBasketInteractor(
        Preconditions.checkNotNull(applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.wishlistRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.basketRepository(),
            "Cannot return null from a non-@Nullable component method"),
        getBasketInteractor());
  }

  /**
   * Update interactor first, then the add-to-basket interactor, as the presenter constructor
   * expects.
   */
  private AccountDetailsMyWishlistModifyPresenter getAccountDetailsMyWishlistModifyPresenter() {
    return new AccountDetailsMyWishlistModifyPresenter(getUpdateWishlistInteractor(), getAddFromWishlistToBasketInteractor());
  }

  /**
   * A new wishlist modify presenter per injection.
   */
  private IAccountDetailsMyWishlistModifyPresenter getIAccountDetailsMyWishlistModifyPresenter() {
    return AccountModule_ProvideAccountDetailsMyWishlistModifyPresenterFactory.proxyProvideAccountDetailsMyWishlistModifyPresenter(accountModule, getAccountDetailsMyWishlistModifyPresenter());
  }

  /**
   * Combines a read and an update interactor over the customers repository: six accessor calls.
   */
  private AccountDetailsPreferencesPresenter getAccountDetailsPreferencesPresenter() {
    return new AccountDetailsPreferencesPresenter(getUserGetInteractor(), getUserUpdateInteractor());
  }

  /**
   * A new preferences presenter per injection.
   */
  private IAccountDetailsPreferencesPresenter getIAccountDetailsPreferencesPresenter() {
    return AccountModule_ProvideAccountDetailsPreferencesPresenterFactory.proxyProvideAccountDetailsPreferencesPresenter(accountModule, getAccountDetailsPreferencesPresenter());
  }

  /**
   * Sets the search delegate from the cached provider, so repeated injections of activities
   * sharing this component receive the same delegate.
   */
  private NavigationBarsBaseActivity injectNavigationBarsBaseActivity(
      NavigationBarsBaseActivity instance) {
    NavigationBarsBaseActivity_MembersInjector.injectMSearchDelegate(instance, provideSearchDelegateProvider.get());
    return instance;
  }

  /**
   * The web presenter comes from the cached provider. Two WebFragments injected by one component
   * hold the same presenter.
   */
  private WebFragment injectWebFragment(WebFragment instance) {
    WebFragment_MembersInjector.injectMWebPresenter(instance, provideWebPresenterProvider.get());
    return instance;
  }

  /**
   * Same pattern for the alert popup presenter: one cached instance per component.
   */
  private AlertMePopupFragment injectAlertMePopupFragment(AlertMePopupFragment instance) {
    AlertMePopupFragment_MembersInjector.injectMPresenter(instance, provideAlertmePopupPresenterProvider.get());
    return instance;
  }

  /**
   * The base-class member is set first, then the subclass's own member. Each getIAccountPresenter
   * call builds its own AccountPresenter, so the two values are different objects.
   */
  private AccountConnectionFragment injectAccountConnectionFragment(
      AccountConnectionFragment instance) {
    AccountBaseFragment_MembersInjector.injectMAccountPresenter(instance, getIAccountPresenter());
    AccountConnectionFragment_MembersInjector.injectMAccountPresenter(instance, getIAccountPresenter());
    return instance;
  }

  /**
   * Three members: the base AccountPresenter, a fresh create presenter and the shared cached
   * address-entry presenter.
   */
  private AccountCreateFragment injectAccountCreateFragment(AccountCreateFragment instance) {
    AccountBaseFragment_MembersInjector.injectMAccountPresenter(instance, getIAccountPresenter());
    AccountCreateFragment_MembersInjector.injectMAccountCreatePresenter(instance, getIAccountCreatePresenter());
    AccountCreateFragment_MembersInjector.injectMCapAdressePresenter(instance, provideCapAdressePresenterProvider.get());
    return instance;
  }

  /**
   * Same shape as the create fragment: a fresh creation presenter plus the cached address-entry
   * presenter.
   */
  private AccountCreationFragment injectAccountCreationFragment(AccountCreationFragment instance) {
    AccountBaseFragment_MembersInjector.injectMAccountPresenter(instance, getIAccountPresenter());
    AccountCreationFragment_MembersInjector.injectMAccountCreationPresenter(instance, getIAccountCreationPresenter());
    AccountCreationFragment_MembersInjector.injectMCapAdressePresenter(instance, provideCapAdressePresenterProvider.get());
    return instance;
  }

  /**
   * The finalize fragment receives a fresh finalize presenter and the shared address-entry
   * presenter.
   */
  private AccountFinalizeFragment injectAccountFinalizeFragment(AccountFinalizeFragment instance) {
    AccountBaseFragment_MembersInjector.injectMAccountPresenter(instance, getIAccountPresenter());
    AccountFinalizeFragment_MembersInjector.injectMAccountFinalizePresenter(instance, getIAccountFinalizePresenter());
    AccountFinalizeFragment_MembersInjector.injectMCapAdressePresenter(instance, provideCapAdressePresenterProvider.get());
    return instance;
  }

  /**
   * The subclass member is filled with the forgotten-password presenter, while the base-class
   * member receives an AccountPresenter.
   */
  private AccountForgottenFragment injectAccountForgottenFragment(
      AccountForgottenFragment instance) {
    AccountBaseFragment_MembersInjector.injectMAccountPresenter(instance, getIAccountPresenter());
    AccountForgottenFragment_MembersInjector.injectMAccountPresenter(instance, getIAccountForgottenPresenter());
    AccountForgottenFragment_MembersInjector.injectMCapAdressePresenter(instance, provideCapAdressePresenterProvider.get());
    return instance;
  }

  /**
   * Two separate AccountPresenter instances are built, as for the connection fragment, along with
   * the cached address-entry presenter.
   */
  private AccountDetailsConnectionFirstTimeBaseFragment injectAccountDetailsConnectionFirstTimeBaseFragment(
      AccountDetailsConnectionFirstTimeBaseFragment instance) {
    AccountBaseFragment_MembersInjector.injectMAccountPresenter(instance, getIAccountPresenter());
    AccountDetailsConnectionFirstTimeBaseFragment_MembersInjector.injectMAccountPresenter(instance, getIAccountPresenter());
    AccountDetailsConnectionFirstTimeBaseFragment_MembersInjector.injectMCapAdressePresenter(instance, provideCapAdressePresenterProvider.get());
    return instance;
  }

  /**
   * A single member; this fragment takes nothing from the cached providers.
   */
  private AccountDetailsUnconnectedFragment injectAccountDetailsUnconnectedFragment(
      AccountDetailsUnconnectedFragment instance) {
    AccountDetailsUnconnectedFragment_MembersInjector.injectMAccountUnconnectedPresenter(instance, getIAccountDetailsUnconnectedPresenter());
    return instance;
  }

  /**
   * Triggers the 28-accessor-call build of the connected presenter each time it runs.
   */
  private AccountDetailsConnectedFragment injectAccountDetailsConnectedFragment(
      AccountDetailsConnectedFragment instance) {
    AccountDetailsConnectedFragment_MembersInjector.injectMAccountDetailsConnectedPresenter(instance, getIAccountDetailsConnectedPresenter());
    return instance;
  }

  /**
   * One fresh addresses presenter per call.
   */
  private AccountDetailsMyAdressesFragment injectAccountDetailsMyAdressesFragment(
      AccountDetailsMyAdressesFragment instance) {
    AccountDetailsMyAdressesFragment_MembersInjector.injectMAccountDetailsMyAddressesPresenter(instance, getIAccountDetailsMyAddressesPresenter());
    return instance;
  }

  /**
   * Fresh add presenter; the address-entry presenter is the shared cached one.
   */
  private AccountDetailsMyAdressesAddFragment injectAccountDetailsMyAdressesAddFragment(
      AccountDetailsMyAdressesAddFragment instance) {
    AccountDetailsMyAdressesAddFragment_MembersInjector.injectMAccountDetailsMyAddressesAddPresenter(instance, getIAccountDetailsMyAddressesAddPresenter());
    AccountDetailsMyAdressesAddFragment_MembersInjector.injectMCapAdressePresenter(instance, provideCapAdressePresenterProvider.get());
    return instance;
  }

  /**
   * Fresh modify presenter plus the shared address-entry presenter, matching the add fragment.
   */
  private AccountDetailsMyAdressesModifyFragment injectAccountDetailsMyAdressesModifyFragment(
      AccountDetailsMyAdressesModifyFragment instance) {
    AccountDetailsMyAdressesModifyFragment_MembersInjector.injectMAccountDetailsMyAddressesModifyPresenter(instance, getIAccountDetailsMyAddressesModifyPresenter());
    AccountDetailsMyAdressesModifyFragment_MembersInjector.injectMCapAdressePresenter(instance, provideCapAdressePresenterProvider.get());
    return instance;
  }

  /**
   * The injector method is named for an account presenter, but the value passed is the benefits
   * presenter.
   */
  private AccountDetailsMyBenefitsFragment injectAccountDetailsMyBenefitsFragment(
      AccountDetailsMyBenefitsFragment instance) {
    AccountDetailsMyBenefitsFragment_MembersInjector.injectMAccountPresenter(instance, getIAccountDetailsMyBenefitsPresenter());
    return instance;
  }

  /**
   * Receives the benefit detail presenter, through an injector method likewise named for an
   * account presenter.
   */
  private AccountDetailsMyBenefitDetailFragment injectAccountDetailsMyBenefitDetailFragment(
      AccountDetailsMyBenefitDetailFragment instance) {
    AccountDetailsMyBenefitDetailFragment_MembersInjector.injectMAccountPresenter(instance, getIAccountDetailsMyBenefitDetailPresenter());
    return instance;
  }

  /**
   * One fresh payments presenter per call.
   */
  private AccountDetailsMyPaymentsFragment injectAccountDetailsMyPaymentsFragment(
      AccountDetailsMyPaymentsFragment instance) {
    AccountDetailsMyPaymentsFragment_MembersInjector.injectMAccountDetailsMyPaymentsPresenter(instance, getIAccountDetailsMyPaymentsPresenter());
    return instance;
  }

  /**
   * One fresh informations presenter per call.
   */
  private AccountDetailsMyInformationsFragment injectAccountDetailsMyInformationsFragment(
      AccountDetailsMyInformationsFragment instance) {
    AccountDetailsMyInformationsFragment_MembersInjector.injectMAccountDetailsMyInformationsPresenter(instance, getIAccountDetailsMyInformationsPresenter());
    return instance;
  }

  /**
   * One fresh informations-modify presenter per call.
   */
  private AccountDetailsMyInformationsModifyFragment injectAccountDetailsMyInformationsModifyFragment(
      AccountDetailsMyInformationsModifyFragment instance) {
    AccountDetailsMyInformationsModifyFragment_MembersInjector.injectMAccountDetailsMyInformationsModifyPresenter(instance, getIAccountDetailsMyInformationsModifyPresenter());
    return instance;
  }

  /**
   * flagsHelper() has no Provider adapter. It is read directly here, and checkNotNull throws if it
   * returns null.
   */
  private AccountDetailsMyWishlistFragment injectAccountDetailsMyWishlistFragment(
      AccountDetailsMyWishlistFragment instance) {
    AccountDetailsMyWishlistFragment_MembersInjector.injectMAccountDetailsMyWishlistPresenter(instance, getIAccountDetailsMyWishlistPresenter());
    AccountDetailsMyWishlistFragment_MembersInjector.injectMFlagsHelper(instance, Preconditions.checkNotNull(applicationComponent.flagsHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same two-step injection as the wishlist fragment: a fresh presenter, then the flags helper
   * read from the application component.
   */
  private AccountDetailsMyWishlistModifyFragment injectAccountDetailsMyWishlistModifyFragment(
      AccountDetailsMyWishlistModifyFragment instance) {
    AccountDetailsMyWishlistModifyFragment_MembersInjector.injectMAccountDetailsMyWishlistModifyPresenter(instance, getIAccountDetailsMyWishlistModifyPresenter());
    AccountDetailsMyWishlistModifyFragment_MembersInjector.injectMFlagsHelper(instance, Preconditions.checkNotNull(applicationComponent.flagsHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * One fresh preferences presenter per call.
   */
  private AccountDetailsPreferencesFragment injectAccountDetailsPreferencesFragment(
      AccountDetailsPreferencesFragment instance) {
    AccountDetailsPreferencesFragment_MembersInjector.injectMAccountDetailsPreferencesPresenter(instance, getIAccountDetailsPreferencesPresenter());
    return instance;
  }

  /**
   * Each inject method mutates the given instance in place. The helper's return value is
   * discarded.
   */
  @Override
  public void inject(NavigationBarsBaseActivity activity) {
    injectNavigationBarsBaseActivity(activity);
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
   * Returns the cached Activity; calling it repeatedly does not call the ActivityModule again.
   */
  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  /**
   * The same delegate object that NavigationBarsBaseActivity injection sets.
   */
  @Override
  public ISearchDelegate searchDelegate() {
    return provideSearchDelegateProvider.get();
  }

  @Override
  public void inject(AccountConnectionFragment fragment) {
    injectAccountConnectionFragment(fragment);
  }

  @Override
  public void inject(AccountCreateFragment fragment) {
    injectAccountCreateFragment(fragment);
  }

  @Override
  public void inject(AccountCreationFragment fragment) {
    injectAccountCreationFragment(fragment);
  }

  @Override
  public void inject(AccountFinalizeFragment fragment) {
    injectAccountFinalizeFragment(fragment);
  }

  @Override
  public void inject(AccountForgottenFragment fragment) {
    injectAccountForgottenFragment(fragment);
  }

  @Override
  public void inject(AccountDetailsConnectionFirstTimeBaseFragment fragment) {
    injectAccountDetailsConnectionFirstTimeBaseFragment(fragment);
  }

  @Override
  public void inject(AccountDetailsUnconnectedFragment fragment) {
    injectAccountDetailsUnconnectedFragment(fragment);
  }

  @Override
  public void inject(AccountDetailsConnectedFragment fragment) {
    injectAccountDetailsConnectedFragment(fragment);
  }

  @Override
  public void inject(AccountDetailsMyAdressesFragment fragment) {
    injectAccountDetailsMyAdressesFragment(fragment);
  }

  @Override
  public void inject(AccountDetailsMyAdressesAddFragment fragment) {
    injectAccountDetailsMyAdressesAddFragment(fragment);
  }

  @Override
  public void inject(AccountDetailsMyAdressesModifyFragment fragment) {
    injectAccountDetailsMyAdressesModifyFragment(fragment);
  }

  @Override
  public void inject(AccountDetailsMyBenefitsFragment fragment) {
    injectAccountDetailsMyBenefitsFragment(fragment);
  }

  /**
   * Has no body, so the fragment's fields are left exactly as they were.
   */
  @Override
  public void inject(AccountDetailsMyFidcardFragment fragment) {
  }

  @Override
  public void inject(AccountDetailsMyBenefitDetailFragment fragment) {
    injectAccountDetailsMyBenefitDetailFragment(fragment);
  }

  @Override
  public void inject(AccountDetailsMyPaymentsFragment fragment) {
    injectAccountDetailsMyPaymentsFragment(fragment);
  }

  @Override
  public void inject(AccountDetailsMyInformationsFragment fragment) {
    injectAccountDetailsMyInformationsFragment(fragment);
  }

  @Override
  public void inject(AccountDetailsMyInformationsModifyFragment fragment) {
    injectAccountDetailsMyInformationsModifyFragment(fragment);
  }

  @Override
  public void inject(AccountDetailsMyWishlistFragment fragment) {
    injectAccountDetailsMyWishlistFragment(fragment);
  }

  @Override
  public void inject(AccountDetailsMyWishlistModifyFragment fragment) {
    injectAccountDetailsMyWishlistModifyFragment(fragment);
  }

  @Override
  public void inject(AccountDetailsPreferencesFragment fragment) {
    injectAccountDetailsPreferencesFragment(fragment);
  }

  /**
   * Mutable and reusable: build can be called more than once, and each call creates a new
   * component from the modules currently held.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AccountModule accountModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Check order is ActivityModule first, AccountModule defaulting, then ApplicationComponent.
     * With both required parts missing, the message names ActivityModule only.
     */
    public AccountComponent build() {
      if (activityModule == null) {
        // getCanonicalName gives the fully qualified class name, so the message reads
        // fr.peldatec.app.presentation.common.dependencyinjection.modules.ActivityModule must be
        // set.
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (accountModule == null) {
        // Stored in the builder field. A second build on the same builder reuses this default
        // AccountModule instead of creating another.
        this.accountModule = new AccountModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccountComponent(activityModule, accountModule, applicationComponent);
    }

    /**
     * Rejects null at once with a NullPointerException, not at build time. A later call replaces
     * the earlier value.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Optional; if it is never called, build substitutes a new AccountModule.
     */
    public Builder accountModule(AccountModule accountModule) {
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }

    /**
     * Required; null is refused here, and an unset value makes build throw IllegalStateException.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * The ten adapter classes below share one shape: they keep the application component and call
   * one accessor on each get. None of them caches, so caching is left to the application component
   * or to DoubleCheck wrappers.
   */
  private static class ThreadExecutorProvider implements Provider<IThreadExecutor> {
    private final ApplicationComponent applicationComponent;

    ThreadExecutorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public IThreadExecutor get() {
      // A null executor from the application component surfaces here as a NullPointerException
      // carrying the given message, at the moment a factory asks for it.
      return Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PostExecutionThreadProvider implements Provider<IPostExecutionThread> {
    private final ApplicationComponent applicationComponent;

    PostExecutionThreadProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public IPostExecutionThread get() {
      // Called on every get; a null return is refused as in the executor adapter.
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
      // Lazy lookup of the suggestions repository; it is only reached when the search presenter
      // chain is first built.
      return Preconditions.checkNotNull(applicationComponent.searchSuggestionsRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProductRepositoryProvider implements Provider<IProductRepository> {
    private final ApplicationComponent applicationComponent;

    ProductRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public IProductRepository get() {
      // The product repository is requested separately by each factory that gets this Provider.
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
      // Also read directly, without this adapter, in the basket, user-specific, logout, offline
      // basket and wishlist-to-basket get methods.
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
      // The customers repository backs most account interactors, though those get methods call the
      // accessor directly instead of going through this adapter.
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
      // Only the basket interactor chains read the flags repository, both here and in
      // getBasketInteractor.
      return Preconditions.checkNotNull(applicationComponent.flagsRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class WishlistRepositoryProvider implements Provider<IWishlistRepository> {
    private final ApplicationComponent applicationComponent;

    WishlistRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public IWishlistRepository get() {
      // Adapter used by the wishlist products factory in initialize; the account wishlist get
      // methods read the accessor directly.
      return Preconditions.checkNotNull(applicationComponent.wishlistRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CapAdresseCivRepositoryProvider implements Provider<ICapAdresseCivRepository> {
    private final ApplicationComponent applicationComponent;

    CapAdresseCivRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ICapAdresseCivRepository get() {
      // Reached only when the cached address-entry presenter is first built, because the CIV
      // interactors are its sole consumers.
      return Preconditions.checkNotNull(applicationComponent.capAdresseCivRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CapAdresseSaisieRepositoryProvider implements Provider<ICapAdresseSaisieRepository> {
    private final ApplicationComponent applicationComponent;

    CapAdresseSaisieRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ICapAdresseSaisieRepository get() {
      // Same timing as the CIV adapter: it is first read when an address-capable fragment or other
      // consumer first asks for the address-entry presenter.
      return Preconditions.checkNotNull(applicationComponent.capAdresseSaisieRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
