package com.dalvalix.android.itdebug.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalvalix.android.itdebug.views.base.BaseActivity;

/**
 * A request log activity with a {@link ViewPagerFragment} to display
 * all logs of ITRequestData.
 *
 * Usage :
 * 1 - Launch this activity from your app
 */
public class RequestLogsActivity extends BaseActivity {

    /**
     * The intent only names this activity; the caller starts it.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, RequestLogsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The floating log button is hidden on this screen, which itself lists the request logs.
        super.onCreate(savedInstanceState);

        // Set fragment to logs viewpager.
        setFragment(ViewPagerFragment.newInstance(), ViewPagerFragment.TAG, false, true);
        // Hide floating debug button.
        mLogButton.setVisibility(View.GONE);
    }

}
