/*
 * Feeds a RecyclerView with one inflated item_inspiration_tile row per tile, showing the tile's
 * name and loading its image URL with Glide. Each view holder gets this adapter as its click
 * listener and reports its adapter position. onItemSelected turns that position back into a tile
 * and passes it to the OnTileSelectedListener given at construction.
 */
package fr.peldatec.app.presentation.inspiration.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import fr.peldatec.app.R;
import fr.peldatec.app.domain.inspiration.models.InspirationFilter;
import fr.peldatec.app.domain.inspiration.models.InspirationTile;
import fr.peldatec.app.presentation.common.interfaces.OnItemSelectedListener;

import java.util.List;

public class InspirationTilesAdapter extends RecyclerView.Adapter<InspirationTilesAdapter.TileViewHolder> implements OnItemSelectedListener {

    private Context mContext;
    private List<InspirationTile> mTiles;
    /**
     * May be null, in which case taps on tiles are ignored.
     */
    private OnTileSelectedListener mOnTileSelectedListener;

    public InspirationTilesAdapter(Context context, List<InspirationTile> tiles, OnTileSelectedListener tileSelectedListener) {
        mContext = context;
        mTiles = tiles;
        mOnTileSelectedListener = tileSelectedListener;
    }

    @Override
    public TileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached here because the RecyclerView adds the row view itself.
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inspiration_tile, parent, false);
        // Passing this adapter routes every row click back to onItemSelected.
        return new TileViewHolder(v, this);
    }

    @Override
    public void onBindViewHolder(TileViewHolder holder, int position) {

        InspirationTile tile = mTiles.get(position);
        // Holders are recycled, so the label is made visible again here in case a previous tile
        // without a name hid it.
        if (tile.getName() != null) {
            holder.tvName.setVisibility(View.VISIBLE);
            holder.tvName.setText(tile.getName());
        } else {
            holder.tvName.setVisibility(View.GONE);
        }

        // Glide replaces any earlier load into the same view, so a recycled holder shows the new
        // tile's image rather than the old one.
        Glide.with(mContext).load(tile.getUrlImage()).into(holder.ivBackground);

    }

    @Override
    public int getItemCount() {
        // A null list is treated as zero rows, so nothing is bound.
        return mTiles == null ? 0 : mTiles.size();
    }

    public void setFilter(InspirationFilter filter) {

    }

    /**
     * Only the first position counts as a header.
     */
    public boolean isHeader(int position) {
        return position == 0;
    }

    @Override
    public void onItemSelected(int position) {
        // The position is used as an index into the current tile list to find the tile passed on.
        if (mOnTileSelectedListener != null) {
            mOnTileSelectedListener.onTileSelected(mTiles.get(position));
        }
    }

    /**
     * Holds one row's views and turns taps on the whole row into position callbacks.
     */
    public static class TileViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_tile_background)
        ImageView ivBackground;

        @BindView(R.id.tv_tile_name)
        TextView tvName;

        private OnItemSelectedListener mListener;

        public TileViewHolder(View itemView, OnItemSelectedListener listener) {
            super(itemView);
            // Fills ivBackground and tvName through the generated binding, which must happen
            // before the adapter binds data to them.
            ButterKnife.bind(this, itemView);
            mListener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Reports the holder's current adapter position rather than the position it was first
            // bound at.
            mListener.onItemSelected(getAdapterPosition());
        }

    }

    /**
     * Receives the tile for a tapped row.
     */
    public interface OnTileSelectedListener {

        void onTileSelected(InspirationTile tile);

    }
}
