/*
 * Shows domestic Hp postal-code suggestions, each row with a place name and its postal code, and
 * forwards the Hp of a tapped row to an optional listener. Views are recycled through a
 * ZipCodeHolder tag caching the city and code TextViews, which the item layout must provide under
 * the ids looked up below.
 */
package fr.peldatec.app.presentation.capadresse.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import fr.peldatec.app.R;
import fr.peldatec.app.domain.capadresse.saisie.models.Hp;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.util.List;

/**
 * Adapter to display zip codes
 */
public class CapAdresseZipCodeSuggestionAdapter extends ArrayAdapter<Hp>
{
    private int mResource;
    private Context mContext;
    private List<Hp> mZipCodes;
    private OnZipCodeClickListener mListener;

    /**
     * Listener definition
     */
    public interface OnZipCodeClickListener
    {
        public void onZipCodeClicked(Hp zipCode);
    }

    /**
     * ViewHolder
     */
    private static class ZipCodeHolder
    {
        TextView tvCity;
        TextView tvZipCode;
    }

    /**
     * Adapter constructor
     *
     * @param context the parent context
     * @param resource the item layout
     * @param zipCodes the zipcode list
     * @param listener the click listener
     */
    public CapAdresseZipCodeSuggestionAdapter(Context context, int resource, List<Hp> zipCodes, OnZipCodeClickListener listener)
    {
        super(context, resource, zipCodes);

        mResource = resource;
        mContext = context;
        mZipCodes = zipCodes;
        mListener = listener;
    }

    @Override
    @NonNull
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent)
    {
        ZipCodeHolder holder;

        if (convertView == null)
        {
            holder = new ZipCodeHolder();

            convertView = LayoutInflater.from(mContext).inflate(mResource, parent, false);

            holder.tvCity = convertView.findViewById(R.id.item_ca_zipcode_tv_city);
            holder.tvZipCode = convertView.findViewById(R.id.item_ca_zipcode_tv_zipcode);

            convertView.setTag(holder);
        }

        else
        {
            holder = (ZipCodeHolder)convertView.getTag();
        }

        Hp zipCode = mZipCodes.get(position);

        // The getsLieuDit value is preferred and getsLoc is the fallback: an entry with an empty
        // getsLieuDit and getsLoc "LYON" shows "LYON", while a getsLieuDit of "VAISE" would show
        // in its place.
        holder.tvCity.setText(StringUtils.isNotEmpty(zipCode.getsLieuDit()) ? zipCode.getsLieuDit() : zipCode.getsLoc());
        // The postal code is shown as returned, with no empty check.
        holder.tvZipCode.setText(zipCode.getsCp());

        // Rebound on each call because a recycled row may now hold another position.
        convertView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(mListener != null)
                {
                    mListener.onZipCodeClicked(mZipCodes.get(position));
                }
            }
        });

        return convertView;
    }

    @Override
    public int getCount()
    {
        // A null list gives zero rows; otherwise the count comes from the base adapter, which was
        // built with the same list.
        return (mZipCodes != null) ? super.getCount() : 0;
    }
}
