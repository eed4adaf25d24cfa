package com.dalvalix.android.itdebug.utils;

import com.dalvalix.android.itdebug.network.GlideInterceptor;

import okhttp3.OkHttpClient;

/**
 * Debug utils.
 */
public class DebugUtils {
    /**
     * Gets glide okhttpclient with a GlideInterceptor.
     *
     * @return the glide ok http client
     */
    public static OkHttpClient getGlideOkHttpClient() {
        // Add the interceptor to OkHttpClient
        return new OkHttpClient.Builder()
                .addInterceptor(new GlideInterceptor())
                .build();
    }
}
