/*
 * Callbacks for the stock-alert popup, chosen by the result's success flag.
 */
package fr.peldatec.app.presentation.common.views;

public interface IAlertMePopupView extends IBaseView {
    /**
     * Called when the result's success flag is true.
     */
    void onMailSent();
    /**
     * Called when the flag is false, while request failures show a snackbar instead.
     */
    void onMailError();
}
