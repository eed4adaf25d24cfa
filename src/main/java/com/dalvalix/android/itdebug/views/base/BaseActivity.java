/*
 * Base screen for activities that host fragments in the activity_container view. onCreate sets the
 * layout from getActivityLayoutId and binds the progress bar and log button. When ITRequestLogger
 * is enabled, it shows the log button, which opens RequestLogsActivity. Fragment helpers replace
 * or add into the container, skip a finishing activity, and can add back stack entries and commit
 * with state loss allowed. A lazily created blocking ProgressDialog is tracked by
 * isShowingProgressDialog, which pairs show and hide calls, and onPause hides it.
 */
package com.dalvalix.android.itdebug.views.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvalix.android.itdebug.R;
import com.dalvalix.android.itdebug.R2;
import com.dalvalix.android.itdebug.network.logger.ITRequestLogger;
import com.dalvalix.android.itdebug.views.RequestLogsActivity;

public class BaseActivity extends AppCompatActivity implements IBaseActivity
{
    // Private Attributs ------------------------------------------------------------------------------------------------

    @BindView(R2.id.activity_progressbar)
    View mProgressBar;
    @BindView(R2.id.activity_button_moving_view)
    protected View mLogButton;
    private ProgressDialog progressIndicator;
    /**
     * True between showProgressDialog and hideProgressDialog; a repeated show or hide is ignored.
     */
    private boolean isShowingProgressDialog;

    // Activity Methods -------------------------------------------------------------------------------------------------

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // A layout returned by an override must contain both activity_progressbar and
        // activity_button_moving_view, because the binding requires them.
        setContentView(getActivityLayoutId());
        ButterKnife.bind(this, this);
        if (ITRequestLogger.isEnabled())
        {
            mLogButton.setVisibility(View.VISIBLE);
            // Moves the button to the top of its parent's drawing order so sibling content does
            // not cover it.
            mLogButton.bringToFront();
            mLogButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    Intent requestLogActivity = RequestLogsActivity.newIntent(BaseActivity.this);
                    startActivity(requestLogActivity);
                }
            });
        }
    }

    @Override protected void onPause()
    {
        // The dialog is dismissed and released before pausing; a dialog that was never created or
        // is already closed is left alone.
        if(progressIndicator != null && progressIndicator.isShowing())
        {
            hideProgressDialog();
        }

        super.onPause();
    }

    // Overrides --------------------------------------------------------------------------------------------------------

    @LayoutRes
    protected int getActivityLayoutId()
    {
        return R.layout.activity_base_request;
    }

    @Nullable public Fragment getCurrentFragment()
    {
        return getSupportFragmentManager().findFragmentById(R.id.activity_container);
    }

    @Nullable public Fragment getFragmentByTag(String pTag)
    {
        return getSupportFragmentManager().findFragmentByTag(pTag);
    }

    /**
     * Commits the removal and also pops the top back stack entry; both are carried out
     * asynchronously by the FragmentManager.
     */
    public void removeFragmentFromStack(Fragment fragment)
    {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(fragment);
        transaction.commit();
        fragmentManager.popBackStack();
    }

    /**
     * With zero entries the fragment replaces without an entry, so calls through this overload
     * alone keep the count at zero.
     */
    public void setFragment(Fragment fragment, String tag)
    {
        // INFO: Adding in back stack only if the back stack is not empty
        boolean addBackStack = getSupportFragmentManager().getBackStackEntryCount() > 0;
        setFragment(fragment, tag, addBackStack);
    }

    public void setFragment(Fragment fragment, String tag, boolean addBackStack)
    {
        // INFO: Default commit does not allow state loss
        setFragment(fragment, tag, addBackStack, false);
    }

    /**
     * Nothing happens while the activity is finishing. An empty or null tag replaces without a tag
     * and, if stacked, gives the entry a null name. Plain commit throws once the activity state
     * has been saved; the allowingStateLoss path avoids that, but the change can be lost on
     * restore.
     */
    public void setFragment(Fragment fragment, String tag, boolean addBackStack, boolean allowingStateLoss)
    {
        // INFO: Manage activity destruction
        if (!isFinishing())
        {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            if (!TextUtils.isEmpty(tag))
            {
                fragmentTransaction.replace(R.id.activity_container, fragment, tag);
            }
            else
            {
                fragmentTransaction.replace(R.id.activity_container, fragment);
            }

            if (addBackStack)
            {
                fragmentTransaction.addToBackStack(TextUtils.isEmpty(tag) ? null : tag);
            }

            if (allowingStateLoss)
            {
                fragmentTransaction.commitAllowingStateLoss();
            }
            else
            {
                fragmentTransaction.commit();
            }
        }
    }

    /**
     * Unlike setFragment, adds on top of whatever the container holds, and the back stack name is
     * pTag exactly as passed, an empty string included.
     */
    public void addFragment(Fragment fragment, String pTag, boolean pAddBackStack, boolean pCommitAllowingStateLost)
    {
        if (!isFinishing())
        {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            if (!TextUtils.isEmpty(pTag))
            {
                fragmentTransaction.add(R.id.activity_container, fragment, pTag);
            }
            else
            {
                fragmentTransaction.add(R.id.activity_container, fragment);
            }

            if (pAddBackStack)
            {
                fragmentTransaction.addToBackStack(pTag);
            }

            if (pCommitAllowingStateLost)
            {
                fragmentTransaction.commitAllowingStateLoss();
            }
            else
            {
                fragmentTransaction.commit();
            }
        }
    }

    /**
     * Created on first use and not cancelable, so back press does not close it; hideProgressDialog
     * drops it, so the next show builds a new one.
     */
    public ProgressDialog getProgressIndicator()
    {
        if (progressIndicator == null)
        {
            progressIndicator = new ProgressDialog(this);
            progressIndicator.setCancelable(false);
        }

        return progressIndicator;
    }

    @Override public void showProgressDialog()
    {
        if(!isShowingProgressDialog)
        {
            isShowingProgressDialog = true;
            getProgressIndicator().show();
            // Set after show, once the dialog has built its own content, so the loader layout
            // replaces it.
            getProgressIndicator().setContentView(R.layout.dialog_loader);
        }
    }

    @Override public void hideProgressDialog()
    {
        if(!isShowingProgressDialog)
        {
            return;
        }

        isShowingProgressDialog = false;
        if(progressIndicator != null)
        {
            progressIndicator.dismiss();
            progressIndicator = null;
        }
    }

    @Override public void showProgressBar()
    {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override public void hideProgressBar()
    {
        // GONE also removes the bar from layout, unlike INVISIBLE.
        mProgressBar.setVisibility(View.GONE);
    }
}
