/*
 * Represents a link from a source product to a target product, with IDs, link strings and a
 * DWProductLinkType. Jackson binds the fields by the annotated getter keys. writeToParcel and the
 * Parcel constructor write and read the four strings and then the type, in the same order. The
 * type is parcelled as its enum ordinal, so the round trip depends on the declaration order of
 * DWProductLinkType.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

public class DWProductLinkEntity extends DWBaseEntity implements Parcelable {
    private String sourceProductId;
    private String sourceProductLink;
    private String targetProductId;
    private String targetProductLink;
    private DWProductLinkType type;

    public DWProductLinkEntity() {
    }

    @JsonProperty("source_product_id")
    public String getSourceProductId() {
        return sourceProductId;
    }

    public void setSourceProductId(String sourceProductId) {
        this.sourceProductId = sourceProductId;
    }

    @JsonProperty("source_product_link")
    public String getSourceProductLink() {
        return sourceProductLink;
    }

    public void setSourceProductLink(String sourceProductLink) {
        this.sourceProductLink = sourceProductLink;
    }

    @JsonProperty("target_product_id")
    public String getTargetProductId() {
        return targetProductId;
    }

    public void setTargetProductId(String targetProductId) {
        this.targetProductId = targetProductId;
    }

    @JsonProperty("target_product_link")
    public String getTargetProductLink() {
        return targetProductLink;
    }

    public void setTargetProductLink(String targetProductLink) {
        this.targetProductLink = targetProductLink;
    }

    @JsonProperty("type")
    public DWProductLinkType getType() {
        return type;
    }

    public void setType(DWProductLinkType type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sourceProductId);
        dest.writeString(this.sourceProductLink);
        dest.writeString(this.targetProductId);
        dest.writeString(this.targetProductLink);
        // The enum is stored as its ordinal, for example up_sell becomes 2, and -1 marks a null
        // type.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
    }

    protected DWProductLinkEntity(Parcel in) {
        this.sourceProductId = in.readString();
        this.sourceProductLink = in.readString();
        this.targetProductId = in.readString();
        this.targetProductLink = in.readString();
        // The int must be read here, right after the four strings, to match the order used in
        // writeToParcel.
        int tmpType = in.readInt();
        // -1 restores null, and any other value indexes values(), so 2 maps back to up_sell as
        // long as the constants keep their order.
        this.type = tmpType == -1 ? null : DWProductLinkType.values()[tmpType];
    }

    public static final Creator<DWProductLinkEntity> CREATOR = new Creator<DWProductLinkEntity>() {
        @Override
        public DWProductLinkEntity createFromParcel(Parcel source) {
            return new DWProductLinkEntity(source);
        }

        @Override
        public DWProductLinkEntity[] newArray(int size) {
            return new DWProductLinkEntity[size];
        }
    };
}
