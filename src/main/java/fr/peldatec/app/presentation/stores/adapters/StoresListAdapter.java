/*
 * Backs a RecyclerView of stores. onBindViewHolder fills each row from a Store: highlighted
 * background when it is map-selected, a star when its id equals the favorite id kept by
 * PreferencesHelper, and address and distance lines only when they hold values. A click travels
 * from StoreViewHolder.onClick to this adapter's onItemSelected and, after a bounds check, to the
 * OnStoreSelectedListener. updateStoreSelected moves the map-selected flag onto the stores
 * matching one row and redraws.
 */
package fr.peldatec.app.presentation.stores.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.peldatec.app.R;
import fr.peldatec.app.domain.store.models.Store;
import fr.peldatec.app.presentation.common.interfaces.OnItemSelectedListener;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.text.DecimalFormat;
import java.util.List;

public class StoresListAdapter extends RecyclerView.Adapter<StoresListAdapter.StoreViewHolder> implements OnItemSelectedListener {
    private Context mContext;
    private List<Store> mStoresList;
    /**
     * Receives the Store chosen by a click; it is called without a null check.
     */
    private OnStoreSelectedListener mStoreSelectedListener;

    public StoresListAdapter(Context context,
            List<Store> storesList, OnStoreSelectedListener listener) {
        mContext = context;
        mStoresList = storesList;
        mStoreSelectedListener = listener;
    }

    @Override
    public StoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_storelist, parent, false);
        // The adapter passes itself as the holder's click listener, so row positions come back
        // through onItemSelected.
        return new StoreViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(final StoreViewHolder holder, int position) {
        Store store = mStoresList.get(position);

        // The background is set in both branches because holders are recycled; without the else a
        // row once highlighted would keep its color when rebound to another store.
        if (store.isMapSelected()) {
            holder.itemView.setBackgroundColor(
                    mContext.getResources().getColor(R.color.colorItemColorBackground));
        } else {
            holder.itemView
                    .setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }

        if (StringUtils.isNotEmpty(store.getName())) {
            holder.tvName.setVisibility(View.VISIBLE);
            holder.tvName.setText(store.getName());
        } else {
            holder.tvName.setVisibility(View.GONE);
        }

        // The favorite id is read from preferences on every bind; INVISIBLE keeps the star's space
        // reserved, unlike the GONE used for the text lines.
        if (StringUtils.areEquals(PreferencesHelper.getFavoriteStoreId(), store.getId())) {
            holder.ivStar.setVisibility(View.VISIBLE);
        } else {
            holder.ivStar.setVisibility(View.INVISIBLE);
        }

        if (StringUtils.isNotEmpty(store.getAddress1())) {
            holder.tvAddress1.setVisibility(View.VISIBLE);
            holder.tvAddress1.setText(store.getAddress1());
        } else {
            holder.tvAddress1.setVisibility(View.GONE);
        }

        if (StringUtils.isNotEmpty(store.getAddress2())) {
            holder.tvAddress2.setVisibility(View.VISIBLE);
            holder.tvAddress2.setText(store.getAddress2());
        } else {
            holder.tvAddress2.setVisibility(View.GONE);
        }

        // Hidden only when both country code and city are empty; otherwise both are joined with a
        // space using the country code object's string form.
        if (!StringUtils.isNotEmpty(store.getCountryCode().getRawValue())
                && !StringUtils.isNotEmpty(store.getCity())) {
            holder.tvCountryCodeAndCity.setVisibility(View.GONE);
        } else {
            holder.tvCountryCodeAndCity.setVisibility(View.VISIBLE);
            holder.tvCountryCodeAndCity
                    .setText(store.getCountryCode() + " " + store.getCity());
        }

        // -1 marks an unknown distance. With pattern "###.#" a distance of 12.34 prints as "12.3"
        // and 5.0 as "5", followed directly by the unit text.
        if (store.getDistance() != -1) {
            DecimalFormat decimalFormat = new DecimalFormat("###.#");
            holder.tvDistance.setVisibility(View.VISIBLE);
            holder.tvDistance.setText(decimalFormat.format(store.getDistance())
                    + store.getDistanceUnit());
        } else {
            holder.tvDistance.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return mStoresList == null ? 0 : mStoresList.size();
    }

    public Store getItem(int position) {
        // Positions at or past the end give null rather than an exception.
        if (position >= mStoresList.size()) {
            return null;
        } else {
            return mStoresList.get(position);
        }
    }

    /**
     * Sets the map-selected flag on every store whose id equals the store at position and clears
     * it on all others, then redraws so backgrounds update.
     */
    public void updateStoreSelected(int position) {
        Store store = getItem(position);

        for (Store s : mStoresList) {
            s.setMapSelected(s.getId().equals(store.getId()));
        }

        notifyDataSetChanged();
        notifyItemChanged(position);
    }

    @Override
    public void onItemSelected(int position) {
        // Clicks are ignored while the list is null or empty, or the position is unknown.
        if (mStoresList != null && position >= 0 && position < mStoresList.size()) {
            mStoreSelectedListener.onStoreSelected(mStoresList.get(position));
        }
    }

    /**
     * Linear search by Store.equals; returns -1 when the store is not in the list.
     */
    public int getPostionOfStore(Store store) {
        for (int i = 0; i < mStoresList.size(); ++i) {
            if (mStoresList.get(i).equals(store)) {
                return i;
            }
        }

        return -1;
    }

    public interface OnStoreSelectedListener {
        void onStoreSelected(Store store);
    }

    /**
     * Holds the bound views of one row and reports its clicks to the OnItemSelectedListener it was
     * built with.
     */
    public static class StoreViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        @BindView(R.id.tv_store_name) TextView tvName;
        @BindView(R.id.iv_star) ImageView ivStar;
        @BindView(R.id.tv_store_address1) TextView tvAddress1;
        @BindView(R.id.tv_store_address2) TextView tvAddress2;
        @BindView(R.id.tv_store_country_code_and_city) TextView tvCountryCodeAndCity;
        @BindView(R.id.tv_store_distance) TextView tvDistance;

        private OnItemSelectedListener mListener;

        private View view;

        public StoreViewHolder(View itemView, OnItemSelectedListener listener) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            view = itemView;

            mListener = listener;

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can return -1 while the row is being removed or laid out;
            // onItemSelected drops such positions with its bounds check.
            mListener.onItemSelected(getAdapterPosition());
        }
    }
}
