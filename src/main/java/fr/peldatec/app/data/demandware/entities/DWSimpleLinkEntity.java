/*
 * Carries a single link string, read from the JSON key link and passed between components as a
 * Parcelable whose whole content is that one string.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

public class DWSimpleLinkEntity extends DWBaseEntity implements Parcelable {

    private String link;

    public DWSimpleLinkEntity() {}

    @JsonProperty("link")
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }

    // PARCELABLE

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.link);
    }

    /**
     * Reads back the one string writeToParcel wrote; a null link comes back as null.
     */
    protected DWSimpleLinkEntity(Parcel in) {
        this.link = in.readString();
    }

    /**
     * Android finds this field by name to rebuild the object from a Parcel.
     */
    public static final Parcelable.Creator<DWSimpleLinkEntity> CREATOR = new Parcelable.Creator<DWSimpleLinkEntity>() {
        @Override
        public DWSimpleLinkEntity createFromParcel(Parcel source) {
            return new DWSimpleLinkEntity(source);
        }

        @Override
        public DWSimpleLinkEntity[] newArray(int size) {
            return new DWSimpleLinkEntity[size];
        }
    };
}
