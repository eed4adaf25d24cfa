/*
 * Application subclass that sets up process-wide services at start-up and holds static access to
 * itself and to one shared A4S instance. In the A4S process onCreate returns at once. Otherwise it
 * stores the static instance, plants a logging tree and sets the A4S notification creator. It also
 * loads the tag container and starts two background threads for crash reporting, cookies, locale
 * and config. Then it builds the Dagger component that injects syncWorker and registers an
 * OkHttp-based Glide loader whose client depends on the deploy environment. The other lifecycle
 * callbacks repeat the process check, and forceSetCookies copies the stored session cookies into
 * the WebView cookie store.
 */
package fr.peldatec.app.presentation.common;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.net.TrafficStats;
import android.support.multidex.MultiDex;
import android.webkit.CookieSyncManager;

import com.ad4screen.sdk.A4S;
import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.crashlytics.android.Crashlytics;
import com.dalvalix.android.itdebug.network.GlideInterceptor;
import com.dalvalix.android.itdebug.network.logger.ITRequestLogger;

import fr.peldatec.app.BuildConfig;
import fr.peldatec.app.presentation.common.dependencyinjection.components.ApplicationComponent;
import fr.peldatec.app.presentation.common.dependencyinjection.components.DaggerApplicationComponent;
import fr.peldatec.app.presentation.common.dependencyinjection.modules.ApplicationModule;
import fr.peldatec.app.presentation.deeplinking.creators.MyNotificationClientCreator;
import fr.peldatec.app.presentation.utils.config.ConfigHelper;
import fr.peldatec.app.presentation.utils.config.buildenums.ENV_DEPLOY;
import fr.peldatec.app.presentation.utils.locale.LocaleHelper;
import fr.peldatec.app.presentation.utils.logging.CrashReportingTree;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.presentation.utils.sync.SyncWorker;
import fr.peldatec.app.presentation.utils.tagging.gtm.GmtUtils;
import fr.peldatec.app.presentation.utils.webview.ITCookieStore;

import io.fabric.sdk.android.Fabric;

import java.io.IOException;
import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.CookieStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Map;

import javax.inject.Inject;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Authenticator;
import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import timber.log.Timber;

public class PeldatecApplication extends Application {
    /**
     * Set in onCreate and returned by getApplication; it stays null before onCreate and in the A4S
     * process, where onCreate returns before the assignment.
     */
    private static PeldatecApplication application;
    /**
     * Built once by initializeInjector; null until onCreate reaches that call.
     */
    private ApplicationComponent applicationComponent;
    private CookieManager mAppCookieManager;
    /**
     * The store and mAppCookieManager are written on the background thread started in onCreate, so
     * both can still be null just after onCreate returns.
     */
    private CookieStore mAppCookieStore;

    /**
     * Filled by the Dagger component in initializeInjector; null before that.
     */
    @Inject
    public SyncWorker syncWorker;

    /**
     * Created lazily by getA4S and reset by clearA4S, so every caller shares one instance until it
     * is cleared.
     */
    private static A4S mCurrentA4S;

    @Override
    public void onCreate() {
        // Nothing to do when running inside the Accengage process.
        if(A4S.isInAccengageProcess(this)) {
            return;
        }

        super.onCreate();
        // Assigned early because the traffic counters at the end of onCreate reach the uid through
        // getApplication.
        application = this;

        // Check whether an old version of the app was installed
        PreferencesHelper.hasUserInstalledOldVersion();

        // Trees like CrashReportingTree can be used to send messages to a crash reporting utility.
        Timber.plant(new CrashReportingTree());

        // On first use getA4S creates the shared instance here, and the later lifecycle callbacks
        // reuse it.
        PeldatecApplication.getA4S(this).setNotificationClientCreator(MyNotificationClientCreator.class);

        // Load the GTM container
        GmtUtils.loadContainer(this, new GmtUtils.OnTagContainerLoadingListener() {
            // The loaded flag is ignored, so nothing in start-up depends on whether the container
            // loaded.
            @Override
            public void onContainerLoader(boolean isContainerLoaded) {}
        });

        // Initialise Crashlytics and the cookie handling off the main thread
        new Thread() {
            @Override
            public void run() {
                Fabric.with(PeldatecApplication.this, new Crashlytics());

                // Initialize CookieSyncManager
                CookieSyncManager.createInstance(PeldatecApplication.this);
                // A store that already exists is kept, and the manager is rebuilt around it either
                // way.
                if (mAppCookieStore == null) {
                    mAppCookieStore = new ITCookieStore();
                }
                // ACCEPT_ORIGINAL_SERVER accepts only cookies whose domain matches the host that
                // sent them, and setDefault makes this manager the one used by java.net
                // connections in the process.
                mAppCookieManager = new CookieManager(mAppCookieStore, CookiePolicy.ACCEPT_ORIGINAL_SERVER);
                CookieHandler.setDefault(mAppCookieManager);
            }
        }.start();

        // This thread runs alongside the cookie thread and nothing in onCreate waits for either,
        // so code that runs right after start-up cannot count on locale, config or cookie setup
        // being done.
        new Thread() {
            @Override
            public void run() {
                LocaleHelper.onCreate(PeldatecApplication.this);
                ConfigHelper.getConfig();
            }
        }.start();

        // Builds the component, which fills syncWorker; it runs after the two threads have
        // started.
        initializeInjector();

        // Glide request logging, only for debug builds.
        GlideInterceptor interceptor = null;
        if("release".equals("debug")) {
            interceptor = new GlideInterceptor();
        }
        // Builds other than dev and staging get a new client with a GlideInterceptor. Dev and
        // staging use the client from getUnsafeOkHttpClient, which adds the passed interceptor
        // only when it is not null.
        if (BuildConfig.ENVIRONMENT_DEPLOY != ENV_DEPLOY.DEV && BuildConfig.ENVIRONMENT_DEPLOY != ENV_DEPLOY.STAGING) {
            OkHttpClient okHttpClientGlide = new OkHttpClient().newBuilder().addInterceptor(new GlideInterceptor()).build();
            // Allows up to 128 image requests in flight in total and 10 per host, above OkHttp's
            // default limits of 64 and 5.
            okHttpClientGlide.dispatcher().setMaxRequests(128);
            okHttpClientGlide.dispatcher().setMaxRequestsPerHost(10);
            Glide.get(this).register(
                    GlideUrl.class,
                    InputStream.class,
                    new OkHttpUrlLoader.Factory(okHttpClientGlide));
        } else {
            Glide.get(this).register(
                    GlideUrl.class,
                    InputStream.class,
                    new OkHttpUrlLoader.Factory(getUnsafeOkHttpClient(interceptor))
            );
        }

        // Request logging is only enabled for debug builds; record the starting traffic counters.
        ITRequestLogger.setEnabled("release".equals("debug"));
        // Records the bytes this app's uid has sent and received so far as starting values;
        // TrafficStats returns UNSUPPORTED on devices without these counters.
        ITRequestLogger.setStartTx(TrafficStats.getUidTxBytes(getApplication().getApplicationInfo().uid));
        ITRequestLogger.setStartRx(TrafficStats.getUidRxBytes(getApplication().getApplicationInfo().uid));
    }

    /**
     * Installs MultiDex.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs right after the base context is attached and before onCreate, so classes in
        // secondary dex files can be loaded once onCreate starts.
        MultiDex.install(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Nothing to do when running inside the Accengage process.
        PeldatecApplication.getA4S(this);
        // getA4S is called just above, before this check, so the shared instance gets created even
        // in the A4S process if it did not exist yet.
        if(A4S.isInAccengageProcess(this)) {
            return;
        }
        super.onConfigurationChanged(newConfig);
        // Reapplies the locale after a configuration change through the same entry point that
        // start-up uses.
        LocaleHelper.onCreate(this);
    }

    @Override
    public void onLowMemory() {
        // Nothing to do when running inside the Accengage process.
        PeldatecApplication.getA4S(this);
        if(A4S.isInAccengageProcess(this)) {
            return;
        }
        super.onLowMemory();
        // Clears Glide's memory cache and bitmap pool; the disk cache is left as it is.
        Glide.get(getApplicationContext()).clearMemory();
    }

    @Override
    public void onTerminate() {
        // Nothing to do when running inside the Accengage process.
        PeldatecApplication.getA4S(this);
        if(A4S.isInAccengageProcess(this)) {
            return;
        }

        super.onTerminate();
    }

    /**
     * Function to return the instance of Peldatec Application class
     * @return Instance of Peldatec Application class
     */
    public static PeldatecApplication getApplication() {
        // Returns null before onCreate has run or in the A4S process.
        return application;
    }

    private void initializeInjector() {
        // On a second call the existing component is reused and only the injection repeats.
        if (this.applicationComponent == null) {
            this.applicationComponent = DaggerApplicationComponent.builder()
                    .applicationModule(new ApplicationModule(this))
                    .build();
        }
        this.applicationComponent.inject(this);
    }

    public ApplicationComponent getApplicationComponent() {
        return this.applicationComponent;
    }

    /**
     * Replaces the WebView cookies with the stored session cookies for the Demandware host
     * and forces CookieSyncManager to sync.
     */
    public static void forceSetCookies() {
        // All WebView cookies are removed and synced first, so only the session cookies remain
        // afterwards; with no stored session the method ends with the store empty.
        android.webkit.CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();

        if (android.webkit.CookieManager.getInstance() != null && PreferencesHelper.getSessionID() != null) {
            for (Map.Entry<String, String> entry : PreferencesHelper.getSessionID().entrySet())
            {
                // Each map entry becomes one name=value cookie; for example key "sid" with value
                // "abc" gives "sid=abc".
                String cookie = entry.getKey() + "=" + entry.getValue();
                android.webkit.CookieManager.getInstance().setCookie(ConfigHelper.getDemandwareWSHost().replace("https://", ""), cookie );
            }

            // A last sync pushes the newly set cookies out after the loop.
            CookieSyncManager.getInstance().sync();
        }
    }

    private static OkHttpClient getUnsafeOkHttpClient(Interceptor interceptor) {
        try {
            // Create a trust manager that does not validate certificate chains
            final TrustManager[] trustAllCerts = new TrustManager[] {

                    new X509TrustManager() {

                        @Override
                        public void checkClientTrusted(final X509Certificate[] chain, final String authType) throws CertificateException {}

                        @Override
                        public void checkServerTrusted(final X509Certificate[] chain, final String authType) throws CertificateException {}

                        @Override
                        public X509Certificate[] getAcceptedIssuers() {
                            return new X509Certificate[0];
                        }
                    }
            };

            // Install the all-trusting trust manager
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustAllCerts, new SecureRandom());

            // Create an ssl socket factory with our all-trusting manager
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            // Configure OkHttpClient builder
            final OkHttpClient.Builder builder = new OkHttpClient()
                    .newBuilder()
                    .sslSocketFactory(sslSocketFactory)
                    .hostnameVerifier(new HostnameVerifier() {
                        @Override
                        public boolean verify(String hostname, SSLSession session) {
                            return true;
                        }
            });

            if (BuildConfig.ENVIRONMENT_DEPLOY == ENV_DEPLOY.STAGING) {
                builder.authenticator(new Authenticator() {
                    @Override
                    public Request authenticate(Route route, Response response) throws IOException {
                        String credential = Credentials.basic("storefront", "<STAGING_PASSWORD>");
                        return response.request().newBuilder().header("Authorization", credential).build();
                    }
                });
            }

            // The interceptor is optional; with null the client is built without one.
            if (interceptor != null) {
                builder.addInterceptor(interceptor);
            }

            final OkHttpClient okHttpClient = builder.build();
            // Same dispatcher limits as the Glide client built in onCreate.
            okHttpClient.dispatcher().setMaxRequests(128);
            okHttpClient.dispatcher().setMaxRequestsPerHost(10);

            return okHttpClient;
        } catch (Exception e) {
            // Any failure while setting up the client, checked or not, is rethrown unchecked, so
            // onCreate fails instead of going on without a loader.
            throw new RuntimeException(e);
        }
    }

    public static A4S getA4S(final Context context) {
        // The first caller's context creates the instance, and later calls return that instance
        // whatever context they pass.
        if (mCurrentA4S == null) {
            mCurrentA4S = A4S.get(context);
        }
        return mCurrentA4S;
    }

    public static void clearA4S() {
        // After this, the next getA4S call asks A4S.get again.
        if (mCurrentA4S != null) {
            mCurrentA4S = null;
        }
    }
}
