/*
 * Filter is a refinement entity extended with its list of values and two flags, one for expansion
 * and one for selection. The main constructor copies the entity's readable properties onto itself
 * through reflection, then attaches the value list, and the selection helpers scan that list. For
 * parcelling, the superclass fields are written first, then the value list through FilterValue's
 * own parcelling, then the two flags. The Parcel constructor reads them back in that same order.
 */
package fr.peldatec.app.domain.product.models;

import android.os.Parcel;
import android.os.Parcelable;

import fr.peldatec.app.data.demandware.entities.DWProductSearchRefinementEntity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class Filter extends DWProductSearchRefinementEntity implements Parcelable {
    private List<FilterValue> filterValueList;
    private boolean isExpanded;
    private boolean isSelected;

    public Filter(DWProductSearchRefinementEntity filterEntity, List<FilterValue> filterValues) {
        // With a null entity the constructor returns at once, so the filterValues argument is also
        // dropped and the list stays null.
        if(filterEntity == null) {
            return;
        }

        //Copy all properties from the filter entity
        for (Method methodName : filterEntity.getClass().getMethods()) {
            // Each public getter or is-method on the entity's class is paired with a public method
            // on this object whose name swaps the prefix for set and whose single parameter type
            // exactly equals the getter's return type. For example, getClass has no
            // setClass(Class), so it is skipped when the lookup fails and the exception is
            // swallowed.
            if(methodName.getName().startsWith("get")) {
                try {
                    this.getClass().getMethod(methodName.getName().replace("get", "set"), methodName.getReturnType()).invoke(this, methodName.invoke(filterEntity, (Object[]) null));
                } catch (NoSuchMethodException|SecurityException|IllegalAccessException|IllegalArgumentException|InvocationTargetException e) {}
            } else if(methodName.getName().startsWith("is")) {
                try {
                    this.getClass().getMethod(methodName.getName().replace("is", "set"), methodName.getReturnType()).invoke(this, methodName.invoke(filterEntity, (Object[]) null));
                } catch (NoSuchMethodException|SecurityException|IllegalAccessException|IllegalArgumentException|InvocationTargetException e) { }
            }
        }

        this.filterValueList = filterValues;
    }

    public List<FilterValue> getFilterValueList() {
        return filterValueList;
    }

    public void setFilterValueList(List<FilterValue> filterValueList) {
        this.filterValueList = filterValueList;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * A null or empty list gives false; otherwise the method returns true at the first selected
     * value.
     */
    public boolean containsSelectedFilter() {
        if(filterValueList == null) {
            return false;
        }
        for(FilterValue filterValue : filterValueList) {
            if(filterValue.isSelected()) {
                return true;
            }
        }
        return false;
    }

    public List<FilterValue> getSelectedValues() {
        // This always returns a new list, empty rather than null, with the selected values in
        // their original order.
        List<FilterValue> selectedValues = new ArrayList<>();
        if(filterValueList == null || filterValueList.isEmpty()) {
            return selectedValues;
        }

        for(FilterValue filterValue : filterValueList) {
            if(filterValue.isSelected()) {
                selectedValues.add(filterValue);
            }
        }

        return selectedValues;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(filterValueList);
        // Each boolean is stored as a single byte, 1 for true and 0 for false, and is read back as
        // true for any nonzero byte.
        dest.writeByte(isExpanded ? (byte) 1 : (byte) 0);
        dest.writeByte(isSelected ? (byte) 1 : (byte) 0);
    }

    protected Filter(Parcel in) {
        super(in);
        // A null list written by writeTypedList reads back as null here.
        filterValueList = in.createTypedArrayList(FilterValue.CREATOR);
        isExpanded = in.readByte() != 0;
        isSelected = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Filter> CREATOR = new Creator<Filter>() {
        @Override
        public Filter createFromParcel(Parcel source) {
            return new Filter(source);
        }

        @Override
        public Filter[] newArray(int size) {
            return new Filter[size];
        }
    };
}
