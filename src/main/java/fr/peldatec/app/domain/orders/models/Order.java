/*
 * Order model that extends the order data entity, can be filled from an entity by reflective
 * property copying, and can travel through an Android Parcel. Store-order status is derived from
 * whether a store id is present, and a list of product items is held alongside the entity data.
 * Parceling writes the parent's fields, a flag byte and the item list, and the Parcel constructor
 * reads them back in that same order; CREATOR uses it to rebuild instances.
 */
package fr.peldatec.app.domain.orders.models;

import android.os.Parcel;
import android.os.Parcelable;

import fr.peldatec.app.data.demandware.entities.DWOrderEntity;
import fr.peldatec.app.domain.basket.models.ProductItem;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class Order extends DWOrderEntity implements Parcelable {

    private boolean isStoreOrder;

    private List<ProductItem> mProductItems;

    public Order() {

    }

    public Order(DWOrderEntity pDwEntity) {
        // A null entity leaves this order as the implicit parent constructor built it, with
        // nothing copied.
        if (pDwEntity == null) return;

        // Each public get/is method of the entity is paired with a setter on this class for the
        // same property type; getters with no matching setter, or calls that throw, are skipped
        // without notice.
        for (Method method : pDwEntity.getClass().getMethods()) {
            if (method.getName().startsWith("get")) {
                try {
                    this.getClass().getMethod(method.getName().replace("get", "set"), method.getReturnType())
                            .invoke(this, method.invoke(pDwEntity, (Object[]) null));
                } catch (NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException lE) {

                }
            } else if (method.getName().startsWith("is")) {
                try {
                    this.getClass().getMethod(method.getName().replace("is", "set"), method.getReturnType())
                            .invoke(this, method.invoke(pDwEntity, (Object[]) null));
                } catch (NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException lE) {

                }
            }
        }
    }

    /**
     * Computed from the inherited store id rather than read from the isStoreOrder field: true when
     * StringUtils.isNotEmpty reports the store id as non-empty.
     */
    public boolean isStoreOrder() {
        return StringUtils.isNotEmpty(getStoreId());
    }

    public List<ProductItem> getmProductItems() {
        return mProductItems;
    }

    public void setmProductItems(List<ProductItem> pProductItems) {
        mProductItems = pProductItems;
    }

    @Override
    public int describeContents() {
        // No file descriptors are among the parceled contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent data goes first, and the Parcel constructor must read in exactly this order, so a
        // new field has to be added at the same position in both places.
        super.writeToParcel(dest, flags);
        dest.writeByte(this.isStoreOrder ? (byte) 1 : (byte) 0);
        dest.writeList(this.mProductItems);
    }

    /**
     * Reads the parent's data first, then the flag byte; 0 is false and any other value is true.
     * The product item list is read last.
     */
    protected Order(Parcel in) {
        super(in);
        this.isStoreOrder = in.readByte() != 0;
        this.mProductItems = in.readArrayList(ProductItem.class.getClassLoader());
    }

    /**
     * Android looks up this static field named CREATOR to rebuild Order instances and arrays from
     * a Parcel.
     */
    public static final Parcelable.Creator<Order> CREATOR = new Parcelable.Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel source) {
            return new Order(source);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };
}
