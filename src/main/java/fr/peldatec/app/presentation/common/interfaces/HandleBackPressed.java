/*
 * Declares a single back-press callback that returns a boolean to its caller.
 */
package fr.peldatec.app.presentation.common.interfaces;

public interface HandleBackPressed {

    public boolean onBackPressed();
}
