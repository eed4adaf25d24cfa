/*
 * Groups the suggested terms for one original search term, filled from the JSON keys original_term
 * and terms. It parcels the term list by handing each element to DWSuggestedTermEntity's own
 * writeToParcel and rebuilding it through that class's CREATOR.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

import java.util.List;

public class DWSuggestedTermsEntity extends DWBaseEntity implements Parcelable {

    private String originalTerm;
    private List<DWSuggestedTermEntity> terms;

    public DWSuggestedTermsEntity() {
    }

    @JsonProperty("original_term")
    public String getOriginalTerm() {
        return originalTerm;
    }

    public void setOriginalTerm(String originalTerm) {
        this.originalTerm = originalTerm;
    }

    @JsonProperty("terms")
    public List<DWSuggestedTermEntity> getTerms() {
        return terms;
    }

    public void setTerms(List<DWSuggestedTermEntity> terms) {
        this.terms = terms;
    }

    public static final Parcelable.Creator<DWSuggestedTermsEntity> CREATOR = new Parcelable.Creator<DWSuggestedTermsEntity>() {
        @Override
        public DWSuggestedTermsEntity createFromParcel(Parcel source) {
            return new DWSuggestedTermsEntity(source);
        }

        @Override
        public DWSuggestedTermsEntity[] newArray(int size) {
            return new DWSuggestedTermsEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.originalTerm);
        // writeTypedList writes the list size and then each element without its class name, so the
        // reader must be given DWSuggestedTermEntity.CREATOR, and a null list is written as a size
        // of -1.
        dest.writeTypedList(this.terms);
    }

    protected DWSuggestedTermsEntity(Parcel in) {
        this.originalTerm = in.readString();
        // createTypedArrayList returns null when the stored size is -1, so a null terms list comes
        // back as null rather than as an empty list.
        this.terms = in.createTypedArrayList(DWSuggestedTermEntity.CREATOR);
    }
}
