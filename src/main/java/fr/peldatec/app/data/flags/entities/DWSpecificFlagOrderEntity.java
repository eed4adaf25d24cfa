/*
 * Holds a flag's id and body as parsed from JSON and parcels them as two strings. Unlike the
 * demandware entities, it implements Parcelable directly without extending DWBaseEntity, so these
 * two fields are its whole state.
 */
package fr.peldatec.app.data.flags.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One flag of the flag-order answer: the flag id and its text.
 */
public class DWSpecificFlagOrderEntity implements Parcelable {

    private String id;
    private String body;

    public DWSpecificFlagOrderEntity() {
    }

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("body")
    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * id then body; the constructor reads them back in the same order, and either may be null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.body);
    }

    protected DWSpecificFlagOrderEntity(Parcel in) {
        this.id = in.readString();
        this.body = in.readString();
    }

    /**
     * Android looks up this static field by name when rebuilding instances from a Parcel.
     */
    public static final Parcelable.Creator<DWSpecificFlagOrderEntity> CREATOR = new Parcelable.Creator<DWSpecificFlagOrderEntity>() {
        @Override
        public DWSpecificFlagOrderEntity createFromParcel(Parcel source) {
            return new DWSpecificFlagOrderEntity(source);
        }

        @Override
        public DWSpecificFlagOrderEntity[] newArray(int size) {
            return new DWSpecificFlagOrderEntity[size];
        }
    };
}
