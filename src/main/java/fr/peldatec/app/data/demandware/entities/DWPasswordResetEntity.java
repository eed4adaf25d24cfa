/*
 * Holds an identification string and a DWPasswordResetType, mapped to the JSON keys identification
 * and type. For Android, writeToParcel and the Parcel constructor share one order: the string
 * first, then the type's ordinal, with -1 standing for null.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

public class DWPasswordResetEntity extends DWBaseEntity implements Parcelable {

    private String identification;
    private DWPasswordResetType type;

    /**
     * Public no-argument constructor that Jackson uses before calling the setters.
     */
    public DWPasswordResetEntity() {
    }

    @JsonProperty("identification")
    public String getIdentification() {
        return identification;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    @JsonProperty("type")
    public DWPasswordResetType getType() {
        return type;
    }

    public void setType(DWPasswordResetType type) {
        this.type = type;
    }

    /* Parcelable */
    public static final Creator<DWPasswordResetEntity> CREATOR = new Creator<DWPasswordResetEntity>() {
        public DWPasswordResetEntity createFromParcel(Parcel in) {
            return new DWPasswordResetEntity(in);
        }

        public DWPasswordResetEntity[] newArray(int size) {
            return new DWPasswordResetEntity[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.identification);
        // Ordinal encoding ties the parcel to the declaration order in DWPasswordResetType: email
        // is written as 0 and login as 1.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
    }

    protected DWPasswordResetEntity(Parcel in) {
        this.identification = in.readString();
        int tmpType = in.readInt();
        // Reverses the encoding, so -1 gives null and 1 gives login; an out-of-range value throws
        // ArrayIndexOutOfBoundsException.
        this.type = tmpType == -1 ? null : DWPasswordResetType.values()[tmpType];
    }
}
