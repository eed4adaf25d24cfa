/*
 * Holds one product selection: a product id, the colored Product, the chosen color and size
 * VariationAttribute values, and a flag for recommendation products. Everything is set in the
 * constructor and exposed only through getters.
 */
package fr.peldatec.app.presentation.common.models;

import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.domain.product.models.VariationAttribute;

public class EventColoredProduct {

    private String productId;
    private Product coloredProduct;
    private VariationAttribute selectedSizeVariation;
    private VariationAttribute selectedColorVariation;
    private final boolean needRecommandationProducts;

    /**
     * The constructor takes color before size, which is the reverse of the field declaration
     * order. Both parameters share one type, so swapping the arguments would compile and quietly
     * store each variation in the other field.
     */
    public EventColoredProduct(String productId, Product coloredProduct, VariationAttribute selectedColorVariation,
                               VariationAttribute selectedSizeVariation, boolean needRecommandationProducts) {

        this.productId = productId;
        this.coloredProduct = coloredProduct;
        this.selectedColorVariation = selectedColorVariation;
        this.selectedSizeVariation = selectedSizeVariation;
        this.needRecommandationProducts = needRecommandationProducts;
    }

    public String getProductId() {
        return productId;
    }

    public Product getColoredProduct() {
        return coloredProduct;
    }

    public VariationAttribute getSelectedColorVariation() {
        return selectedColorVariation;
    }

    public VariationAttribute getSelectedSizeVariation() { return selectedSizeVariation; }

    public boolean isNeedRecommandationProducts() { return needRecommandationProducts; }
}
