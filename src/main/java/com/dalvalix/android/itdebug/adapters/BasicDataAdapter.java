/*
 * Renders one ITBasicData log entry as a list row. inflate builds the row from a layout, binds its
 * two text views through ButterKnife and attaches a click handler; render then fills those views
 * from the entry returned by getContent. A click hands the current entry to the listener given to
 * the constructor, so inflate must run before render.
 */
package com.dalvalix.android.itdebug.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvalix.android.itdebug.utils.logger.ITBasicData;
import com.pedrogomez.renderers.Renderer;

import fr.peldatec.app.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class BasicDataAdapter extends Renderer<ITBasicData> {

    /**
     * Listener
     */
    private OnBasicLogClickListener mLogClickListener;

    @BindView(R.id.list_item_basic_data_tv_details)
    protected TextView mTvDescription;
    @BindView(R.id.list_item_basic_data_tv)
    protected TextView mTvTitle;

    View inflatedView;

    public BasicDataAdapter(OnBasicLogClickListener listener) {
        super();
        mLogClickListener = listener;
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        inflatedView = inflater.inflate(com.dalvalix.android.itdebug.R.layout.list_item_basic_data, parent, false);
        ButterKnife.bind(this, inflatedView);
        // The handler is attached once per inflated view and reads getContent at click time, so a
        // recycled row reports whichever entry it shows now. A null listener makes clicks do
        // nothing.
        inflatedView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLogClickListener != null) {
                    mLogClickListener.onLogClicked(getContent());
                }
            }
        });
        return inflatedView;
    }

    @Override
    public void render(List<Object> payloads) {
        final ITBasicData data = getContent();

        // Hidden first so that a row reused from a DESCRIPTION entry does not keep showing old
        // text; only DESCRIPTION entries turn it back on.
        mTvDescription.setVisibility(View.GONE);
        if (data != null) {
            String key = data.getKey();
            String type = data.getType().getValue();
            String time = getDate(data.getCreatedAt(), getTimeFormat());
            String msg = data.getDescription();
            boolean isDescription = data.getType() == ITBasicData.Type.DESCRIPTION;

            mTvTitle.setText(getContext().getString(com.dalvalix.android.itdebug.R.string.log_template, key, time, type));

            if (isDescription) {
                mTvDescription.setVisibility(View.VISIBLE);
                mTvDescription.setText(msg);
            }
        }
    }

    private SimpleDateFormat getTimeFormat() {
        return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
    }

    /**
     * Returns null when either the date or the format is null, otherwise text laid out as
     * day/month/year hours:minutes:seconds.
     */
    private String getDate(Date date, SimpleDateFormat format) {
        String dateAsString = null;
        if (date != null && format != null) {
            return format.format(date);
        }
        return dateAsString;
    }

    public interface OnBasicLogClickListener {
        void onLogClicked(ITBasicData data);
    }
}
