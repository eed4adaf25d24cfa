/*
 * Times each request passing through an OkHttp chain and records the request and its response in
 * ITRequestLogger under the IMAGES list.
 */
package com.dalvalix.android.itdebug.network;

import com.dalvalix.android.itdebug.network.logger.ITRequestLogger;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class GlideInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        long t1 = System.nanoTime();

        Response response = chain.proceed(request);
        // On a 302 the first response is closed and the same request is sent once more; the
        // measured time covers both attempts.
        if (response.code() == 302) {
            response.close();
            response = chain.proceed(request);
        }

        ITRequestLogger.log(request, response, TimeUnit.NANOSECONDS.toMillis((System.nanoTime() - t1)), ITRequestLogger.Type.IMAGES);

        return response;
    }
}
