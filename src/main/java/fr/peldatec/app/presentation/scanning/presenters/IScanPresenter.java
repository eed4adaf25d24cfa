package fr.peldatec.app.presentation.scanning.presenters;

import fr.peldatec.app.presentation.common.presenters.IBasePresenter;
import fr.peldatec.app.presentation.scanning.views.IScanView;

/**
 * Scan presenter: looks up the product of a scanned or typed code.
 */
public interface IScanPresenter extends IBasePresenter<IScanView> {

    /**
     * Searches the product of this code; the result goes to the view's displayResult.
     */
    void loadEAN(String ean, boolean isManually);

    /**
     * Stops the pending lookup, if any.
     */
    void cancel();

    /**
     * False once a product has been found, so that further codes seen by the camera start no
     * lookup.
     */
    boolean isScanningEnabled();
}
