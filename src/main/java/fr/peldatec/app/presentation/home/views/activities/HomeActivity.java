/*
 * Hosts the main screen and turns an incoming intent into the fragment, activity or dialog to
 * show. Each time it is created or gets a new intent, init() reads either a deeplink URI or the
 * extras written by the newIntent factories. For a deeplink, the URI host picks a handler that
 * fills mEntryPoint, mId and mValue. setEntryPoint then switches on the entry point to add or set
 * a fragment, start another activity, or show the loyalty-card dialog. The presenter field is
 * filled in initializeInjector, which first runs from onPostResume, and the activity passes itself
 * to the presenter as its IHomeActivityView.
 */
package fr.peldatec.app.presentation.home.views.activities;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.account.accountdetails.views.activities.AccountDetailsMyFidCardActivity;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsConnectedFragment;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsMyBenefitsFragment;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsMyWishlistFragment;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsPreferencesFragment;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsUnconnectedFragment;
import fr.peldatec.app.presentation.account.accountprocess.views.fragments.AccountConnectionFragment;
import fr.peldatec.app.presentation.account.accountprocess.views.fragments.AccountCreateFragment;
import fr.peldatec.app.presentation.account.accountprocess.views.fragments.AccountFinalizeFragment;
import fr.peldatec.app.presentation.basket.views.activities.BasketActivity;
import fr.peldatec.app.presentation.catalog.productdetails.views.fragments.ProductContainerFragment;
import fr.peldatec.app.presentation.catalog.productlist.views.fragments.ProductListFragment;
import fr.peldatec.app.presentation.common.PeldatecApplication;
import fr.peldatec.app.presentation.common.models.EntryPoint;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.common.views.activities.NavigationBarsBaseActivity;
import fr.peldatec.app.presentation.common.views.fragments.BaseFragment;
import fr.peldatec.app.presentation.common.views.fragments.WebFragment;
import fr.peldatec.app.presentation.hellomonday.views.fragments.HellomondayFragment;
import fr.peldatec.app.presentation.home.dependencyinjection.DaggerHomeComponent;
import fr.peldatec.app.presentation.home.dependencyinjection.HomeComponent;
import fr.peldatec.app.presentation.home.presenters.IHomeActivityPresenter;
import fr.peldatec.app.presentation.home.views.IHomeActivityView;
import fr.peldatec.app.presentation.home.views.fragments.HomeFragment;
import fr.peldatec.app.presentation.inspiration.views.fragments.InspirationMainFragment;
import fr.peldatec.app.presentation.orders.views.fragments.OrdersFragment;
import fr.peldatec.app.presentation.stores.views.fragments.StoreDetailFragment;
import fr.peldatec.app.presentation.stores.views.fragments.StoresFragment;
import fr.peldatec.app.presentation.utils.config.ConfigHelper;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import javax.inject.Inject;

/**
 * Inherits addFragment, setFragment, hideSearchView, the permission requests, mAllowsLandscapeMode
 * and mComeFromOnNewIntent from the base activities; none of them is declared here.
 */
public class HomeActivity extends NavigationBarsBaseActivity implements IHomeActivityView {

    /**
     * Log tag for the deeplink handlers' error messages.
     */
    private static final String TAG = HomeActivity.class.getSimpleName();

    /**
     * Extra keys read back in init(); ARGS_IS_IN_ACCOUNT_DETAILS is private and is written only by
     * the newIntent factories here.
     */
    public static final String ARGS_ENTRY_POINT = "ArgsEntryPoint";
    public static final String ARGS_ID = "ArgsId";
    public static final String ARGS_VALUE = "ArgsValue";
    private static final String ARGS_IS_IN_ACCOUNT_DETAILS = "ArgsIsInAccountDetails";

    /**
     * True when the screen is opened from account details or by any deeplink. It decides which
     * fragment the FinalizeInscription, CreateAccount and ConnectUser entry points show; no
     * deeplink handler selects those three.
     */
    private boolean mIsInDetailsAccount;

    // Entry point and values
    private EntryPoint mEntryPoint;

    /**
     * Optional data for setEntryPoint. mId is a store, product, look, order or inspiration id, or
     * a page URL for Webview. mValue is read only by the ProductList case, as the category name.
     */
    private String mId;
    private String mValue;

    /**
     * Variant for the account-details flows: it writes only the entry point and the flag, so
     * init() reads null for ARGS_ID and ARGS_VALUE.
     */
    @NonNull
    public static Intent newIntent(@NonNull Context context, @NonNull EntryPoint entryPoint, boolean isInDetailsAccount) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra(ARGS_ENTRY_POINT, entryPoint);
        intent.putExtra(ARGS_IS_IN_ACCOUNT_DETAILS, isInDetailsAccount);
        return intent;
    }

    /**
     * Delegates to the four-argument form with no id and no value.
     */
    @NonNull
    public static Intent newIntent(@NonNull Context context, @NonNull EntryPoint entryPoint) {
        return newIntent(context, entryPoint, null, null);
    }

    @NonNull
    public static Intent newIntent(@NonNull Context context, @NonNull EntryPoint entryPoint, @Nullable String id) {
        return newIntent(context, entryPoint, id, null);
    }

    /**
     * Writes every extra and sets the account-details flag to false; a null id or value is stored
     * as a null extra and comes back as null in init().
     */
    @NonNull
    public static Intent newIntent(@NonNull Context context, @NonNull EntryPoint entryPoint, @Nullable String id, @Nullable String value) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra(ARGS_ENTRY_POINT, entryPoint);
        intent.putExtra(ARGS_ID, id);
        intent.putExtra(ARGS_VALUE, value);
        intent.putExtra(ARGS_IS_IN_ACCOUNT_DETAILS, false);
        return intent;
    }

    /**
     * Create instance activity
     *
     * @param savedInstanceState Saved instance
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // mComeFromOnNewIntent belongs to the base activity; while it is false, the A4S
        // push-notification and in-app display locks are released before setup.
        if (!mComeFromOnNewIntent) {
            PeldatecApplication.getA4S(this).setPushNotificationLocked(false);
            PeldatecApplication.getA4S(this).setInAppDisplayLocked(false);
        }

        // Cleared before super.onCreate, so the next creation sees false unless something sets it
        // again.
        mComeFromOnNewIntent = false;
        super.onCreate(savedInstanceState);

        // Init the deeplinking values
        init();
    }

    /**
     * Triggers before an activity can be killed so that you have a chance to
     * save its state
     *
     * @param outState Out instance
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Discards everything the framework just saved, including fragment state. A recreated
        // activity therefore gets an empty bundle, and init() rebuilds the screen from the intent
        // alone.
        outState.clear();
    }

    /**
     * Triggers for already instanciated activities
     *
     * @param intent Intent to init values from
     */
    @Override
    protected void onNewIntent(Intent intent) {
        // Runs init() again for an activity that is already running, so a second intent can place
        // a new screen.
        super.onNewIntent(intent);

        // Init the deeplinking values
        init();
    }

    private void init() {
        // Set on every pass through init(), so landscape stays allowed after a new intent too.
        mAllowsLandscapeMode = true;

        // Vérifie si la personne vient d'un deeplink
        if (getIntent() != null && getIntent().getData() != null) {
            // Any intent that carries a data URI is treated as a deeplink and turns the
            // account-details flag on.
            mIsInDetailsAccount = true;
            setDeeplinkValues(getIntent());
        } else if (getIntent() != null) {
            // Normal launch: read the extras from newIntent. A missing entry-point extra comes
            // back null and is replaced with Default below.
            mIsInDetailsAccount = getIntent().getBooleanExtra(ARGS_IS_IN_ACCOUNT_DETAILS, false);
            mEntryPoint = (EntryPoint) getIntent().getSerializableExtra(ARGS_ENTRY_POINT);
            mId = getIntent().getStringExtra(ARGS_ID);
            mValue = getIntent().getStringExtra(ARGS_VALUE);
        }

        // Reached when no entry point was given, or when a deeplink matched no host or lacked its
        // required parameter on a fresh instance; all of these open HomeFragment. The deeplink
        // branch does not clear the fields first, so on a repeated init() an unmatched link keeps
        // the earlier entry point.
        if (mEntryPoint == null) {
            mEntryPoint = EntryPoint.Default;
        }
        // The value is non-null here, as the switch in setEntryPoint requires.
        setEntryPoint(mEntryPoint);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The calendar request is chained inside both callbacks. It starts only once the
        // geolocation request has an outcome, granted or denied, and the pair is requested again
        // on every onStart.
        requestForPermissionGeolocation(new BaseActivity.OnPermissionListener() {
            @Override
            public void onPermissionOn() {
                requestCalendarPermissions();
            }

            @Override
            public void onPermissionDenied() {
                requestCalendarPermissions();
            }
        });
    }

    /**
     * Asks for calendar access and ignores the result, since both callbacks are empty.
     */
    private void requestCalendarPermissions() {
        requestForPermissionCalendar(new BaseActivity.OnPermissionListener() {
            @Override
            public void onPermissionOn() {
            }

            @Override
            public void onPermissionDenied() {
            }
        });
    }

    /**
     * Injects the dependencies and initializes the presenter
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();

        // The null check in initializeInjector makes injection happen once per instance.
        // initialize() rebinds the view and calls the presenter's init() on every resume, so the
        // presenter sees init() repeatedly over the activity's life.
        initializeInjector();
        initialize();
    }

    /**
     * Built on the first onPostResume; until then mHomeActivityPresenter is unset.
     */
    private HomeComponent mHomeComponent;

    private void initializeInjector() {
        if (mHomeComponent == null) {
            // Combines the application-wide component with this activity's module; inject(this)
            // then fills the @Inject fields, including mHomeActivityPresenter.
            mHomeComponent = DaggerHomeComponent.builder()
                    .applicationComponent(getApplicationComponent())
                    .activityModule(getActivityModule())
                    .build();
            mHomeComponent.inject(this);
        }
    }

    private void initialize() {
        mHomeActivityPresenter.setView(this);
        mHomeActivityPresenter.init();
    }

    /**
     * Empty override: this screen does no toolbar setup of its own.
     */
    @Override
    public void initToolbar() {
    }

    /**
     * Permet de spécifier les données du HomeFragment
     *
     * @param entryPoint, l'information à afficher
     */
    @SuppressWarnings("ConstantConditions")
    private void setEntryPoint(EntryPoint entryPoint) {
        // Each case places a fragment through addFragment or setFragment, starts another activity,
        // or shows a dialog. The argument must be non-null, because a switch on a null enum throws
        // NullPointerException. Default and any value without its own case fall back to
        // HomeFragment.
        switch (entryPoint) {
            case Default:
                addFragment(HomeFragment.newInstance(), HomeFragment.TAG, true, true);
                break;
            case FinalizeInscription:
                // FinalizeInscription and CreateAccount pass mIsInDetailsAccount on to their
                // fragments unchanged.
                addFragment(AccountFinalizeFragment.newInstance(mIsInDetailsAccount), AccountFinalizeFragment.TAG, true, true);
                break;
            case CreateAccount:
                addFragment(AccountCreateFragment.newInstance(mIsInDetailsAccount), AccountCreateFragment.TAG, true, true);
                break;
            case ConnectUser: {
                BaseFragment fragment;
                String tag;

                // ConnectUser shows the account-details login page when the flag is true, and
                // otherwise the standalone connection page, created with false.
                if (mIsInDetailsAccount) {
                    fragment = AccountDetailsUnconnectedFragment.newInstance();
                    tag = AccountDetailsUnconnectedFragment.TAG;
                } else {
                    fragment = AccountConnectionFragment.newInstance(false);
                    tag = AccountConnectionFragment.TAG;
                }

                addFragment(fragment, tag, true, true);
                break;
            }
            case ProductList:
                // mValue is the optional category name; it is null when the deeplink omits
                // categoryName or the intent has no ARGS_VALUE.
                setFragment(ProductListFragment.newInstance(mId, mValue), ProductListFragment.TAG, true);
                break;
            case Inspiration:
                // mId is null for the plain inspiration link and holds the id for the details
                // link, so one fragment serves both.
                setFragment(InspirationMainFragment.newInstance(null, mId), InspirationMainFragment.TAG, true);
                break;
            case HelloMonday:
                setFragment(HellomondayFragment.newInstance(), HellomondayFragment.TAG, true);
                break;
            case HelloMondayLook:
                // Same fragment and tag as HelloMonday, opened on the look whose id is in mId.
                setFragment(HellomondayFragment.newInstance(mId), HellomondayFragment.TAG, true);
                break;
            case Account:
                // Si l'utilisateur n'est pas connecté on affiche la page de connexion, sinon la page de compte
                if (StringUtils.isEmpty(PreferencesHelper.getUserMail()) && StringUtils.isEmpty(PreferencesHelper.getUserPassword())) {
                    // Taken only when both the stored mail and the stored password are empty. For
                    // example, a stored mail with an empty password still opens the connected
                    // page.
                    setFragment(AccountDetailsUnconnectedFragment.newInstance(), AccountDetailsUnconnectedFragment.TAG, true);
                } else {
                    setFragment(AccountDetailsConnectedFragment.newInstance(), AccountDetailsConnectedFragment.TAG, true);
                }
                break;
            case AccountMyBenefits:
                setFragment(AccountDetailsMyBenefitsFragment.newInstance(), AccountDetailsMyBenefitsFragment.TAG, true);
                break;
            case AccountConnection:
                setFragment(AccountDetailsUnconnectedFragment.newInstance(), AccountDetailsUnconnectedFragment.TAG, true);
                break;
            case AccountMyWishlist:
                setFragment(AccountDetailsMyWishlistFragment.newInstance(), AccountDetailsMyWishlistFragment.TAG, true);
                break;
            case AccountPreferences:
                setFragment(AccountDetailsPreferencesFragment.newInstance(), AccountDetailsPreferencesFragment.TAG, true);
                break;
            // HomeFragment is placed first in every case, so the invitation dialog or the card
            // screen opens over the home page.
            case AccountMyFidcard:
                // On redirige vers la page d'accueil
                addFragment(HomeFragment.newInstance(), HomeFragment.TAG, true, true);

                // On affiche FidCard seulement si l'utilisateur en a un, sinon on invite à le faire
                if (StringUtils.isEmpty(PreferencesHelper.getUserFidCardNumber())) {
                    // No stored card number: build a centered text view to serve as the invitation
                    // dialog's body.
                    TextView dialogTextView = new TextView(this);
                    dialogTextView.setGravity(Gravity.CENTER);
                    // Converts 5 dp to pixels, rounded to the nearest pixel. Density 2.0 gives
                    // 5*2+0.5 = 10.5, which truncates to 10; density 1.5 gives 8.
                    int padding = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
                    dialogTextView.setPadding(padding, padding, padding, padding);

                    // The positive button links a card to the account or falls back to the Account
                    // page; the negative button only closes the dialog.
                    final AlertDialog alert = new AlertDialog.Builder(this)
                            .setTitle(getString(R.string.general_surpriseme_title))
                            .setPositiveButton(getString(R.string.account_loginloyaltyask_validate), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    // Si l'utilisateur est connecté, on ajoute la carte à son compte
                                    if (PreferencesHelper.isUserConnected()) {
                                        // This branch is chosen by isUserConnected, while the
                                        // Account entry point used as the fallback checks the
                                        // stored mail and password instead.
                                        mHomeActivityPresenter.addFidToUserAccount(PreferencesHelper.getUserMail(), PreferencesHelper.getUserPassword());
                                    } else { // Sinon on le redirige vers la page de compte
                                        // Re-enters setEntryPoint, which sets the connected or
                                        // unconnected account page after the home fragment already
                                        // added.
                                        setEntryPoint(EntryPoint.Account);
                                    }
                                }
                            }).setNegativeButton(getString(R.string.account_loginloyaltyask_refuse), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            }).create();

                    // Clicking the terms link hides the progress bar and cancels the dialog, so
                    // neither button callback runs.
                    View.OnClickListener mOnGoToCGUListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            hideProgressBar();
                            alert.cancel();
                        }
                    };

                    // The terms word is formatted into the link mask together with the "cgu"
                    // web-view URL, and that result is formatted into the message. setTextViewHTML
                    // receives the word and the listener along with the HTML.
                    String textToReplace = getString(R.string.general_cgu_word);
                    String htmlToConvert = getString(R.string.account_connection_ask_create_fid_msg, getString(R.string.account_connection_ask_create_fid_mask, ConfigHelper.getWebViewUrlByKey("cgu"), textToReplace));
                    StringUtils.setTextViewHTML(dialogTextView, htmlToConvert, textToReplace, mOnGoToCGUListener);
                    alert.setView(dialogTextView);
                    alert.show();
                } else {
                    // A card number is already stored, so the card screen opens directly.
                    startActivity(AccountDetailsMyFidCardActivity.newIntent(this));
                }
                break;
            case AccountBasket:
                // Only starts BasketActivity; this case places no fragment.
                startActivity(BasketActivity.newIntent(this));
                break;
            case AccountOrders:
                setFragment(OrdersFragment.newInstance(), OrdersFragment.TAG, true);
                break;
            case AccountOrdersDetail:
                // Hides the search view before showing the fragment. Deeplinks already hid it in
                // setDeeplinkValues, and this covers launches from intent extras.
                hideSearchView();
                setFragment(OrdersFragment.newInstance(mId), OrdersFragment.TAG, true);
                break;
            case StoreLocator:
                setFragment(StoresFragment.newInstance(), StoresFragment.TAG, true);
                break;
            case StoreDetail:
                setFragment(StoreDetailFragment.newInstance(mId), StoreDetailFragment.TAG, true);
                break;
            case ProductDetail:
                hideSearchView();
                setFragment(ProductContainerFragment.newInstance(mId, false), ProductContainerFragment.TAG, true);
                break;
            case Webview:
                // mId holds the page URL, as set by the url deeplink handlers or by an ARGS_ID
                // extra.
                setFragment(WebFragment.newInstance("", mId, 5, true), WebFragment.TAG, true);
                break;
            default:
                addFragment(HomeFragment.newInstance(), HomeFragment.TAG, true, true);
                break;
        }
    }

    /**
     * Package-private rather than private, so HomeActivity_MembersInjector in the same package can
     * assign it when initializeInjector runs.
     */
    @Inject
    IHomeActivityPresenter mHomeActivityPresenter;

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Null when the activity is destroyed before its first onPostResume, since injection
        // happens there.
        if (null != mHomeActivityPresenter) {
            mHomeActivityPresenter.destroy();
        }
    }

    @Override
    public BaseFragment getFragment() {
        // Returns null both when no fragment is current and when the current one is not a
        // BaseFragment.
        if (getCurrentFragment() instanceof BaseFragment)
            return (BaseFragment) getCurrentFragment();
        else
            return null;
    }

    /*region Deeplinks handling*/

    private void setDeeplinkValues(Intent intent) {
        // init() already checked for a data URI; this guard returns without changing any field.
        if (intent == null || intent.getData() == null) {
            Log.e(TAG, "Not DEEPLINKING");
            return;
        }

        Uri deeplinkUri = intent.getData();
        // Le host de l'url identifie le deeplink
        String deeplinkUriHost = deeplinkUri.getHost().toLowerCase();

        // Masquer la rechercher
        hideSearchView();

        // The host is lower-cased before the comparison, so each deeplink string resource must be
        // lower-case to match. The search view is hidden for every deeplink, even an unknown one.
        // Hosts are tested in order and the first equal resource wins; a host that matches none
        // leaves mEntryPoint, mId and mValue untouched.
        if (deeplinkUriHost.equals(getString(R.string.deeplink_basket))) {
            handleBasketDeeplink();
        } else if (deeplinkUriHost.equals(getString(R.string.deeplink_storedetails))) {
            handleStoreDetailsDeeplink(deeplinkUri);
        } else if (deeplinkUriHost.equals(getString(R.string.deeplink_productdetails))) {
            handleProductDetailsDeeplink(deeplinkUri);
        } else if (deeplinkUriHost.equals(getString(R.string.deeplink_productlist))) {
            handleProductListDeeplink(deeplinkUri);
        } else if (deeplinkUriHost.equals(getString(R.string.deeplink_hellomonday))) {
            handleHelloMondayDeeplink();
        } else if (deeplinkUriHost.equals(getString(R.string.deeplink_hellomondaylook))) {
            handleHelloMondayLookDeeplink(deeplinkUri);
        } else if (deeplinkUriHost.equals(getString(R.string.deeplink_orders))) {
            handleOrdersDeeplink();
        } else if (deeplinkUriHost.equals(getString(R.string.deeplink_orderdetails))) {
            handleOrderDetailsDeeplink(deeplinkUri);
        } else if (deeplinkUriHost.equals(getString(R.string.deeplink_benefits))) {
            handleBenefitsDeeplink();
        } else if (deeplinkUriHost.equals(getString(R.string.deeplink_fidelitysubscription))) {
            handleFidelitySubscriptionDeeplink();
        } else if (deeplinkUriHost.equals(getString(R.string.deeplink_storelocator))) {
            handleStoreLocatorDeeplink();
        } else if (deeplinkUriHost.equals(getString(R.string.deeplink_registerlogin))) {
            handleRegisterLoginDeeplink();
        } else if (deeplinkUriHost.equals(getString(R.string.deeplink_account))) {
            handleAccountDeeplink();
        } else if (deeplinkUriHost.equals(getString(R.string.deeplink_inspiration))) {
            handleInspirationDeeplink();
        } else if (deeplinkUriHost.equals(getString(R.string.deeplink_inspirationdetails))) {
            handleInpirationDetailsDeeplink(deeplinkUri);
        } else if (deeplinkUriHost.equals(getString(R.string.deeplink_fidelitycard))) {
            handleFidelityCardDeeplink();
        } else if (deeplinkUriHost.equals(getString(R.string.deeplink_wishlist))) {
            handleWishlistDeeplink();
        } else if (deeplinkUriHost.equals(getString(R.string.deeplink_preferences))) {
            handlePreferencesDeeplink();
        } else if (deeplinkUriHost.equals(getString(R.string.deeplink_url))) {
            handleUrlDeeplink(deeplinkUri);
        } else if (deeplinkUriHost.equals(getString(R.string.deeplink_url_peldatec))) {
            handleUrlPeldatecDeeplink(deeplinkUri);
        } else if (deeplinkUriHost.equals(getString(R.string.deeplink_url_peldatec_2))) {
            handleUrlPeldatecDeeplink2(deeplinkUri);
        }
    }

    private void handleBasketDeeplink() {
        // The two-argument setDeeplinkValues also clears mValue, so only the entry point carries
        // meaning here.
        setDeeplinkValues(EntryPoint.AccountBasket, null);
    }

    private void handleStoreDetailsDeeplink(Uri deeplinkUri) {
        // A missing or empty storeId logs an error and returns without setting any field, so a
        // fresh activity falls back to Default and shows HomeFragment.
        String storeId = deeplinkUri.getQueryParameter("storeId");

        //Si l'id du magasin n'est pas renseigné on redirige vers la home
        if (StringUtils.isEmpty(storeId)) {
            Log.e(TAG, "storeId is null for ShopDetails deep link");
            return;
        }

        setDeeplinkValues(EntryPoint.StoreDetail, storeId);
    }

    private void handleProductDetailsDeeplink(Uri deeplinkUri) {
        // Same rule as store details: without productId the entry point is left unchanged.
        String productId = deeplinkUri.getQueryParameter("productId");

        //Si l'id du produit n'est pas renseigné on redirige vers la home
        if (StringUtils.isEmpty(productId)) {
            Log.e(TAG, "productId is null for ProductDetails deep link");
            return;
        }

        setDeeplinkValues(EntryPoint.ProductDetail, productId);
    }

    private void handleProductListDeeplink(Uri deeplinkUri) {
        // Only categoryId is required. A link with categoryId but no categoryName gives
        // ProductList with mValue null.
        String categoryId = deeplinkUri.getQueryParameter("categoryId");
        String categoryName = deeplinkUri.getQueryParameter("categoryName");

        //Si l'id de la catégorie n'est pas renseigné on redirige vers la home
        if (StringUtils.isEmpty(categoryId)) {
            Log.e(TAG, "categoryId is null for Category deep link");
            return;
        }

        setDeeplinkValues(EntryPoint.ProductList, categoryId, categoryName);
    }

    private void handleHelloMondayDeeplink() {
        setDeeplinkValues(EntryPoint.HelloMonday, null);
    }

    private void handleHelloMondayLookDeeplink(Uri deeplinkUri) {
        // lookId is required; it becomes mId for HelloMondayLook.
        String lookId = deeplinkUri.getQueryParameter("lookId");

        //Si l'id du look n'est pas renseigné on redirige vers la home
        if (StringUtils.isEmpty(lookId)) {
            Log.e(TAG, "lookId is null for HelloMondayLook deep link");
            return;
        }

        setDeeplinkValues(EntryPoint.HelloMondayLook, lookId);
    }

    private void handleOrdersDeeplink() {
        setDeeplinkValues(EntryPoint.AccountOrders, null);
    }

    private void handleOrderDetailsDeeplink(Uri deeplinkUri) {
        // orderId becomes mId for AccountOrdersDetail, whose case also hides the search view.
        String orderId = deeplinkUri.getQueryParameter("orderId");

        //Si l'id de la commande n'est pas renseigné on redirige vers la home
        if (StringUtils.isEmpty(orderId)) {
            Log.e(TAG, "orderNo is null for OrderDetails deep link");
            return;
        }

        setDeeplinkValues(EntryPoint.AccountOrdersDetail, orderId);
    }

    private void handleBenefitsDeeplink() {
        setDeeplinkValues(EntryPoint.AccountMyBenefits, null);
    }

    /**
     * The fidelity subscription and fidelity card hosts both lead to AccountMyFidcard, whose case
     * chooses between the card screen and the invitation dialog.
     */
    private void handleFidelitySubscriptionDeeplink() {
        setDeeplinkValues(EntryPoint.AccountMyFidcard, null);
    }

    private void handleStoreLocatorDeeplink() {
        setDeeplinkValues(EntryPoint.StoreLocator, null);
    }

    /**
     * Maps to AccountConnection, which always shows the unconnected account page; the account host
     * below maps to Account, which checks the stored credentials.
     */
    private void handleRegisterLoginDeeplink() {
        setDeeplinkValues(EntryPoint.AccountConnection, null);
    }

    private void handleAccountDeeplink() {
        setDeeplinkValues(EntryPoint.Account, null);
    }

    private void handleInspirationDeeplink() {
        setDeeplinkValues(EntryPoint.Inspiration, null);
    }

    /**
     * Uses the same Inspiration entry point as the plain inspiration link, with the id in mId
     * instead of null.
     */
    private void handleInpirationDetailsDeeplink(Uri deeplinkUri) {
        String inspirationId = deeplinkUri.getQueryParameter("inspirationId");

        //Si l'id de l'inspiration n'est pas renseigné on redirige vers la home
        if (StringUtils.isEmpty(inspirationId)) {
            Log.e(TAG, "inspirationId is null for InspirationDetails deep link");
            return;
        }

        setDeeplinkValues(EntryPoint.Inspiration, inspirationId);
    }

    private void handleFidelityCardDeeplink() {
        setDeeplinkValues(EntryPoint.AccountMyFidcard, null);
    }

    private void handleWishlistDeeplink() {
        setDeeplinkValues(EntryPoint.AccountMyWishlist, null);
    }

    private void handlePreferencesDeeplink() {
        setDeeplinkValues(EntryPoint.AccountPreferences, null);
    }

    private void handleUrlDeeplink(Uri deeplinkUri) {
        // url is required; a missing or empty one leaves the entry point unchanged.
        String url = deeplinkUri.getQueryParameter("url");

        //Si l'url n'est pas renseignée on redirige vers la home
        if (StringUtils.isEmpty(url)) {
            Log.e(TAG, "url is null for deep link");
            return;
        }

        // Les url hors du site configuré sont ouvertes dans le navigateur
        Uri parsedUrl = Uri.parse(url);
        String scheme = parsedUrl.getScheme();
        String trustedHost = Uri.parse(ConfigHelper.getDemandwareWSHost()).getHost();
        // The link opens in the app only when its scheme is http or https, in any letter case, and
        // its host equals, ignoring case, the host of the configured web-service URL. Anything
        // else goes to an outside ACTION_VIEW activity, including an ftp link, a link to another
        // host, or a configured URL whose host parses to null.
        if (!("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme))
                || trustedHost == null || !trustedHost.equalsIgnoreCase(parsedUrl.getHost())) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, parsedUrl));
            } catch (ActivityNotFoundException e) {
                Log.e(TAG, "no activity for url deep link");
            }
            return;
        }

        setDeeplinkValues(EntryPoint.Webview, url);
    }

    private void handleUrlPeldatecDeeplink(Uri deeplinkUri) {
        // path is required. The page URL is a plain concatenation of the configured host, the
        // configured specific path and this value, with no separator added, so the value must
        // carry any slash it needs.
        String path = deeplinkUri.getQueryParameter("path");

        //Si le chemin n'est pas renseigné on redirige vers la home
        if (StringUtils.isEmpty(path)) {
            Log.e(TAG, "path is null for deep link");
            return;
        }

        String newUrl = ConfigHelper.getDemandwareWSHost() + ConfigHelper.getDemandwareSpecificPath() + path;
        setDeeplinkValues(EntryPoint.Webview, newUrl);
    }

    private void handleUrlPeldatecDeeplink2(Uri url) {
        // The whole deeplink URI, scheme and host included, becomes the web page address; no query
        // parameter is read.
        String newUrl = url.toString();
        setDeeplinkValues(EntryPoint.Webview, newUrl);
    }

    private void setDeeplinkValues(EntryPoint entryPoint, String id, String value) {
        // Only records the values; init() passes mEntryPoint to setEntryPoint afterwards.
        mEntryPoint = entryPoint;
        mId = id;
        mValue = value;
    }

    private void setDeeplinkValues(EntryPoint entryPoint, String id) {
        // Clears mValue, so ProductList is the only deeplink that sets a value.
        setDeeplinkValues(entryPoint, id, null);
    }

    @Override
    public void userHasBeenAddedToFidAccount() {
        // Opens the same card screen that the AccountMyFidcard case opens when a card number is
        // already stored.
        startActivity(AccountDetailsMyFidCardActivity.newIntent(this));
    }

    /*endregion*/

    @Override
    public Context getContext() {
        // The activity itself is the Context that IHomeActivityView asks for.
        return this;
    }
}
