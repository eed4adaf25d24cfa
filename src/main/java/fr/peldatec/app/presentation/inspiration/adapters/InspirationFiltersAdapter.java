/*
 * RecyclerView adapter over a caller-owned list of filters, showing each one as a checkable text
 * row. The selection is one filter reference: setSelectedFilterItem stores it and rebinds every
 * row, and onBindViewHolder checks the row that holds that same object. A tap reads the row's
 * current position, makes that filter the selection, and then notifies the listener.
 */
package fr.peldatec.app.presentation.inspiration.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import fr.peldatec.app.R;
import fr.peldatec.app.domain.inspiration.models.InspirationFilter;

import java.util.List;

/**
 * List of the inspiration folders to filter the tiles by. The selected one is checked; a tap
 * selects it and hands it to the listener.
 */
public class InspirationFiltersAdapter extends RecyclerView.Adapter<InspirationFiltersAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Kept by reference, not copied; a null list gives zero items.
     */
    private final List<InspirationFilter> mFilters;
    private final OnFilterSelectedListener mListener;
    /**
     * Null until a filter is set, and then no row is checked.
     */
    private InspirationFilter mSelectedFilter;

    public InspirationFiltersAdapter(Context context, List<InspirationFilter> filters, OnFilterSelectedListener listener) {
        mContext = context;
        mFilters = filters;
        mListener = listener;
    }

    public void setSelectedFilterItem(InspirationFilter filter) {
        mSelectedFilter = filter;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout's root must be a CheckedTextView, because the ViewHolder casts itemView
        // to it.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_inspiration_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        InspirationFilter filter = mFilters.get(position);
        holder.tvName.setText(filter.getName());
        // Compared by identity, so an equal but distinct filter object leaves every row unchecked.
        holder.tvName.setChecked(filter == mSelectedFilter);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time because the bound position can be stale after list changes; a
                // negative value (NO_POSITION) means the row has left the adapter.
                int position = holder.getAdapterPosition();
                if (position < 0) {
                    return;
                }
                setSelectedFilterItem(mFilters.get(position));
                if (mListener != null) {
                    mListener.onFilterSelected(mSelectedFilter);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mFilters == null ? 0 : mFilters.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final CheckedTextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (CheckedTextView) itemView;
        }
    }

    public interface OnFilterSelectedListener {
        void onFilterSelected(InspirationFilter filter);
    }
}
