/*
 * Flattens a two-level category tree into one RecyclerView list. Rows are all head categories in
 * order, with the children of at most one opened head, mOpenedHead, inserted right after it.
 * getHeadIndex maps each adapter position back to a head index or to a child slot, and
 * getItemCount, getItemViewType and onBindViewHolder all depend on it. Clicks either change
 * mOpenedHead and rebind everything, or push a product list fragment onto the hosting
 * BaseActivity. An optional listener is told about openings, closings and when row 0 has been laid
 * out.
 */
package fr.peldatec.app.presentation.catalog.categories.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import fr.peldatec.app.R;
import fr.peldatec.app.domain.categories.models.Category;
import fr.peldatec.app.presentation.catalog.productlist.views.fragments.ProductListFragment;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;

import java.util.Collections;
import java.util.List;

/**
 * Shows the head categories. Tapping a head opens its sub-categories below it (one head open at a
 * time) or closes them; tapping a sub-category, or a head without any, opens its product list.
 */
public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.ViewHolder> {

    /**
     * View types: 0 for a head row, 1 for a child row of the open head.
     */
    private static final int VIEW_HEAD = 0;
    private static final int VIEW_SUB = 1;

    private final Context mContext;
    private final List<Category> mCategories;
    private final OnHeadCategorySelectedListener mListener;

    /**
     * Index of the open head in mCategories, -1 when all are closed.
     */
    private int mOpenedHead = -1;

    public CategoriesAdapter(Context context, List<Category> categories, OnHeadCategorySelectedListener listener) {
        mContext = context;
        // The list is kept by reference, not copied; a null list is treated as empty.
        mCategories = categories;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both layouts must have a TextView as their root, because ViewHolder casts itemView
        // directly.
        int layout = viewType == VIEW_HEAD ? R.layout.item_catalog_category : R.layout.item_catalog_subcategory;
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final int head = getHeadIndex(position);
        // Example: heads [A, B, C], B open (index 1) with 2 children gives rows A, B, B0, B1, C;
        // position 3 has head -1 and child index 3 - 1 - 1 = 1.
        final Category category = head >= 0 ? mCategories.get(head) : getOpenedChildren().get(position - mOpenedHead - 1);
        holder.tvName.setText(category.getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a head with children toggles; a childless head and every child row open a
                // product list instead.
                if (head >= 0 && !getChildren(head).isEmpty()) {
                    toggleHead(head);
                } else {
                    openProductList(category);
                }
            }
        });

        // The listener measures row 0 once it is laid out.
        if (position == 0 && mListener != null) {
            holder.itemView.post(new Runnable() {
                @Override
                public void run() {
                    mListener.onHeadCanComputeHeight();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Example: 3 heads with B open and 2 children gives 3 + 2 = 5 rows.
        return (mCategories == null ? 0 : mCategories.size()) + getOpenedChildren().size();
    }

    @Override
    public int getItemViewType(int position) {
        return getHeadIndex(position) >= 0 ? VIEW_HEAD : VIEW_SUB;
    }

    /**
     * Opening a new head replaces the current one without calling onHeadCategorySelectedNeedClose
     * for it; only a tap on the open head itself closes it.
     */
    private void toggleHead(int head) {
        if (head == mOpenedHead) {
            mOpenedHead = -1;
            // All rows are rebound because the children block moves or disappears, shifting every
            // later position.
            notifyDataSetChanged();
            if (mListener != null) {
                mListener.onHeadCategorySelectedNeedClose(head);
            }
        } else {
            mOpenedHead = head;
            notifyDataSetChanged();
            if (mListener != null) {
                mListener.onHeadCategorySelected(head);
            }
        }
    }

    private void openProductList(Category category) {
        // If the adapter's context is not a BaseActivity, the tap does nothing.
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).setFragment(ProductListFragment.newInstance(category.getId(), category.getName()),
                    ProductListFragment.TAG, true);
        }
    }

    /**
     * The head index shown at this position, or -1 for a sub-category row of the open head.
     */
    private int getHeadIndex(int position) {
        // Rows up to and including the open head match head indices one to one.
        if (mOpenedHead == -1 || position <= mOpenedHead) {
            return position;
        }
        int childCount = getOpenedChildren().size();
        // Example: open head 1 with 2 children gives positions 2 and 3 as -1 (children), and
        // position 4 as 4 - 2 = head 2.
        return position <= mOpenedHead + childCount ? -1 : position - childCount;
    }

    private List<Category> getOpenedChildren() {
        return getChildren(mOpenedHead);
    }

    private List<Category> getChildren(int head) {
        // Returns an empty list for -1, an out-of-range index, a null category list, or a head
        // whose child list is null, so callers never need null checks.
        if (head < 0 || mCategories == null || head >= mCategories.size() || mCategories.get(head).getmCategories() == null) {
            return Collections.emptyList();
        }
        return mCategories.get(head).getmCategories();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            // The row's root view is the label itself; a layout with another root throws
            // ClassCastException here.
            tvName = (TextView) itemView;
        }
    }

    public interface OnHeadCategorySelectedListener {
        /**
         * Row 0 is laid out, so its height can be read.
         */
        void onHeadCanComputeHeight();

        /**
         * The head at this index was opened.
         */
        void onHeadCategorySelected(int position);

        /**
         * The head at this index was closed.
         */
        void onHeadCategorySelectedNeedClose(int position);
    }
}
