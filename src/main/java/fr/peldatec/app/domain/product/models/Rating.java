/*
 * Makes a field-less rating passable through a Parcel: writeToParcel writes nothing and the Parcel
 * constructor reads nothing, so the two stay matched.
 */
package fr.peldatec.app.domain.product.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A product rating.
 */
public class Rating implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected Rating(Parcel in) {
    }

    /**
     * Android finds this field by name to rebuild Ratings; newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<Rating> CREATOR = new Parcelable.Creator<Rating>() {
        @Override
        public Rating createFromParcel(Parcel source) {
            return new Rating(source);
        }

        @Override
        public Rating[] newArray(int size) {
            return new Rating[size];
        }
    };
}
