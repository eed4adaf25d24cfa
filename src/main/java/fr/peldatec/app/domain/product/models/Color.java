/*
 * Holds a colour's code, name, hexa code and image URL, and moves it between Android components as
 * a Parcelable. The four strings are written and read in the same order: code, name, hexaCode,
 * imageUrl. Changing the order in one method but not the other would swap values on the receiving
 * side.
 */
package fr.peldatec.app.domain.product.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Colour of a product: its variation value (code) and its label.
 */
public class Color implements Parcelable {

    private String code;
    private String name;
    private String hexaCode;
    private String imageUrl;

    /**
     * Leaves all four strings null; only the four-argument constructor and the parcel set them.
     */
    public Color() {
    }

    public Color(String code, String name, String hexaCode, String imageUrl) {
        this.code = code;
        this.name = name;
        this.hexaCode = hexaCode;
        this.imageUrl = imageUrl;
    }

    public String getCode() {
        return code;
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
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeString(this.hexaCode);
        dest.writeString(this.imageUrl);
    }

    protected Color(Parcel in) {
        this.code = in.readString();
        this.name = in.readString();
        this.hexaCode = in.readString();
        this.imageUrl = in.readString();
    }

    public static final Parcelable.Creator<Color> CREATOR = new Parcelable.Creator<Color>() {
        @Override
        public Color createFromParcel(Parcel source) {
            return new Color(source);
        }

        @Override
        public Color[] newArray(int size) {
            return new Color[size];
        }
    };
}
