/*
 * Keeps static, in-memory histories of captured HTTP exchanges, one for API requests and one for
 * images, each holding the newest 20 entries with the newest first. Interceptors call log with an
 * OkHttp request, response, duration and Type. log turns these into an ITRequestData and stores it
 * only while setEnabled(true) is in effect. init stores app metadata and resets the traffic
 * offsets that getTotalTx and getTotalRx subtract from the per-uid counters reported by
 * TrafficStats.
 */
package com.dalvalix.android.itdebug.network.logger;

import android.app.Application;
import android.net.TrafficStats;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSource;

public class ITRequestLogger {

    //<editor-fold desc="Properties">
    private static final int MAX_SIZE = 20;
    /**
     * Copy-on-write lists let readers iterate while log adds entries. The getters return these
     * same list objects, so callers see later changes.
     */
    private static List<ITRequestData> requests = new CopyOnWriteArrayList<>();
    private static List<ITRequestData> images = new CopyOnWriteArrayList<>();

    /**
     * Starts false, so nothing is recorded until setEnabled(true) is called, even after init.
     */
    private static boolean isEnabled = false;
    private static Application currentApplication;
    private static String environmentDeploy;
    private static String buildType;
    private static int versionCode;
    private static String versionName;
    private static long mStartTx;
    private static long mStartRx;
    //</editor-fold>

    //<editor-fold desc="Initialization">
    public static void init(Application application,
                            String environmentType,
                            String currentBuildType,
                            int appVersionCode,
                            String appVersionName) {

        // Properties
        currentApplication = application;
        environmentDeploy = environmentType;
        buildType = currentBuildType;
        versionCode = appVersionCode;
        versionName = appVersionName;
        // With zero offsets the traffic totals report everything counted for the uid, not just
        // traffic since init, unless setStartTx or setStartRx is called later.
        mStartTx = 0L;
        mStartRx = 0L;
    }
    //</editor-fold>

    //<editor-fold desc="Public">
    public static void log(Request request, Response response, long duration, Type type) {

        try {
            // If ITDebug is disabled we do not save the requests
            if (!isEnabled()) {
                return;
            }

            // Date Formatter
            final SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss");

            ITRequestData data = new ITRequestData();
            data.setTitle(stringifyTitle(request));
            data.setTime(sdf.format(Calendar.getInstance().getTime()));
            data.setRequestUrl(request.url().toString());
            // A request with no body, such as a typical GET, stores an empty string instead of
            // reading a body.
            data.setRequestBody((request.body() == null) ? "" : stringifyRequestBody(request));
            data.setRequestHeaders(stringifyHeaders(request));
            data.setMethod(request.method());
            data.setResponseStatus(String.valueOf(response.code()));
            data.setResponseDuration(String.valueOf(duration));
            // A response with no body throws here, and the catch below absorbs it, so that
            // exchange is not recorded.
            data.setResponseBody(stringifyResponseBody(response));

            if (type == Type.REQUEST) {
                // Each list is locked while adding and trimming, so two concurrent log calls
                // cannot interleave and leave more than MAX_SIZE entries. The 21st entry pushes
                // the oldest one off the end.
                synchronized (requests) {
                    requests.add(0, data);
                    while (requests.size() > MAX_SIZE) {
                        requests.remove(requests.size() - 1);
                    }
                }
            } else {
                synchronized (images) {
                    images.add(0, data);
                    while (images.size() > MAX_SIZE) {
                        images.remove(images.size() - 1);
                    }
                }
            }

        } catch (Exception e) {
            // Any failure while building the entry is printed and dropped, so logging never throws
            // into the interceptor that called it.
            e.printStackTrace();
        }
    }
    //</editor-fold>

    //<editor-fold desc="Private">
    private static String stringifyTitle(Request request) {
        // Builds a short label from the URL path. For a URL ending /api/users?id=1 the last piece
        // is users?id=1, so the piece before it, api, is taken. A slash follows, and then the loop
        // adds users with its query removed, giving api/users. A URL ending /api/users with no
        // query gives users/.
        StringBuilder title = new StringBuilder();

        String[] urlSplittered = request.url().toString().split("/");

        if (urlSplittered[urlSplittered.length - 1].contains("?") && urlSplittered.length > 1) {
            title.append(urlSplittered[urlSplittered.length - 2]);
        }
        else {
            title.append(urlSplittered[urlSplittered.length - 1]);

        }

        title.append("/");

        // URL Split parameters out
        for (int i = 0; i < urlSplittered.length; i++) {
            if (urlSplittered[i].contains("?")) {
                // Removes parameters
                String[] paramsUrl = urlSplittered[i].split("\\?");
                if (paramsUrl.length > 0) {
                    title.append(paramsUrl[0]);
                }
            }
        }

        return title.toString();
    }

    private static String stringifyHeaders(Request request) {
        StringBuilder headers = new StringBuilder();

        // Each distinct header name appears once; when a name repeats, request.header gives its
        // last value.
        for (String name : request.headers().names()) {
            headers.append(name);
            headers.append(" : ");
            headers.append(request.header(name));
            headers.append("\n");
        }

        return headers.toString();
    }

    private static String stringifyRequestBody(Request request) {
        try {
            final Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            // Writes the body into a fresh buffer; a failing write yields the fixed text did not
            // work instead of throwing.
            return buffer.readUtf8();
        }
        catch (IOException ex) {
            return "did not work";
        }
    }

    private static byte[] stringifyResponseBody(Response response) {
        try {
            Buffer cloneData = new Buffer();
            BufferedSource source = response.body().source();
            // Requesting Long.MAX_VALUE makes the source buffer the whole body. Copying out of
            // that buffer leaves it unconsumed, so the caller can still read the response body
            // afterwards.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            buffer.copyTo(cloneData, 0, buffer.size());
            return cloneData.readByteArray();
        }
        catch (IOException e) {
            return new byte[0];
        }
    }
    //</editor-fold>

    //<editor-fold desc="Getters / Setters">
    public static List<ITRequestData> getRequests() {
        return requests;
    }

    public static List<ITRequestData> getImages() {
        return images;
    }

    /**
     * @return bytes sent by the app minus the start offset.
     */
    public static long getTotalTx() {
        // Needs the application to be set through init or setCurrentApplication.
        return (TrafficStats.getUidTxBytes(getCurrentApplication().getApplicationInfo().uid) - mStartTx);
    }

    /**
     * @return bytes received by the app minus the start offset.
     */
    public static long getTotalRx() {
        return (TrafficStats.getUidRxBytes(getCurrentApplication().getApplicationInfo().uid) - mStartRx);
    }

    public static void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public static boolean isEnabled() {
        return isEnabled;
    }

    public static Application getCurrentApplication() {
        return currentApplication;
    }

    public static void setCurrentApplication(Application currentApplication) {
        ITRequestLogger.currentApplication = currentApplication;
    }

    public static String getEnvironmentDeploy() {
        return environmentDeploy;
    }

    public static void setEnvironmentDeploy(String environmentDeploy) {
        ITRequestLogger.environmentDeploy = environmentDeploy;
    }

    public static String getBuildType() {
        return buildType;
    }

    public static void setBuildType(String buildType) {
        ITRequestLogger.buildType = buildType;
    }

    public static int getVersionCode() {
        return versionCode;
    }

    public static void setVersionCode(int versionCode) {
        ITRequestLogger.versionCode = versionCode;
    }

    public static String getVersionName() {
        return versionName;
    }

    public static void setVersionName(String versionName) {
        ITRequestLogger.versionName = versionName;
    }

    public static long getStartTx() {
        return mStartTx;
    }

    public static void setStartTx(long startTx) {
        ITRequestLogger.mStartTx = startTx;
    }

    public static long getStartRx() {
        return mStartRx;
    }

    public static void setStartRx(long startRx) {
        ITRequestLogger.mStartRx = startRx;
    }
    //</editor-fold>

    //<editor-fold desc="Enums">
    public enum Type {
        REQUEST, IMAGES
    }
    //</editor-fold>

}
