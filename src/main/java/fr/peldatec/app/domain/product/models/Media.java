/*
 * Describes one product media entry by its kind, URL and optional variation attribute, and parcels
 * the kind as its enum ordinal.
 */
package fr.peldatec.app.domain.product.models;

import android.os.Parcel;
import android.os.Parcelable;

import fr.peldatec.app.presentation.utils.string.StringUtils;

public class Media implements Parcelable {

    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            return new Media(in);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };
    private MediaType type;
    private String url;
    private VariationAttribute variationAttribute;

    public MediaType getType() {
        return type;
    }

    public void setType(MediaType type) {
        this.type = type;
    }

    public String getUrl() {
        // The rewritten URL is stored back into url, so every later read, and any writeToParcel
        // after a read, carries the rewritten value; a null or empty URL is returned unchanged.
        if(StringUtils.isNotEmpty(url)) {
            url = url.replace("_S05", "_DEV"); // Rewrites the _S05 image suffix to _DEV
        }
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public VariationAttribute getVariationAttribute() {
        return variationAttribute;
    }

    public void setVariationAttribute(VariationAttribute variationAttribute) {
        this.variationAttribute = variationAttribute;
    }

    public Media() {
    }

    public Media(MediaType type, String url) {
        this.type = type;
        this.url = url;
    }

    public Media(MediaType type, String url, VariationAttribute variationAttribute) {
        this.type = type;
        this.url = url;
        this.variationAttribute = variationAttribute;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // -1 marks a null type; the stored ordinal ties parceled data to the declaration order of
        // MediaType, so reordering its constants changes what an existing parcel decodes to.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
        dest.writeString(this.url);
        dest.writeParcelable(this.variationAttribute, flags);
    }

    protected Media(Parcel in) {
        int tmp = in.readInt();
        // Reverses the ordinal encoding, and -1 restores a null type.
        this.type = tmp == -1 ? null : MediaType.values()[tmp];
        this.url = in.readString();
        this.variationAttribute = in.readParcelable(VariationAttribute.class.getClassLoader());
    }
}
