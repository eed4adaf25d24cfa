/*
 * Renders one captured ITRequestData as a list row showing the method, the title and the capture
 * time, and reports a click on the row to the listener passed to the constructor. inflate must run
 * first, since it creates the row and binds both text views that render writes to.
 */
package com.dalvalix.android.itdebug.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvalix.android.itdebug.network.logger.ITRequestData;
import com.pedrogomez.renderers.Renderer;

import fr.peldatec.app.R;

import java.util.List;

public class RequestDataAdapter extends Renderer<ITRequestData> {

    View inflatedView;

    OnRequestDataSelectedListener mOnRequestDataSelectedListener;

    public RequestDataAdapter(OnRequestDataSelectedListener listener) {
        super();
        mOnRequestDataSelectedListener = listener;
    }

    @BindView(R.id.list_item_request_data_title_tv)
    protected TextView mTitle;

    @BindView(R.id.list_item_request_data_time_tv)
    protected TextView mTime;

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        inflatedView = inflater.inflate(com.dalvalix.android.itdebug.R.layout.list_item_request_data, parent, false);
        ButterKnife.bind(this, inflatedView);
        return inflatedView;
    }

    @Override
    public void render(List<Object> payloads) {
        // The method and title are joined with one space, so a GET whose title is api/users shows
        // GET api/users.
        final ITRequestData data = getContent();

        // UI
        mTitle.setText(data.getMethod() + " " + data.getTitle());
        mTime.setText(data.getTime());

        // Handlers
        inflatedView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click handler is set again on every render and captures the entry rendered
                // last, so a recycled row reports its current item. The listener is called without
                // a check, so the constructor argument must be non-null.
                mOnRequestDataSelectedListener.onRequestDataSelected(data);
            }
        });
    }

    public interface OnRequestDataSelectedListener {
        void onRequestDataSelected(ITRequestData requestData);
    }

}
