/*
 * Request body asking whether an account exists for a login, holding just that login string.
 * Jackson sends it under the login key, and the parcel carries it as a single string.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

public class DWSpecificUserExistRequestEntity extends DWBaseEntity implements Parcelable {

    private String login;

    public DWSpecificUserExistRequestEntity() {
    }

    /**
     * Convenience constructor for callers that already know the login; the no-argument form leaves
     * the login null until setLogin is called.
     */
    public DWSpecificUserExistRequestEntity(String login) {
        this.login = login;
    }

    @JsonProperty("login")
    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.login);
    }

    protected DWSpecificUserExistRequestEntity(Parcel in) {
        // Reads the single string written by writeToParcel, null included.
        this.login = in.readString();
    }

    public static final Parcelable.Creator<DWSpecificUserExistRequestEntity> CREATOR = new Parcelable.Creator<DWSpecificUserExistRequestEntity>() {
        @Override
        public DWSpecificUserExistRequestEntity createFromParcel(Parcel source) {
            return new DWSpecificUserExistRequestEntity(source);
        }

        @Override
        public DWSpecificUserExistRequestEntity[] newArray(int size) {
            return new DWSpecificUserExistRequestEntity[size];
        }
    };
}
