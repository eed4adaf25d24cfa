/*
 * Top-level Jackson model that wraps the results array as a list of GooglePlaceEntity; the list is
 * null if the response has no results key.
 */
package fr.peldatec.app.data.googleplaces.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Places found near a location.
 */
public class GooglePlacesEntity {

    private List<GooglePlaceEntity> results;

    public GooglePlacesEntity() {
    }

    @JsonProperty("results")
    public List<GooglePlaceEntity> getResults() {
        return results;
    }

    public void setResults(List<GooglePlaceEntity> results) {
        this.results = results;
    }
}
