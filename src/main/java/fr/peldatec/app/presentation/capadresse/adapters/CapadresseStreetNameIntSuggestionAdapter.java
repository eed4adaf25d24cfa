/*
 * Shows international Street suggestions as single-line rows built from the street name and
 * locality, and passes the tapped Street to an optional listener. Each part is added only when not
 * empty, so a row can hold the name alone, the locality alone or neither. Rows are recycled
 * through an AddressHolder tag that caches the one TextView.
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
import fr.peldatec.app.domain.capadresse.saisie.models.Street;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.util.List;

/**
 * Adapter to display international street names
 */
public class CapadresseStreetNameIntSuggestionAdapter extends ArrayAdapter<Street>
{
    private int mResource;
    private Context mContext;
    private List<Street> mAddresses;
    private OnAddressClickListener mListener;

    /**
     * Listener definition
     */
    public interface OnAddressClickListener
    {
        public void onAddressClicked(Street street);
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
    public CapadresseStreetNameIntSuggestionAdapter(Context context, int resource, List<Street> addresses, OnAddressClickListener listener)
    {
        super(context, resource, addresses);

        mResource = resource;
        mContext = context;
        mAddresses = addresses;
        mListener = listener;
    }

    @NonNull
    @Override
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

        Street street = mAddresses.get(position);

        StringBuilder builder = new StringBuilder();

        // The name is followed by a space, and the locality part starts with its own space, so
        // name "Oak Road" with locality "Lyon" renders as "Oak Road  (Lyon)" with two spaces
        // between them.
        if (StringUtils.isNotEmpty(street.getName()))
        {
            builder.append(street.getName() + " ");
        }

        // With an empty name this yields " (Lyon)" with a leading space; with both parts empty the
        // row text is empty.
        if(StringUtils.isNotEmpty(street.getLocalityName()))
        {
            builder.append(" (" + street.getLocalityName() + ")");
        }

        holder.tvAddress.setText(builder.toString());

        // Reset on every bind since a recycled row may now stand for another position.
        convertView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Taps are ignored when no listener was given.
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
        // A null list yields zero rows instead of failing on size().
        return (mAddresses != null) ? mAddresses.size() : 0;
    }
}
