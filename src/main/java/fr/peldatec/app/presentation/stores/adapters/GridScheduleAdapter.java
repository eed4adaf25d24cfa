/*
 * Fills a grid with one row per day of the week, pairing a day label chosen from the row's
 * position with that day's opening-hours string. The constructor builds the time separator once
 * from string resources. getView inflates a new row on every call without reusing convertView,
 * picks the day label by position, and either reformats the hours or shows the closed label. The
 * schedule list must therefore be ordered Monday first through Sunday.
 */
package fr.peldatec.app.presentation.stores.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.util.List;

public class GridScheduleAdapter extends BaseAdapter {
    private List<String> mScheduleList;
    private LayoutInflater mLayoutInflater;
    /**
     * Separator placed between opening and closing times, built once as space, the
     * detail_storelocator_to text, then space, so each getView call reuses it.
     */
    private String mBetweenStr;
    private Context mContext;

    public GridScheduleAdapter(Context context, List<String> scheduleList) {
        mContext = context;
        mScheduleList = scheduleList;
        mLayoutInflater = LayoutInflater.from(mContext);
        mBetweenStr = mContext.getString(R.string.general_separator_space) + mContext.getString(R.string.detail_storelocator_to) + mContext.getString(R.string.general_separator_space);
    }

    @Override
    public int getCount() {
        // Row count follows the list size directly, and the position doubles as the weekday index,
        // so entries past the seventh reach the default branch of the switch.
        return mScheduleList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String schedule = mScheduleList.get(position);
        View view = mLayoutInflater.inflate(R.layout.item_store_detail_schedule, parent, false);

        TextView tvDay = (TextView) view.findViewById(R.id.tv_day);
        TextView tvHours = (TextView) view.findViewById(R.id.tv_hours);

        // Position selects the weekday: 0 is Monday, 6 is Sunday.
        switch (position) {
            case 0:
                tvDay.setText(R.string.detail_storelocator_scheduleday_monday);
                break;
            case 1:
                tvDay.setText(R.string.detail_storelocator_scheduleday_tuesday);
                break;
            case 2:
                tvDay.setText(R.string.detail_storelocator_scheduleday_wednesday);
                break;
            case 3:
                tvDay.setText(R.string.detail_storelocator_scheduleday_thursday);
                break;
            case 4:
                tvDay.setText(R.string.detail_storelocator_scheduleday_friday);
                break;
            case 5:
                tvDay.setText(R.string.detail_storelocator_scheduleday_saturday);
                break;
            case 6:
                tvDay.setText(R.string.detail_storelocator_scheduleday_sunday);
                break;
            default:
                tvDay.setText(0);
                break;
        }

        // A null, empty or whitespace-only schedule counts as closed; for example "  " trims to ""
        // and shows the closed label.
        if(schedule != null && StringUtils.isNotEmpty(schedule.trim())) {
            String hours = schedule.trim();
            // Each run of exactly three spaces becomes the separator, so "08:00   19:00" turns
            // into "08:00", the spaced "to" text, then "19:00".
            hours = hours.replace("   ", mBetweenStr);

            tvHours.setText(hours);
        } else {
            tvHours.setText(R.string.detail_storelocator_closed);
        }

        return view;
    }
}
