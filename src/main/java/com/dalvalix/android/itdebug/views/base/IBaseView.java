/*
 * Display helpers a fragment-backed view offers: toast and snackbar messages, progress indicators,
 * a simple alert, keyboard hiding, and keeping its view-binding Unbinder.
 */
package com.dalvalix.android.itdebug.views.base;

import android.content.Context;

import butterknife.Unbinder;

public interface IBaseView
{
    void showToastMessage(String pMessage);

    void showToastMessage(int pMessageId);

    void showSnackbarMessage(String pMessage);

    void showSnackbarMessage(int pStringRes);

    Context getViewContext();

    void showProgressDialog();

    void hideProgressDialog();

    void showProgressBar();

    void hideProgressBar();

    void showDialogFragment(int pMessageResID, int pButtonLabel);

    void initButterknife(Unbinder unbinder);

    void hideKeyboard();

}
