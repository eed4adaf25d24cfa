/*
 * Holds a variation group's ID, its orderable flag and its image groups, filled by Jackson from
 * the JSON keys named on the getters. It also implements Parcelable so Android can flatten it into
 * a Parcel and rebuild it. writeToParcel and the Parcel constructor must handle the fields in the
 * same order: the string, the boolean as a byte, then the image list.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

import java.util.List;

public class DWLightVariationGroupEntity extends DWBaseEntity implements Parcelable {
    private String variationGroupID;
    private boolean orderable;
    private List<DWProductItemImageGroupEntity> images;

    /**
     * Jackson needs this no-argument constructor to create the object before it calls the setters.
     */
    public DWLightVariationGroupEntity() {
    }

    @JsonProperty("variationGroupID")
	public String getVariationGroupID() {
		return variationGroupID;
	}
	public void setVariationGroupID(String variationGroupID) {
		this.variationGroupID = variationGroupID;
	}

    @JsonProperty("orderable")
    public boolean isOrderable() {
		return orderable;
	}
	public void setOrderable(boolean orderable) {
		this.orderable = orderable;
	}

    @JsonProperty("images")
	public List<DWProductItemImageGroupEntity> getImages() {
		return images;
	}
	public void setImages(
			List<DWProductItemImageGroupEntity> images) {
		this.images = images;
	}

    /* Parcelable impl */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.variationGroupID);
        // The boolean is stored as a byte of 1 or 0, and reading treats any non-zero byte as true.
        dest.writeByte(orderable ? (byte) 1 : (byte) 0);
        // writeList tags each element with its type through writeValue, so each element must be a
        // type Parcel can write, such as a Parcelable; a null list is written as a length of -1.
        dest.writeList(this.images);
    }

    protected DWLightVariationGroupEntity(Parcel in) {
        this.variationGroupID = in.readString();
        this.orderable = in.readByte() != 0;
        // The class loader lets Parcel find the element class named in each tag. The result is an
        // ArrayList, or null when a null list was written.
        this.images = in.readArrayList(DWProductItemImageGroupEntity.class.getClassLoader());
    }

    public static final Parcelable.Creator<DWLightVariationGroupEntity> CREATOR = new Parcelable.Creator<DWLightVariationGroupEntity>() {
        @Override
        public DWLightVariationGroupEntity createFromParcel(Parcel source) {
            return new DWLightVariationGroupEntity(source);
        }

        @Override
        public DWLightVariationGroupEntity[] newArray(int size) {
            return new DWLightVariationGroupEntity[size];
        }
    };
}
