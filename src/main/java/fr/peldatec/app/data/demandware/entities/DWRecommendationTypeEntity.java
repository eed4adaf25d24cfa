/*
 * Holds a recommendation type as a display string and an integer value, read from the JSON keys
 * display_value and value and parceled as the string followed by the int.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

public class DWRecommendationTypeEntity extends DWBaseEntity implements Parcelable {

    private String displayValue;

    /**
     * Primitive, so a missing "value" key leaves it at 0, which cannot be told apart from a real
     * 0.
     */
    private int value;

    public DWRecommendationTypeEntity() {

    }

    @JsonProperty("display_value")
    public String getDisplayValue() {
        return displayValue;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    @JsonProperty("value")
    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.displayValue);
        dest.writeInt(this.value);
    }

    /**
     * Reads displayValue and then value, mirroring writeToParcel; reading the int first would take
     * the string's length prefix as the value.
     */
    protected DWRecommendationTypeEntity(Parcel in) {
        this.displayValue = in.readString();
        this.value = in.readInt();
    }

    public static final Parcelable.Creator<DWRecommendationTypeEntity> CREATOR = new Parcelable.Creator<DWRecommendationTypeEntity>() {
        @Override
        public DWRecommendationTypeEntity createFromParcel(Parcel source) {
            return new DWRecommendationTypeEntity(source);
        }

        @Override
        public DWRecommendationTypeEntity[] newArray(int size) {
            return new DWRecommendationTypeEntity[size];
        }
    };
}
