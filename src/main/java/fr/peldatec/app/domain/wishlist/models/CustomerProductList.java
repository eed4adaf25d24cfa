/*
 * Wishlist list model that copies the properties of a data-layer result entity onto itself by
 * reflection and adds its own list of items. The constructor walks the model's public get and is
 * methods, finds a setter on this class with the same property name and parameter type, and passes
 * the value across; the item list is assigned afterwards. Parcelling writes the parent's fields
 * and then the items, and the Parcel constructor reads them back in that order.
 */
package fr.peldatec.app.domain.wishlist.models;

import android.os.Parcel;
import android.os.Parcelable;

import fr.peldatec.app.data.demandware.entities.DWCustomerProductListEntity;
import fr.peldatec.app.data.demandware.entities.DWCustomerProductListItemResultEntity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class CustomerProductList extends DWCustomerProductListEntity {

    private List<CustomerProductListItem> customerProductListItems;

    public CustomerProductList(DWCustomerProductListItemResultEntity model, List<CustomerProductListItem> customerProductListItems) {
        super();
        // Copies each getter/is-er value of the model into the matching setter, skipping those without one
        Method[] getters = model.getClass().getMethods();
        for (Method getter : getters) {
            if (getter.getName().startsWith("get")) {
                try {
                    // The setter must take exactly the getter's return type, for example getId
                    // returning String needs setId(String); any lookup or call failure is
                    // swallowed and that property keeps its default.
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
        // Stored as passed, without copying the list.
        this.customerProductListItems = customerProductListItems;
    }

    public List<CustomerProductListItem> getmCustomerProductListItems() {
        return customerProductListItems;
    }

    public void setmCustomerProductListItems(List<CustomerProductListItem> customerProductListItems) {
        this.customerProductListItems = customerProductListItems;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the parent's fields, so the Parcel constructor must read in the same
        // order.
        dest.writeTypedList(this.customerProductListItems);
    }

    protected CustomerProductList(Parcel in) {
        super(in);
        // Items are rebuilt with CustomerProductListItem.CREATOR, matching the writeTypedList call
        // in writeToParcel.
        this.customerProductListItems = in.createTypedArrayList(CustomerProductListItem.CREATOR);
    }

    public static final Parcelable.Creator<CustomerProductList> CREATOR = new Parcelable.Creator<CustomerProductList>() {
        @Override
        public CustomerProductList createFromParcel(Parcel source) {
            return new CustomerProductList(source);
        }

        @Override
        public CustomerProductList[] newArray(int size) {
            return new CustomerProductList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
