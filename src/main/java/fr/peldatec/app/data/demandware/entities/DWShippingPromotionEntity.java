/*
 * Holds one promotion attached to a shipping method: a callout message, a link, an id and a name,
 * all strings mapped from JSON keys. The four strings are written to and read from a Parcel in one
 * fixed order, and a null string comes back as null.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

public class DWShippingPromotionEntity extends DWBaseEntity implements Parcelable {

    private String calloutMsg;
    private String link;
    private String promotionId;
    private String promotionName;

    public DWShippingPromotionEntity() {}

    @JsonProperty("callout_msg")
    public String getCalloutMsg() { return calloutMsg;  }
    public void setCalloutMsg(String calloutMsg) { this.calloutMsg = calloutMsg; }

    @JsonProperty("link")
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }

    @JsonProperty("promotion_id")
    public String getPromotionId() { return promotionId; }
    public void setPromotionId(String promotionId) { this.promotionId = promotionId; }

    @JsonProperty("promotion_name")
    public String getPromotionName() { return promotionName; }
    public void setPromotionName(String promotionName) { this.promotionName = promotionName; }

    // PARCELABLE

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters: the Parcel constructor reads calloutMsg, link, promotionId and
        // promotionName in this sequence, so changing one side without the other swaps values
        // between fields.
        dest.writeString(this.calloutMsg);
        dest.writeString(this.link);
        dest.writeString(this.promotionId);
        dest.writeString(this.promotionName);
    }

    protected DWShippingPromotionEntity(Parcel in) {
        this.calloutMsg = in.readString();
        this.link = in.readString();
        this.promotionId = in.readString();
        this.promotionName = in.readString();
    }

    /**
     * DWShippingMethodEntity's readList call reaches this through the class loader it passes when
     * it rebuilds its promotion list.
     */
    public static final Parcelable.Creator<DWShippingPromotionEntity> CREATOR = new Parcelable.Creator<DWShippingPromotionEntity>() {
        @Override
        public DWShippingPromotionEntity createFromParcel(Parcel source) {
            return new DWShippingPromotionEntity(source);
        }

        @Override
        public DWShippingPromotionEntity[] newArray(int size) {
            return new DWShippingPromotionEntity[size];
        }
    };
}
