/*
 * Carries one page of stock search results: the total count, the page number and size, and that
 * page's products, of which only the product list is readable.
 */
package fr.peldatec.app.domain.socloz.models;

import java.util.List;

/**
 * Products found for a part number.
 */
public class GetInfoStockProductResponse {

    private int totalResults;
    private int page;
    private int pageSize;
    private List<InternalProductSoCloz> internalProductSoClozList;

    public GetInfoStockProductResponse(int totalResults, int page, int pageSize, List<InternalProductSoCloz> internalProductSoClozList) {
        this.totalResults = totalResults;
        this.page = page;
        this.pageSize = pageSize;
        this.internalProductSoClozList = internalProductSoClozList;
    }

    /**
     * Returns the list reference the constructor stored, so changes made through it show here.
     */
    public List<InternalProductSoCloz> getInternalProductSoClozList() {
        return internalProductSoClozList;
    }
}
