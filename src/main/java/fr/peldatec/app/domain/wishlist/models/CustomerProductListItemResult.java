/*
 * Result model for a wishlist item change that copies a data-layer result entity onto itself by
 * reflection, then attaches its list of items. Its id starts at a fixed default string and is
 * replaced only if the model has a getId whose return type matches setId(String). Parcelling
 * writes the parent's fields, then the items, then the id, and the Parcel constructor reads them
 * back in that order.
 */
package fr.peldatec.app.domain.wishlist.models;

import android.os.Parcel;
import android.os.Parcelable;

import fr.peldatec.app.data.demandware.entities.DWCustomerProductListItemResultEntity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Entity mapping the result of a created item in wishlist in the view layer.
 */
public class CustomerProductListItemResult extends DWCustomerProductListItemResultEntity {

    public void setCustomerProductListItems(List<CustomerProductListItem> customerProductListItems) {
        this.customerProductListItems = customerProductListItems;
    }

    private List<CustomerProductListItem> customerProductListItems;

    /**
     * Default kept when the reflective copy finds no matching getId to copy from.
     */
    private String id = "peldatec";


    /**
     * Leaves the item list null and the id at its default.
     */
    public CustomerProductListItemResult() {

    }

    /**
     * Failures from setters that throw or getters that need arguments are swallowed too, leaving
     * those properties at their defaults.
     */
    public CustomerProductListItemResult(DWCustomerProductListItemResultEntity model, List<CustomerProductListItem> customerProductListItems) {
        super();

        // Copies each getter/is-er value of the model into the matching setter, skipping those without one
        Method[] getters = model.getClass().getMethods();
        for (Method getter : getters) {
            if (getter.getName().startsWith("get")) {
                try {
                    Method setter = this.getClass().getMethod(
                            getter.getName().replace("get", "set"),
                            getter.getReturnType());
                    setter.invoke(this, getter.invoke(model));
                } catch (NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                }
            } else if (getter.getName().startsWith("is")) {
                try {
                    Method setter = this.getClass().getMethod(
                            getter.getName().replace("is", "set"),
                            getter.getReturnType());
                    setter.invoke(this, getter.invoke(model));
                } catch (NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                }
            }
        }

        // Assigned after the loop, so the argument replaces any list the copy may have set through
        // setCustomerProductListItems.
        this.customerProductListItems = customerProductListItems;
    }

    public List<CustomerProductListItem> getCustomerProductListItems() {
        return customerProductListItems;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(customerProductListItems);
        // The id goes last, after the item list, matching the read order in the Parcel
        // constructor.
        dest.writeString(id);
    }

    protected CustomerProductListItemResult(Parcel in) {
        super(in);
        // Items are rebuilt through CustomerProductListItem.CREATOR before the id is read.
        customerProductListItems = in.createTypedArrayList(CustomerProductListItem.CREATOR);
        id = in.readString();
    }

    public static final Parcelable.Creator<CustomerProductListItemResult> CREATOR = new Parcelable.Creator<CustomerProductListItemResult>() {
        @Override
        public CustomerProductListItemResult createFromParcel(Parcel source) {
            return new CustomerProductListItemResult(source);
        }

        @Override
        public CustomerProductListItemResult[] newArray(int size) {
            return new CustomerProductListItemResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
