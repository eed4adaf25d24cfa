package fr.peldatec.app.presentation.scanning.views;

import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.presentation.common.views.IBaseView;

/**
 * Scan view: shows the outcome of a code lookup and its progress.
 */
public interface IScanView extends IBaseView {

    /**
     * @param isSuccess  true when a product matches the code
     * @param isManually true when the code was typed, false when it came from the camera
     * @param product    the product found, null on failure
     * @param message    the text to show on failure
     */
    void displayResult(boolean isSuccess, boolean isManually, Product product, String message);

    void displayProgress(boolean display);
}
