/*
 * FilterValue is a refinement value entity extended with a filter id, a nested list of values and
 * a selection flag. One constructor copies the entity's readable properties onto itself by
 * reflection, while the other sets a few fields directly. Parcelling appends the selection flag
 * and the filter id after the superclass fields, and the Parcel constructor reads them in the same
 * order.
 */
package fr.peldatec.app.domain.product.models;

import android.os.Parcel;
import android.os.Parcelable;

import fr.peldatec.app.data.demandware.entities.DWProductSearchRefinementValueEntity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class FilterValue extends DWProductSearchRefinementValueEntity implements Parcelable {

    private String filterId;
    private List<FilterValue> filterValueList;
    private boolean isSelected;

    public FilterValue(DWProductSearchRefinementValueEntity filterValueEntity) {
        // A null entity yields an instance with every field left at its default.
        if(filterValueEntity == null) {
            return;
        }

        //Copy all properties from the filter value entity
        for (Method methodName : filterValueEntity.getClass().getMethods()) {
            // The copy rule is the same as in Filter: a getter or is-method is paired with a
            // public set method on this object that takes exactly the getter's return type. Any
            // lookup or invocation failure is swallowed, leaving that property unset.
            if(methodName.getName().startsWith("get")) {
                try {
                    this.getClass().getMethod(methodName.getName().replace("get", "set"), methodName.getReturnType()).invoke(this, methodName.invoke(filterValueEntity, (Object[]) null));
                } catch (NoSuchMethodException|SecurityException|IllegalAccessException|IllegalArgumentException|InvocationTargetException e) {}
            } else if(methodName.getName().startsWith("is")) {
                try {
                    this.getClass().getMethod(methodName.getName().replace("is", "set"), methodName.getReturnType()).invoke(this, methodName.invoke(filterValueEntity, (Object[]) null));
                } catch (NoSuchMethodException|SecurityException|IllegalAccessException|IllegalArgumentException|InvocationTargetException e) { }
            }
        }
    }

    public FilterValue(String presentationId, int hitCount, String label, String name, String value, List<FilterValue> filterValueList,
            String filterId) {
        // Only the hit count, label and value go through the inherited setters; the nested list
        // and the filter id are stored directly in the fields.
        this.setHitCount(hitCount);
        this.setLabel(label);
        this.setValue(value);
        this.filterValueList = filterValueList;
        this.filterId = filterId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getFilterId() {
        return filterId;
    }

    public void setFilterId(String filterId) {
        this.filterId = filterId;
    }

    public List<FilterValue> getFilterValueList() {
        return filterValueList;
    }

    public void setFilterValueList(List<FilterValue> filterValueList) {
        this.filterValueList = filterValueList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // These two writes must stay in the same order as the reads in the Parcel constructor
        // below.
        dest.writeByte(isSelected ? (byte) 1 : (byte) 0);
        dest.writeString(filterId);
    }

    protected FilterValue(Parcel in) {
        super(in);
        isSelected = in.readByte() != 0;
        filterId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FilterValue> CREATOR = new Creator<FilterValue>() {
        @Override
        public FilterValue createFromParcel(Parcel source) {
            return new FilterValue(source);
        }

        @Override
        public FilterValue[] newArray(int size) {
            return new FilterValue[size];
        }
    };
}
