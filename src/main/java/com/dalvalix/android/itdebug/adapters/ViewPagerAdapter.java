/*
 * Supplies a fixed list of fragments to a pager, one page per list item in list order, and gives
 * titles to the first two pages.
 */
package com.dalvalix.android.itdebug.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dalvalix.android.itdebug.R;

import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {
    List<Fragment> mListItems;
    Context mContext;

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> items, Context context) {
        super(fm);
        mListItems = items;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mListItems.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mListItems.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Only positions 0 and 1 have titles, for the basic log and request log pages. Any further
        // page gets a null title, so a third fragment in the list would show no tab text.
        switch (position) {
            case 0:
                return mContext.getString(R.string.basic_logs_title);
            case 1:
                return  mContext.getString(R.string.request_logs_title);
            default:
                return null;
        }
    }
}
