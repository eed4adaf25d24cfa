/*
 * Gathers one set of search suggestions: plain string lists for brands and custom suggestions,
 * plus lists of suggested categories, content, products, phrases and term groups, each bound to a
 * snake_case JSON key by the getter annotations. writeToParcel writes the seven lists in
 * declaration order, and the protected constructor reads them back in that same order. It uses
 * string-list calls for the two List<String> fields and typed-list calls with each element type's
 * CREATOR for the rest. Reordering, adding or removing a field therefore needs matching changes in
 * both writeToParcel and the Parcel constructor.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

import java.util.List;

public class DWSuggestionEntity extends DWBaseEntity implements Parcelable {

    private List<String> brands;
    private List<DWSuggestedCategoryEntity> categories;
    private List<DWSuggestedContentEntity> content;
    /**
     * Kept here as a plain List<String>, unlike the DWSuggestionEntity-valued custom_suggestions
     * field of DWSuggestionResultEntity.
     */
    private List<String> customSuggestions;
    private List<DWSuggestedProductEntity> products;
    private List<DWSuggestedPhraseEntity> suggestedPhrases;
    private List<DWSuggestedTermsEntity> suggestedTerms;

    public DWSuggestionEntity() {
    }

    @JsonProperty("brands")
    public List<String> getBrands() {
        return brands;
    }

    public void setBrands(List<String> brands) {
        this.brands = brands;
    }

    @JsonProperty("categories")
    public List<DWSuggestedCategoryEntity> getCategories() {
        return categories;
    }

    public void setCategories(List<DWSuggestedCategoryEntity> categories) {
        this.categories = categories;
    }

    @JsonProperty("content")
    public List<DWSuggestedContentEntity> getContent() {
        return content;
    }

    public void setContent(List<DWSuggestedContentEntity> content) {
        this.content = content;
    }

    @JsonProperty("custom_suggestions")
    public List<String> getCustomSuggestions() {
        return customSuggestions;
    }

    public void setCustomSuggestions(List<String> customSuggestions) {
        this.customSuggestions = customSuggestions;
    }

    @JsonProperty("products")
    public List<DWSuggestedProductEntity> getProducts() {
        return products;
    }

    public void setProducts(List<DWSuggestedProductEntity> products) {
        this.products = products;
    }

    @JsonProperty("suggested_phrases")
    public List<DWSuggestedPhraseEntity> getSuggestedPhrases() {
        return suggestedPhrases;
    }

    public void setSuggestedPhrases(List<DWSuggestedPhraseEntity> suggestedPhrases) {
        this.suggestedPhrases = suggestedPhrases;
    }

    @JsonProperty("suggested_terms")
    public List<DWSuggestedTermsEntity> getSuggestedTerms() {
        return suggestedTerms;
    }

    public void setSuggestedTerms(List<DWSuggestedTermsEntity> suggestedTerms) {
        this.suggestedTerms = suggestedTerms;
    }

    public static final Parcelable.Creator<DWSuggestionEntity> CREATOR = new Parcelable.Creator<DWSuggestionEntity>() {
        @Override
        public DWSuggestionEntity createFromParcel(Parcel source) {
            return new DWSuggestionEntity(source);
        }

        @Override
        public DWSuggestionEntity[] newArray(int size) {
            return new DWSuggestionEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // String lists use writeStringList instead of writeTypedList because String is not
        // Parcelable, and the matching read is createStringArrayList.
        dest.writeStringList(this.brands);
        // Typed lists store no class names, so each read below must name the CREATOR of exactly
        // the element type written here.
        dest.writeTypedList(this.categories);
        dest.writeTypedList(this.content);
        dest.writeStringList(this.customSuggestions);
        dest.writeTypedList(this.products);
        dest.writeTypedList(this.suggestedPhrases);
        dest.writeTypedList(this.suggestedTerms);
    }

    protected DWSuggestionEntity(Parcel in) {
        // Each read mirrors one write. A list written as null comes back as null, while an empty
        // list comes back as an empty ArrayList.
        this.brands = in.createStringArrayList();
        this.categories = in.createTypedArrayList(DWSuggestedCategoryEntity.CREATOR);
        this.content = in.createTypedArrayList(DWSuggestedContentEntity.CREATOR);
        this.customSuggestions = in.createStringArrayList();
        this.products = in.createTypedArrayList(DWSuggestedProductEntity.CREATOR);
        this.suggestedPhrases = in.createTypedArrayList(DWSuggestedPhraseEntity.CREATOR);
        this.suggestedTerms = in.createTypedArrayList(DWSuggestedTermsEntity.CREATOR);
    }
}
