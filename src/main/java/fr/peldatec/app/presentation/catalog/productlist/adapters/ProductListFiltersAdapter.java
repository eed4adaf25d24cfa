/*
 * Flattens filters and their values into one list. Each filter row is followed by its values only
 * while the filter is expanded. getFilterAt and getValueAt walk the filters, subtracting each
 * filter's row count, to turn a position into a filter or a value, and the item count, view type
 * and binding all rely on that walk. Row state lives on the Filter and FilterValue objects
 * themselves, so rebinding restores expansion and ticks.
 */
package fr.peldatec.app.presentation.catalog.productlist.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import fr.peldatec.app.R;
import fr.peldatec.app.domain.product.models.Filter;
import fr.peldatec.app.domain.product.models.FilterValue;

import java.util.Collections;
import java.util.List;

/**
 * Lists the filters; tapping one opens or closes its values below it. Ticking a value only marks
 * it selected in the filter list: the caller applies the list when the user validates.
 */
public class ProductListFiltersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_FILTER = 0;
    private static final int VIEW_VALUE = 1;

    private final Context mContext;
    private final List<Filter> mFilters;

    public ProductListFiltersAdapter(Context context, List<Filter> filters) {
        mContext = context;
        mFilters = filters;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == VIEW_FILTER ? R.layout.item_productlist_filter : R.layout.item_productlist_filter_value;
        // An empty anonymous holder is enough, because binding works on itemView directly as a
        // TextView or a CheckBox.
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Filter filter = getFilterAt(position);
        // Both lookups walk the whole filter list, so binding a row costs time linear in the
        // number of rows.
        final FilterValue value = getValueAt(position);

        // A null value marks a filter row; filter is then the header itself.
        if (value == null) {
            ((TextView) holder.itemView).setText(filter.getLabel());
            // The header shows as selected while any of its values is ticked.
            holder.itemView.setSelected(filter.containsSelectedFilter());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    filter.setExpanded(!filter.isExpanded());
                    // A full rebind is needed, because expanding or collapsing adds or removes
                    // rows and shifts every later position.
                    notifyDataSetChanged();
                }
            });
        } else {
            CheckBox checkBox = (CheckBox) holder.itemView;
            checkBox.setText(mContext.getString(R.string.catalog_productlist_filter_value, value.getLabel(), value.getHitCount()));
            checkBox.setChecked(value.isSelected());
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The CheckBox has already toggled itself, so its new state is copied into the
                    // value and the filter's flag is recomputed; nothing is rebound, so the
                    // header's selected look refreshes on the next bind.
                    value.setSelected(((CheckBox) v).isChecked());
                    filter.setSelected(filter.containsSelectedFilter());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        if (mFilters != null) {
            for (Filter filter : mFilters) {
                // Example: F1 expanded with 3 values and F2 collapsed gives 1 + 3 + 1 = 5 rows.
                count += 1 + getShownValues(filter).size();
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return getValueAt(position) == null ? VIEW_FILTER : VIEW_VALUE;
    }

    private Filter getFilterAt(int position) {
        for (Filter filter : mFilters) {
            int rows = 1 + getShownValues(filter).size();
            if (position < rows) {
                return filter;
            }
            position -= rows;
        }
        // Reached only for a position past the last row.
        return null;
    }

    /**
     * The value shown at this position, or null for a filter row.
     */
    private FilterValue getValueAt(int position) {
        for (Filter filter : mFilters) {
            List<FilterValue> values = getShownValues(filter);
            // Position 0 within a filter's block is its header row.
            if (position == 0) {
                return null;
            }
            if (position <= values.size()) {
                // Example: F1 expanded with 3 values gives position 2 as values.get(1); position 4
                // becomes 4 - 4 = 0 at F2, a header.
                return values.get(position - 1);
            }
            position -= 1 + values.size();
        }
        return null;
    }

    private List<FilterValue> getShownValues(Filter filter) {
        // A collapsed filter, or one with a null value list, contributes only its header row.
        if (!filter.isExpanded() || filter.getFilterValueList() == null) {
            return Collections.emptyList();
        }
        return filter.getFilterValueList();
    }
}
