/*
 * Progress indicator controls that an activity offers its fragments.
 */
package com.dalvalix.android.itdebug.views.base;

public interface IBaseActivity
{
    void showProgressDialog();

    void hideProgressDialog();

    void showProgressBar();

    void hideProgressBar();
}
