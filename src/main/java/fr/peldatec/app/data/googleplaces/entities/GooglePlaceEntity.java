/*
 * Jackson-only model of a place with its name, type strings and vicinity; it implements neither
 * Parcelable nor Serializable, so it cannot be parcelled as is.
 */
package fr.peldatec.app.data.googleplaces.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * One place near a store: its name, its types and its address.
 */
public class GooglePlaceEntity {

    private String name;
    private List<String> types;
    private String vicinity;

    public GooglePlaceEntity() {
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Each element is one type string; null when the key is absent.
     */
    @JsonProperty("types")
    public List<String> getTypes() {
        return types;
    }

    public void setTypes(List<String> types) {
        this.types = types;
    }

    @JsonProperty("vicinity")
    public String getVicinity() {
        return vicinity;
    }

    public void setVicinity(String vicinity) {
        this.vicinity = vicinity;
    }
}
