/*
 * Holds the same product search page as DWProductSearchResultEntity minus the search phrase
 * suggestions, filled by Jackson through the snake_case keys on the getters and written to and
 * rebuilt from an Android Parcel. Each of the two classes has a constructor that takes the other,
 * so code can convert between them. Converting a result into this view and back leaves its
 * suggestions null. writeToParcel and the Parcel constructor share one field order that must stay
 * in step, and CREATOR is how Android reaches that constructor.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DWProductSearchViewResultEntity extends DWBaseEntity implements Parcelable {

    private int count;
    private List<Object> data;
    private int fetchDate;
    private List<DWProductSearchHitEntity> hits;
    private String next;
    private String previous;
    private String query;
    private List<DWProductSearchRefinementEntity> refinements;
    private Map<String, String> selectedRefinements;
    private String selectedSortingOption;
    private List<DWProductSearchSortingOptionEntity> sortingOptions;
    private int start;
    private int total;

    public DWProductSearchViewResultEntity() { }

    /**
     * Takes each field from the full search result by reference, so the two objects share their
     * lists and maps. searchPhraseSuggestions has no counterpart here and is not carried over.
     */
    public DWProductSearchViewResultEntity(DWProductSearchResultEntity searchResult) {
        this.count = searchResult.getCount();
        this.data = searchResult.getData();
        this.fetchDate = searchResult.getFetchDate();
        this.hits = searchResult.getHits();
        this.next = searchResult.getNext();
        this.previous = searchResult.getPrevious();
        this.query = searchResult.getQuery();
        this.refinements = searchResult.getRefinements();
        this.selectedRefinements = searchResult.getSelectedRefinements();
        this.selectedSortingOption = searchResult.getSelectedSortingOption();
        this.sortingOptions = searchResult.getSortingOptions();
        this.start = searchResult.getStart();
        this.total = searchResult.getTotal();
    }

    @JsonProperty("count")
    public int getCount() {
        return this.count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @JsonProperty("data")
    public List<Object> getData() {
        return this.data;
    }

    public void setData(List<Object> data) {
        this.data = data;
    }

    @JsonProperty("fetch_date")
    public int getFetchDate() {
        return this.fetchDate;
    }

    public void setFetchDate(int fetchDate) {
        this.fetchDate = fetchDate;
    }

    @JsonProperty("hits")
    public List<DWProductSearchHitEntity> getHits() {
        return this.hits;
    }

    public void setHits(List<DWProductSearchHitEntity> hits) {
        this.hits = hits;
    }

    @JsonProperty("next")
    public String getNext() {
        return this.next;
    }

    public void setNext(String next) {
        this.next = next;
    }

    @JsonProperty("previous")
    public String getPrevious() {
        return this.previous;
    }

    public void setPrevious(String previous) {
        this.previous = previous;
    }

    @JsonProperty("query")
    public String getQuery() {
        return this.query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    @JsonProperty("refinements")
    public List<DWProductSearchRefinementEntity> getRefinements() {
        return this.refinements;
    }

    public void setRefinements(List<DWProductSearchRefinementEntity> refinements) {
        this.refinements = refinements;
    }

    @JsonProperty("selected_refinements")
    public Map<String, String> getSelectedRefinements() {
        return this.selectedRefinements;
    }

    public void setSelectedRefinements(Map<String, String> selectedRefinements) {
        this.selectedRefinements = selectedRefinements;
    }

    @JsonProperty("selected_sorting_option")
    public String getSelectedSortingOption() {
        return this.selectedSortingOption;
    }

    public void setSelectedSortingOption(String selectedSortingOption) {
        this.selectedSortingOption = selectedSortingOption;
    }

    @JsonProperty("sorting_options")
    public List<DWProductSearchSortingOptionEntity> getSortingOptions() {
        return this.sortingOptions;
    }

    public void setSortingOptions(List<DWProductSearchSortingOptionEntity> sortingOptions) {
        this.sortingOptions = sortingOptions;
    }

    @JsonProperty("start")
    public int getStart() {
        return this.start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    @JsonProperty("total")
    public int getTotal() {
        return this.total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    // Parcelable methods
    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fields in the order the Parcel constructor reads them. This layout differs
        // from DWProductSearchResultEntity's, which has an extra map after refinements, so a
        // Parcel written by one class cannot be read by the other's CREATOR.
        dest.writeInt(this.count);
        dest.writeList(this.data);
        dest.writeInt(this.fetchDate);
        // Typed lists carry no class names, so the reader supplies each element type's CREATOR. A
        // null list is read back as null.
        dest.writeTypedList(this.hits);
        dest.writeString(this.next);
        dest.writeString(this.previous);
        dest.writeString(this.query);
        dest.writeTypedList(this.refinements);
        // selectedRefinements is written as its size followed by key and value pairs; for example
        // one entry "color" to "red" writes 1, "color", "red". A null map is sent as size 0 and
        // comes back as an empty map.
        if (this.selectedRefinements != null) {
            dest.writeInt(this.selectedRefinements.size());
            for (Map.Entry<String, String> entry : this.selectedRefinements.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        } else {
            // the reader always expects a size
            dest.writeInt(0);
        }
        dest.writeString(this.selectedSortingOption);
        dest.writeTypedList(this.sortingOptions);
        dest.writeInt(this.start);
        dest.writeInt(this.total);
    }

    /**
     * Android calls createFromParcel to rebuild an instance through the protected Parcel
     * constructor, and newArray when it needs a typed array of them.
     */
    public static final Creator<DWProductSearchViewResultEntity> CREATOR = new Creator<DWProductSearchViewResultEntity>() {
        @Override
        public DWProductSearchViewResultEntity createFromParcel(Parcel in) {
            return new DWProductSearchViewResultEntity(in);
        }

        @Override
        public DWProductSearchViewResultEntity[] newArray(int size) {
            return new DWProductSearchViewResultEntity[size];
        }
    };

    /**
     * Reads each value in the exact order writeToParcel wrote it; one misplaced read corrupts
     * every later field.
     */
    protected DWProductSearchViewResultEntity(Parcel in) {
        this.count = in.readInt();
        // readList only fills a list it is given, so a new ArrayList is created first and data is
        // non-null after reading.
        this.data = new ArrayList<>();
        in.readList(this.data, Object.class.getClassLoader());
        this.fetchDate = in.readInt();
        this.hits = in.createTypedArrayList(DWProductSearchHitEntity.CREATOR);
        this.next = in.readString();
        this.previous = in.readString();
        this.query = in.readString();
        this.refinements = in.createTypedArrayList(DWProductSearchRefinementEntity.CREATOR);
        // The size is always present, so zero stands for either an empty map or a null one, and
        // both become an empty HashMap.
        int size = in.readInt();
        this.selectedRefinements = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            String key = in.readString();
            String value = in.readString();
            this.selectedRefinements.put(key, value);
        }
        this.selectedSortingOption = in.readString();
        this.sortingOptions = in.createTypedArrayList(DWProductSearchSortingOptionEntity.CREATOR);
        this.start = in.readInt();
        this.total = in.readInt();
    }
}
