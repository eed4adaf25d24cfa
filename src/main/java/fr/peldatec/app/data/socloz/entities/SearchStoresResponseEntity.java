/*
 * Holds one page of a store search as Jackson reads it: the counters total_results, page and
 * page_size, and a results list of StoreSoClozEntity.
 */
package fr.peldatec.app.data.socloz.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class SearchStoresResponseEntity {

    /**
     * Primitive ints default to 0 when a key is missing, so a zero cannot be told apart from an
     * absent count.
     */
    private int total_results;
    private int page;
    private int page_size;
    /**
     * This stays null, not empty, when the results key is absent.
     */
    private List<StoreSoClozEntity> results;

    @JsonProperty("total_results")
    public int getTotal_results() {
        return total_results;
    }

    public void setTotal_results(int total_results) {
        this.total_results = total_results;
    }

    @JsonProperty("page")
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    @JsonProperty("page_size")
    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    @JsonProperty("results")
    public List<StoreSoClozEntity> getResults() {
        return results;
    }

    public void setResults(List<StoreSoClozEntity> results) {
        this.results = results;
    }
}
