/*
 * Holds one page of a product search response, filled by Jackson through the snake_case JSON keys
 * named on the getters, and can be written to and rebuilt from an Android Parcel. A second
 * constructor builds it from a DWProductSearchViewResultEntity and shares that object's lists and
 * maps rather than copying them. writeToParcel and the Parcel constructor must handle the same
 * fields in the same order, because the Parcel stores no field names. CREATOR is how Android
 * reaches the Parcel constructor.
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

public class DWProductSearchResultEntity extends DWBaseEntity implements Parcelable {

    private int count;
    private List<Object> data;
    private int fetchDate;
    private List<DWProductSearchHitEntity> hits;
    private String next;
    private String previous;
    private String query;
    private List<DWProductSearchRefinementEntity> refinements;
    private Map<String, String> searchPhraseSuggestions;
    private Map<String, String> selectedRefinements;
    private String selectedSortingOption;
    private List<DWProductSearchSortingOptionEntity> sortingOptions;
    private int start;
    private int total;

    public DWProductSearchResultEntity() { }

    /**
     * Takes every field of the view result by reference, so changes made inside its hits,
     * refinements or maps show up here too. The view result has no search phrase suggestions, so
     * searchPhraseSuggestions stays null on objects built this way.
     */
    public DWProductSearchResultEntity(DWProductSearchViewResultEntity searchViewResult) {
        this.count = searchViewResult.getCount();
        this.data = searchViewResult.getData();
        this.fetchDate = searchViewResult.getFetchDate();
        this.hits = searchViewResult.getHits();
        this.next = searchViewResult.getNext();
        this.previous = searchViewResult.getPrevious();
        this.query = searchViewResult.getQuery();
        this.refinements = searchViewResult.getRefinements();
        this.selectedRefinements = searchViewResult.getSelectedRefinements();
        this.selectedSortingOption = searchViewResult.getSelectedSortingOption();
        this.sortingOptions = searchViewResult.getSortingOptions();
        this.start = searchViewResult.getStart();
        this.total = searchViewResult.getTotal();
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

    @JsonProperty("search_phrase_suggestions")
    public Map<String, String> getSearchPhraseSuggestions() {
        return this.searchPhraseSuggestions;
    }

    public void setSearchPhraseSuggestions(Map<String, String> searchPhraseSuggestions) {
        this.searchPhraseSuggestions = searchPhraseSuggestions;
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
        // The order of these writes is the layout of the Parcel. Each write is matched by the read
        // at the same position in the Parcel constructor, so adding or reordering a field means
        // changing both methods.
        dest.writeInt(this.count);
        // data holds untyped objects, so writeList tags each element with its type, and the reader
        // needs no CREATOR for it.
        dest.writeList(this.data);
        dest.writeInt(this.fetchDate);
        // writeTypedList stores a length and then each hit without its class name, which is why
        // the reader must pass DWProductSearchHitEntity.CREATOR. A null list is read back as null.
        dest.writeTypedList(this.hits);
        dest.writeString(this.next);
        dest.writeString(this.previous);
        dest.writeString(this.query);
        dest.writeTypedList(this.refinements);
        // Each map is flattened as a size followed by alternating key and value strings; for
        // example {"shoes": "boots"} becomes 1, "shoes", "boots". A null map is written as size 0,
        // so after a round trip it comes back as an empty map, not null.
        if (searchPhraseSuggestions != null) {
            dest.writeInt(searchPhraseSuggestions.size());
            for (Map.Entry<String, String> entry : searchPhraseSuggestions.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        } else {
            // the reader always expects a size
            dest.writeInt(0);
        }
        // Uses the same size-then-pairs layout as the suggestions map and is written second, so
        // the reader tells the two maps apart only by position.
        if (selectedRefinements != null) {
            dest.writeInt(selectedRefinements.size());
            for (Map.Entry<String, String> entry : selectedRefinements.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        } else {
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
    public static final Creator<DWProductSearchResultEntity> CREATOR = new Creator<DWProductSearchResultEntity>() {
        @Override
        public DWProductSearchResultEntity createFromParcel(Parcel in) {
            return new DWProductSearchResultEntity(in);
        }

        @Override
        public DWProductSearchResultEntity[] newArray(int size) {
            return new DWProductSearchResultEntity[size];
        }
    };

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; a single read out of
     * place shifts every read after it.
     */
    protected DWProductSearchResultEntity(Parcel in) {
        this.count = in.readInt();
        // readList fills a list it is given, so a fresh ArrayList is made first and data is never
        // null after reading.
        this.data = new ArrayList<>();
        in.readList(this.data, Object.class.getClassLoader());
        this.fetchDate = in.readInt();
        this.hits = in.createTypedArrayList(DWProductSearchHitEntity.CREATOR);
        this.next = in.readString();
        this.previous = in.readString();
        this.query = in.readString();
        this.refinements = in.createTypedArrayList(DWProductSearchRefinementEntity.CREATOR);
        // A size is always written, even for a null map, so this read lines up. A size of zero
        // gives an empty HashMap.
        int size = in.readInt();
        this.searchPhraseSuggestions = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            String key = in.readString();
            String value = in.readString();
            this.searchPhraseSuggestions.put(key, value);
        }
        // The second size belongs to selectedRefinements and reuses the same local.
        size = in.readInt();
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
