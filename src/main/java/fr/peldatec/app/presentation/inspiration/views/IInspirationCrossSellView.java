/*
 * View contract through which the cross-sell screen receives the list of products to show.
 */
package fr.peldatec.app.presentation.inspiration.views;

import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.presentation.common.views.IBaseView;

import java.util.List;

public interface IInspirationCrossSellView extends IBaseView {

    void bindProducts(List<Product> products);
}
