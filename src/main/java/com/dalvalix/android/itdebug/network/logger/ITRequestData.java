/*
 * Holds one captured HTTP exchange as display strings plus the raw response bytes, filled through
 * setters by ITRequestLogger and shown by RequestDataAdapter. The size and JSON helpers derive
 * display text from the stored bodies. Parcelable support lets an entry be passed between Android
 * components.
 */
package com.dalvalix.android.itdebug.network.logger;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class ITRequestData implements Parcelable {

    //<editor-fold desc="Properties">
    String mTitle;
    String mTime;
    String mRequestUrl;
    String mMethod;
    String mRequestBody;
    String mRequestHeaders;
    String mResponseStatus;
    /**
     * Kept as bytes rather than text; ITRequestLogger stores an empty array when reading the body
     * fails.
     */
    byte[] mResponseBody;
    String mResponseDuration;
    //</editor-fold>

    //<editor-fold desc="Constructor">
    public ITRequestData() {
        // Empty
    }
    //</editor-fold>

    //<editor-fold desc="Getters / Setters">
    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getTime() {
        return mTime;
    }

    public void setTime(String time) {
        mTime = time;
    }

    public String getRequestUrl() {
        return mRequestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        mRequestUrl = requestUrl;
    }

    public String getMethod() {
        return mMethod;
    }

    public void setMethod(String method) {
        mMethod = method;
    }

    public String getRequestBody() {
        return mRequestBody;
    }

    /**
     * Counts bytes in the platform default charset, so non-ASCII text gives a larger number than
     * the character count. It throws if the request body was never set.
     */
    public long getRequestBodySize() {
        return mRequestBody.getBytes().length;
    }

    public void setRequestBody(String requestBody) {
        mRequestBody = requestBody;
    }

    public String getResponseStatus() {
        return mResponseStatus;
    }

    public void setResponseStatus(String responseStatus) {
        mResponseStatus = responseStatus;
    }

    public byte[] getResponseBody() {
        return mResponseBody;
    }

    public void setResponseBody(byte[] responseBody) {
        mResponseBody = responseBody;
    }

    public String getRequestHeaders() {
        return mRequestHeaders;
    }

    public void setRequestHeaders(String requestHeaders) {
        mRequestHeaders = requestHeaders;
    }

    public String getResponseDuration() {
        return mResponseDuration;
    }

    public void setResponseDuration(String responseDuration) {
        mResponseDuration = responseDuration;
    }

    public long getResponseBodySize() {
        return mResponseBody.length;
    }

    public String getResponseBodySizeText() {

        // Throws if no response body was set. Below 1024 bytes the exact count is shown, for
        // example 500 bytes. Below 1024 kb the whole kb count is followed by a dot and the
        // leftover bytes, so 1536 gives 1.512 kb. Otherwise whole mb and leftover kb are shown, so
        // 1572864 bytes gives 1.512 mb.
        long size = mResponseBody.length;

        long kb = size / 1024;
        if (kb < 1) {
            return String.valueOf(size) + " bytes";
        }

        long mb = kb / 1024;
        if (mb < 1) {
            return String.valueOf(kb) + "." + String.valueOf(size % 1024) + " kb";
        }

        return String.valueOf(mb) + "." + String.valueOf(kb % 1024) + " mb";
    }

    public String getResponseBodyJson() {
        // Decodes with the platform default charset. Only a top-level JSON object is re-indented
        // by two spaces; arrays, plain text and invalid JSON are returned as decoded.
        String responseBody = new String(mResponseBody);
        try {
            // Json validator
            JSONObject json = new JSONObject(responseBody);
            // Just in case it is a jsonobject, let's format it
            responseBody = json.toString(2);
        } catch (JSONException e) {
            return responseBody; // In case it isn't a JSON
        }

        return responseBody;
    }
    //</editor-fold>

    //<editor-fold desc="Parcelable">
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order, and the Parcel constructor reads them back in that
        // same order; adding or moving a field means changing both.
        dest.writeString(this.mTitle);
        dest.writeString(this.mTime);
        dest.writeString(this.mRequestUrl);
        dest.writeString(this.mMethod);
        dest.writeString(this.mRequestBody);
        dest.writeString(this.mRequestHeaders);
        dest.writeString(this.mResponseStatus);
        dest.writeByteArray(this.mResponseBody);
        dest.writeString(this.mResponseDuration);
    }

    protected ITRequestData(Parcel in) {
        this.mTitle = in.readString();
        this.mTime = in.readString();
        this.mRequestUrl = in.readString();
        this.mMethod = in.readString();
        this.mRequestBody = in.readString();
        this.mRequestHeaders = in.readString();
        this.mResponseStatus = in.readString();
        // createByteArray pairs with writeByteArray, so a null body that was written out comes
        // back as null.
        this.mResponseBody = in.createByteArray();
        this.mResponseDuration = in.readString();
    }

    public static final Parcelable.Creator<ITRequestData> CREATOR = new Parcelable.Creator<ITRequestData>() {
        @Override
        public ITRequestData createFromParcel(Parcel source) {
            return new ITRequestData(source);
        }

        @Override
        public ITRequestData[] newArray(int size) {
            return new ITRequestData[size];
        }
    };
    //</editor-fold>

}
