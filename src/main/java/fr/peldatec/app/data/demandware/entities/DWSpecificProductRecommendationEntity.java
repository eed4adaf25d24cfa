/*
 * Holds the list of recommendation strings returned by the server, read by Jackson from the
 * recommendations key and parcelled as a string list.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

import java.util.List;

public class DWSpecificProductRecommendationEntity extends DWBaseEntity implements Parcelable {

    private List<String> recommendations;

    public DWSpecificProductRecommendationEntity() {
    }

    @JsonProperty("recommendations")
    public List<String> getRecommendations() {
        return recommendations;
    }

    public void setRecommendations(List<String> recommendations) {
        this.recommendations = recommendations;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeStringList stores the count followed by each string; a null list is recorded as
        // such.
        dest.writeStringList(this.recommendations);
    }

    protected DWSpecificProductRecommendationEntity(Parcel in) {
        // createStringArrayList builds a new ArrayList from that record and returns null when a
        // null list was written, so callers still have to handle a missing list.
        this.recommendations = in.createStringArrayList();
    }

    public static final Parcelable.Creator<DWSpecificProductRecommendationEntity> CREATOR = new Parcelable.Creator<DWSpecificProductRecommendationEntity>() {
        @Override
        public DWSpecificProductRecommendationEntity createFromParcel(Parcel source) {
            return new DWSpecificProductRecommendationEntity(source);
        }

        @Override
        public DWSpecificProductRecommendationEntity[] newArray(int size) {
            return new DWSpecificProductRecommendationEntity[size];
        }
    };
}
