package fr.peldatec.app.presentation.common.views.activities;

/**
 * Progress and keyboard operations that an activity exposes to its callers.
 */
public interface IBaseActivity {

    /**
     * Shows progress bar
     */
    void showProgressBar();

    /**
     * Hides progress bar
     */
    void hideProgressBar();

    /**
     * Opens a dialog with indeterminate ProgressBar inside
     */
    void showProgressDialog();

    /**
     * Hides dialog with indeterminate ProgressBar
     */
    void hideProgressDialog();

    void hideKeyboard();
}
