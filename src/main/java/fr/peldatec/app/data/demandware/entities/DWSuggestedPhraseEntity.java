/*
 * Represents one suggested search phrase with a flag for exact matching, read by Jackson from
 * snake_case JSON and parcelable for passing between components. The flag is parcelled before the
 * phrase.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

public class DWSuggestedPhraseEntity extends DWBaseEntity implements Parcelable {

    private boolean exactMatch;
    private String phrase;

    public DWSuggestedPhraseEntity() {
    }

    /**
     * Maps the snake_case key exact_match; the unannotated setter belongs to the same property, so
     * Jackson fills it from that key too.
     */
    @JsonProperty("exact_match")
    public boolean isExactMatch() {
        return exactMatch;
    }

    public void setExactMatch(boolean exactMatch) {
        this.exactMatch = exactMatch;
    }

    @JsonProperty("phrase")
    public String getPhrase() {
        return phrase;
    }

    public void setPhrase(String phrase) {
        this.phrase = phrase;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag byte comes first, then the phrase; the Parcel constructor reads in this order,
        // and any nonzero byte becomes true.
        dest.writeByte(this.exactMatch ? (byte) 1 : (byte) 0);
        dest.writeString(this.phrase);
    }

    protected DWSuggestedPhraseEntity(Parcel in) {
        this.exactMatch = in.readByte() != 0;
        this.phrase = in.readString();
    }

    public static final Parcelable.Creator<DWSuggestedPhraseEntity> CREATOR = new Parcelable.Creator<DWSuggestedPhraseEntity>() {
        @Override
        public DWSuggestedPhraseEntity createFromParcel(Parcel source) {
            return new DWSuggestedPhraseEntity(source);
        }

        @Override
        public DWSuggestedPhraseEntity[] newArray(int size) {
            return new DWSuggestedPhraseEntity[size];
        }
    };
}
