/*
 * Search result model that extends the inherited result entity with filter, sorting and product
 * lists, and can be sent through an Android Parcel. Two constructors fill it by reflection, one
 * from a search result entity and one from a search view result entity. Each public getX or isX on
 * the source whose return type matches a setX on this class is read and passed to that setter; all
 * other properties are skipped. The three lists are written after the superclass's fields and read
 * back in the same order.
 */
package fr.peldatec.app.domain.product.models;

import android.os.Parcel;
import android.os.Parcelable;

import fr.peldatec.app.data.demandware.entities.DWProductSearchResultEntity;
import fr.peldatec.app.data.demandware.entities.DWProductSearchViewResultEntity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class ProductSearchResult extends DWProductSearchResultEntity implements Parcelable {

    /**
     * Package-private and null until set; a null source in either constructor leaves all three
     * null.
     */
    List<Filter> mFilterList;
    List<Sorting> mSortingList;
    List<Product> mProductList;

    public ProductSearchResult() {
    }

    public ProductSearchResult(DWProductSearchResultEntity dwProductSearchResultEntity) {
        // A null source returns at once, leaving every field at its default.
        if (dwProductSearchResultEntity == null) return;

        Class<? extends DWProductSearchResultEntity> dwProductSearchResultEntityClass = dwProductSearchResultEntity.getClass();
        Method[] methods = dwProductSearchResultEntityClass.getMethods();
        for (Method method : methods) {
            if (method.getName().startsWith("get")) {
                try {
                    Method methodSetter = getClass().getMethod(method.getName().replace("get", "set"), new Class[]{method.getReturnType()});
                    methodSetter.invoke(this, method.invoke(dwProductSearchResultEntity, (Object[])null));
                } catch (NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                    // properties without a matching setter are skipped
                }
            } else if (method.getName().startsWith("is")) {
                try {
                    Method methodSetter = getClass().getMethod(method.getName().replace("is", "set"), new Class[]{method.getReturnType()});
                    methodSetter.invoke(this, method.invoke(dwProductSearchResultEntity, (Object[])null));
                } catch (NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                    // properties without a matching setter are skipped
                }
            }
        }
    }

    /**
     * Works like the constructor above, but walks the getters of the search view result's runtime
     * class. Only those whose derived setter name and return type line up with a setter on this
     * class are copied.
     */
    public ProductSearchResult(DWProductSearchViewResultEntity dwProductSearchViewResultEntity) {
        if (dwProductSearchViewResultEntity == null) return;

        Class<? extends DWProductSearchViewResultEntity> dwProductSearchViewResultEntityClass = dwProductSearchViewResultEntity.getClass();
        Method[] methods = dwProductSearchViewResultEntityClass.getMethods();
        for (Method method : methods) {
            if (method.getName().startsWith("get")) {
                try {
                    // Setter names come from replacing "get" with "set", so the lists are filled
                    // by this copy only if the source has getters named after the m-prefixed
                    // setters.
                    Method methodSetter = getClass().getMethod(method.getName().replace("get", "set"), new Class[]{method.getReturnType()});
                    methodSetter.invoke(this, method.invoke(dwProductSearchViewResultEntity, (Object[])null));
                } catch (NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                    // properties without a matching setter are skipped
                }
            } else if (method.getName().startsWith("is")) {
                try {
                    Method methodSetter = getClass().getMethod(method.getName().replace("is", "set"), new Class[]{method.getReturnType()});
                    methodSetter.invoke(this, method.invoke(dwProductSearchViewResultEntity, (Object[])null));
                } catch (NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                    // properties without a matching setter are skipped
                }
            }
        }
    }

    public List<Filter> getmFilterList() {
        return mFilterList;
    }

    public void setmFilterList(List<Filter> mFilterList) {
        this.mFilterList = mFilterList;
    }

    public List<Sorting> getmSortingList() {
        return mSortingList;
    }

    public void setmSortingList(List<Sorting> mSortingList) {
        this.mSortingList = mSortingList;
    }

    public List<Product> getmProductList() {
        return mProductList;
    }

    public void setmProductList(List<Product> mProductList) {
        this.mProductList = mProductList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields go first, then the three lists in the order the Parcel constructor
        // reads them. Null lists are written as a null marker and come back null.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.mFilterList);
        dest.writeTypedList(this.mSortingList);
        dest.writeTypedList(this.mProductList);
    }

    protected ProductSearchResult(Parcel in) {
        super(in);
        this.mFilterList = in.createTypedArrayList(Filter.CREATOR);
        this.mSortingList = in.createTypedArrayList(Sorting.CREATOR);
        // Each product is rebuilt through Product.CREATOR, so it carries all of Product's
        // parcelled fields.
        this.mProductList = in.createTypedArrayList(Product.CREATOR);
    }

    public static final Parcelable.Creator<ProductSearchResult> CREATOR = new Parcelable.Creator<ProductSearchResult>() {
        @Override
        public ProductSearchResult createFromParcel(Parcel source) {
            return new ProductSearchResult(source);
        }

        @Override
        public ProductSearchResult[] newArray(int size) {
            return new ProductSearchResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
