/*
 * Holds seven boolean flags, filled by Jackson from the JSON keys named on the getters and written
 * to and rebuilt from an Android Parcel. Nothing links the flags, so any combination is kept
 * exactly as given, including several true at once or all false.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

public class DWProductTypeEntity extends DWBaseEntity implements Parcelable {

    private boolean bundle;
    private boolean item;
    private boolean master;
    private boolean option;
    private boolean set;
    private boolean variant;
    private boolean variationGroup;

    public DWProductTypeEntity() { }

    @JsonProperty("bundle")
    public boolean isBundle() {
        return this.bundle;
    }

    public void setBundle(boolean bundle) {
        this.bundle = bundle;
    }

    @JsonProperty("item")
    public boolean isItem() {
        return this.item;
    }

    public void setItem(boolean item) {
        this.item = item;
    }

    @JsonProperty("master")
    public boolean isMaster() {
        return this.master;
    }

    public void setMaster(boolean master) {
        this.master = master;
    }

    @JsonProperty("option")
    public boolean isOption() {
        return this.option;
    }

    public void setOption(boolean option) {
        this.option = option;
    }

    @JsonProperty("set")
    public boolean isSet() {
        return this.set;
    }

    public void setSet(boolean set) {
        this.set = set;
    }

    @JsonProperty("variant")
    public boolean isVariant() {
        return this.variant;
    }

    public void setVariant(boolean variant) {
        this.variant = variant;
    }

    /**
     * This is the only flag whose JSON key, variation_group, differs from its field name.
     */
    @JsonProperty("variation_group")
    public boolean isVariationGroup() {
        return this.variationGroup;
    }

    public void setVariationGroup(boolean variationGroup) {
        this.variationGroup = variationGroup;
    }

    // Parcelable methods
    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag takes one byte, 1 for true and 0 for false, in the order bundle, item, master,
        // option, set, variant, variationGroup. The Parcel constructor reads the bytes back in
        // that same order.
        dest.writeByte(this.bundle ? (byte) 1 : (byte) 0);
        dest.writeByte(this.item ? (byte) 1 : (byte) 0);
        dest.writeByte(this.master ? (byte) 1 : (byte) 0);
        dest.writeByte(this.option ? (byte) 1 : (byte) 0);
        dest.writeByte(this.set ? (byte) 1 : (byte) 0);
        dest.writeByte(this.variant ? (byte) 1 : (byte) 0);
        dest.writeByte(this.variationGroup ? (byte) 1 : (byte) 0);
    }

    /**
     * Android calls createFromParcel to rebuild an instance through the protected Parcel
     * constructor, and newArray when it needs a typed array of them.
     */
    public static final Creator<DWProductTypeEntity> CREATOR = new Creator<DWProductTypeEntity>() {
        @Override
        public DWProductTypeEntity createFromParcel(Parcel in) {
            return new DWProductTypeEntity(in);
        }

        @Override
        public DWProductTypeEntity[] newArray(int size) {
            return new DWProductTypeEntity[size];
        }
    };

    /**
     * Any non-zero byte reads as true, so only 0 gives false. Because every byte is a valid value,
     * reading in the wrong order would swap flags without any error.
     */
    protected DWProductTypeEntity(Parcel in) {
        this.bundle = in.readByte() != 0;
        this.item = in.readByte() != 0;
        this.master = in.readByte() != 0;
        this.option = in.readByte() != 0;
        this.set = in.readByte() != 0;
        this.variant = in.readByte() != 0;
        this.variationGroup = in.readByte() != 0;
    }
}
