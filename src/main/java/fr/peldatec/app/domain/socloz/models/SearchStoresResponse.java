/*
 * Carries one page of a store search: the total result count, the page number, the page size and
 * that page's stores, all set by the constructor.
 */
package fr.peldatec.app.domain.socloz.models;

import java.util.List;

/**
 * Stores found by a store search.
 */
public class SearchStoresResponse {

    private int totalResults;
    private int page;
    private int pageSize;
    private List<StoreSoCloz> stores;

    public SearchStoresResponse(int totalResults, int page, int pageSize, List<StoreSoCloz> stores) {
        this.totalResults = totalResults;
        this.page = page;
        this.pageSize = pageSize;
        this.stores = stores;
    }
}
