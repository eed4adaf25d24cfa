/*
 * Models a basket that adds a list of product items to DWBasketEntity, with helpers that count
 * items and decide whether the basket must be loaded again. A Basket can be filled from an
 * existing DWBasketEntity by copying each public getter's value into the matching setter through
 * reflection. Only the product item list is written to and read from a Parcel, so the Parcel
 * constructor and writeToParcel must stay in step.
 */
package fr.peldatec.app.domain.basket.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;

import fr.peldatec.app.data.demandware.entities.DWBasketEntity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The type Basket.
 */
public class Basket extends DWBasketEntity implements Parcelable {

    private List<ProductItem> mProductItems = new ArrayList<>();

    /**
     * Instantiates a new Basket.
     */
    public Basket() {
    }

    /**
     * Instantiates a new Basket.
     *
     * @param dwBasketEntity the dw basket entity
     */
    public Basket(DWBasketEntity dwBasketEntity) {

        // getMethods lists every public method, inherited ones included, so getClass is visited
        // too. It has no setClass counterpart and is skipped, like any getter whose setter is
        // missing or takes a parameter type other than the getter's return type.
        for (Method m : dwBasketEntity.getClass().getMethods()) {
            if (m.getName().startsWith("get")) {
                try {
                    // String.replace changes every occurrence of the substring in the name, not
                    // only the leading one, when it forms the setter name.
                    this.getClass().getMethod(m.getName().replace("get", "set"), m.getReturnType()).invoke(this, m.invoke(dwBasketEntity, (Object[]) null));
                } catch (NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e1) {
                    // getters without a matching setter are skipped
                }
            } else if (m.getName().startsWith("is")) {
                try {
                    this.getClass().getMethod(m.getName().replace("is", "set"), m.getReturnType()).invoke(this, m.invoke(dwBasketEntity, (Object[]) null));
                } catch (NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e1) {
                    // getters without a matching setter are skipped
                }
            }
        }


    }

    protected Basket(Parcel in) {
        mProductItems = in.createTypedArrayList(ProductItem.CREATOR);
    }

    public static final Creator<Basket> CREATOR = new Creator<Basket>() {
        @Override
        public Basket createFromParcel(Parcel in) {
            return new Basket(in);
        }

        @Override
        public Basket[] newArray(int size) {
            return new Basket[size];
        }
    };

    public List<ProductItem> getmProductItems() {
        return mProductItems;
    }

    /**
     * Sets m product items.
     *
     * @param mProductItems the m product items
     */
    public void setmProductItems(List<ProductItem> mProductItems) {
        this.mProductItems = mProductItems;
    }

    /**
     * Gets product count.
     *
     * @return the product count
     */
    @JsonIgnore
    public int getProductCount() {
        int quantity = 0;
        // A null or empty list gives 0; otherwise the quantities are summed, so items with
        // quantities 2 and 3 give 5.
        if (mProductItems == null || mProductItems.isEmpty())
            return 0;
        for (ProductItem productItem : mProductItems) {
            quantity += productItem.getQuantity();
        }
        return quantity;
    }

    /**
     * Is basket outdated boolean.
     *
     * @return the boolean
     */
    @JsonIgnore
    public boolean isBasketOutdated() {
        // A basket with no last-modified time counts as outdated; otherwise it stays fresh for
        // 120,000 ms. For example, a basket modified at 1,000,000 ms is still fresh at 1,120,000
        // and is outdated from 1,120,001, because the comparison is strict.
        if (getLastModified() == null) {
            return true;
        }

        long lastModifiedMs = getLastModified().getTime();
        long nowMs = Calendar.getInstance().getTimeInMillis();

        long time2minutesMs = 120 * 1000; // 2 minutes

        return nowMs > lastModifiedMs + time2minutesMs;
    }


    /**
     * Is all product loaded boolean.
     *
     * @return the boolean
     */
    @JsonIgnore
    public boolean isAllProductLoaded() {
        boolean isAllProductLoaded = true;

        // An empty list leaves the result true; the loop stops at the first item that has no
        // master product.
        for (ProductItem productItem : mProductItems) {
            if (productItem.getMasterProduct() == null) {
                isAllProductLoaded = false;
                break;
            }
        }

        return isAllProductLoaded;
    }

    /**
     * Is  basket need to be loaded boolean.
     *
     * @return the boolean
     */
    @JsonIgnore
    public boolean isBasketNeedToBeLoaded() {
        return !isAllProductLoaded() || isBasketOutdated();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(mProductItems);
    }
}
