/*
 * Holds one recommendation read from JSON, with text fields, an image and a nested recommendation
 * type, and carries it between Android components as a Parcelable. Jackson maps each snake_case
 * key through the annotated getters. writeToParcel and the Parcel constructor must list the eight
 * fields in exactly the same sequence, which differs from declaration order because
 * recommendationType follows name. A field added on one side but not at the same position on the
 * other shifts every later field and makes it read the wrong bytes.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

public class DWRecommendationEntity extends DWBaseEntity implements Parcelable {

    private String calloutMsg;

    private DWImageEntity image;

    private String longDescription;

    private String name;

    private String recommendedItemId;

    private String recommendedItemLink;

    private String shortDescription;

    /**
     * A nested entity rather than an enum, so it is parceled with writeParcelable instead of as an
     * ordinal.
     */
    private DWRecommendationTypeEntity recommendationType;

    public DWRecommendationEntity() {

    }

    /**
     * Every getter names its JSON key explicitly because the keys are snake_case while the
     * properties are camelCase.
     */
    @JsonProperty("callout_msg")
    public String getCalloutMsg() {
        return calloutMsg;
    }

    public void setCalloutMsg(String calloutMsg) {
        this.calloutMsg = calloutMsg;
    }

    @JsonProperty("image")
    public DWImageEntity getImage() {
        return image;
    }

    public void setImage(DWImageEntity image) {
        this.image = image;
    }

    @JsonProperty("long_description")
    public String getLongDescription() {
        return longDescription;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("recommendation_type")
    public DWRecommendationTypeEntity getRecommendationType() {
        return recommendationType;
    }

    public void setRecommendationType(DWRecommendationTypeEntity recommendationType) {
        this.recommendationType = recommendationType;
    }

    @JsonProperty("recommended_item_id")
    public String getRecommendedItemId() {
        return recommendedItemId;
    }

    public void setRecommendedItemId(String recommendedItemId) {
        this.recommendedItemId = recommendedItemId;
    }

    @JsonProperty("recommended_item_link")
    public String getRecommendedItemLink() {
        return recommendedItemLink;
    }

    public void setRecommendedItemLink(String recommendedItemLink) {
        this.recommendedItemLink = recommendedItemLink;
    }

    @JsonProperty("short_description")
    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.calloutMsg);
        // The image and the type go through writeParcelable, which records the class name so that
        // readParcelable can create the object with the supplied class loader. Strings are written
        // with a length prefix, and a null string reads back as null.
        dest.writeParcelable(this.image, flags);
        dest.writeString(this.longDescription);
        dest.writeString(this.name);
        // Sits between name and recommendedItemId in the stream, so the constructor must read it
        // fifth, right after name.
        dest.writeParcelable(this.recommendationType, flags);
        dest.writeString(this.recommendedItemId);
        dest.writeString(this.recommendedItemLink);
        dest.writeString(this.shortDescription);
    }

    protected DWRecommendationEntity(Parcel in) {
        this.calloutMsg = in.readString();
        // Each nested read passes the nested class's own loader so that its Creator can be found
        // during unmarshalling.
        this.image = in.readParcelable(DWImageEntity.class.getClassLoader());
        this.longDescription = in.readString();
        this.name = in.readString();
        this.recommendationType = in.readParcelable(DWRecommendationTypeEntity.class.getClassLoader());
        this.recommendedItemId = in.readString();
        this.recommendedItemLink = in.readString();
        this.shortDescription = in.readString();
    }

    public static final Parcelable.Creator<DWRecommendationEntity> CREATOR = new Parcelable.Creator<DWRecommendationEntity>() {
        @Override
        public DWRecommendationEntity createFromParcel(Parcel source) {
            return new DWRecommendationEntity(source);
        }

        @Override
        public DWRecommendationEntity[] newArray(int size) {
            return new DWRecommendationEntity[size];
        }
    };
}
