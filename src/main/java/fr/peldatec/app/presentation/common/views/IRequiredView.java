/*
 * The contract for an input that may be mandatory, with a chainable setter for that flag.
 */
package fr.peldatec.app.presentation.common.views;

public interface IRequiredView {
    IRequiredView setIsRequired(boolean required);

    boolean isFilled();

    void showWarning();

    String getRequiredName();
}
