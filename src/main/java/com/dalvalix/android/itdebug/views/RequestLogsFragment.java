/*
 * Shows a debug dashboard built from ITRequestLogger: an application info line, a list of logged
 * requests, a list of logged images, sent and received traffic totals, and heap memory figures.
 * onCreateView inflates the layout once and binds the views again on every call. onActivityCreated
 * then runs initUi, which fills every widget and starts on the request list. The two tab buttons
 * call setState to show one list and dim the other button. Picking a row asks the hosting
 * BaseActivity to open RequestDetailsFragment, telling it whether the images list was on screen.
 */
package com.dalvalix.android.itdebug.views;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Locale;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvalix.android.itdebug.R;
import com.dalvalix.android.itdebug.R2;
import com.dalvalix.android.itdebug.adapters.RequestDataAdapter;
import com.dalvalix.android.itdebug.network.logger.ITRequestData;
import com.dalvalix.android.itdebug.network.logger.ITRequestLogger;
import com.dalvalix.android.itdebug.views.base.BaseFragment;
import com.pedrogomez.renderers.RendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;

public class RequestLogsFragment extends BaseFragment implements RequestDataAdapter.OnRequestDataSelectedListener
{
    // Public Constants -------------------------------------------------------------------------------------------------

    public static final String TAG = RequestDataAdapter.class.getName();

    // Private Attributs ------------------------------------------------------------------------------------------------

    @BindView(R2.id.fragment_request_logs_rv)
    RecyclerView mRequestRecyclerView;
    @BindView(R2.id.fragment_request_images_rv)
    RecyclerView mImagesRecyclerView;
    @BindView(R2.id.fragment_request_logs_application_infos_tv)
    TextView mInfosTextView;
    @BindView(R2.id.fragment_request_logs_tx_tv)
    TextView mTxTextView;
    @BindView(R2.id.fragment_request_logs_rx_tv)
    TextView mRxTextView;
    @BindView(R2.id.fragment_request_logs_ram_used_tv)
    TextView mRamUsedTextView;
    @BindView(R2.id.fragment_request_logs_ram_free_tv)
    TextView mRamFreeTextView;
    @BindView(R2.id.fragment_request_logs_button)
    TextView mRequestButtonTextView;
    @BindView(R2.id.fragment_request_images_button)
    TextView mImagesButtonTextView;
    /**
     * Both adapters are rebuilt on each initUi call over the lists ITRequestLogger returns at that
     * moment, and each row click comes back to onRequestDataSelected.
     */
    private RendererAdapter<ITRequestData> mRequestAdapter;
    private RendererAdapter<ITRequestData> mImagesAdapter;
    /**
     * Kept across view destruction, so a returning fragment reuses the same inflated view instead
     * of inflating a new one.
     */
    private View mView;

    // Public Methods ---------------------------------------------------------------------------------------------------

    public static RequestLogsFragment newInstance()
    {
        Bundle args = new Bundle();
        RequestLogsFragment fragment = new RequestLogsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // Fragment Methods -------------------------------------------------------------------------------------------------

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        if (mView == null)
        {
            mView = inflater.inflate(R.layout.fragment_request_logs, container, false);
        }

        // Binding runs on every call, even with a reused view, because BaseFragment.onDestroyView
        // unbinds and nulls the bound fields; the new Unbinder replaces the stored one.
        initButterknife(ButterKnife.bind(this, mView));
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        if (getArguments() != null && !getArguments().isEmpty())
        {

        }

        // Runs on every activity creation, so coming back to this fragment redraws all figures and
        // resets the screen to the request list.
        initUi();
    }

    // Private Methods --------------------------------------------------------------------------------------------------

    private void initUi()
    {
        String applicationName = getString(ITRequestLogger.getCurrentApplication().getApplicationInfo().labelRes);
        String environment = ITRequestLogger.getEnvironmentDeploy();
        String buildType = ITRequestLogger.getBuildType();
        String version = "Version : " + ITRequestLogger.getVersionName() + " (" + ITRequestLogger.getVersionCode() + ")";

        // Joined as name - environment - build type - Version : versionName (versionCode).
        mInfosTextView.setText(applicationName + " - " + environment + " - " + buildType + " - " + version);
        mRequestRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRequestAdapter = RendererBuilder.create(new RequestDataAdapter(this)).buildWith(ITRequestLogger.getRequests()).into(mRequestRecyclerView);

        mImagesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mImagesAdapter = RendererBuilder.create(new RequestDataAdapter(this)).buildWith(ITRequestLogger.getImages()).into(mImagesRecyclerView);

        long totalTx = ITRequestLogger.getTotalTx();
        long totalRx = ITRequestLogger.getTotalRx();

        // Both divisions by 1024 truncate, so below 1048576 the megabyte count is 0 and the total
        // is shown in whole kilobytes: 500000 gives 488 and the text "488 ko".
        long totalTxKb = totalTx / 1024;
        long totalRxKb = totalRx / 1024;
        long txMb = totalTxKb / 1024;
        if (txMb < 1)
        {
            mTxTextView.setText(String.valueOf(totalTxKb) + " ko");
        }
        else
        {
            // The part after the dot is the leftover kilobytes (0 to 1023) as truncated
            // thousandths of a megabyte: 2929 KB shows as "2.860 mb".
            mTxTextView.setText(String.format(Locale.US, "%d.%03d mb", txMb, (totalTxKb % 1024) * 1000 / 1024));
        }
        // Same formatting as the sent total: 1536 received kilobytes give rxMb 1 and a remainder
        // of 512, printed as "1.500 mb".
        long rxMb = totalRxKb / 1024;
        if (rxMb < 1)
        {
            mRxTextView.setText(String.valueOf(totalRxKb) + " ko");
        }
        else
        {
            mRxTextView.setText(String.format(Locale.US, "%d.%03d mb", rxMb, (totalRxKb % 1024) * 1000 / 1024));
        }

        Runtime info = Runtime.getRuntime();
        // Both divisions are on longs, so the figures are whole megabytes widened to double and
        // print with a trailing ".0": 134217728 used bytes shows as "128.0 mb".
        double allocated = (info.totalMemory() - info.freeMemory()) / 1048576L;
        double maxMemoryMb = info.maxMemory() / 1048576L;
        // Free is measured against maxMemory, the heap ceiling, not against the currently reserved
        // totalMemory.
        mRamFreeTextView.setText(String.valueOf(maxMemoryMb - allocated) + " mb");
        mRamUsedTextView.setText(String.valueOf(allocated) + " mb");

        setState(ITRequestLogger.Type.REQUEST);
    }

    /**
     * A type that is neither REQUEST nor IMAGES hides both lists and dims both buttons. The
     * zero-length animations set alpha at once: 1 for the active button, 0.5 for the other.
     */
    public void setState(ITRequestLogger.Type type)
    {
        mRequestRecyclerView.setVisibility(type == ITRequestLogger.Type.REQUEST ? View.VISIBLE : View.GONE);
        mImagesRecyclerView.setVisibility(type == ITRequestLogger.Type.IMAGES ? View.VISIBLE : View.GONE);
        mRequestButtonTextView.animate().setDuration(0).alpha(type == ITRequestLogger.Type.REQUEST ? 1 : 0.5f).start();
        mImagesButtonTextView.animate().setDuration(0).alpha(type == ITRequestLogger.Type.IMAGES ? 1 : 0.5f).start();
    }

    // Overrides --------------------------------------------------------------------------------------------------------

    @Override
    public void onRequestDataSelected(ITRequestData requestData)
    {
        // Which list is visible is the only record of the current tab, so the details screen
        // learns from it whether the row came from the images list.
        boolean isImage = mImagesRecyclerView.getVisibility() == View.VISIBLE;
        // This setFragment overload adds a back stack entry only when the stack already has
        // entries.
        getBaseActivity().setFragment(RequestDetailsFragment.newInstance(requestData, isImage), RequestDetailsFragment.TAG);
    }

    @OnClick(R2.id.fragment_request_logs_button)
    public void onRequestButtonClicked()
    {
        setState(ITRequestLogger.Type.REQUEST);
    }

    @OnClick(R2.id.fragment_request_images_button)
    public void onImageButtonClicked()
    {
        setState(ITRequestLogger.Type.IMAGES);
    }
}
