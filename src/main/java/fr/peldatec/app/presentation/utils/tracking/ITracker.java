/*
 * Declares one tracking call that takes a string value and a product.
 */
package fr.peldatec.app.presentation.utils.tracking;

import fr.peldatec.app.domain.product.models.Product;

public interface ITracker {
    void trackExample(String value, Product product);
}
