/*
 * One product image read from JSON, with alt text, two links and a title, and passed between
 * Android components as a Parcelable. The four strings are parcelled and read back in the same
 * order: alt, disBaseLink, link, title.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

/**
 * One product image. The app shows the image at disBaseLink.
 */
public class DWImageEntity extends DWBaseEntity implements Parcelable {

    private String alt;
    private String disBaseLink;
    private String link;
    private String title;

    public DWImageEntity() {
    }

    @JsonProperty("alt")
    public String getAlt() {
        return alt;
    }

    public void setAlt(String alt) {
        this.alt = alt;
    }

    /**
     * The JSON key dis_base_link maps to disBaseLink; the other keys match their field names.
     */
    @JsonProperty("dis_base_link")
    public String getDisBaseLink() {
        return disBaseLink;
    }

    public void setDisBaseLink(String disBaseLink) {
        this.disBaseLink = disBaseLink;
    }

    @JsonProperty("link")
    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    @JsonProperty("title")
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.alt);
        // All four values are Strings, so swapping two writes here would still compile and would
        // silently exchange those values on the reading side.
        dest.writeString(this.disBaseLink);
        dest.writeString(this.link);
        dest.writeString(this.title);
    }

    protected DWImageEntity(Parcel in) {
        this.alt = in.readString();
        this.disBaseLink = in.readString();
        this.link = in.readString();
        this.title = in.readString();
    }

    /**
     * Static Creator Android uses to rebuild images from a Parcel through the protected
     * constructor.
     */
    public static final Parcelable.Creator<DWImageEntity> CREATOR = new Parcelable.Creator<DWImageEntity>() {
        @Override
        public DWImageEntity createFromParcel(Parcel source) {
            return new DWImageEntity(source);
        }

        @Override
        public DWImageEntity[] newArray(int size) {
            return new DWImageEntity[size];
        }
    };
}
