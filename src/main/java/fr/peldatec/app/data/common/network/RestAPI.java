/*
 * Builds and caches the Retrofit services behind every remote call of the app, and exposes each
 * call as an RxJava Observable. Each getXxxAPI accessor looks up its service under the value of
 * ConfigHelper.getCurrentLocale(). On a miss it calls initRestAdapter, which rebuilds every
 * adapter and fills all eighteen service maps for that key at once. All adapters share one lazily
 * built OkHttpClient, except the DWSpecificAPI adapter, which has its own client. Most calls are
 * chained with retryWhen, either through the injected RetryWithJWTRefreshForBasket or a new
 * RetryWithJWTAuth, and both are given this instance. The JWT and a session expiry time are kept
 * here for those retry helpers and the interceptors, which also receive this instance.
 */
package fr.peldatec.app.data.common.network;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import fr.peldatec.app.BuildConfig;
import fr.peldatec.app.data.capadresse.civ.entities.CheckMailPropositionsRequestEntity;
import fr.peldatec.app.data.capadresse.civ.entities.CheckMailPropositionsResponseEntity;
import fr.peldatec.app.data.capadresse.civ.entities.CheckMailRequestEntity;
import fr.peldatec.app.data.capadresse.civ.entities.CheckMailResponseEntity;
import fr.peldatec.app.data.capadresse.civ.entities.SearchCivRequestEntity;
import fr.peldatec.app.data.capadresse.civ.entities.SearchCivResponseEntity;
import fr.peldatec.app.data.capadresse.civ.entities.SearchMailRequestEntity;
import fr.peldatec.app.data.capadresse.civ.entities.SearchMailResponseEntity;
import fr.peldatec.app.data.capadresse.civ.network.CapAdresseCivAPI;
import fr.peldatec.app.data.capadresse.saisie.entities.GetMessageRequestEntity;
import fr.peldatec.app.data.capadresse.saisie.entities.GetMessageResponseEntity;
import fr.peldatec.app.data.capadresse.saisie.entities.IsNumExistRequestEntity;
import fr.peldatec.app.data.capadresse.saisie.entities.IsNumExistResponseEntity;
import fr.peldatec.app.data.capadresse.saisie.entities.SearchHPCdxRequestEntity;
import fr.peldatec.app.data.capadresse.saisie.entities.SearchHPCdxResponseEntity;
import fr.peldatec.app.data.capadresse.saisie.entities.SearchHPInternationalResponseEntity;
import fr.peldatec.app.data.capadresse.saisie.entities.SearchHPRequestEntity;
import fr.peldatec.app.data.capadresse.saisie.entities.SearchHPResponseEntity;
import fr.peldatec.app.data.capadresse.saisie.entities.SearchHpInternationalRequestEntity;
import fr.peldatec.app.data.capadresse.saisie.entities.SearchL3RequestEntity;
import fr.peldatec.app.data.capadresse.saisie.entities.SearchL3ResponseEntity;
import fr.peldatec.app.data.capadresse.saisie.entities.SearchNumVoieRequestEntity;
import fr.peldatec.app.data.capadresse.saisie.entities.SearchNumVoieResponseEntity;
import fr.peldatec.app.data.capadresse.saisie.entities.SearchStreetRequestEntity;
import fr.peldatec.app.data.capadresse.saisie.entities.SearchStreetResponseEntity;
import fr.peldatec.app.data.capadresse.saisie.entities.SearchVoieRequestEntity;
import fr.peldatec.app.data.capadresse.saisie.entities.SearchVoieResponseEntity;
import fr.peldatec.app.data.capadresse.saisie.network.CapAdresseSaisieAPI;
import fr.peldatec.app.data.common.network.enums.ETagTypeEnum;
import fr.peldatec.app.data.common.network.enums.SessionActionEnum;
import fr.peldatec.app.data.common.network.interceptors.DWRequestInterceptor;
import fr.peldatec.app.data.common.network.interceptors.OfflineRequestInterceptor;
import fr.peldatec.app.data.common.network.rx.RetryWithJWTAuth;
import fr.peldatec.app.data.common.network.rx.RetryWithJWTRefreshForBasket;
import fr.peldatec.app.data.demandware.api.DWBasketsAPI;
import fr.peldatec.app.data.demandware.api.DWCategoriesAPI;
import fr.peldatec.app.data.demandware.api.DWContentAPI;
import fr.peldatec.app.data.demandware.api.DWContentSearchAPI;
import fr.peldatec.app.data.demandware.api.DWCustomersAPI;
import fr.peldatec.app.data.demandware.api.DWFoldersAPI;
import fr.peldatec.app.data.demandware.api.DWOrdersAPI;
import fr.peldatec.app.data.demandware.api.DWProductListsAPI;
import fr.peldatec.app.data.demandware.api.DWProductSearchAPI;
import fr.peldatec.app.data.demandware.api.DWProductsAPI;
import fr.peldatec.app.data.demandware.api.DWSearchSuggestionAPI;
import fr.peldatec.app.data.demandware.api.DWSessionsAPI;
import fr.peldatec.app.data.demandware.api.DWSpecificAPI;
import fr.peldatec.app.data.demandware.api.DWStoresAPI;
import fr.peldatec.app.data.demandware.entities.DWAuthRequestEntity;
import fr.peldatec.app.data.demandware.entities.DWAuthRequestType;
import fr.peldatec.app.data.demandware.entities.DWBasketEntity;
import fr.peldatec.app.data.demandware.entities.DWBasketsResultEntity;
import fr.peldatec.app.data.demandware.entities.DWCategoryEntity;
import fr.peldatec.app.data.demandware.entities.DWCategoryResultEntity;
import fr.peldatec.app.data.demandware.entities.DWContentEntity;
import fr.peldatec.app.data.demandware.entities.DWContentFolderEntity;
import fr.peldatec.app.data.demandware.entities.DWContentResultEntity;
import fr.peldatec.app.data.demandware.entities.DWContentSearchResultEntity;
import fr.peldatec.app.data.demandware.entities.DWContentSlotEntity;
import fr.peldatec.app.data.demandware.entities.DWCouponItemEntity;
import fr.peldatec.app.data.demandware.entities.DWCustomerAddressEntity;
import fr.peldatec.app.data.demandware.entities.DWCustomerEntity;
import fr.peldatec.app.data.demandware.entities.DWCustomerOrderResultEntity;
import fr.peldatec.app.data.demandware.entities.DWCustomerPaymentInstrumentEntity;
import fr.peldatec.app.data.demandware.entities.DWCustomerPaymentInstrumentRequestEntity;
import fr.peldatec.app.data.demandware.entities.DWCustomerProductListEntity;
import fr.peldatec.app.data.demandware.entities.DWCustomerProductListItemEntity;
import fr.peldatec.app.data.demandware.entities.DWCustomerProductListItemResultEntity;
import fr.peldatec.app.data.demandware.entities.DWCustomerProductListResultEntity;
import fr.peldatec.app.data.demandware.entities.DWCustomerRegistrationEntity;
import fr.peldatec.app.data.demandware.entities.DWNotesResultEntity;
import fr.peldatec.app.data.demandware.entities.DWOrderEntity;
import fr.peldatec.app.data.demandware.entities.DWPasswordResetEntity;
import fr.peldatec.app.data.demandware.entities.DWPasswordResetType;
import fr.peldatec.app.data.demandware.entities.DWPaymentMethodResultEntity;
import fr.peldatec.app.data.demandware.entities.DWProductEntity;
import fr.peldatec.app.data.demandware.entities.DWProductItemEntity;
import fr.peldatec.app.data.demandware.entities.DWProductResultEntity;
import fr.peldatec.app.data.demandware.entities.DWProductSearchResultEntity;
import fr.peldatec.app.data.demandware.entities.DWProductSearchViewResultEntity;
import fr.peldatec.app.data.demandware.entities.DWShippingMethodResultEntity;
import fr.peldatec.app.data.demandware.entities.DWSpecificAlertStockRequestEntity;
import fr.peldatec.app.data.demandware.entities.DWSpecificAlertStockResultEntity;
import fr.peldatec.app.data.demandware.entities.DWSpecificCheckVersionResultEntity;
import fr.peldatec.app.data.demandware.entities.DWSpecificCustomerEntity;
import fr.peldatec.app.data.demandware.entities.DWSpecificLoginRequestEntity;
import fr.peldatec.app.data.demandware.entities.DWSpecificPaymentMethodEntity;
import fr.peldatec.app.data.demandware.entities.DWSpecificProductRecommendationEntity;
import fr.peldatec.app.data.demandware.entities.DWSpecificRegisterRequestEntity;
import fr.peldatec.app.data.demandware.entities.DWSpecificSocialLoginRequestEntity;
import fr.peldatec.app.data.demandware.entities.DWSpecificUserExistRequestEntity;
import fr.peldatec.app.data.demandware.entities.DWStoreEntity;
import fr.peldatec.app.data.demandware.entities.DWStoreResultEntity;
import fr.peldatec.app.data.demandware.entities.DWSuggestionResultEntity;
import fr.peldatec.app.data.demandware.entities.DWUserExistResultEntity;
import fr.peldatec.app.data.flags.entities.DWSpecificFlagOrderResultEntity;
import fr.peldatec.app.data.googleplaces.api.GooglePlacesAPI;
import fr.peldatec.app.data.googleplaces.entities.GooglePlacesEntity;
import fr.peldatec.app.data.socloz.api.SoClozAPI;
import fr.peldatec.app.data.socloz.entities.GetInfoAvailabilityProductResponseEntity;
import fr.peldatec.app.data.socloz.entities.GetInfoStockProductResponseEntity;
import fr.peldatec.app.presentation.common.PeldatecApplication;
import fr.peldatec.app.presentation.utils.config.ConfigHelper;
import fr.peldatec.app.presentation.utils.config.buildenums.ENV_DEPLOY;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.io.IOException;
import java.net.CookieHandler;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.Credentials;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Route;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Scoped as a single instance by the injector, so the service maps, the two lazily built clients,
 * the shared Cache and the token state are shared by every caller that gets RestAPI from the same
 * component.
 */
@Singleton
public class RestAPI implements IRestAPI {

    /**
     * 60 × 1000 = 60,000 ms; the session window logic in resetDwSessionExpiration and
     * isDwSessionExpired is expressed in multiples of this value.
     */
    private final static long TIME_ONE_MINUTE_IN_MS = 60 * 1000;
    /**
     * Only getUnsafeOkHttpClient reads this value (10 × 1024 = 10,240 bytes), while provideCache
     * uses 10 MB. BuildConfig.ENVIRONMENT_DEPLOY picks exactly one of those two paths for a given
     * build, so DEV and STAGING builds get the 10 KiB cache and other builds get the 10 MB one.
     */
    private static final long SIZE_OF_CACHE = 10 * 1024; // 10 KiB
    /**
     * Each of these maps is keyed by the string returned by ConfigHelper.getCurrentLocale(), not
     * by a country code as the names suggest. initRestAdapter writes every map for a key in one
     * pass, and nothing in this class ever removes an entry.
     */
    private final Map<String, DWBasketsAPI> basketAPIByCountryCode = new HashMap<>();
    private final Map<String, DWCategoriesAPI> categoriesAPIByCountryCode = new HashMap<>();
    private final Map<String, DWContentAPI> contentAPIByCountryCode = new HashMap<>();
    private final Map<String, DWCustomersAPI> customersAPIByCountryCode = new HashMap<>();
    private final Map<String, DWOrdersAPI> ordersAPIByCountryCode = new HashMap<>();
    private final Map<String, DWProductsAPI> productAPIByCountryCode = new HashMap<>();
    private final Map<String, DWProductSearchAPI> productSearchAPIByCountryCode = new HashMap<>();
    private final Map<String, DWSearchSuggestionAPI> searchSuggestionAPIByCountryCode = new HashMap<>();
    private final Map<String, DWSessionsAPI> sessionsAPIByCountryCode = new HashMap<>();
    private final Map<String, DWStoresAPI> storesAPIByCountryCode = new HashMap<>();
    private final Map<String, DWContentSearchAPI> contentSearchAPIByCountryCode = new HashMap<>();
    private final Map<String, DWFoldersAPI> foldersAPIByCountryCode = new HashMap<>();
    private final Map<String, DWProductListsAPI> productListsAPIByCountryCode = new HashMap<>();
    private final Map<String, DWSpecificAPI> specificAPIByCountryCode = new HashMap<>();
    private final Map<String, SoClozAPI> soClozAPIByCountryCode = new HashMap<>();
    private final Map<String, GooglePlacesAPI> googlePlacesApiByCountryCode = new HashMap<>();
    private final Map<String, CapAdresseSaisieAPI> capAdresseSaisieApiByCountryCode = new HashMap<>();
    private final Map<String, CapAdresseCivAPI> capAdresseCivApiByCountryCode = new HashMap<>();
    /**
     * These adapter fields are only read inside initRestAdapter, and each call to it replaces all
     * of them. Services already stored in the maps for earlier keys are not rebuilt when that
     * happens.
     */
    private Retrofit restAdapter;

    private Retrofit specificRestAdapter;

    private Retrofit soClozRestAdapter;

    private Retrofit googlePlacesAPIRestAdapter;

    private Retrofit capAdresseSaisieAPIRestAdapter;

    private Retrofit capAdresseMailAPIRestAdapter;
    /**
     * Built once by getClient and then reused by every adapter except the specific one. Because it
     * is never reset, interceptors and timeouts chosen at first use stay in effect for the whole
     * life of this instance.
     */
    private OkHttpClient okHttpClient;
    /**
     * Built once by getSpecificClient and used only by the adapter that serves DWSpecificAPI.
     */
    private OkHttpClient mSpecificOkHttpClient;
    /**
     * Shared by every client this class builds. Whichever of provideCache or getUnsafeOkHttpClient
     * runs first creates it, and the later one reuses it, so only one Cache ever points at the app
     * cache directory.
     */
    private Cache mCache;
    /**
     * In-memory copy of the token stored through PreferencesHelper. getJWToken fills it lazily,
     * and setJWToken and clearJWToken keep both copies in step.
     */
    private String jwToken;

    /**
     * Absolute time in epoch milliseconds. It stays 0 until resetDwSessionExpiration runs, so
     * before that isDwSessionExpired always reports RECONNECT.
     */
    private long dwSessionExpiration;

    // eTagType map
    private Map<ETagTypeEnum, String> mapETagType;

    /**
     * One injected instance serves every basket call except createBasket. Each call site passes it
     * this and the basket id through setParameters before using it as the retryWhen function.
     */
    private final RetryWithJWTRefreshForBasket mRetryWithJWTRefreshForBasket;

    /**
     * Only stores the basket retry helper. Clients and services are built lazily on the first
     * accessor call, not here.
     */
    @Inject
    public RestAPI(RetryWithJWTRefreshForBasket retryWithJWTRefreshForBasket) {
        mRetryWithJWTRefreshForBasket = retryWithJWTRefreshForBasket;
    }

    /**
     * Delegates straight to ConfigHelper, so the client id follows the app configuration and is
     * not cached here.
     */
    @Override
    public String getDwClientId() {
        return ConfigHelper.getDemandwareClientId();
    }


    /**
     * Rebuilds all six Retrofit adapters and stores one service of each of the eighteen interfaces
     * under countryCode. Only the key depends on countryCode: every base URL comes from
     * ConfigHelper. The CapAdresse input URL also depends on ConfigHelper.getCountryCode() as it
     * stands at the moment of this call.
     */
    private void initRestAdapter(String countryCode) {
        // Base URL for the thirteen DW commerce interfaces created from restAdapter below.
        String url = ConfigHelper.getDemandwareWSFullUrl();

        // One factory is shared by every adapter built in this call. It subscribes each returned
        // Observable on Schedulers.io(), so callers do not have to add subscribeOn for the network
        // work.
        RxJavaCallAdapterFactory rxAndroidCallAdapterFactory = RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io());
        // Uses the shared client from getClient, so these services get the cookie jar, the
        // interceptors and the cache configured there.
        restAdapter = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(getConverterFactory())
                .client(getClient())
                .addCallAdapterFactory(rxAndroidCallAdapterFactory)
                .build();

        // Each create call returns a service for its interface, bound to restAdapter. It is stored
        // under countryCode so the matching accessor finds it on its next lookup instead of
        // calling this method again.
        DWBasketsAPI service = restAdapter.create(DWBasketsAPI.class);
        basketAPIByCountryCode.put(countryCode, service);

        DWCategoriesAPI categoriesAPI = restAdapter.create(DWCategoriesAPI.class);
        categoriesAPIByCountryCode.put(countryCode, categoriesAPI);

        DWContentAPI contentAPI = restAdapter.create(DWContentAPI.class);
        contentAPIByCountryCode.put(countryCode, contentAPI);

        DWCustomersAPI customersAPI = restAdapter.create(DWCustomersAPI.class);
        customersAPIByCountryCode.put(countryCode, customersAPI);

        DWOrdersAPI ordersAPI = restAdapter.create(DWOrdersAPI.class);
        ordersAPIByCountryCode.put(countryCode, ordersAPI);

        DWProductsAPI productsAPI = restAdapter.create(DWProductsAPI.class);
        productAPIByCountryCode.put(countryCode, productsAPI);

        DWProductSearchAPI productSearchAPI = restAdapter.create(DWProductSearchAPI.class);
        productSearchAPIByCountryCode.put(countryCode, productSearchAPI);

        DWSearchSuggestionAPI searchSuggestionAPI = restAdapter.create(DWSearchSuggestionAPI.class);
        searchSuggestionAPIByCountryCode.put(countryCode, searchSuggestionAPI);

        DWSessionsAPI sessionsAPI = restAdapter.create(DWSessionsAPI.class);
        sessionsAPIByCountryCode.put(countryCode, sessionsAPI);

        DWStoresAPI storesAPI = restAdapter.create(DWStoresAPI.class);
        storesAPIByCountryCode.put(countryCode, storesAPI);

        DWContentSearchAPI contentSearchAPI = restAdapter.create(DWContentSearchAPI.class);
        contentSearchAPIByCountryCode.put(countryCode, contentSearchAPI);

        DWFoldersAPI foldersAPI = restAdapter.create(DWFoldersAPI.class);
        foldersAPIByCountryCode.put(countryCode, foldersAPI);

        DWProductListsAPI productListsAPI = restAdapter.create(DWProductListsAPI.class);
        productListsAPIByCountryCode.put(countryCode, productListsAPI);

        // For DW specific API
        specificRestAdapter = new Retrofit.Builder()
                .baseUrl(ConfigHelper.getDemandwareWSHost() + ConfigHelper.getDemandwareSpecificPath())
                .addConverterFactory(getConverterFactory())
                .client(getSpecificClient())
                .addCallAdapterFactory(rxAndroidCallAdapterFactory)
                .build();

        // The specific adapter uses host plus specific path as its base URL, and getSpecificClient
        // rather than getClient. In non-DEV, non-STAGING builds that client does not follow
        // redirects.
        DWSpecificAPI specificAPI = specificRestAdapter.create(DWSpecificAPI.class);
        specificAPIByCountryCode.put(countryCode, specificAPI);

        // For SoCloz API
        soClozRestAdapter = new Retrofit.Builder()
                .baseUrl(ConfigHelper.getSoClozBaseUrl())
                .addConverterFactory(getConverterFactory())
                .client(getClient())
                .addCallAdapterFactory(rxAndroidCallAdapterFactory)
                .build();

        // SoClozAPI shares the common client, so the DW interceptors and cookie jar also apply to
        // its requests.
        SoClozAPI soClozAPI = soClozRestAdapter.create(SoClozAPI.class);
        soClozAPIByCountryCode.put(countryCode, soClozAPI);


        // For Google Places API
        googlePlacesAPIRestAdapter = new Retrofit.Builder()
                .baseUrl(ConfigHelper.getGooglePlacesApiBaseUrl())
                .addConverterFactory(getConverterFactory())
                .client(getClient())
                .addCallAdapterFactory(rxAndroidCallAdapterFactory)
                .build();

        // GooglePlacesAPI also goes through the common client. The key is not part of the adapter;
        // getGooglePlaces adds it to every call.
        GooglePlacesAPI googlePlacesAPI = googlePlacesAPIRestAdapter.create(GooglePlacesAPI.class);
        googlePlacesApiByCountryCode.put(countryCode, googlePlacesAPI);

        // For CapAdresse Hinter Point API
        // FR part
        String currentCountryCode = ConfigHelper.getCountryCode();
        // Only the base URL differs between the two branches below. The builder settings are
        // otherwise identical.
        String baseUrl;
        // The match ignores case, so "FR" or "fr" selects the FR URL. Any other value, including
        // null or empty, selects the international URL.
        if (StringUtils.isNotEmpty(currentCountryCode) && currentCountryCode.equalsIgnoreCase("fr")) {
            baseUrl = ConfigHelper.getCapAdresseCivilityFRUrl();
            capAdresseSaisieAPIRestAdapter = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(getConverterFactory())
                    .client(getClient())
                    .addCallAdapterFactory(rxAndroidCallAdapterFactory)
                    .build();

        } else {
            baseUrl = ConfigHelper.getCapAdresseCivilityINTUrl();
            capAdresseSaisieAPIRestAdapter = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(getConverterFactory())
                    .client(getClient())
                    .addCallAdapterFactory(rxAndroidCallAdapterFactory)
                    .build();
        }

        // For CapAdresse Civility API
        capAdresseMailAPIRestAdapter = new Retrofit.Builder()
                .baseUrl(ConfigHelper.getCapAdresseMail())
                .addConverterFactory(getConverterFactory())
                .client(getClient())
                .addCallAdapterFactory(rxAndroidCallAdapterFactory)
                .build();

        // The input service is stored under the locale key. If ConfigHelper.getCountryCode()
        // changes later while that key is already present, getCapAdresseSaisieAPI keeps returning
        // the service built on the URL chosen earlier.
        CapAdresseSaisieAPI capAdresseSaisieAPI = capAdresseSaisieAPIRestAdapter.create(CapAdresseSaisieAPI.class);
        capAdresseSaisieApiByCountryCode.put(countryCode, capAdresseSaisieAPI);

        // The civility and mail service is built on capAdresseMailAPIRestAdapter, whose base URL
        // is ConfigHelper.getCapAdresseMail().
        CapAdresseCivAPI capAdresseCivAPI = capAdresseMailAPIRestAdapter.create(CapAdresseCivAPI.class);
        capAdresseCivApiByCountryCode.put(countryCode, capAdresseCivAPI);
    }

    /**
     * Lazily builds the client shared by all adapters except the specific one. DEV and STAGING
     * builds get the client from getUnsafeOkHttpClient, and all other builds get the one
     * configured below.
     */
    private OkHttpClient getClient() {

        if (okHttpClient == null) {

            // BuildConfig.ENVIRONMENT_DEPLOY is fixed at build time, so a given build always takes
            // the same branch.
            if (BuildConfig.ENVIRONMENT_DEPLOY == ENV_DEPLOY.DEV || BuildConfig.ENVIRONMENT_DEPLOY == ENV_DEPLOY.STAGING) {
                okHttpClient = getUnsafeOkHttpClient();
            } else {
                // BASIC logs only request and response lines, not headers or bodies.
                HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                // set your desired log level
                logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

                // Interceptors run in the order they are added: logging first, then
                // OfflineRequestInterceptor, then DWRequestInterceptor. Both DW interceptors
                // receive this instance, so they can read the JWT and session state kept here. The
                // cookie jar wraps the process-wide default CookieHandler.
                OkHttpClient.Builder builder = new OkHttpClient.Builder()
                        .cookieJar(new JavaNetCookieJar(CookieHandler.getDefault()))
                        .addInterceptor(logging)
                        .addInterceptor(new OfflineRequestInterceptor(this))
                        .addInterceptor(new DWRequestInterceptor(this))
                        .cache(provideCache())
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS);

                // The dispatcher limits can only be changed on a built client, so they are set
                // right after build. They allow up to 128 concurrent asynchronous calls in total
                // and up to 10 per host.
                okHttpClient = builder.build();
                okHttpClient.dispatcher().setMaxRequests(128);
                okHttpClient.dispatcher().setMaxRequestsPerHost(10);
            }
        }

        return okHttpClient;
    }

    /**
     * Lazily builds the client used only by the DWSpecificAPI adapter. It differs from getClient's
     * client in not following redirects and in leaving the dispatcher limits unchanged.
     */
    private OkHttpClient getSpecificClient() {

        if (mSpecificOkHttpClient == null) {

            // This branch calls getUnsafeOkHttpClient again and so gets a second client. That
            // client follows redirects normally and shares mCache with the first.
            if (BuildConfig.ENVIRONMENT_DEPLOY == ENV_DEPLOY.DEV || BuildConfig.ENVIRONMENT_DEPLOY == ENV_DEPLOY.STAGING) {
                mSpecificOkHttpClient = getUnsafeOkHttpClient();
            } else {
                HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                // set your desired log level
                logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

                // Redirect responses are not followed, so a 3xx from the specific endpoints
                // reaches the Retrofit call as is.
                OkHttpClient.Builder builder = new OkHttpClient.Builder()
                        .cookieJar(new JavaNetCookieJar(CookieHandler.getDefault()))
                        .addInterceptor(logging)
                        .addInterceptor(new OfflineRequestInterceptor(this))
                        .addInterceptor(new DWRequestInterceptor(this))
                        .cache(provideCache())
                        .followRedirects(false)
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS);

                mSpecificOkHttpClient = builder.build();
            }
        }

        return mSpecificOkHttpClient;
    }

    /**
     * Creates a 10 MB cache (10 × 1024 × 1024 = 10,485,760 bytes) in the app cache directory. If
     * the cache cannot be created, the error is only logged and null is returned, and OkHttp then
     * runs without a cache. Once created, the same Cache object is returned to every caller.
     */
    private Cache provideCache() {
        // Returns the already created Cache, so the common and the specific client in a non-DEV
        // build share one cache directory.
        if (mCache != null) {
            return mCache;
        }
        Cache cache = null;
        try {
            cache = new Cache(PeldatecApplication.getApplication().getCacheDir(),
                    10 * 1024 * 1024); // 10 MB
        } catch (Exception e) {
            Log.e("RestAPI", "Could not create Cache!");
        }
        // When creation failed, null is stored, so the next call tries to create the cache again.
        mCache = cache;
        return cache;
    }

    /**
     * A new ObjectMapper is built for each adapter. Unknown JSON fields are ignored instead of
     * failing deserialization, and dates are written as ISO-8601 text instead of numeric
     * timestamps.
     */
    private Converter.Factory getConverterFactory() {
        return JacksonConverterFactory.create(new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .configure(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS, false));
    }

    /**
     * Builds the Authorization header value for authCustomerJWT from login:password,
     * Base64-encoded without line breaks. The scheme is Basic for the guest, credentials and
     * session types and Bearer for any other type, such as refresh.
     */
    public String getJWTCredentialsAuthorization(DWAuthRequestType requestType, String login, String password) {
        String concatLogin = login + ":" + password;
        final String auth;

        // A null requestType throws a NullPointerException here. A null login or password is not
        // rejected: string concatenation turns it into the text "null".
        if (requestType.equals(DWAuthRequestType.guest)
                || requestType.equals(DWAuthRequestType.credentials)
                || requestType.equals(DWAuthRequestType.session)) {
            auth = "Basic ";
        } else {
            auth = "Bearer ";
        }

        // Example: login "a" and password "b" give "a:b", which encodes to "YTpi", so a
        // credentials request yields "Basic YTpi".
        return auth + Base64.encodeToString(concatLogin.getBytes(), Base64.NO_WRAP);
    }

    /**
     * Reads preferences only while the cached value is null. If no token is stored, each call
     * reads preferences again.
     */
    public String getJWToken() {
        if (jwToken == null) {
            jwToken = PreferencesHelper.getAuthToken();
        }

        return jwToken;
    }

    /**
     * Updates memory and preferences together, so a token set here survives a process restart and
     * getJWToken returns it at once.
     */
    @Override
    public void setJWToken(String jwToken) {
        this.jwToken = jwToken;
        PreferencesHelper.setAuthToken(jwToken);
    }

    /**
     * Clears both copies. The next getJWToken call reads preferences and finds null there too.
     */
    public void clearJWToken() {
        jwToken = null;
        PreferencesHelper.setAuthToken(null);
    }

    /**
     * Reuses the mail and password saved in preferences. If none are saved, the header is built
     * from the text "null" as described in getJWTCredentialsAuthorization.
     */
    public Observable<DWCustomerEntity> refreshJWTAuthToken() {
        String login = PreferencesHelper.getUserMail();
        String password = PreferencesHelper.getUserPassword();

        // The refresh type is not one of the Basic types, so the header uses the Bearer scheme.
        return authCustomerJWT(new DWAuthRequestEntity(DWAuthRequestType.refresh), login, password);
    }

    /**
     * Sets expiry to now plus 29 × 60,000 = 1,740,000 ms, measured with the device clock.
     */
    public void resetDwSessionExpiration() {
        long nowInMs = Calendar.getInstance().getTimeInMillis();
        dwSessionExpiration = nowInMs + 29 * TIME_ONE_MINUTE_IN_MS;
    }

    /**
     * Compares the stored expiry with the current time. Past expiry it returns RECONNECT, in the
     * last 10 minutes it returns REFRESH, and otherwise VALID.
     */
    public SessionActionEnum isDwSessionExpired() {
        long nowInMs = Calendar.getInstance().getTimeInMillis();
        long diff = dwSessionExpiration - nowInMs;

        // Example: after a reset at t = 0, a check at 15 min leaves 14 min, which is VALID. At 20
        // min 9 min are left, which is REFRESH. At 30 min the difference is −1 min, which is
        // RECONNECT.
        if (diff < 0) {
            return SessionActionEnum.RECONNECT;
        } else if (diff < 10 * TIME_ONE_MINUTE_IN_MS) {
            return SessionActionEnum.REFRESH;
        }
        return SessionActionEnum.VALID;
    }

    /**
     * Same lookup pattern as every accessor here: the key is the current locale, and a miss builds
     * all services for that key before reading again.
     */
    public DWContentAPI getDwContentAPI() {
        String countryCode = ConfigHelper.getCurrentLocale();
        DWContentAPI api = contentAPIByCountryCode.get(countryCode);
        if (api == null) {
            // initRestAdapter always stores a service under the same key it was given, so the
            // second lookup finds a value.
            initRestAdapter(countryCode);
            api = contentAPIByCountryCode.get(countryCode);
        }

        return api;
    }


    /**
     * Call the getContentByIDs API
     *
     * @param ids In response we may only get a subset of requested ids if we requested too many at once
     *            (in that case API will only return the couple matching the first requested ids and the next requests allows to get another subet of couple)
     *            matching couple id / content
     * @return the couple id / content
     */
    public Observable<DWContentResultEntity> getMultipleContents(List<String> ids) {
        // Joins the ids with commas. ["a","b","c"] becomes "a,b,c", and a null or empty list
        // becomes "". No retryWhen is attached to this call.
        StringBuilder idsBuilder = new StringBuilder();
        if (ids != null && !ids.isEmpty()) {
            for (int i = 0; i < ids.size(); i++) {
                idsBuilder.append(ids.get(i));
                if (i != ids.size() - 1) {
                    idsBuilder.append(",");
                }
            }
        }

        // The locale parameter is read from PreferencesHelper, while the service is picked by
        // ConfigHelper.getCurrentLocale(). The two values are read independently.
        return getDwContentAPI().getContentByIDs(idsBuilder.toString(), PreferencesHelper.getCurrentLocale());
    }

    /**
     * Single-content lookup. Like getMultipleContents, it has no retry wrapper, so an
     * authentication failure reaches the subscriber directly.
     */
    public Observable<DWContentEntity> getContent(String contentId) {
        return getDwContentAPI().getContentByID(contentId,
                PreferencesHelper.getCurrentLocale());
    }

    public DWBasketsAPI getDwBasketsAPI() {
        String countryCode = ConfigHelper.getCurrentLocale();
        DWBasketsAPI api = basketAPIByCountryCode.get(countryCode);
        if (api == null) {
            initRestAdapter(countryCode);
            api = basketAPIByCountryCode.get(countryCode);
        }

        return api;
    }

    /**
     * A new basket has no id yet, so the generic RetryWithJWTAuth is used instead of the
     * basket-specific retry helper.
     */
    public Observable<DWBasketEntity> createBasket(DWBasketEntity entity) {
        return getDwBasketsAPI().postBaskets(entity)
                .retryWhen(new RetryWithJWTAuth(this));
    }

    /**
     * The basket id is passed to the retry helper along with this instance, so the retry has the
     * basket it should act on.
     */
    public Observable<DWBasketEntity> getBasket(String basketId) {
        return getDwBasketsAPI().getBasketsByID(basketId)
                .retryWhen(mRetryWithJWTRefreshForBasket.setParameters(this, basketId));
    }

    public Observable<DWBasketEntity> addProductToBasket(String basketId,
                                                         DWProductItemEntity productItemEntity) {

        // The endpoint takes a list of items, so the single item is wrapped in a one-element list.
        List<DWProductItemEntity> list = new ArrayList<>();
        list.add(productItemEntity);
        return getDwBasketsAPI().postBasketsByIDItems(basketId, list)
                .retryWhen(mRetryWithJWTRefreshForBasket.setParameters(this, basketId));
    }

    public Observable<DWBasketEntity> removeProductFromBasket(String basketId, String itemId) {
        return getDwBasketsAPI().deleteBasketsByIDItemsByID(basketId, itemId)
                .retryWhen(mRetryWithJWTRefreshForBasket.setParameters(this, basketId));
    }

    public Observable<DWBasketEntity> updateBasketItem(String basketId, String itemId,
                                                       DWProductItemEntity productItemEntity) {
        return getDwBasketsAPI().patchBasketsByIDItemsByID(basketId, itemId, productItemEntity)
                .retryWhen(mRetryWithJWTRefreshForBasket.setParameters(this, basketId));
    }

    /**
     * The basket is not a parameter here. Its id comes from
     * PreferencesHelper.getCurrentBasketId(), so a current basket must have been stored before
     * this call.
     */
    public Observable<DWBasketEntity> addBasketCoupon(String couponCode) {
        DWCouponItemEntity couponItemEntity = new DWCouponItemEntity();
        couponItemEntity.setCode(couponCode);

        String basketId = PreferencesHelper.getCurrentBasketId();

        return getDwBasketsAPI().postBasketsByIDCoupons(basketId, couponItemEntity)
                .retryWhen(mRetryWithJWTRefreshForBasket.setParameters(this, basketId));
    }

    /**
     * Like addBasketCoupon, this acts on the basket id stored in preferences, not on a passed-in
     * id.
     */
    public Observable<DWBasketEntity> removeBasketCoupon(String couponId) {

        String basketId = PreferencesHelper.getCurrentBasketId();

        return getDwBasketsAPI().deleteBasketsByIDCouponsByID(basketId, couponId)
                .retryWhen(mRetryWithJWTRefreshForBasket.setParameters(this, basketId));
    }

    /**
     * The shipment id is always the fixed string "me". Only the basket id varies.
     */
    public Observable<DWShippingMethodResultEntity> getBasketShipmentShippingMethods(String basketId) {
        return getDwBasketsAPI().getBasketsByIDShipmentsByIDShippingMethods(basketId, "me")
                .retryWhen(mRetryWithJWTRefreshForBasket.setParameters(this, basketId));
    }

    /**
     * Returns the raw Retrofit Response, since a delete has no body to map. Callers can check the
     * status code themselves.
     */
    public Observable<Response<Void>> deleteBasketById(String basketId) {
        return getDwBasketsAPI().deleteBasketsByID(basketId)
                .retryWhen(mRetryWithJWTRefreshForBasket.setParameters(this, basketId));
    }

    public GooglePlacesAPI getGooglePlacesAPI() {
        String countryCode = ConfigHelper.getCurrentLocale();
        GooglePlacesAPI api = googlePlacesApiByCountryCode.get(countryCode);
        if (api == null) {
            initRestAdapter(countryCode);
            api = googlePlacesApiByCountryCode.get(countryCode);
        }

        return api;
    }

    /**
     * The argument order changes on the way through. The service receives input, countryCode,
     * sessionToken, language and then the app key from ConfigHelper. Callers pass language before
     * countryCode.
     */
    public Observable<GooglePlacesEntity> getGooglePlaces(String input, String language, String countryCode, String sessionToken) {
        return getGooglePlacesAPI().getGooglePlaces(input, countryCode, sessionToken, language, ConfigHelper.getGooglePlacesAppKey());
    }

    public DWCategoriesAPI getDwCategoriesAPI() {
        String countryCode = ConfigHelper.getCurrentLocale();
        DWCategoriesAPI api = categoriesAPIByCountryCode.get(countryCode);
        if (api == null) {
            initRestAdapter(countryCode);
            api = categoriesAPIByCountryCode.get(countryCode);
        }

        return api;
    }

    /**
     * Call the getCategoryByIDs API
     *
     * @param ids   In response we may only get a subset of requested ids if we requested too many at once
     *              (in that case API will only return the couple matching the first requested ids and the next requests allows to get another subet of couple)
     *              matching couple id / content
     * @param levels Indicate how deeply nested to return information about sub-categories, optional parameter. Level 1 would return the category as well as its immediate sub-categories
     * @return the couple id / category
     */
    public Observable<DWCategoryResultEntity> getDWCategories(List<String> ids, int levels) {
        // Same comma join as getMultipleContents. A null or empty list sends "".
        StringBuilder idsBuilder = new StringBuilder();
        if (ids != null && !ids.isEmpty()) {
            for (int i = 0; i < ids.size(); i++) {
                idsBuilder.append(ids.get(i));
                if (i != ids.size() - 1) {
                    idsBuilder.append(",");
                }
            }
        }

        // levels is passed through unchanged, and the locale comes from preferences. No retryWhen
        // is attached.
        return getDwCategoriesAPI().getCategoriesByIDs(idsBuilder.toString(), levels, PreferencesHelper.getCurrentLocale());
    }

    public Observable<DWCategoryEntity> getDWCategory(String categoryId, int levels) {
        return getDwCategoriesAPI().getCategoriesByID(categoryId, levels, PreferencesHelper.getCurrentLocale());
    }

    public DWProductsAPI getDwProductsAPI() {
        String countryCode = ConfigHelper.getCurrentLocale();
        DWProductsAPI api = productAPIByCountryCode.get(countryCode);
        if (api == null) {
            initRestAdapter(countryCode);
            api = productAPIByCountryCode.get(countryCode);
        }

        return api;
    }

    /**
     * levels is a String here, unlike the int used by the category calls. Both option lists go
     * through convertExpandListToString, so null sends "". The final argument is always true.
     */
    public Observable<DWProductEntity> getDWProductById(String id, String levels,
                                                        List<String> productOptions,
                                                        List<String> productValueOptions) {
        return getDwProductsAPI().getProductsByID(id,
                convertExpandListToString(productOptions), convertExpandListToString(productValueOptions),
                levels, PreferencesHelper.getCurrentLocale(), true);
    }

    /**
     * Call the getProductsByIDs API
     *
     * @param ids              In response we may only get a subset of requested ids if we requested too many at once
     *                         (in that case API will only return the couple matching the first requested ids and the next requests allows to get another subet of couple)
     *                         matching couple id / content
     * @param levels           Indicate how deeply nested to return information about sub-categories, optional parameter. Level 1 would return the category as well as its immediate sub-categories
     * @param productOptions   first list of options, sent comma separated
     * @param productOfOptions second list of options, sent comma separated
     * @return the couple id / category
     */
    public Observable<DWProductResultEntity> getDWProducts(List<String> ids, String levels,
                                                           List<String> productOptions,
                                                           List<String> productOfOptions) {
        // Unlike the other joins, this one wraps the ids in parentheses. ["p1","p2"] becomes
        // "(p1,p2)" and ["p1"] becomes "(p1)". A null or empty list sends "" with no parentheses.
        StringBuilder idsBuilder = new StringBuilder();
        if (ids != null && !ids.isEmpty()) {
            idsBuilder.append("(");
            for (int i = 0; i < ids.size(); i++) {
                idsBuilder.append(ids.get(i));
                if (i != ids.size() - 1) {
                    idsBuilder.append(",");
                }
                // The closing parenthesis is added only after the last id, so it appears exactly
                // once.
                if (i == ids.size() - 1) {
                    idsBuilder.append(")");
                }
            }
        }

        return getDwProductsAPI().getProductsByIDs(idsBuilder.toString(),
                convertExpandListToString(productOptions), convertExpandListToString(productOfOptions),
                levels, PreferencesHelper.getCurrentLocale(), true);
    }

    /**
     * Passes max unchanged, with the locale from preferences. No retry wrapper is attached.
     */
    public Observable<DWProductEntity> getDWProductRecommendations(String productId, int max) {
        return getDwProductsAPI().getProductsByIDRecommendations(productId, max,
                PreferencesHelper.getCurrentLocale());
    }

    /**
     * Call the ProductsByIDImages API
     *
     * @param productId The ID of an existing product.
     * @param filter    Image filters to limit the images list by view types.
     * @param allImages Specifies if all product or size variation images should be returned. If this is false, only a single image representing the filtered view type will be returned.
     * @param colors    Color ids to limit the images list by colors.
     * @return the product with its images
     */
    public Observable<DWProductEntity> getDWProductImages(String productId, String filter, boolean allImages, List<String> colors) {
        // The service takes its arguments in a different order from this method: productId,
        // colors, allImages, filter, locale.
        return getDwProductsAPI().getProductsByIDImages(productId, colors, allImages, filter,
                PreferencesHelper.getCurrentLocale());
    }

    public DWProductSearchAPI getDwProductSearchAPI() {
        String countryCode = ConfigHelper.getCurrentLocale();
        DWProductSearchAPI api = productSearchAPIByCountryCode.get(countryCode);
        if (api == null) {
            initRestAdapter(countryCode);
            api = productSearchAPIByCountryCode.get(countryCode);
        }

        return api;
    }

    /**
     * The service order differs from this signature. It takes sortingRule, segmentQueries,
     * startPage, start, count, the joined refine list, expand and locale, so a change to one side
     * needs care with the other.
     */
    public Observable<DWProductSearchResultEntity> getDWSearchProducts(int count, String expand,
                                                                       List<String> refine,
                                                                       String sortingRule,
                                                                       Map<String, String> segmentQueries,
                                                                       String startPage, int start) {
        return getDwProductSearchAPI().getProductSearch(sortingRule, segmentQueries, startPage,
                start, count, convertExpandListToString(refine), expand,
                PreferencesHelper.getCurrentLocale()).retryWhen(new RetryWithJWTAuth(this));
    }

    /**
     * Same mapping as getDWSearchProducts, with productSetId in the slot that startPage fills
     * there.
     */
    public Observable<DWProductSearchViewResultEntity> getDWSearchViewProducts(int count, String expand,
                                                                               List<String> refine, String sortingRule, Map<String, String> segmentQueries,
                                                                               String productSetId, int start) {
        return getDwProductSearchAPI().getProductSearchView(sortingRule, segmentQueries, productSetId,
                start, count, convertExpandListToString(refine), expand, PreferencesHelper.getCurrentLocale())
                .retryWhen(new RetryWithJWTAuth(this));
    }

    public DWSearchSuggestionAPI getDwSearchSuggestionAPI() {
        String countryCode = ConfigHelper.getCurrentLocale();
        DWSearchSuggestionAPI api = searchSuggestionAPIByCountryCode.get(countryCode);
        if (api == null) {
            initRestAdapter(countryCode);
            api = searchSuggestionAPIByCountryCode.get(countryCode);
        }

        return api;
    }

    /**
     * No locale is sent with suggestions, unlike the product and category calls.
     */
    public Observable<DWSuggestionResultEntity> getSearchSuggestion(String searchPhrase, int levels,
                                                                    String queryContext,
                                                                    String queryOption) {
        return getDwSearchSuggestionAPI().getSearchSuggestion(searchPhrase, levels, queryContext,
                queryOption).retryWhen(new RetryWithJWTAuth(this));
    }

    public DWCustomersAPI getDwCustomersAPI() {
        String countryCode = ConfigHelper.getCurrentLocale();
        DWCustomersAPI api = customersAPIByCountryCode.get(countryCode);
        if (api == null) {
            initRestAdapter(countryCode);
            api = customersAPIByCountryCode.get(countryCode);
        }

        return api;
    }

    /**
     * The request type decides the Authorization scheme built by getJWTCredentialsAuthorization. A
     * failed call is still retried through RetryWithJWTAuth.
     */
    public Observable<DWCustomerEntity> authCustomerJWT(DWAuthRequestEntity requestEntity, String login, String password) {
        return getDwCustomersAPI().postCustomersAuth(requestEntity,
                getJWTCredentialsAuthorization(requestEntity.getType(), login, password))
                .retryWhen(new RetryWithJWTAuth(this));
    }

    /**
     * Always identifies the customer by email. The type is fixed to email regardless of the input.
     */
    public Observable<Response<Void>> resetCustomerPassword(String email) {
        DWPasswordResetEntity passwordResetEntity = new DWPasswordResetEntity();
        passwordResetEntity.setIdentification(email);
        passwordResetEntity.setType(DWPasswordResetType.email);

        return getDwCustomersAPI().postCustomersPasswordReset(passwordResetEntity)
                .retryWhen(new RetryWithJWTAuth(this));
    }

    /**
     * The customer id comes from PreferencesHelper.getUserId(), as in every customer call below
     * that takes no id parameter.
     */
    public Observable<DWCustomerEntity> getCustomer(List<String> expand) {
        return getDwCustomersAPI().getCustomersByID(PreferencesHelper.getUserId(), convertExpandListToString(expand))
                .retryWhen(new RetryWithJWTAuth(this));
    }

    public Observable<DWCustomerEntity> addCustomer(DWCustomerRegistrationEntity registrationEntity) {
        return getDwCustomersAPI().postCustomers(registrationEntity)
                .retryWhen(new RetryWithJWTAuth(this));
    }

    public Observable<DWCustomerEntity> updateCustomer(DWCustomerEntity customerEntity) {
        return getDwCustomersAPI().patchCustomersByID(PreferencesHelper.getUserId(), customerEntity)
                .retryWhen(new RetryWithJWTAuth(this));
    }

    /**
     * Lists the baskets of the customer whose id is stored in preferences.
     */
    public Observable<DWBasketsResultEntity> getCustomerBaskets() {
        return getDwCustomersAPI().getCustomersByIDBaskets(PreferencesHelper.getUserId()).retryWhen(new RetryWithJWTAuth(this));
    }

    public Observable<DWCustomerAddressEntity> addCustomerAddress(DWCustomerAddressEntity addressEntity) {
        return getDwCustomersAPI().postCustomersByIDAddresses(PreferencesHelper.getUserId(), addressEntity)
                .retryWhen(new RetryWithJWTAuth(this));
    }

    public Observable<DWCustomerAddressEntity> getCustomerAddress(String addressId) {
        return getDwCustomersAPI().getCustomersByIDAddressesByID(PreferencesHelper.getUserId(), addressId)
                .retryWhen(new RetryWithJWTAuth(this));
    }

    public Observable<DWCustomerAddressEntity> updateCustomerAddress(String addressId, DWCustomerAddressEntity addressEntity) {
        return getDwCustomersAPI().patchCustomersByIDAddressesByID(PreferencesHelper.getUserId(), addressId, addressEntity)
                .retryWhen(new RetryWithJWTAuth(this));
    }

    public Observable<Response<Void>> removeCustomerAddress(String addressId) {
        return getDwCustomersAPI().deleteCustomersByIDAddressesByID(PreferencesHelper.getUserId(), addressId)
                .retryWhen(new RetryWithJWTAuth(this));
    }

    /**
     * Adds the payment instrument to the customer stored in preferences.
     * removeCustomerPaymentInstrument below uses the same id source.
     */
    public Observable<DWCustomerPaymentInstrumentEntity> addCustomerPaymentInstrument(DWCustomerPaymentInstrumentRequestEntity paymentInstrumentRequestEntity) {
        return getDwCustomersAPI().postCustomersByIDPaymentInstruments(PreferencesHelper.getUserId(), paymentInstrumentRequestEntity)
                .retryWhen(new RetryWithJWTAuth(this));
    }

    public Observable<Response<Void>> removeCustomerPaymentInstrument(String paymentInstrumentId) {
        return getDwCustomersAPI().deleteCustomersByIDPaymentInstrumentsByID(PreferencesHelper.getUserId(), paymentInstrumentId)
                .retryWhen(new RetryWithJWTAuth(this));
    }

    public DWStoresAPI getDwStoresAPI() {
        String countryCode = ConfigHelper.getCurrentLocale();
        DWStoresAPI api = storesAPIByCountryCode.get(countryCode);
        if (api == null) {
            initRestAdapter(countryCode);
            api = storesAPIByCountryCode.get(countryCode);
        }

        return api;
    }

    /**
     * All arguments are passed through as given, so callers control the search by coordinates, by
     * postal data, or by both.
     */
    public Observable<DWStoreResultEntity> getNearestStores(double lat, double lng, String country, String postalCode, String city,
                                                            double maxDistance, int count, int start) {
        return getDwStoresAPI().getStores(lat, lng, country, postalCode, city, maxDistance, count, start)
                .retryWhen(new RetryWithJWTAuth(this));
    }

    /**
     * The ids are joined with commas, as in getMultipleContents; the API adds the parentheses.
     */
    public Observable<DWStoreResultEntity> getMultipleStores(List<String> ids) {
        // Unlike the loop-based joins, no null check comes before this join, so callers must pass
        // a list.
        return getDwStoresAPI().getStoresByIDs(TextUtils.join(",", ids))
                .retryWhen(new RetryWithJWTAuth(this));
    }

    public Observable<DWStoreEntity> getStore(String id) {
        return getDwStoresAPI().getStoresByID(id).retryWhen(new RetryWithJWTAuth(this));
    }

    public DWContentSearchAPI getDWContentSearchAPI() {
        String countryCode = ConfigHelper.getCurrentLocale();
        DWContentSearchAPI api = contentSearchAPIByCountryCode.get(countryCode);
        if (api == null) {
            initRestAdapter(countryCode);
            api = contentSearchAPIByCountryCode.get(countryCode);
        }

        return api;
    }

    public DWFoldersAPI getDWFoldersAPI() {
        String countryCode = ConfigHelper.getCurrentLocale();
        DWFoldersAPI api = foldersAPIByCountryCode.get(countryCode);
        if (api == null) {
            initRestAdapter(countryCode);
            api = foldersAPIByCountryCode.get(countryCode);
        }

        return api;
    }

    /**
     * The locale is added from preferences. This search has no retry wrapper, unlike
     * getFoldersByID.
     */
    public Observable<DWContentSearchResultEntity> getContentSearch(String pagingStart, Map<String, String> pagingParams, List<String> termsToSearch,
                                                                    int levels, int count) {
        return getDWContentSearchAPI().getContentSearch(pagingStart, pagingParams, termsToSearch,
                levels, count, PreferencesHelper.getCurrentLocale());
    }

    public Observable<DWContentFolderEntity> getFoldersByID(String id, int levels) {
        return getDWFoldersAPI().getFoldersByID(id, levels, PreferencesHelper.getCurrentLocale())
                .retryWhen(new RetryWithJWTAuth(this));
    }

    public DWSessionsAPI getDwSessionsAPI() {
        String countryCode = ConfigHelper.getCurrentLocale();
        DWSessionsAPI api = sessionsAPIByCountryCode.get(countryCode);
        if (api == null) {
            initRestAdapter(countryCode);
            api = sessionsAPIByCountryCode.get(countryCode);
        }

        return api;
    }

    /**
     * Returns only the raw response, since the call matters for its side effects, such as cookies
     * stored through the client's cookie jar.
     */
    public Observable<Response<Void>> getCookieSession() {
        return getDwSessionsAPI().postSessions().retryWhen(new RetryWithJWTAuth(this));
    }

    public DWProductListsAPI getDwProductListsAPI() {
        String countryCode = ConfigHelper.getCurrentLocale();
        DWProductListsAPI api = productListsAPIByCountryCode.get(countryCode);
        if (api == null) {
            initRestAdapter(countryCode);
            api = productListsAPIByCountryCode.get(countryCode);
        }

        return api;
    }

    /**
     * Here id fills the slot where the other customer calls pass PreferencesHelper.getUserId().
     * The caller supplies the customer id.
     */
    public Observable<DWCustomerProductListResultEntity> getAllWishlists(String id, List<String> expand) {
        return getDwCustomersAPI().getCustomersByIDProductLists(id, convertExpandListToString(expand))
                .retryWhen(new RetryWithJWTAuth(this));
    }

    public Observable<DWCustomerProductListEntity> createWishlist(String id, DWCustomerProductListEntity productListEntity) {
        return getDwCustomersAPI().postCustomersByIDProductLists(id, productListEntity).retryWhen(new RetryWithJWTAuth(this));
    }

    /**
     * The list id always comes from PreferencesHelper.getWishlistId(), as in every wishlist call
     * below. Only the customer id is a parameter.
     */
    public Observable<DWCustomerProductListEntity> getWishlistById(String id, List<String> expand) {
        return getDwCustomersAPI().getCustomersByIDProductListsByID(id, PreferencesHelper.getWishlistId(),
                convertExpandListToString(expand)).retryWhen(new RetryWithJWTAuth(this));
    }

    public Observable<DWCustomerProductListEntity> updateWishlist(String id, DWCustomerProductListEntity productListEntity) {
        return getDwCustomersAPI().patchCustomersByIDProductListsByID(id, PreferencesHelper.getWishlistId(),
                productListEntity).retryWhen(new RetryWithJWTAuth(this));
    }

    public Observable<Response<Void>> deleteWishlist(String id) {
        return getDwCustomersAPI().deleteCustomersByIDProductListsByID(id, PreferencesHelper.getWishlistId())
                .retryWhen(new RetryWithJWTAuth(this));
    }

    /**
     * start and count page through the wishlist items, and expand is comma-joined as elsewhere.
     */
    public Observable<DWCustomerProductListItemResultEntity> getProductWishlist(String id,
                                                                                List<String> expand,
                                                                                int start,
                                                                                int count) {
        return getDwCustomersAPI().getCustomersByIDProductListsByIDItems(id, PreferencesHelper.getWishlistId(),
                convertExpandListToString(expand), start, count).retryWhen(new RetryWithJWTAuth(this));
    }

    public Observable<DWCustomerProductListItemEntity> addProductToWishlist(String id, DWCustomerProductListItemEntity productListItemEntity) {
        return getDwCustomersAPI().postCustomersByIDProductListsByIDItems(id, PreferencesHelper.getWishlistId(),
                productListItemEntity).retryWhen(new RetryWithJWTAuth(this));
    }

    public Observable<DWCustomerProductListItemEntity> updateProductWishlist(String id,
                                                                             String itemId,
                                                                             DWCustomerProductListItemEntity productListItemEntity) {
        return getDwCustomersAPI().patchCustomersByIDProductListsByIDItemsByID(id, PreferencesHelper.getWishlistId(),
                itemId, productListItemEntity).retryWhen(new RetryWithJWTAuth(this));
    }

    public Observable<Response<Void>> deleteProductWishlist(String id, String itemId) {
        return getDwCustomersAPI().deleteCustomersByIDProductListsByIDItemsByID(id, PreferencesHelper.getWishlistId(),
                itemId).retryWhen(new RetryWithJWTAuth(this));
    }

    public DWOrdersAPI getDwOrdersAPI() {
        String countryCode = ConfigHelper.getCurrentLocale();
        DWOrdersAPI api = ordersAPIByCountryCode.get(countryCode);
        if (api == null) {
            initRestAdapter(countryCode);
            api = ordersAPIByCountryCode.get(countryCode);
        }

        return api;
    }

    /**
     * Despite its name, ids is passed as a single order id into the by-id path.
     */
    public Observable<DWOrderEntity> getOrder(String ids) {
        return getDwOrdersAPI().getOrdersByID(ids).retryWhen(new RetryWithJWTAuth(this));
    }

    public Observable<DWNotesResultEntity> getOrderNotes(String ids) {
        return getDwOrdersAPI().getOrdersByIDNotes(ids).retryWhen(new RetryWithJWTAuth(this));
    }

    public Observable<DWPaymentMethodResultEntity> getOrderPaymentMethods(String ids) {
        return getDwOrdersAPI().getOrdersByIDPaymentMethods(ids).retryWhen(new RetryWithJWTAuth(this));
    }


    public DWSpecificAPI getDwSpecificAPI() {
        String countryCode = ConfigHelper.getCurrentLocale();
        DWSpecificAPI api = specificAPIByCountryCode.get(countryCode);
        if (api == null) {
            initRestAdapter(countryCode);
            api = specificAPIByCountryCode.get(countryCode);
        }

        return api;
    }

    /**
     * Chooses one login endpoint from the supplied tokens. Only the plain loginCustom branch uses
     * socialLoginRequestEntity. No retry wrapper is attached to any branch.
     */
    public Observable<DWSpecificCustomerEntity> specificLogin(DWSpecificLoginRequestEntity socialLoginRequestEntity, String socialFBToken, String socialPPToken, String socialPPTokenCustom) {
        Observable<DWSpecificCustomerEntity> response;

        // Priority: a non-empty socialFBToken wins, then socialPPTokenCustom, then socialPPToken.
        // If, say, both PP tokens are set, only the custom one is sent.
        if (StringUtils.isNotEmpty(socialFBToken)) {
            DWSpecificSocialLoginRequestEntity loginRequestEntity = new DWSpecificSocialLoginRequestEntity(socialFBToken, false);
            response = getDwSpecificAPI().loginFacebookCustom(loginRequestEntity);
        } else if (StringUtils.isNotEmpty(socialPPTokenCustom)) {
            // The custom PP token is sent with the flag true, and the plain PP token with false.
            // Both go to the same loginPaypalCustom endpoint.
            DWSpecificSocialLoginRequestEntity loginRequestEntity = new DWSpecificSocialLoginRequestEntity(socialPPTokenCustom, true);
            response = getDwSpecificAPI().loginPaypalCustom(loginRequestEntity);
        } else if (StringUtils.isNotEmpty(socialPPToken)) {
            DWSpecificSocialLoginRequestEntity loginRequestEntity = new DWSpecificSocialLoginRequestEntity(socialPPToken, false);
            response = getDwSpecificAPI().loginPaypalCustom(loginRequestEntity);
        } else {
            response = getDwSpecificAPI().loginCustom(socialLoginRequestEntity);
        }
        return response;
    }

    /**
     * In the token branches, the passed entity is modified in place by setAccessToken before
     * sending. Callers that reuse it will see the token. The FB token takes priority over the PP
     * token.
     */
    public Observable<DWSpecificCustomerEntity> specificRegister(DWSpecificRegisterRequestEntity socialLoginRequestEntity, String socialFBToken, String socialPPToken) {
        Observable<DWSpecificCustomerEntity> response;

        if (StringUtils.isNotEmpty(socialFBToken)) {
            socialLoginRequestEntity.setAccessToken(socialFBToken);
            response = getDwSpecificAPI().registerFacebookCustom(socialLoginRequestEntity);
        } else if (StringUtils.isNotEmpty(socialPPToken)) {
            socialLoginRequestEntity.setAccessToken(socialPPToken);
            response = getDwSpecificAPI().registerPaypalCustom(socialLoginRequestEntity);
        } else {
            response = getDwSpecificAPI().registerCustom(socialLoginRequestEntity);
        }
        return response;
    }

    /**
     * The service also receives the fixed values 1 and "products". Only productId and nbResults
     * vary between calls.
     */
    public Observable<DWSpecificProductRecommendationEntity> specificProductRecommendation(String productId, int nbResults) {
        Observable<DWSpecificProductRecommendationEntity> response;
        response = getDwSpecificAPI().getNuukikProductRecommendation(productId, 1, "products", nbResults);
        return response.retryWhen(new RetryWithJWTAuth(this));
    }

    public Observable<DWSpecificPaymentMethodEntity> specificPaymentMethods() {
        return getDwSpecificAPI().getPaymentMethods().retryWhen(new RetryWithJWTAuth(this));
    }

    /**
     * Wraps the email in a request entity, because the endpoint expects a body rather than a query
     * value.
     */
    public Observable<DWUserExistResultEntity> specificUserExistMethods(String userEmail) {
        Observable<DWUserExistResultEntity> response;
        DWSpecificUserExistRequestEntity dwSpecificUserExistRequestEntity = new DWSpecificUserExistRequestEntity(userEmail);
        response = getDwSpecificAPI().getUserExistMethods(dwSpecificUserExistRequestEntity);
        return response.retryWhen(new RetryWithJWTAuth(this));
    }

    public Observable<DWCustomerOrderResultEntity> getCustomerOrderResult() {
        return getDwSpecificAPI().getCustomerOrders().retryWhen(new RetryWithJWTAuth(this));
    }

    public Observable<DWContentSlotEntity> getContentSlot(String slotId) {
        return getDwSpecificAPI().getContentSlot(slotId).retryWhen(new RetryWithJWTAuth(this));
    }

    public Observable<DWSpecificAlertStockResultEntity> specificSendAlertStockMail(DWSpecificAlertStockRequestEntity requestEntity) {
        return getDwSpecificAPI().sendAlertStockMail(requestEntity).retryWhen(new RetryWithJWTAuth(this));
    }

    /**
     * Release builds send null as noCache. Every other build type sends the current time in
     * milliseconds, so two checks made a second apart send values that differ by about 1000.
     */
    public Observable<DWSpecificCheckVersionResultEntity> checkVersion(String version) {
        String noCache = null;
        // Non-release builds bypass caching with a timestamp
        if (!BuildConfig.BUILD_TYPE.equalsIgnoreCase("release")) {
            noCache = String.valueOf(Calendar.getInstance().getTimeInMillis());
        }
        return getDwSpecificAPI().checkVersion(version, "android", noCache).retryWhen(new RetryWithJWTAuth(this));
    }

    /**
     * All three values are passed through unchanged, and the call is retried through
     * RetryWithJWTAuth like most specific calls.
     */
    public Observable<DWSpecificFlagOrderResultEntity> getFlagOrder(String orderNumber, String pcnd, int mobile_acc) {
        return getDwSpecificAPI().getFlagOrder(orderNumber, pcnd, mobile_acc).retryWhen(new RetryWithJWTAuth(this));
    }

    /**
     * The returned service keeps the FR or international base URL chosen when initRestAdapter
     * first ran for the current locale key.
     */
    public CapAdresseSaisieAPI getCapAdresseSaisieAPI() {
        String countryCode = ConfigHelper.getCurrentLocale();
        CapAdresseSaisieAPI api = capAdresseSaisieApiByCountryCode.get(countryCode);
        if (api == null) {
            initRestAdapter(countryCode);
            api = capAdresseSaisieApiByCountryCode.get(countryCode);
        }

        return api;
    }

    /**
     * Every CapAdresse input call below follows this shape: the request entity is passed
     * unchanged, and RetryWithJWTAuth is attached.
     */
    public Observable<GetMessageResponseEntity> getMessage(GetMessageRequestEntity getMessageRequestEntity) {
        return getCapAdresseSaisieAPI().getMessage(getMessageRequestEntity)
                .retryWhen(new RetryWithJWTAuth(this));

    }

    public Observable<SearchHPResponseEntity> searchPostalCode(SearchHPRequestEntity searchHPRequestEntity) {
        return getCapAdresseSaisieAPI().searchPostalCode(searchHPRequestEntity)
                .retryWhen(new RetryWithJWTAuth(this));
    }

    public Observable<SearchHPInternationalResponseEntity> searchPostalCodeInt(SearchHpInternationalRequestEntity searchHPRequestEntity) {
        return getCapAdresseSaisieAPI().searchPostalCodeInt(searchHPRequestEntity)
                .retryWhen(new RetryWithJWTAuth(this));
    }


    public Observable<SearchHPCdxResponseEntity> searchPostalCodeCedex(SearchHPCdxRequestEntity searchHPCdxRequestEntity) {
        return getCapAdresseSaisieAPI().searchPostalCodeCedex(searchHPCdxRequestEntity)
                .retryWhen(new RetryWithJWTAuth(this));
    }


    public Observable<SearchVoieResponseEntity> searchVoie(SearchVoieRequestEntity searchVoieRequestEntity) {
        return getCapAdresseSaisieAPI().searchVoie(searchVoieRequestEntity)
                .retryWhen(new RetryWithJWTAuth(this));
    }


    public Observable<SearchStreetResponseEntity> searchStreet(SearchStreetRequestEntity searchStreetRequestEntity) {
        return getCapAdresseSaisieAPI().searchStreet(searchStreetRequestEntity)
                .retryWhen(new RetryWithJWTAuth(this));
    }


    public Observable<SearchNumVoieResponseEntity> searchNumVoie(SearchNumVoieRequestEntity searchNumVoieRequestEntity) {
        return getCapAdresseSaisieAPI().searchNumVoie(searchNumVoieRequestEntity)
                .retryWhen(new RetryWithJWTAuth(this));
    }

    public Observable<IsNumExistResponseEntity> isNumExist(IsNumExistRequestEntity isNumExistRequestEntity) {
        return getCapAdresseSaisieAPI().isNumExist(isNumExistRequestEntity)
                .retryWhen(new RetryWithJWTAuth(this));
    }

    public Observable<SearchL3ResponseEntity> searchL3(SearchL3RequestEntity searchL3RequestEntity) {
        return getCapAdresseSaisieAPI().searchL3(searchL3RequestEntity)
                .retryWhen(new RetryWithJWTAuth(this));
    }

    /**
     * Same lazy lookup as the other accessors. The service is bound to the
     * ConfigHelper.getCapAdresseMail() base URL.
     */
    public CapAdresseCivAPI getCapAdresseCivAPI() {
        String countryCode = ConfigHelper.getCurrentLocale();
        CapAdresseCivAPI api = capAdresseCivApiByCountryCode.get(countryCode);
        if (api == null) {
            initRestAdapter(countryCode);
            api = capAdresseCivApiByCountryCode.get(countryCode);
        }

        return api;
    }

    /**
     * Every civility and mail check below passes its request entity unchanged and retries through
     * RetryWithJWTAuth.
     */
    public Observable<SearchCivResponseEntity> searchCivility(SearchCivRequestEntity searchCivRequestEntity) {
        return getCapAdresseCivAPI().searchCivility(searchCivRequestEntity)
                .retryWhen(new RetryWithJWTAuth(this));
    }

    public Observable<SearchMailResponseEntity> searchMail(SearchMailRequestEntity searchMailRequestEntity) {
        return getCapAdresseCivAPI().searchMail(searchMailRequestEntity)
                .retryWhen(new RetryWithJWTAuth(this));
    }

    public Observable<CheckMailResponseEntity> checkMail(CheckMailRequestEntity checkMailRequestEntity) {
        return getCapAdresseCivAPI().checkMail(checkMailRequestEntity)
                .retryWhen(new RetryWithJWTAuth(this));
    }

    public Observable<CheckMailPropositionsResponseEntity> checkMailPropositions(CheckMailPropositionsRequestEntity checkMailPropositionsRequestEntity) {
        return getCapAdresseCivAPI().checkMailPropositions(checkMailPropositionsRequestEntity)
                .retryWhen(new RetryWithJWTAuth(this));
    }

    /**
     * Same lazy lookup as the other accessors. The service shares the common client.
     */
    public SoClozAPI getSoClozAPI() {
        String countryCode = ConfigHelper.getCurrentLocale();
        SoClozAPI api = soClozAPIByCountryCode.get(countryCode);
        if (api == null) {
            initRestAdapter(countryCode);
            api = soClozAPIByCountryCode.get(countryCode);
        }

        return api;
    }

    /**
     * Neither SoClozAPI call attaches a retry wrapper, so errors reach the subscriber at once.
     */
    public Observable<GetInfoStockProductResponseEntity> getInfoStockProduct(String productID, String storeID) {
        return getSoClozAPI().getInfoStockProduct(productID, storeID);
    }

    public Observable<GetInfoAvailabilityProductResponseEntity> getAvailabilityProduct(String productID, String storeID, double customerLatitude, double customerLongitude) {
        return getSoClozAPI().getAvailabilityProduct(productID, storeID, customerLatitude, customerLongitude);
    }

    //Utils

    private String convertExpandListToString(List<String> stringList) {
        // Joins list items with commas for expand and option parameters. ["images","prices"]
        // becomes "images,prices", and null or an empty list becomes "".
        StringBuilder param = new StringBuilder();
        if (stringList != null && !stringList.isEmpty()) {
            for (int i = 0; i < stringList.size(); i++) {
                param.append(stringList.get(i));
                if (i != stringList.size() - 1) {
                    param.append(",");
                }
            }
        }

        return param.toString();
    }


/*
        Okhttp client below used for DEV/STAGING builds, with full body logging
         */

    private OkHttpClient getUnsafeOkHttpClient() {
        // Called once by getClient and once by getSpecificClient in DEV and STAGING builds, and
        // each call builds a separate client. Both clients use the shared mCache.
        try {
            // Log logging for HTTP request
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            // BODY logs headers and full request and response bodies.
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);

            // Both unsafe clients share one Cache, as two may not use the same directory at once.
            if (mCache == null) {
                // Created without the try/catch used in provideCache. A failure here is caught by
                // the outer catch and rethrown.
                mCache = new Cache(PeldatecApplication.getApplication().getCacheDir(),
                        SIZE_OF_CACHE); // 10 KiB
            }

            // Starts from a default client's builder, so unset options keep the OkHttp defaults.
            OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
            // This chain has no OfflineRequestInterceptor and does not disable redirects, unlike
            // the clients built in getClient and getSpecificClient for other builds.
            builder.cookieJar(new JavaNetCookieJar(CookieHandler.getDefault()))
                    .addInterceptor(logging)
                    .addInterceptor(new DWRequestInterceptor(this))
                    .cache(mCache)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS);

            //Stage Auth
            if (BuildConfig.ENVIRONMENT_DEPLOY == ENV_DEPLOY.STAGING) {
                // OkHttp calls the authenticator when the server answers with an authentication
                // challenge. It retries the same request with a basic Authorization header.
                Authenticator authenticator = new Authenticator() {
                    @Override
                    public Request authenticate(Route route, okhttp3.Response response) throws IOException {
                        // The credential is built with Credentials.basic from fixed values each
                        // time a challenge arrives.
                        String credential = Credentials.basic("storefront", "STAGING_PASSWORD");
                        return response.request().newBuilder().header("Authorization", credential).build();
                    }
                };
                builder.authenticator(authenticator);
            }

            // Both dev clients get the same dispatcher limits: 128 concurrent calls in total and
            // 10 per host.
            OkHttpClient okHttpClient = builder.build();
            okHttpClient.dispatcher().setMaxRequests(128);
            okHttpClient.dispatcher().setMaxRequestsPerHost(10);
            return okHttpClient;

        } catch (Exception e) {
            // Any exception during setup is rethrown unchecked. A failure surfaces in getClient or
            // getSpecificClient, and so in the first accessor call that needs the client.
            throw new RuntimeException(e);
        }
    }


}
