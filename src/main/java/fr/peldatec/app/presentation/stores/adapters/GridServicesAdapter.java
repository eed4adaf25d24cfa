/*
 * Shows store services in a grid, each cell an icon and a description taken from one
 * StoreServiceModel. getView inflates a new cell on every call without reusing convertView and
 * copies the model's drawable and text into it. getItem and getItemId return null and 0, so
 * callers read items from the list they passed in.
 */
package fr.peldatec.app.presentation.stores.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.stores.models.StoreServiceModel;

import java.util.List;

public class GridServicesAdapter extends BaseAdapter {
    private List<StoreServiceModel> mServicesList;
    private LayoutInflater mLayoutInflater;

    public GridServicesAdapter(List<StoreServiceModel> servicesList, Context context) {
        mServicesList = servicesList;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mServicesList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StoreServiceModel service = mServicesList.get(position);
        // Inflated with no parent, so layout params declared on the XML root are not applied to
        // the cell by the inflater.
        View view = mLayoutInflater.inflate(R.layout.item_store_detail_service, null);

        ImageView ivService = (ImageView) view.findViewById(R.id.iv_service);
        TextView tvDescription = (TextView) view.findViewById(R.id.tv_service);

        ivService.setImageDrawable(service.getmImage());
        tvDescription.setText(service.getmDescription());

        return view;
    }
}
