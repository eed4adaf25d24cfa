/*
 * Holds an auth request type, exposed to Jackson as the "type" property and passed between Android
 * components as a Parcelable. The parcel stores only the enum's ordinal, with -1 standing for
 * null. The protected Parcel constructor reads that int back and maps it to a constant the same
 * way.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

public class DWAuthRequestEntity extends DWBaseEntity implements Parcelable {

    private DWAuthRequestType type;

    public DWAuthRequestEntity() {
    }

    public DWAuthRequestEntity(DWAuthRequestType type) {
        this.type = type;
    }

    @JsonProperty("type")
    public DWAuthRequestType getType() {
        return type;
    }

    public void setType(DWAuthRequestType type) {
        this.type = type;
    }

    /***************************
     * Parcelable
     **************************/
    public static final Parcelable.Creator<DWAuthRequestEntity> CREATOR = new Parcelable.Creator<DWAuthRequestEntity>() {
        public DWAuthRequestEntity createFromParcel(Parcel in) {
            return new DWAuthRequestEntity(in);
        }

        public DWAuthRequestEntity[] newArray(int size) {
            return new DWAuthRequestEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // E.g. credentials, declared second, is written as 1 and null as -1; reading it back
        // relies on DWAuthRequestType keeping its declaration order.
        out.writeInt(this.type == null ? -1 : this.type.ordinal());
    }

    protected DWAuthRequestEntity(Parcel in) {
        int tmpType = in.readInt();
        this.type = tmpType == -1 ? null : DWAuthRequestType.values()[tmpType];
    }
}
