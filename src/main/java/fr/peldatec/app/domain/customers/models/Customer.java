/*
 * Builds a Parcelable customer model on top of DWCustomerEntity, adding a specific payment method.
 * The copy constructor fills the inherited properties by reflection from any DWCustomerEntity. The
 * Parcel constructor and writeToParcel must stay in step: the parent's data comes first, then the
 * payment method.
 */
package fr.peldatec.app.domain.customers.models;

import android.os.Parcel;
import android.os.Parcelable;

import fr.peldatec.app.data.demandware.entities.DWCustomerEntity;
import fr.peldatec.app.data.demandware.entities.DWSpecificPaymentMethodEntity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Customer extends DWCustomerEntity implements Parcelable{

    private DWSpecificPaymentMethodEntity specificPaymentMethod;

    public Customer(){
    }

    /**
     * Pairs each public getter of the source's runtime class with a setter on this object's
     * runtime class. The setter's parameter type must equal the getter's return type exactly.
     * Pairs with no such setter, or that throw, are skipped silently.
     */
    public Customer(DWCustomerEntity customer){
        for (Method method : customer.getClass().getMethods()) {
            if (method.getName().startsWith("get")) {
                try {
                    // A getter such as getX returning String looks up setX(String). Inherited
                    // getClass is also matched, and it is dropped unless a setClass(Class) exists.
                    Method setter = this.getClass().getMethod("set" + method.getName().substring(3),
                            method.getReturnType());
                    setter.invoke(this, method.invoke(customer));
                } catch (NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                }
            }else if (method.getName().startsWith("is")) {
                try {
                    // The "is" prefix is two characters, so isX maps to setX. A boolean getter
                    // will not match a setter that takes Boolean.
                    Method setter = this.getClass().getMethod("set" + method.getName().substring(2),
                            method.getReturnType());
                    setter.invoke(this, method.invoke(customer));
                } catch (NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                }
            }
        }
    }

    public DWSpecificPaymentMethodEntity getSpecificPaymentMethod() {
        return specificPaymentMethod;
    }

    public void setSpecificPaymentMethod(DWSpecificPaymentMethodEntity specificPaymentMethod) {
        this.specificPaymentMethod = specificPaymentMethod;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent writes its fields first, so the Parcel constructor must read them first.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.specificPaymentMethod, flags);
    }

    protected Customer(Parcel in) {
        super(in);
        // The entity's class loader is passed so that the stored Parcelable class can be resolved
        // when it is read back.
        this.specificPaymentMethod = in.readParcelable(DWSpecificPaymentMethodEntity.class.getClassLoader());
    }

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds a Customer from
     * a Parcel.
     */
    public static final Parcelable.Creator<Customer> CREATOR = new Parcelable.Creator<Customer>() {
        @Override
        public Customer createFromParcel(Parcel source) {
            return new Customer(source);
        }

        @Override
        public Customer[] newArray(int size) {
            return new Customer[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
