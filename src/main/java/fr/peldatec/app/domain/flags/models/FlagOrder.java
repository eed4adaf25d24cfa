/*
 * Pairs a flag id with its text and moves the pair between Android components as a Parcelable. The
 * two strings are written and read in the same order, id then body, and either may be null.
 */
package fr.peldatec.app.domain.flags.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A flag in display order: its id and its text.
 */
public class FlagOrder implements Parcelable {

    private String id;
    private String body;

    /**
     * Both values are fixed here; only the id has a getter.
     */
    public FlagOrder(String id, String body) {
        this.id = id;
        this.body = body;
    }

    public String getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.body);
    }

    protected FlagOrder(Parcel in) {
        this.id = in.readString();
        this.body = in.readString();
    }

    public static final Parcelable.Creator<FlagOrder> CREATOR = new Parcelable.Creator<FlagOrder>() {
        @Override
        public FlagOrder createFromParcel(Parcel source) {
            return new FlagOrder(source);
        }

        @Override
        public FlagOrder[] newArray(int size) {
            return new FlagOrder[size];
        }
    };
}
