/*
 * Shows the entries collected by ITBasicLogger in a vertical RecyclerView. onCreateView inflates
 * the layout once and keeps it in mView, binds views with ButterKnife, hands the Unbinder to the
 * base fragment and then builds the list adapter. The adapter is fed the logger's shared list, so
 * it shows the same list object the logger keeps appending to.
 */
package com.dalvalix.android.itdebug.views;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalvalix.android.itdebug.adapters.BasicDataAdapter;
import com.dalvalix.android.itdebug.utils.logger.ITBasicData;
import com.dalvalix.android.itdebug.utils.logger.ITBasicLogger;
import com.dalvalix.android.itdebug.views.base.BaseFragment;
import com.pedrogomez.renderers.RendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;

import fr.peldatec.app.R;

/**
 * Fragment that will display all the basic logs.
 */

public class BasicLogsFragment extends BaseFragment implements BasicDataAdapter.OnBasicLogClickListener {

    public static final String TAG = BasicLogsFragment.class.getCanonicalName();

    @BindView(R.id.fragment_basic_logs_recycler_view)
    protected RecyclerView mRecyclerView;
    private RendererAdapter mDataLogsAdapter;

    private View mView;

    public static BasicLogsFragment newInstance() {
        return new BasicLogsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // The inflated view is kept across view recreations, so a later onCreateView reuses it
        // instead of inflating again, while binding and adapter setup still run each time.
        if (mView == null) {
            mView = inflater.inflate(com.dalvalix.android.itdebug.R.layout.fragment_basic_logs, container, false);
        }

        // Binding has to happen before initUI, because initUI reads mRecyclerView, which
        // ButterKnife fills in here.
        Unbinder unbinder = ButterKnife.bind(BasicLogsFragment.this, mView);
        initButterknife(unbinder);
        initUI();
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void initUI() {

        // Preparing Recycler View
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        BasicDataAdapter renderer = new BasicDataAdapter(BasicLogsFragment.this);
        // RendererBuilder wraps the renderer and the logger's list into an adapter and attaches it
        // to mRecyclerView. The returned adapter is kept in mDataLogsAdapter.
        this.mDataLogsAdapter = RendererBuilder.create(renderer)
                .buildWith(ITBasicLogger.getLogs())
                .into(mRecyclerView);
    }

    // region -- BasicDataAdapter.OnBasicLogClickListener interface

    @Override
    public void onLogClicked(ITBasicData itBasicData) {

    }

    // endregion
}
