/*
 * Sorting option that adds a selected flag to the inherited sorting entity and can be sent through
 * an Android Parcel. The constructor copies the source's properties by reflection, matching each
 * getX or isX to a setX here, and then sets the flag.
 */
package fr.peldatec.app.domain.product.models;

import android.os.Parcel;
import android.os.Parcelable;

import fr.peldatec.app.data.demandware.entities.DWProductSearchSortingOptionEntity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Sorting extends DWProductSearchSortingOptionEntity implements Parcelable {

    private boolean isSelected;

    /**
     * No no-argument constructor exists, so every Sorting comes from this constructor or from a
     * Parcel.
     */
    public Sorting(DWProductSearchSortingOptionEntity dwProductSearchSortingOptionEntity, boolean isSelected) {
        // A null source returns before the flag is assigned, so the result is unselected whatever
        // isSelected says.
        if (dwProductSearchSortingOptionEntity == null) return;

        Class<? extends DWProductSearchSortingOptionEntity> dwProductSearchResultEntityClass = dwProductSearchSortingOptionEntity.getClass();
        Method[] methods = dwProductSearchResultEntityClass.getMethods();
        for (Method method : methods) {
            if (method.getName().startsWith("get")) {
                try {
                    Method methodSetter = getClass().getMethod(method.getName().replace("get", "set"), new Class[]{method.getReturnType()});
                    methodSetter.invoke(this, method.invoke(dwProductSearchSortingOptionEntity, (Object[])null));
                } catch (NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                    // properties without a matching setter are skipped
                }
            } else if (method.getName().startsWith("is")) {
                try {
                    Method methodSetter = getClass().getMethod(method.getName().replace("is", "set"), new Class[]{method.getReturnType()});
                    methodSetter.invoke(this, method.invoke(dwProductSearchSortingOptionEntity, (Object[])null));
                } catch (NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                    // properties without a matching setter are skipped
                }
            }
        }

        // Assigned after the copy, so the argument wins over anything the loop passed to
        // setSelected.
        this.isSelected = isSelected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag follows the superclass's fields as one byte, 1 or 0, and the Parcel constructor
        // reads it back in the same position.
        super.writeToParcel(dest, flags);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    protected Sorting(Parcel in) {
        super(in);
        this.isSelected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<Sorting> CREATOR = new Parcelable.Creator<Sorting>() {
        @Override
        public Sorting createFromParcel(Parcel source) {
            return new Sorting(source);
        }

        @Override
        public Sorting[] newArray(int size) {
            return new Sorting[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
