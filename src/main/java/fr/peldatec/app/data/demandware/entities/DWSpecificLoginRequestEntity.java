/*
 * Builds the login request body: credentials plus two flags, serialized by Jackson under the names
 * given on the getters, and parcelable so it can be handed between Android components. Callers
 * fill it either through a constructor or through the setters after the no-argument constructor.
 * The parcel always holds login, password, forceFidCreate and installedOldApp in that order.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

public class DWSpecificLoginRequestEntity extends DWBaseEntity implements Parcelable {

    private String login;
    private String password;
    private boolean forceFidCreate;
    private boolean installedOldApp;

    public DWSpecificLoginRequestEntity() {
    }

    /**
     * Sets every field directly; use this form when the caller must choose the installedOldApp
     * flag.
     */
    public DWSpecificLoginRequestEntity(String login, String password, boolean forceFidCreate,
                                        boolean installedOldApp) {
        this.login = login;
        this.password = password;
        this.forceFidCreate = forceFidCreate;
        this.installedOldApp = installedOldApp;
    }

    /**
     * Three-argument form for callers that do not track the old app: installedOldApp is fixed to
     * false, the same value the boolean field would hold by default.
     */
    public DWSpecificLoginRequestEntity(String login, String password, boolean forceFidCreate) {
        this.login = login;
        this.password = password;
        this.forceFidCreate = forceFidCreate;
        this.installedOldApp = false;
    }

    @JsonProperty("login")
    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    @JsonProperty("password")
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @JsonProperty("forceFidCreate")
    public boolean isForceFidCreate() {
        return forceFidCreate;
    }

    public void setForceFidCreate(boolean forceFidCreate) {
        this.forceFidCreate = forceFidCreate;
    }

    @JsonProperty("installedOldApp")
    public boolean isInstalledOldApp() {
        return installedOldApp;
    }

    public void setInstalledOldApp(boolean installedOldApp) {
        this.installedOldApp = installedOldApp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.login);
        dest.writeString(this.password);
        // Each flag takes one byte, 1 for true and 0 for false.
        dest.writeByte(this.forceFidCreate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.installedOldApp ? (byte) 1 : (byte) 0);
    }

    protected DWSpecificLoginRequestEntity(Parcel in) {
        this.login = in.readString();
        this.password = in.readString();
        // Reads back in write order; any nonzero byte counts as true, so the two flags must keep
        // their relative position.
        this.forceFidCreate = in.readByte() != 0;
        this.installedOldApp = in.readByte() != 0;
    }

    public static final Parcelable.Creator<DWSpecificLoginRequestEntity> CREATOR = new Parcelable.Creator<DWSpecificLoginRequestEntity>() {
        @Override
        public DWSpecificLoginRequestEntity createFromParcel(Parcel source) {
            return new DWSpecificLoginRequestEntity(source);
        }

        @Override
        public DWSpecificLoginRequestEntity[] newArray(int size) {
            return new DWSpecificLoginRequestEntity[size];
        }
    };
}
