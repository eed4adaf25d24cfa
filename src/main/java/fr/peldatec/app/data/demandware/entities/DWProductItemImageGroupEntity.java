/*
 * Holds one image entry, a URL and an image type, read from JSON and passed around as a
 * Parcelable. The parcel holds just those two strings, written and read in the same order. Reading
 * the URL through getUrl rewrites it in place, so the field's value depends on whether the getter
 * has already run.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;
import fr.peldatec.app.presentation.utils.string.StringUtils;

public class DWProductItemImageGroupEntity extends DWBaseEntity implements Parcelable {
    private String url;
    private String imageType;

    public DWProductItemImageGroupEntity() {
    }

    @JsonProperty("url")
    public String getUrl() {

        // The emptiness check skips null and empty URLs. Otherwise every "_S05" becomes "_DEV",
        // for example "a_S05.jpg" becomes "a_DEV.jpg". The result is stored back into the field. A
        // second call changes nothing more, and a later writeToParcel sends the rewritten value.
        if (StringUtils.isNotEmpty(url)) {
            url = url.replace("_S05", "_DEV");
        }

        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @JsonProperty("imageType")
    public String getImageType() {
        return imageType;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.imageType);
    }

    protected DWProductItemImageGroupEntity(Parcel in) {
        this.url = in.readString();
        this.imageType = in.readString();
    }

    public static final Creator<DWProductItemImageGroupEntity> CREATOR = new Creator<DWProductItemImageGroupEntity>() {
        @Override
        public DWProductItemImageGroupEntity createFromParcel(Parcel source) {
            return new DWProductItemImageGroupEntity(source);
        }

        @Override
        public DWProductItemImageGroupEntity[] newArray(int size) {
            return new DWProductItemImageGroupEntity[size];
        }
    };
}
