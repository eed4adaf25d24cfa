/*
 * Shows sort options as checked rows backed by each Sorting's selected flag. A tap goes through
 * onSortingClicked, which clears every flag and then sets the tapped one unless it was already
 * set, leaving at most one selected. It then rebinds all rows and tells the listener the chosen
 * index, or -1 when the selection was cleared.
 */
package fr.peldatec.app.presentation.catalog.productlist.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import fr.peldatec.app.R;
import fr.peldatec.app.domain.product.models.Sorting;

import java.util.List;

/**
 * Lists the sort options, the selected one checked. Tapping an option selects it alone; tapping
 * the selected one clears the selection and reports -1 (back to the default order).
 */
public class ProductListSortingsAdapter extends RecyclerView.Adapter<ProductListSortingsAdapter.ViewHolder> {

    private final Context mContext;
    private final List<Sorting> mSortings;
    private final OnSortingSelectedListener mListener;

    public ProductListSortingsAdapter(Context context, List<Sorting> sortings, OnSortingSelectedListener listener) {
        mContext = context;
        mSortings = sortings;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with the adapter's context rather than the parent's.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_productlist_sorting, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Sorting sorting = mSortings.get(position);
        holder.tvLabel.setText(sorting.getLabel());
        // The check mark mirrors the model flag, so it reflects whatever onSortingClicked last
        // set.
        holder.tvLabel.setChecked(sorting.isSelected());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not captured at bind time, so later inserts
                // or moves cannot point the click at the wrong item.
                onSortingClicked(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mSortings == null ? 0 : mSortings.size();
    }

    private void onSortingClicked(int position) {
        // getAdapterPosition returns -1 while the holder has no valid position, and such clicks
        // are ignored.
        if (position < 0) {
            return;
        }
        // Read before clearing, because the loop below resets this flag too.
        boolean wasSelected = mSortings.get(position).isSelected();
        for (Sorting sorting : mSortings) {
            sorting.setSelected(false);
        }
        // Example: option 2 selected and tapped again leaves all unselected and reports -1;
        // tapping option 1 instead selects only option 1 and reports 1.
        mSortings.get(position).setSelected(!wasSelected);
        // Every row is rebound, since the previously selected row anywhere in the list must lose
        // its check mark.
        notifyDataSetChanged();

        if (mListener != null) {
            mListener.onSortingSelectedListener(wasSelected ? -1 : position);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final CheckedTextView tvLabel;

        public ViewHolder(View itemView) {
            super(itemView);
            tvLabel = (CheckedTextView) itemView;
        }
    }

    public interface OnSortingSelectedListener {
        /**
         * @param position index of the chosen sorting, or -1 to go back to the default order
         */
        void onSortingSelectedListener(int position);
    }
}
