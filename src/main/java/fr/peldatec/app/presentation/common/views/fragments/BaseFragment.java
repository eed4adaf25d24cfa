/*
 * Base fragment that implements the shared view contract for screens built from fragments.
 * Progress calls are passed on to the host activity when it implements IBaseActivity. Keyboard and
 * snackbar helpers act on this fragment's own view, and dialogs and activity launches go through
 * the attached activity. Lifecycle hooks stop the getA4S activity on pause and, once the view is
 * destroyed, walk the view tree to release drawables before clearing A4S. Most helpers first check
 * that a view or activity is still present and return silently if not.
 */
package fr.peldatec.app.presentation.common.views.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.CallSuper;
import android.support.design.widget.BaseTransientBottomBar;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.common.PeldatecApplication;
import fr.peldatec.app.presentation.common.views.IBaseView;
import fr.peldatec.app.presentation.common.views.activities.IBaseActivity;

public class BaseFragment extends Fragment implements IBaseView  {

    public BaseFragment() {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passes the current activity to the getA4S instance as it stops; the activity is still
        // attached during onPause.
        PeldatecApplication.getA4S(getActivity()).stopActivity(getActivity());
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This runs after super but before the fragment drops its view reference, so getView()
        // still returns the hierarchy being torn down; a null view just returns.
        unbindDrawables(getView());

        // The shared A4S reference is cleared only after the drawables have been released.
        PeldatecApplication.clearA4S();
    }

    @Override
    public void showProgressDialog() {
        // Returns early when detached or while the activity is finishing, so no dialog is shown on
        // a closing window; hosts that do not implement IBaseActivity get no progress dialog at
        // all.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if(getActivity() instanceof IBaseActivity){
            ((IBaseActivity)getActivity()).showProgressDialog();
        }
    }

    @Override
    public void hideProgressDialog() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if(getActivity() instanceof IBaseActivity){
            ((IBaseActivity)getActivity()).hideProgressDialog();
        }
    }

    @Override
    public void showProgressBar() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if(getActivity() instanceof IBaseActivity){
            ((IBaseActivity)getActivity()).showProgressBar();
        }
    }

    @Override
    public void hideProgressBar() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if(getActivity() instanceof IBaseActivity){
            ((IBaseActivity)getActivity()).hideProgressBar();
        }
    }

    @Override
    public void hideKeyboard() {
        if (getView() == null) {
            return;
        }
        // Hides using the window token of this fragment's root view; flag 0 adds no extra hide
        // condition.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }

    @Override
    public void showKeyboard() {
        if (getView() == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // This toggles rather than shows: a hidden keyboard is forced open, and an open one is
        // hidden only if it was shown implicitly, as HIDE_IMPLICIT_ONLY requires.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void showSnackbarMessage(int _resId) {
        // The resource is resolved only while attached, because getString needs a context;
        // otherwise the call is dropped.
        if (getView() != null && isAdded() && getActivity() != null) {
            this.showSnackbarMessage(getString(_resId));
        }
    }

    @Override
    public void showSnackbarMessage(int _resId, BaseTransientBottomBar.BaseCallback _callback) {
        if (getView() != null && isAdded() && getActivity() != null) {
            this.showSnackbarMessage(getString(_resId), _callback);
        }
    }


    @Override
    public void showSnackbarMessage(String _msg) {
        // Delegates with no callback; the two-argument overload performs the attachment checks.
        showSnackbarMessage(_msg, null);
    }

    @Override
    public void showSnackbarMessage(String _msg, final BaseTransientBottomBar.BaseCallback _callback) {
        if (getView() != null && isAdded() && getActivity() != null) {
            final Snackbar snackbar = Snackbar.make(getView(), _msg, Snackbar.LENGTH_SHORT);
            // Finds the message view inside the support library's snackbar layout by its
            // snackbar_text id so it can be centered.
            TextView textview = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
            // setTextAlignment exists from API 17; older devices fall back to horizontal gravity,
            // which gives the same centering.
            if(Build.VERSION.SDK_INT>=  Build.VERSION_CODES.JELLY_BEAN_MR1){
                textview.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            } else {
                textview.setGravity(Gravity.CENTER_HORIZONTAL);
            }
            if (_callback != null) {
                snackbar.addCallback(_callback);
            }
            snackbar.show();
        }
    }

    @Override
    public void showDialogFragment(int msg, int valid){

        // Both arguments are string resource ids: msg is the body and valid labels the single
        // button, which only dismisses; tapping outside also cancels it.
        new AlertDialog.Builder(getActivity())
                .setMessage(msg)
                .setCancelable(true)
                .setPositiveButton(valid, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    @Override
    public void unbindDrawables(View view) {
        if (view == null) {
            return;
        }

        // Clearing the callback makes the drawable drop its reference to the view, so the view
        // tree can be garbage-collected.
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        // Images lose their bitmap directly; a ViewGroup is handled depth-first, each child before
        // the group itself is emptied.
        if (view instanceof ImageView) {
            ((ImageView) view).setImageBitmap(null);
        }else if (view instanceof ViewGroup) {//Don't go into the loop if the view is not interesting for unbiding
            ViewGroup viewgroup = (ViewGroup) view;
            for (int i = 0; i < viewgroup.getChildCount(); i++) {
                unbindDrawables(viewgroup.getChildAt(i));
            }
            // AdapterView throws on removeAllViews, so adapter-backed groups keep their children
            // and only have them unbound.
            if (!(viewgroup instanceof AdapterView)) {
                viewgroup.removeAllViews();
            }
        }
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Passing 0 for both disables the enter and exit animations for every activity launched
        // through this overload.
        getActivity().overridePendingTransition(0, 0);
    }

}
