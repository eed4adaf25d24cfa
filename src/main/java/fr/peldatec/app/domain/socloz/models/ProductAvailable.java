/*
 * Holds one product's availability record as a mutable bean. It groups the product's internal
 * identity, its regular and sale price objects, and a services branch that leads to a reservation
 * flag. Sale end, stock level and check time are plain text fields, and the order cap is an int.
 * Values come in all at once through the full constructor or one at a time through the setters,
 * and nothing is validated or derived.
 */
package fr.peldatec.app.domain.socloz.models;

public class ProductAvailable {
    private InternalProductAvailable internalProductAvailable;
    private PriceInternalProductAvailable priceInternalProductAvailable;
    private SalePriceInternalProductAvailable salePriceInternalProductAvailable;
    /**
     * Kept as raw text: nothing here parses it or checks it as a date, so its format is whatever
     * the caller sets.
     */
    private String saleEnd;
    private String stockLevel;
    /**
     * This is a primitive int, so an instance built with the no-arg constructor reports 0 here,
     * and a zero cap cannot be told apart from a cap that was never set.
     */
    private int maxOrder;
    private String checkedAt;
    /**
     * The reservation flag sits two hops down: services, then
     * getReservationInternalProductAvailable(), then isReservationEnabled(). Either hop can be
     * null, so readers must check each step.
     */
    private ServicesInternalProductAvailable servicesInternalProductAvailable;

    /**
     * Leaves every reference field null and maxOrder at 0 until the setters run.
     */
    public ProductAvailable() {
    }

    /**
     * Stores each argument by reference, with no null checks and no copies. saleEnd and stockLevel
     * are adjacent String parameters, so swapping them still compiles.
     */
    public ProductAvailable(InternalProductAvailable internalProductAvailable, PriceInternalProductAvailable priceInternalProductAvailable, SalePriceInternalProductAvailable salePriceInternalProductAvailable, String saleEnd, String stockLevel, int maxOrder, String checkedAt, ServicesInternalProductAvailable servicesInternalProductAvailable) {
        this.internalProductAvailable = internalProductAvailable;
        this.priceInternalProductAvailable = priceInternalProductAvailable;
        this.salePriceInternalProductAvailable = salePriceInternalProductAvailable;
        this.saleEnd = saleEnd;
        this.stockLevel = stockLevel;
        this.maxOrder = maxOrder;
        this.checkedAt = checkedAt;
        this.servicesInternalProductAvailable = servicesInternalProductAvailable;
    }

    public InternalProductAvailable getInternalProductAvailable() {
        return internalProductAvailable;
    }

    public void setInternalProductAvailable(InternalProductAvailable internalProductAvailable) {
        this.internalProductAvailable = internalProductAvailable;
    }

    public PriceInternalProductAvailable getPriceInternalProductAvailable() {
        return priceInternalProductAvailable;
    }

    public void setPriceInternalProductAvailable(PriceInternalProductAvailable priceInternalProductAvailable) {
        this.priceInternalProductAvailable = priceInternalProductAvailable;
    }

    public SalePriceInternalProductAvailable getSalePriceInternalProductAvailable() {
        return salePriceInternalProductAvailable;
    }

    public void setSalePriceInternalProductAvailable(SalePriceInternalProductAvailable salePriceInternalProductAvailable) {
        this.salePriceInternalProductAvailable = salePriceInternalProductAvailable;
    }

    public String getSaleEnd() {
        return saleEnd;
    }

    public void setSaleEnd(String saleEnd) {
        this.saleEnd = saleEnd;
    }

    public String getStockLevel() {
        return stockLevel;
    }

    public void setStockLevel(String stockLevel) {
        this.stockLevel = stockLevel;
    }

    public int getMaxOrder() {
        return maxOrder;
    }

    public void setMaxOrder(int maxOrder) {
        this.maxOrder = maxOrder;
    }

    public String getCheckedAt() {
        return checkedAt;
    }

    public void setCheckedAt(String checkedAt) {
        this.checkedAt = checkedAt;
    }

    public ServicesInternalProductAvailable getServicesInternalProductAvailable() {
        return servicesInternalProductAvailable;
    }

    public void setServicesInternalProductAvailable(ServicesInternalProductAvailable servicesInternalProductAvailable) {
        this.servicesInternalProductAvailable = servicesInternalProductAvailable;
    }
}
