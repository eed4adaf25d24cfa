/*
 * Presents two pages, basic logs and request logs, in a ViewPager linked to a TabLayout.
 * onCreateView inflates the layout only the first time, binds the views on each call and then runs
 * initUI, which builds a fresh adapter over the page list and attaches the tabs. The page
 * fragments are created once per ViewPagerFragment instance and reused whenever its view is
 * rebuilt.
 */
package com.dalvalix.android.itdebug.views;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvalix.android.itdebug.adapters.ViewPagerAdapter;
import com.dalvalix.android.itdebug.views.base.BaseFragment;

import fr.peldatec.app.R;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerFragment extends BaseFragment
{
    // Public Constants -------------------------------------------------------------------------------------------------

    public static final String TAG = ViewPagerFragment.class.getCanonicalName();

    // Private Attributs ------------------------------------------------------------------------------------------------

    @BindView(R.id.fragment_request_logs_tabs)
    TabLayout mTabLayout;
    @BindView(R.id.fragment_request_logs_viewpager)
    ViewPager mViewPager;
    private View mView;
    /**
     * Public and filled only while empty, so pages added beforehand are kept and the two default
     * pages are then not added.
     */
    public List<Fragment> mFragments = new ArrayList<>();
    private ViewPagerAdapter mViewPagerAdapter;

    // Public Methods ---------------------------------------------------------------------------------------------------

    public static ViewPagerFragment newInstance()
    {
        return new ViewPagerFragment();
    }

    // Fragment Methods -------------------------------------------------------------------------------------------------

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Keeps the first inflated view; later calls return that same view after binding again.
        if (mView == null)
        {
            mView = inflater.inflate(com.dalvalix.android.itdebug.R.layout.fragment_viewpager, container, false);
        }

        initButterknife(ButterKnife.bind(this, mView));
        initUI();
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
    }

    // Private Methods --------------------------------------------------------------------------------------------------

    private void initUI()
    {
        if (mFragments.isEmpty())
        {
            mFragments.add(BasicLogsFragment.newInstance());
            mFragments.add(RequestLogsFragment.newInstance());
        }

        // Pages are given to this fragment's child FragmentManager.
        mViewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), mFragments, getViewContext());
        mViewPager.setAdapter(mViewPagerAdapter);
        // The tabs are built from the adapter that was set on the pager just above.
        mTabLayout.setupWithViewPager(mViewPager);
    }
}
