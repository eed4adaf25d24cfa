/*
 * Adds product-specific tracking events to the base setters; each event returns a map of tracking
 * attributes.
 */
package fr.peldatec.app.presentation.utils.tracking.resolvers;

import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.presentation.utils.tracking.resolvers.base.IBaseTracking;

import java.util.Map;

public interface IProductTracking extends IBaseTracking<Product> {

    Map<String, Object> trackProductDisplayed();
    Map<String, Object> trackProductAdded();
}
