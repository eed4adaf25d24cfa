package fr.peldatec.app.presentation.common.views;

import android.content.Context;
import android.support.design.widget.BaseTransientBottomBar;
import android.view.View;

/**
 * Common operations that presenters call on their views. The int overloads of showSnackbarMessage
 * take a string resource id, as AlertMePopupPresenter passes R.string values.
 */
public interface IBaseView {

    /**
     * Use this method to show a progress (indeterminate progress bar)
     */
    void showProgressBar();

    /**
     * Use this method to hide the progress (indeterminate progress bar)
     */
    void hideProgressBar();

    /**
     * Use this method to show a message in snackbar
     * @param message The message to show to the user
     */
    void showSnackbarMessage(String message);

    /**
     * Use this method to show a message in snackbar
     * @param message The message id to show to the user
     */
    void showSnackbarMessage(int message);

    /**
     * Use this method to show a message in snackbar
     * @param message The message id to show to the user
     * @param callback The callback interface
     */
    void showSnackbarMessage(int message, BaseTransientBottomBar.BaseCallback callback);

    /**
     * Use this method to show a message in snackbar
     * @param message The message to show to the user
     * @param callback The callback interface
     */
    void showSnackbarMessage(String message, BaseTransientBottomBar.BaseCallback callback);

    /**
     * Use this method to unbind the image drawables from the view
     * @param view The view to unbind
     */
    void unbindDrawables(View view);

    /**
     * Use this method to show the progress dialog
     */
    void showProgressDialog();

    /**
     * Use this method to hide the progress dialog
     */
    void hideProgressDialog();

    /**
     * Get the current Context
     * @return The current Context
     */
    Context getViewContext();

    /**
     * Show keyboard
     */
    void showKeyboard();
    /**
     * Hide keyboard, the counterpart of showKeyboard.
     */
    void hideKeyboard();

    /**
     * Show a dialog
     * @param message The message id
     * @param style The ok button style
     */
    void showDialogFragment(int message, int style);
}
