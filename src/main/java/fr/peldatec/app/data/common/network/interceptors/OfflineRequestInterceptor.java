package fr.peldatec.app.data.common.network.interceptors;

import fr.peldatec.app.data.common.network.RestAPI;
import fr.peldatec.app.presentation.common.PeldatecApplication;
import fr.peldatec.app.presentation.utils.network.NetworkConnectivity;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * While the device is offline, asks OkHttp's cache for the stored response (up to one day stale)
 * instead of the network. A request with no cached response then fails with 504.
 */
public class OfflineRequestInterceptor implements Interceptor {

    public OfflineRequestInterceptor(RestAPI dwRetrofitAdapter) {
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (NetworkConnectivity.isConnected(PeldatecApplication.getApplication())) {
            return chain.proceed(request);
        }
        Response response = chain.proceed(request.newBuilder()
                .cacheControl(new CacheControl.Builder()
                        .onlyIfCached()
                        .maxStale(1, TimeUnit.DAYS)
                        .build())
                .build());
        // Nothing cached: fail as a network failure does, not with the cache's 504, which the
        // session retries would take for an expired session and send again.
        if (response.code() == 504) {
            response.close();
            throw new IOException("No network and no cached response for " + request.url());
        }
        return response;
    }
}
