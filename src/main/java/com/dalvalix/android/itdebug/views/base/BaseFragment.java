/*
 * Fragment base that stores the Unbinder from view binding and releases it in onDestroyView. It
 * forwards progress dialog and progress bar requests to the host activity when that host
 * implements IBaseActivity and is not finishing. onAttach rejects any host that is not a
 * BaseActivity, which the cast in getBaseActivity relies on. Toast, snackbar, alert dialog and
 * keyboard helpers use the current context or view.
 */
package com.dalvalix.android.itdebug.views.base;

import android.content.Context;
import android.content.DialogInterface;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.Unbinder;

public class BaseFragment extends Fragment implements IBaseView
{
    // Private Attributs ------------------------------------------------------------------------------------------------

    Unbinder unbinder;

    // Fragment Methods -------------------------------------------------------------------------------------------------

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Null when initButterknife was never called; after unbind the bound fields stay null
        // until the view is bound again.
        if (unbinder != null)
        {
            unbinder.unbind();
        }
    }

    // Overrides --------------------------------------------------------------------------------------------------------

    @Override
    public void initButterknife(Unbinder unbinder)
    {
        // Each call replaces the stored Unbinder without unbinding the previous one.
        this.unbinder = unbinder;
    }

    @Override
    public void showProgressDialog()
    {
        // Skipped silently when detached, when finishing, or when the host does not implement
        // IBaseActivity.
        if (getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof IBaseActivity)
        {
            ((IBaseActivity) getActivity()).showProgressDialog();
        }
    }

    @Override
    public void hideProgressDialog()
    {
        if (getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof IBaseActivity)
        {
            ((IBaseActivity) getActivity()).hideProgressDialog();
        }
    }

    @Override
    public void showProgressBar()
    {
        if (getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof IBaseActivity)
        {
            ((IBaseActivity) getActivity()).showProgressBar();
        }
    }

    @Override
    public void hideProgressBar()
    {
        if (getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof IBaseActivity)
        {
            ((IBaseActivity) getActivity()).hideProgressBar();
        }
    }

    @Override
    public void hideKeyboard()
    {
        // Without a view there is no window token to hide the keyboard from, so the call does
        // nothing.
        if (getView() == null)
        {
            return;
        }

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }

    public BaseActivity getBaseActivity()
    {
        if (getActivity() != null)
        {
            // Null when detached; an attached host is a BaseActivity because onAttach throws for
            // any other.
            return (BaseActivity) getActivity();
        }

        return null;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        if (!(context instanceof BaseActivity))
        {
            // Thrown without a message for any host that is not a BaseActivity.
            throw new IllegalArgumentException();
        }
    }

    @Override
    public Context getViewContext()
    {
        return getContext();
    }

    @Override
    public void showToastMessage(String pMessage)
    {
        Toast.makeText(getContext(), pMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToastMessage(int pMessageId)
    {
        showToastMessage(getString(pMessageId));
    }

    @Override
    public void showSnackbarMessage(String pMessage)
    {
        // A snackbar needs a view to attach to, so nothing is shown before the view exists or
        // after it is destroyed.
        if (getView() == null)
        {
            return;
        }

        Snackbar.make(getView(), pMessage, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void showSnackbarMessage(int pStringRes)
    {
        showSnackbarMessage(getString(pStringRes));
    }

    @Override
    public void showDialogFragment(int pMessageResID, int pButtonLabel)
    {
        // Closed by its single button, or by back press since it is cancelable.
        new AlertDialog.Builder(getActivity())
                .setMessage(pMessageResID)
                .setCancelable(true)
                .setPositiveButton(pButtonLabel, new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int id)
                    {
                        dialog.dismiss();
                    }
                })
                .create().show();
    }
}
