/*
 * Top-level result of a suggestion query: the query string plus one DWSuggestionEntity for each
 * kind of suggestion (brands, categories, content, custom, products), each bound from its JSON key
 * by the getter annotations. Unlike the list-based entities, it parcels its nested entities with
 * writeParcelable, which records the class name before the object's own data. It reads them back
 * with readParcelable, using the DWSuggestionEntity class loader. Any of the five nested entities
 * may be null on either side, and the query string is written last and must stay last on the read
 * side.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

public class DWSuggestionResultEntity extends DWBaseEntity implements Parcelable {

    private DWSuggestionEntity brandSuggestions;
    private DWSuggestionEntity categorySuggestions;
    private DWSuggestionEntity contentSuggestions;
    private DWSuggestionEntity customSuggestions;
    private DWSuggestionEntity productSuggestions;
    /**
     * The search text this result belongs to, bound to the JSON key query.
     */
    private String query;

    public DWSuggestionResultEntity() {
    }

    @JsonProperty("brand_suggestions")
    public DWSuggestionEntity getBrandSuggestions() {
        return brandSuggestions;
    }

    public void setBrandSuggestions(DWSuggestionEntity brandSuggestions) {
        this.brandSuggestions = brandSuggestions;
    }

    @JsonProperty("category_suggestions")
    public DWSuggestionEntity getCategorySuggestions() {
        return categorySuggestions;
    }

    public void setCategorySuggestions(DWSuggestionEntity categorySuggestions) {
        this.categorySuggestions = categorySuggestions;
    }

    @JsonProperty("content_suggestions")
    public DWSuggestionEntity getContentSuggestions() {
        return contentSuggestions;
    }

    public void setContentSuggestions(DWSuggestionEntity contentSuggestions) {
        this.contentSuggestions = contentSuggestions;
    }

    @JsonProperty("custom_suggestions")
    public DWSuggestionEntity getCustomSuggestions() {
        return customSuggestions;
    }

    public void setCustomSuggestions(DWSuggestionEntity customSuggestions) {
        this.customSuggestions = customSuggestions;
    }

    @JsonProperty("product_suggestions")
    public DWSuggestionEntity getProductSuggestions() {
        return productSuggestions;
    }

    public void setProductSuggestions(DWSuggestionEntity productSuggestions) {
        this.productSuggestions = productSuggestions;
    }

    @JsonProperty("query")
    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public static final Parcelable.Creator<DWSuggestionResultEntity> CREATOR = new Parcelable.Creator<DWSuggestionResultEntity>() {
        @Override
        public DWSuggestionResultEntity createFromParcel(Parcel source) {
            return new DWSuggestionResultEntity(source);
        }

        @Override
        public DWSuggestionResultEntity[] newArray(int size) {
            return new DWSuggestionResultEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable writes the class name first, so readParcelable can rebuild the object
        // through that class's CREATOR. Passing flags on gives the nested entity the same write
        // context.
        dest.writeParcelable(this.brandSuggestions, flags);
        dest.writeParcelable(this.categorySuggestions, flags);
        dest.writeParcelable(this.contentSuggestions, flags);
        dest.writeParcelable(this.customSuggestions, flags);
        dest.writeParcelable(this.productSuggestions, flags);
        dest.writeString(this.query);
    }

    protected DWSuggestionResultEntity(Parcel in) {
        // The class loader is needed to resolve the class name stored by writeParcelable. Each of
        // the five reads must follow the write order exactly, or the fields end up swapped or the
        // Parcel is misread.
        this.brandSuggestions = in.readParcelable(DWSuggestionEntity.class.getClassLoader());
        this.categorySuggestions = in.readParcelable(DWSuggestionEntity.class.getClassLoader());
        this.contentSuggestions = in.readParcelable(DWSuggestionEntity.class.getClassLoader());
        this.customSuggestions = in.readParcelable(DWSuggestionEntity.class.getClassLoader());
        this.productSuggestions = in.readParcelable(DWSuggestionEntity.class.getClassLoader());
        this.query = in.readString();
    }
}
