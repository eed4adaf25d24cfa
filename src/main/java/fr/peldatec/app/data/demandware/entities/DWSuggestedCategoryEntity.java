/*
 * Adds a parent category name, read from parent_category_name, after the inherited suggestion
 * fields. Only this class's CREATOR reads the extra string. The parent's CREATOR would stop after
 * four strings and return the parent type.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A suggested category with the name of its parent category. The fields of DWSuggestedContentEntity
 * are parcelled first.
 */
public class DWSuggestedCategoryEntity extends DWSuggestedContentEntity implements Parcelable {

    private String parentCategoryName;

    public DWSuggestedCategoryEntity() {
    }

    @JsonProperty("parent_category_name")
    public String getParentCategoryName() {
        return parentCategoryName;
    }

    public void setParentCategoryName(String parentCategoryName) {
        this.parentCategoryName = parentCategoryName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // super must run first, because the Parcel constructor calls super(in) before it reads
        // parentCategoryName.
        super.writeToParcel(dest, flags);
        dest.writeString(this.parentCategoryName);
    }

    protected DWSuggestedCategoryEntity(Parcel in) {
        super(in);
        this.parentCategoryName = in.readString();
    }

    /**
     * Declared again so unparcelling yields this subclass with its extra field.
     */
    public static final Parcelable.Creator<DWSuggestedCategoryEntity> CREATOR = new Parcelable.Creator<DWSuggestedCategoryEntity>() {
        @Override
        public DWSuggestedCategoryEntity createFromParcel(Parcel source) {
            return new DWSuggestedCategoryEntity(source);
        }

        @Override
        public DWSuggestedCategoryEntity[] newArray(int size) {
            return new DWSuggestedCategoryEntity[size];
        }
    };
}
