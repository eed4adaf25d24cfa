/*
 * Holds a size as three strings and moves them through a Parcel; only the name has a getter, and
 * the no-argument constructor leaves all three null.
 */
package fr.peldatec.app.domain.product.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Size of a product: its variation value (code) and its label.
 */
public class Size implements Parcelable {

    private String code;
    private String description;
    private String name;

    public Size() {
    }

    public Size(String code, String description, String name) {
        this.code = code;
        this.description = description;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString and readString carry null, so a Size with null fields round-trips.
        dest.writeString(this.code);
        dest.writeString(this.description);
        dest.writeString(this.name);
    }

    /**
     * Reads code, description and name in the exact order writeToParcel wrote them; reordering
     * either side alone swaps the values on unparcel.
     */
    protected Size(Parcel in) {
        this.code = in.readString();
        this.description = in.readString();
        this.name = in.readString();
    }

    public static final Parcelable.Creator<Size> CREATOR = new Parcelable.Creator<Size>() {
        @Override
        public Size createFromParcel(Parcel source) {
            return new Size(source);
        }

        @Override
        public Size[] newArray(int size) {
            return new Size[size];
        }
    };
}
