/*
 * Shows search suggestions, mixing categories and products, in a RecyclerView, with a heading
 * above the first category row and above the first product row. setList scans the list once to
 * find those two items and count the products. onBindViewHolder compares each row with them to
 * decide whether to show a heading. A click goes from the view holder to this adapter's
 * onItemSelected, which passes the position to the outside listener only when the list is not
 * empty.
 */
package fr.peldatec.app.presentation.search.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.peldatec.app.R;
import fr.peldatec.app.data.demandware.entities.DWSuggestedCategoryEntity;
import fr.peldatec.app.data.demandware.entities.DWSuggestedContentEntity;
import fr.peldatec.app.data.demandware.entities.DWSuggestedProductEntity;
import fr.peldatec.app.presentation.common.interfaces.OnItemSelectedListener;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.util.List;

public class SearchResultListAdapter extends RecyclerView.Adapter<SearchResultListAdapter.SearchResultViewHolder> implements OnItemSelectedListener {

    private List<DWSuggestedContentEntity> mSuggestedContentList;
    private Context mContext;
    /**
     * The first category in the list, or null if there is none. Only setList assigns it, and the
     * row with a matching id shows the categories heading.
     */
    private DWSuggestedContentEntity mFirstSuggestedCategory;
    private DWSuggestedContentEntity mFirstSuggestedProduct;
    private Resources mRes;
    private OnSearchResultSelectedListener mSearchResultSelectedListener;
    /**
     * The number of product items in the current list, shown in brackets in the products heading.
     */
    private int mSuggestedProductCount;

    public SearchResultListAdapter(Context context, List<DWSuggestedContentEntity> suggestedContentList, OnSearchResultSelectedListener listener) {
        mContext = context;
        mRes = mContext.getResources();
        // setList loops over the list, so the list passed here must not be null.
        setList(suggestedContentList);
        mSearchResultSelectedListener = listener;
    }

    @Override
    public SearchResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_searchresult, parent, false);
        return new SearchResultViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(SearchResultViewHolder holder, int position) {

        DWSuggestedContentEntity item = mSuggestedContentList.get(position);
        // Items that are neither categories nor products show no section and an empty name.
        if (item instanceof DWSuggestedCategoryEntity) {
            DWSuggestedCategoryEntity category = (DWSuggestedCategoryEntity) item;
            // The item is a category, so setList has found at least one category for this list.
            // Any row whose id equals the first category's id gets the heading.
            if (StringUtils.areEquals(mFirstSuggestedCategory.getId(), category.getId())) {
                holder.tvSection.setVisibility(View.VISIBLE);
                holder.tvSection.setText(mContext.getResources().getString(R.string.search_categories));
            } else {
                // Holders are recycled, so the heading must be hidden explicitly or an earlier
                // row's heading would stay visible.
                holder.tvSection.setVisibility(View.GONE);
            }
            holder.tvName.setText(category.getName() + mRes.getString(R.string.general_separator_space) + category.getParentCategoryName());

        } else if (item instanceof DWSuggestedProductEntity) {
            DWSuggestedProductEntity product = (DWSuggestedProductEntity) item;
            if (StringUtils.areEquals(mFirstSuggestedProduct.getProductId(), product.getProductId())) {
                holder.tvSection.setVisibility(View.VISIBLE);
                // With 3 products, the heading is the search_products text followed by the
                // general_brackets format filled with 3.
                String productString = mRes.getString(R.string.search_products) + mRes.getString(R.string.general_brackets, mSuggestedProductCount);
                holder.tvSection.setText(productString);
            } else {
                holder.tvSection.setVisibility(View.GONE);
            }
            holder.tvName.setText(product.getProductName());
        } else {
            holder.tvSection.setVisibility(View.GONE);
            holder.tvName.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return mSuggestedContentList == null ? 0 : mSuggestedContentList.size();
    }

    public static class SearchResultViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.searchresult_section)
        TextView tvSection;
        @BindView(R.id.searchresult_name)
        TextView tvName;

        private OnItemSelectedListener mListener;

        public SearchResultViewHolder(View itemView, OnItemSelectedListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mListener = listener;
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // The holder's current adapter position is passed on unchanged, and the adapter
            // resolves it.
            mListener.onItemSelected(getAdapterPosition());
        }
    }

    public void setList(List<DWSuggestedContentEntity> suggestedContentList) {
        mSuggestedContentList = suggestedContentList;
        mFirstSuggestedCategory = null;
        mFirstSuggestedProduct = null;
        mSuggestedProductCount = 0;
        for (DWSuggestedContentEntity item : mSuggestedContentList) {
            // Only the first category is kept, and categories are never counted. For [cat A, prod
            // X, cat B, prod Y], the first category is A, the first product is X and the count is
            // 2.
            if (mFirstSuggestedCategory == null && item instanceof DWSuggestedCategoryEntity) {
                mFirstSuggestedCategory = item;
            } else if (item instanceof DWSuggestedProductEntity){
                if (mFirstSuggestedProduct == null) {
                    mFirstSuggestedProduct = item;
                }
                mSuggestedProductCount++;
            }
        }
    }

    @Override
    public void onItemSelected(int position) {
        // Clicks on an empty or null list are dropped, so the outside listener never gets a
        // position it cannot look up.
        if (mSuggestedContentList != null && !mSuggestedContentList.isEmpty()) {
            mSearchResultSelectedListener.onSearchResultItemSelected(position);
        }
    }

    /**
     * Gets the position of the clicked row in the suggestion list given to setList.
     */
    public interface OnSearchResultSelectedListener {
        void onSearchResultItemSelected(int position);
    }

}
