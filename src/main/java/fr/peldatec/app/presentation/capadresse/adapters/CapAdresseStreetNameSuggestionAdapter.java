/*
 * Shows Hv address suggestions as one-line rows and hands the Hv of a tapped row to an optional
 * listener. Each row reads as an optional number, then the getsL4 text, then a parenthesised place
 * taken from getsLieuDit when that is not empty or from getsLoc otherwise. Row views are recycled
 * through an AddressHolder tag holding the single TextView.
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
import fr.peldatec.app.domain.capadresse.saisie.models.Hv;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.util.List;

/**
 * Adapter to display street names
 */
public class CapAdresseStreetNameSuggestionAdapter extends ArrayAdapter<Hv>
{
    private int mResource;
    private Context mContext;
    private List<Hv> mAddresses;
    private OnAddressClickListener mListener;

    /**
     * Listener definition
     */
    public interface OnAddressClickListener
    {
        public void onAddressClicked(Hv address);
    }

    /**
     * ViewHolder
     */
    private static class AddressHolder
    {
        TextView tvAddress;
    }

    /**
     * Adapter constructor
     *
     * @param context the parent context
     * @param resource the item layout
     * @param addresses the address list
     * @param listener the click listener
     */
    public CapAdresseStreetNameSuggestionAdapter(Context context, int resource, List<Hv> addresses, OnAddressClickListener listener)
    {
        super(context, resource, addresses);

        mResource = resource;
        mContext = context;
        mAddresses = addresses;
        mListener = listener;
    }

    @Override
    @NonNull
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent)
    {
        AddressHolder holder;

        if (convertView == null)
        {
            holder = new AddressHolder();

            convertView = LayoutInflater.from(mContext).inflate(mResource, parent, false);

            holder.tvAddress = convertView.findViewById(R.id.item_ca_address_tv);

            convertView.setTag(holder);
        }

        else
        {
            holder = (AddressHolder)convertView.getTag();
        }

        Hv address = mAddresses.get(position);

        StringBuilder builder = new StringBuilder();

        // The number and its trailing space are added only when present, so a number-less entry
        // starts straight with the getsL4 text.
        if (StringUtils.isNotEmpty(address.getsNum()))
        {
            builder.append(address.getsNum() + " ");
        }

        builder.append(address.getsL4());

        // For example, number "12", getsL4 "RUE DES LILAS", an empty getsLieuDit and getsLoc
        // "LYON" give "12 RUE DES LILAS (LYON)"; a non-empty getsLieuDit would replace LYON.
        holder.tvAddress.setText(builder.toString() + " (" + (StringUtils.isNotEmpty(address.getsLieuDit()) ? address.getsLieuDit() : address.getsLoc()) + ")");

        // Reattached on each bind since a recycled row may show another position.
        convertView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(mListener != null)
                {
                    mListener.onAddressClicked(mAddresses.get(position));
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
        return (mAddresses != null) ? super.getCount() : 0;
    }
}
