/*
 * Holds one store's availability record for a product as a mutable bean: three nested objects for
 * the store, its price and its sale price, a services object, and plain values for sale end, stock
 * level, maximum order and check time. It only stores and returns these values, so the fields can
 * be filled all at once through the full constructor or one by one through the setters.
 */
package fr.peldatec.app.domain.socloz.models;

public class StoreProductAvailable {

    private StoreInternalProductAvailable storeInternalProductAvailable;
    private StoreInternalPriceProductAvailable storeInternalPriceProductAvailable;
    private StoreInternalSalePriceProductAvailable storeInternalSalePriceProductAvailable;
    /**
     * Kept as the raw text it was given; nothing here parses or checks it as a date, so comparing
     * or formatting it is up to the caller.
     */
    private String saleEnd;
    /**
     * Stock level is a free string, not a number, so no range or ordering is enforced here.
     */
    private String stockLevel;
    /**
     * A primitive, so it reads 0 rather than null when never set, and a caller cannot tell an
     * unset limit from a real zero.
     */
    private int maxOrder;
    private String checkedAt;
    private ServicesStoreInternalProductAvailable servicesStoreInternalProductAvailable;

    /**
     * Leaves every object and string field null and maxOrder at 0 until the setters are called.
     */
    public StoreProductAvailable() {
    }

    /**
     * Assigns each argument as given with no null or range checks; the nested objects are stored
     * by reference, so later changes the caller makes to them show through the getters.
     */
    public StoreProductAvailable(StoreInternalProductAvailable storeInternalProductAvailable, StoreInternalPriceProductAvailable storeInternalPriceProductAvailable, StoreInternalSalePriceProductAvailable storeInternalSalePriceProductAvailable, String saleEnd, String stockLevel, int maxOrder, String checkedAt, ServicesStoreInternalProductAvailable servicesStoreInternalProductAvailable) {
        this.storeInternalProductAvailable = storeInternalProductAvailable;
        this.storeInternalPriceProductAvailable = storeInternalPriceProductAvailable;
        this.storeInternalSalePriceProductAvailable = storeInternalSalePriceProductAvailable;
        this.saleEnd = saleEnd;
        this.stockLevel = stockLevel;
        this.maxOrder = maxOrder;
        this.checkedAt = checkedAt;
        this.servicesStoreInternalProductAvailable = servicesStoreInternalProductAvailable;
    }

    public StoreInternalProductAvailable getStoreInternalProductAvailable() {
        return storeInternalProductAvailable;
    }

    public void setStoreInternalProductAvailable(StoreInternalProductAvailable storeInternalProductAvailable) {
        this.storeInternalProductAvailable = storeInternalProductAvailable;
    }

    public StoreInternalPriceProductAvailable getStoreInternalPriceProductAvailable() {
        return storeInternalPriceProductAvailable;
    }

    public void setStoreInternalPriceProductAvailable(StoreInternalPriceProductAvailable storeInternalPriceProductAvailable) {
        this.storeInternalPriceProductAvailable = storeInternalPriceProductAvailable;
    }

    public StoreInternalSalePriceProductAvailable getStoreInternalSalePriceProductAvailable() {
        return storeInternalSalePriceProductAvailable;
    }

    public void setStoreInternalSalePriceProductAvailable(StoreInternalSalePriceProductAvailable storeInternalSalePriceProductAvailable) {
        this.storeInternalSalePriceProductAvailable = storeInternalSalePriceProductAvailable;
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

    public ServicesStoreInternalProductAvailable getServicesStoreInternalProductAvailable() {
        return servicesStoreInternalProductAvailable;
    }

    public void setServicesStoreInternalProductAvailable(ServicesStoreInternalProductAvailable servicesStoreInternalProductAvailable) {
        this.servicesStoreInternalProductAvailable = servicesStoreInternalProductAvailable;
    }
}
