/*
 * Holds one suggested search term as Jackson maps it from JSON, with the @JsonProperty annotations
 * on the getters binding the keys completed, corrected, exact_match and value, and lets it be
 * passed between Android components as a Parcelable. A Parcel is read back by position, so
 * writeToParcel and the protected Parcel constructor must handle the fields in the same order.
 * CREATOR is what Android and the enclosing entities call to rebuild the object.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

public class DWSuggestedTermEntity extends DWBaseEntity implements Parcelable {

    private boolean completed;
    private boolean corrected;
    private boolean exactMatch;
    private String value;

    /**
     * Public no-argument constructor that Jackson needs to create the instance before it calls the
     * setters.
     */
    public DWSuggestedTermEntity() {
    }

    @JsonProperty("completed")
    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    @JsonProperty("corrected")
    public boolean isCorrected() {
        return corrected;
    }

    public void setCorrected(boolean corrected) {
        this.corrected = corrected;
    }

    /**
     * The JSON key exact_match differs from the Java property name, so this annotation is what
     * binds it, and the setter picks up the same mapping through the shared property name
     * exactMatch.
     */
    @JsonProperty("exact_match")
    public boolean isExactMatch() {
        return exactMatch;
    }

    public void setExactMatch(boolean exactMatch) {
        this.exactMatch = exactMatch;
    }

    @JsonProperty("value")
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public static final Parcelable.Creator<DWSuggestedTermEntity> CREATOR = new Parcelable.Creator<DWSuggestedTermEntity>() {
        @Override
        public DWSuggestedTermEntity createFromParcel(Parcel source) {
            return new DWSuggestedTermEntity(source);
        }

        @Override
        public DWSuggestedTermEntity[] newArray(int size) {
            return new DWSuggestedTermEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is stored as one byte, 1 for true and 0 for false, because the constructor
        // below reads it back with readByte.
        dest.writeByte(completed ? (byte) 1 : (byte) 0);
        dest.writeByte(corrected ? (byte) 1 : (byte) 0);
        dest.writeByte(exactMatch ? (byte) 1 : (byte) 0);
        dest.writeString(this.value);
    }

    protected DWSuggestedTermEntity(Parcel in) {
        // Any nonzero byte reads as true, and these four reads must stay in the same order as the
        // writes above.
        this.completed = in.readByte() != 0;
        this.corrected = in.readByte() != 0;
        this.exactMatch = in.readByte() != 0;
        this.value = in.readString();
    }
}
