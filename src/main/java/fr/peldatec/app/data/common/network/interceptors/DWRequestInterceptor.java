/*
 * Rewrites each REST call and its response in one OkHttp interceptor pass. Before sending, it adds
 * the client id header and, except on customers/auth paths, the JWT held by the RestAPI. After the
 * reply it logs the timing, merges Set-Cookie values into the session map in preferences, stores
 * any new JWT from auth responses in the same RestAPI, and replaces the response cache headers
 * based on connectivity. A token captured here is read again on the next request, so the auth call
 * must finish before later calls carry it.
 */
package fr.peldatec.app.data.common.network.interceptors;

import com.dalvalix.android.itdebug.network.logger.ITRequestLogger;

import fr.peldatec.app.data.common.network.RestAPI;
import fr.peldatec.app.presentation.common.PeldatecApplication;
import fr.peldatec.app.presentation.utils.network.NetworkConnectivity;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.io.IOException;
import java.net.HttpCookie;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

import timber.log.Timber;

public class DWRequestInterceptor implements Interceptor {

    public static final String HEADER_CACHE_CONTROL = "Cache-Control";
    public static final String HEADER_PRAGMA = "Pragma";

    private static final String TAG = "DWRequestInterceptor";
    /**
     * Source of the client id and JWT, and the place where tokens taken from auth responses are
     * stored.
     */
    private RestAPI dwRetrofitAdapter;

    public DWRequestInterceptor(RestAPI dwRetrofitAdapter) {
        this.dwRetrofitAdapter = dwRetrofitAdapter;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder requestBuilder = originalRequest.newBuilder();

        requestBuilder.header("x-dw-client-id", dwRetrofitAdapter.getDwClientId());

        // Requests whose encoded path contains customers/auth go out without the stored token;
        // header() replaces any Authorization value the caller already set rather than adding a
        // second one.
        if (StringUtils.isNotEmpty(dwRetrofitAdapter.getJWToken())
                && !originalRequest.url().encodedPath().contains("customers/auth")) {
            requestBuilder.header("Authorization", dwRetrofitAdapter.getJWToken());
        }

        Request request = requestBuilder.build();

        // Timing wraps only chain.proceed, so the logged duration covers the network round trip
        // plus any later interceptors, converted to milliseconds.
        final long t1 = System.nanoTime();
        Response response = chain.proceed(request);
        final long t2 = System.nanoTime();
        ITRequestLogger.log(request, response, TimeUnit.NANOSECONDS.toMillis(t2 - t1), ITRequestLogger.Type.REQUEST);

        CacheControl cacheControl;
        // The header chosen here is written onto the response at the end, not onto the request,
        // which has already been sent.
        if (NetworkConnectivity.isConnected(PeldatecApplication.getApplication())) {
            cacheControl = new CacheControl.Builder()
                    .maxAge(0, TimeUnit.SECONDS)
                    .build();
        } else {
            //as long as we're offline, we want to force cache for a max-staleness of 1 day.
            cacheControl = new CacheControl.Builder()
                    .maxStale(1, TimeUnit.DAYS)
                    .build();
        }

        if (response.headers("Set-Cookie") != null) {
            List<String> cookies = response.headers("Set-Cookie");
            Map<String, String> sessionsInPreferences = null;
            if (PreferencesHelper.getSessionID() != null) {
                sessionsInPreferences = PreferencesHelper.getSessionID();
            } else {
                sessionsInPreferences = new HashMap<>();
            }
            // Only the first cookie parsed from each header is kept; a name already in the map is
            // overwritten, so the latest value wins, and the whole map is written back once after
            // the loop.
            for (String cookie : cookies) {
                List<HttpCookie> httpCookies = HttpCookie.parse(cookie);

                if (httpCookies != null && httpCookies.size() > 0) {
                    sessionsInPreferences.put(httpCookies.get(0).getName(), httpCookies.get(0).getValue());
                    Timber.i(String.format("Adding Cookie : %s",
                            httpCookies.get(0).getName()));
                }
            }
            PreferencesHelper.setSessionID(sessionsInPreferences);
        }

        // This check matches the full URL string, query included, unlike the encodedPath test on
        // the request; an empty Authorization header leaves the stored token unchanged.
        if (response.request().url().toString().contains("customers/auth")
                && response.headers().get("Authorization") != null) {
            String jwtToken = response.headers().get("Authorization");
            if (StringUtils.isNotEmpty(jwtToken)) {
                dwRetrofitAdapter.setJWToken(jwtToken);
            }
        }

        return response.newBuilder()
                .removeHeader(HEADER_PRAGMA)
                .removeHeader(HEADER_CACHE_CONTROL)
                .header(HEADER_CACHE_CONTROL, cacheControl.toString())
                .build();
    }

    private RequestBody gzip(final RequestBody body) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                BufferedSink gzipSink = Okio.buffer(new GzipSink(sink));
                body.writeTo(gzipSink);
                gzipSink.close();
            }

            @Override
            public long contentLength() {
                return  -1;
            }
        };
    }
}
