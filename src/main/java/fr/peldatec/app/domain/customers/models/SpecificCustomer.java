/*
 * Holds a Parcelable customer model that extends DWCustomerEntity with several account flags, a
 * refresh token, a basket, a payment method and a separate item entity. Properties can be copied
 * in from any DWCustomerEntity by reflection, through the constructor or through a later
 * copyFromParent call. Parceling writes the parent's data first and then this class's fields in a
 * fixed order. The Parcel constructor reads them back in that same order, so any new field must be
 * appended at the same position in both.
 */
package fr.peldatec.app.domain.customers.models;

import android.os.Parcel;
import android.os.Parcelable;

import fr.peldatec.app.data.demandware.entities.DWCustomerEntity;
import fr.peldatec.app.data.demandware.entities.DWSpecificCustomerItemEntity;
import fr.peldatec.app.data.demandware.entities.DWSpecificPaymentMethodEntity;
import fr.peldatec.app.domain.basket.models.Basket;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SpecificCustomer extends DWCustomerEntity implements Parcelable {

    private boolean shouldAskForCreatingFidAccount;
    private boolean fidAccountForceCreated;
    /**
     * Kept apart from the inherited customer data. It is parceled separately, just after the
     * parent's fields.
     */
    private DWSpecificCustomerItemEntity customer;
    private String refreshToken;
    private boolean fidelityCustomerCreated;
    private Basket basket;
    private DWSpecificPaymentMethodEntity specificPaymentMethod;

    /**
     * Leaves every added field at its default: null objects and false flags.
     */
    public SpecificCustomer(){
    }

    /**
     * Parent values read through "get" and "is" getters are copied where a matching setter exists.
     */
    public SpecificCustomer(DWCustomerEntity customer){
        copyFromParent(customer);
    }

    public DWSpecificCustomerItemEntity getCustomer() {
        return customer;
    }

    public void setCustomer(DWSpecificCustomerItemEntity customer) {
        this.customer = customer;
    }

    public boolean isShouldAskForCreatingFidAccount() {
        return shouldAskForCreatingFidAccount;
    }

    public void setShouldAskForCreatingFidAccount(boolean shouldAskForCreatingFidAccount) {
        this.shouldAskForCreatingFidAccount = shouldAskForCreatingFidAccount;
    }

    public boolean isFidAccountForceCreated() {
        return fidAccountForceCreated;
    }

    public void setFidAccountForceCreated(boolean fidAccountForceCreated) {
        this.fidAccountForceCreated = fidAccountForceCreated;
    }

    public boolean isFidelityCustomerCreated() {
        return fidelityCustomerCreated;
    }

    public void setFidelityCustomerCreated(boolean fidelityCustomerCreated) {
        this.fidelityCustomerCreated = fidelityCustomerCreated;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public Basket getBasket() {
        return basket;
    }

    public void setBasket(Basket basket) {
        this.basket = basket;
    }

    public DWSpecificPaymentMethodEntity getSpecificPaymentMethod() {
        return specificPaymentMethod;
    }

    public void setSpecificPaymentMethod(DWSpecificPaymentMethodEntity specificPaymentMethod) {
        this.specificPaymentMethod = specificPaymentMethod;
    }

    /**
     * Pairs each public "get" or "is" method of the source with a setter of the same property name and
     * parameter type on this class. If the source is itself a SpecificCustomer, its extra getters
     * (basket, token and so on) are copied too. Pairs without a setter, or that throw, are skipped
     * silently.
     */
    public void copyFromParent(DWCustomerEntity customer){
        // getMethods returns only public methods, including inherited ones such as getClass. The
        // lookup of setClass(Class) normally fails, so that pair is skipped.
        for (Method method : customer.getClass().getMethods()) {
            if (method.getName().startsWith("get") || method.getName().startsWith("is")) {
                try {
                    // The anchored pattern replaces only the leading prefix. getBasket becomes
                    // setBasket, and isFidAccountForceCreated becomes setFidAccountForceCreated,
                    // looked up with a boolean parameter.
                    Method setter = this.getClass().getMethod(method.getName().replaceFirst("^(get|is)", "set"),
                            method.getReturnType());
                    // The getter is invoked with no arguments. A matching method that needs
                    // parameters throws IllegalArgumentException and is skipped by the catch
                    // below.
                    setter.invoke(this, method.invoke(customer));
                } catch (NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                }
            }
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is: parent data, customer item, two flag bytes, token, basket, payment
        // method, and the last flag byte. The Parcel constructor mirrors this sequence exactly.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.customer, flags);
        // Each boolean is stored as a single byte, 1 or 0, because the flags are written through
        // writeByte.
        dest.writeByte(this.shouldAskForCreatingFidAccount ? (byte) 1 : (byte) 0);
        dest.writeByte(this.fidAccountForceCreated ? (byte) 1 : (byte) 0);
        dest.writeString(this.refreshToken);
        dest.writeParcelable(this.basket,flags);
        dest.writeParcelable(this.specificPaymentMethod, flags);
        dest.writeByte(this.fidelityCustomerCreated ? (byte) 1 : (byte) 0);
    }

    protected SpecificCustomer(Parcel in) {
        // Reading out of order would shift every later value and corrupt the object, so this must
        // match writeToParcel step for step.
        super(in);
        this.customer = in.readParcelable(DWSpecificCustomerItemEntity.class.getClassLoader());
        // Any nonzero byte reads back as true. This matches the 1 or 0 written for each flag.
        this.shouldAskForCreatingFidAccount = in.readByte() != 0;
        this.fidAccountForceCreated = in.readByte() != 0;
        this.refreshToken = in.readString();
        // Each Parcelable field is read with its own declared type's class loader.
        this.basket = in.readParcelable(Basket.class.getClassLoader());
        this.specificPaymentMethod = in.readParcelable(DWSpecificPaymentMethodEntity.class.getClassLoader());
        // The last flag is read last because it was appended after the payment method in
        // writeToParcel.
        this.fidelityCustomerCreated = in.readByte() != 0;
    }

    public static final Parcelable.Creator<SpecificCustomer> CREATOR = new Parcelable.Creator<SpecificCustomer>() {
        @Override
        public SpecificCustomer createFromParcel(Parcel source) {
            return new SpecificCustomer(source);
        }

        @Override
        public SpecificCustomer[] newArray(int size) {
            return new SpecificCustomer[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
