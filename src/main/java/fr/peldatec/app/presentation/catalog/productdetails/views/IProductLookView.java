/*
 * The view contract that receives the product and an ordered map from each look image URL to that
 * look's product ids.
 */
package fr.peldatec.app.presentation.catalog.productdetails.views;

import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.presentation.common.views.IBaseView;

import java.util.LinkedHashMap;
import java.util.List;

public interface IProductLookView extends IBaseView {
    void bindLooks(Product mProduct, LinkedHashMap<String, List<String>> looksMap);
}
