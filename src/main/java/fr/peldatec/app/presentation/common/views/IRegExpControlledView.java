/*
 * The contract for an input checked against a regular expression. setRegexp returns the view so
 * calls can be chained.
 */
package fr.peldatec.app.presentation.common.views;

public interface IRegExpControlledView {
    IRegExpControlledView setRegexp(String regexp);

    boolean isValid();

    void showNotValidWarning();

    String getRequiredName();
}
