/*
 * Jackson model of one page of a product response: total_results, page and page_size as ints, and
 * the results array as a list of InternalProductSoClozEntity. It relies on the implicit
 * no-argument constructor.
 */
package fr.peldatec.app.data.socloz.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Products found for a part number.
 */
public class GetInfoStockProductResponseEntity {

    /**
     * Primitive ints default to 0 when their key is absent, so a missing page number reads the
     * same as page 0.
     */
    private int totalResults;
    private int page;
    private int pageSize;
    private List<InternalProductSoClozEntity> internalProductSoClozList;

    @JsonProperty("total_results")
    public int getTotalResults() {
        return totalResults;
    }

    public void setTotalResults(int totalResults) {
        this.totalResults = totalResults;
    }

    @JsonProperty("page")
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    @JsonProperty("page_size")
    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * The JSON key is results although the Java property has another name; Jackson applies the
     * rename to the setter too.
     */
    @JsonProperty("results")
    public List<InternalProductSoClozEntity> getInternalProductSoClozList() {
        return internalProductSoClozList;
    }

    public void setInternalProductSoClozList(List<InternalProductSoClozEntity> internalProductSoClozList) {
        this.internalProductSoClozList = internalProductSoClozList;
    }
}
