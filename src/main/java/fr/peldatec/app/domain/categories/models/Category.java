/*
 * Builds a menu category from a catalog entity plus its already converted sub-categories, products
 * and medias, and moves it between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must list the fields in the same order, because the parcel carries no field
 * names. The sub-category list is parcelled through Category.CREATOR itself, so a whole tree
 * travels in one parcel.
 */
package fr.peldatec.app.domain.categories.models;

import android.os.Parcel;
import android.os.Parcelable;

import fr.peldatec.app.data.demandware.entities.DWCategoryEntity;
import fr.peldatec.app.domain.product.models.Media;
import fr.peldatec.app.domain.product.models.Product;

import java.util.List;

/**
 * A catalog category with its sub-categories and images. type is 0 for a top-level category and 1
 * for the sub-categories flattened under it; expanded is the open state of a top-level category in
 * the menu. showInMenu is the category's mobile menu flag (c_pmkMobileShowInMenu).
 */
public class Category implements Parcelable {

    private String id;
    private String name;
    private boolean showInMenu;
    private int type;
    private boolean expanded;
    private List<Category> mCategories;
    private List<Product> products;
    private List<Media> medias;

    public Category() {
    }

    /**
     * Takes the id, name and menu flag from the entity and stores the lists as given, without
     * copying them; type and expanded keep their defaults of 0 and false, which is the top-level
     * state.
     */
    public Category(DWCategoryEntity entity, List<Category> categories, List<Product> products, List<Media> medias) {
        this.id = entity.getId();
        this.name = entity.getName();
        this.showInMenu = entity.isCPmkMobileShowInMenu();
        this.mCategories = categories;
        this.products = products;
        this.medias = medias;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isShowInMenu() {
        return showInMenu;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public List<Category> getmCategories() {
        return mCategories;
    }

    public void setmCategories(List<Category> categories) {
        this.mCategories = categories;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        // Each boolean is written as one byte, 1 or 0; the reader turns any non-zero byte back
        // into true.
        dest.writeByte(this.showInMenu ? (byte) 1 : (byte) 0);
        dest.writeInt(this.type);
        dest.writeByte(this.expanded ? (byte) 1 : (byte) 0);
        // A null list is written as a -1 size marker, and createTypedArrayList reads that marker
        // back as null, so null lists survive the round trip.
        dest.writeTypedList(this.mCategories);
        dest.writeTypedList(this.products);
        dest.writeTypedList(this.medias);
    }

    protected Category(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.showInMenu = in.readByte() != 0;
        this.type = in.readInt();
        this.expanded = in.readByte() != 0;
        // Reads in exactly the order of writeToParcel; a new field must be added at the same place
        // in both methods.
        this.mCategories = in.createTypedArrayList(Category.CREATOR);
        this.products = in.createTypedArrayList(Product.CREATOR);
        this.medias = in.createTypedArrayList(Media.CREATOR);
    }

    public static final Parcelable.Creator<Category> CREATOR = new Parcelable.Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel source) {
            return new Category(source);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
}
