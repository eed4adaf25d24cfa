/*
 * Result model for a customer's product lists that copies a data-layer result entity onto itself
 * by reflection and attaches a list of CustomerProductList objects. Each setter name is derived by
 * swapping the get or is prefix for set, and only a setter taking the getter's exact return type
 * is used. Parcelling writes the parent's fields and then the lists, and the Parcel constructor
 * reads them in the same order.
 */
package fr.peldatec.app.domain.wishlist.models;

import android.os.Parcel;
import android.os.Parcelable;

import fr.peldatec.app.data.demandware.entities.DWCustomerProductListItemResultEntity;
import fr.peldatec.app.data.demandware.entities.DWCustomerProductListResultEntity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Entity mapping the result of the favorite items in the view layer.
 */
public class CustomerProductListResult extends DWCustomerProductListResultEntity {


    public List<CustomerProductList> getCustomerProductList() {
        return customerProductList;
    }

    public void setCustomerProductList(List<CustomerProductList> customerProductList) {
        this.customerProductList = customerProductList;
    }

    private List<CustomerProductList> customerProductList;

    /**
     * The model is an item result entity while this class extends the list result entity, so only
     * properties with a setter here of matching name and type are copied; every other property
     * keeps its default.
     */
    public CustomerProductListResult(DWCustomerProductListItemResultEntity model, List<CustomerProductList> customerProductList) {
        super();

        // Copies each getter/is-er value of the model into the matching setter, skipping those without one
        Method[] getters = model.getClass().getMethods();
        for (Method getter : getters) {
            if (getter.getName().startsWith("get")) {
                try {
                    // Swaps only the three-letter prefix, so getTotal becomes setTotal.
                    Method setter = this.getClass().getMethod(
                            "set" + getter.getName().substring(3),
                            getter.getReturnType());
                    setter.invoke(this, getter.invoke(model));
                } catch (NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                }
            } else if (getter.getName().startsWith("is")) {
                try {
                    // Drops the two-letter prefix, so isPublic becomes setPublic.
                    Method setter = this.getClass().getMethod(
                            "set" + getter.getName().substring(2),
                            getter.getReturnType());
                    setter.invoke(this, getter.invoke(model));
                } catch (NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                }
            }
        }
        // Assigned after the loop, so the passed lists replace anything the copy set.
        this.customerProductList = customerProductList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.customerProductList);
    }

    protected CustomerProductListResult(Parcel in) {
        super(in);
        // Each list is rebuilt with CustomerProductList.CREATOR, matching writeTypedList in
        // writeToParcel.
        this.customerProductList = in.createTypedArrayList(CustomerProductList.CREATOR);
    }

    public static final Parcelable.Creator<CustomerProductListResult> CREATOR = new Parcelable.Creator<CustomerProductListResult>() {
        @Override
        public CustomerProductListResult createFromParcel(Parcel source) {
            return new CustomerProductListResult(source);
        }

        @Override
        public CustomerProductListResult[] newArray(int size) {
            return new CustomerProductListResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
