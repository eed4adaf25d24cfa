/*
 * Request body for a social login: an access token plus a flag telling whether that token is a
 * refresh token, serialized by Jackson and parcelable for passing between components. The parcel
 * holds the token string first and the flag byte second, and the Parcel constructor reads them in
 * that order.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

public class DWSpecificSocialLoginRequestEntity extends DWBaseEntity implements Parcelable {
    private String accessToken;
    private boolean isRefreshToken;

    public DWSpecificSocialLoginRequestEntity() {
    }

    public DWSpecificSocialLoginRequestEntity(String accessToken, boolean isRefreshToken) {
        this.accessToken = accessToken;
        this.isRefreshToken = isRefreshToken;
    }

    @JsonProperty("accessToken")
    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * The explicit name keeps the JSON key as isRefreshToken; without it Jackson would drop the is
     * prefix from this boolean getter and use refreshToken.
     */
    @JsonProperty("isRefreshToken")
    public boolean isRefreshToken() {
        return isRefreshToken;
    }

    /**
     * Jackson pairs this setter with the getter above through their shared property name, so
     * incoming JSON under isRefreshToken also lands here.
     */
    public void setRefreshToken(boolean refreshToken) {
        isRefreshToken = refreshToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accessToken);
        dest.writeByte(this.isRefreshToken ? (byte) 1 : (byte) 0);
    }

    protected DWSpecificSocialLoginRequestEntity(Parcel in) {
        this.accessToken = in.readString();
        this.isRefreshToken = in.readByte() != 0;
    }

    public static final Parcelable.Creator<DWSpecificSocialLoginRequestEntity> CREATOR = new Parcelable.Creator<DWSpecificSocialLoginRequestEntity>() {
        @Override
        public DWSpecificSocialLoginRequestEntity createFromParcel(Parcel source) {
            return new DWSpecificSocialLoginRequestEntity(source);
        }

        @Override
        public DWSpecificSocialLoginRequestEntity[] newArray(int size) {
            return new DWSpecificSocialLoginRequestEntity[size];
        }
    };
}
