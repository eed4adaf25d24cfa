/*
 * Carries the version-check answer, an update level and a store link, mapped from JSON by Jackson
 * through the annotated getters and passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the same two values in the same order:
 * first the update level as an int, then the link string.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

public class DWSpecificCheckVersionResultEntity extends DWBaseEntity implements Parcelable {

    private DWSpecificUpdateType update;
    private String storeLink;

    public DWSpecificCheckVersionResultEntity() {
    }

    @JsonProperty("update")
    public DWSpecificUpdateType getUpdate() {
        return update;
    }

    public void setUpdate(DWSpecificUpdateType update) {
        this.update = update;
    }

    @JsonProperty("storeLink")
    public String getStoreLink() {
        return storeLink;
    }

    public void setStoreLink(String storeLink) {
        this.storeLink = storeLink;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Stores the enum as its ordinal, with -1 standing for null; for example UpdateMandatory
        // goes out as 2, so reordering the constants of DWSpecificUpdateType changes what a
        // written int decodes to.
        dest.writeInt(this.update == null ? -1 : this.update.ordinal());
        dest.writeString(this.storeLink);
    }

    protected DWSpecificCheckVersionResultEntity(Parcel in) {
        int tmpUpdate = in.readInt();
        // Reverses the encoding above: -1 becomes null, and any other int is used as an index into
        // values().
        this.update = tmpUpdate == -1 ? null : DWSpecificUpdateType.values()[tmpUpdate];
        this.storeLink = in.readString();
    }

    public static final Parcelable.Creator<DWSpecificCheckVersionResultEntity> CREATOR = new Parcelable.Creator<DWSpecificCheckVersionResultEntity>() {
        @Override
        public DWSpecificCheckVersionResultEntity createFromParcel(Parcel source) {
            return new DWSpecificCheckVersionResultEntity(source);
        }

        @Override
        public DWSpecificCheckVersionResultEntity[] newArray(int size) {
            return new DWSpecificCheckVersionResultEntity[size];
        }
    };
}
