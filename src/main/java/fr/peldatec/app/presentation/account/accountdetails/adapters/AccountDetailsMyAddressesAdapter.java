/*
 * Renders a list of customer address entities in a RecyclerView: each address row shows its id, a
 * multi-line postal block and a preferred checkbox, and the last row shows a string resource.
 * Holders report taps back to the adapter, which range-checks them before calling the screen's
 * listener, while checkbox changes go straight through with the position captured at bind time.
 */
package fr.peldatec.app.presentation.account.accountdetails.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.peldatec.app.R;
import fr.peldatec.app.data.demandware.entities.DWCustomerAddressEntity;
import fr.peldatec.app.presentation.common.interfaces.OnItemCheckedListener;
import fr.peldatec.app.presentation.common.interfaces.OnItemSelectedListener;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.util.List;

/**
 * The customer's addresses, one row each, followed by one row showing the conditions text. Row taps
 * and preferred-address toggles are reported by position in the caller's list.
 */
public class AccountDetailsMyAddressesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements OnItemSelectedListener, OnItemCheckedListener {

    /**
     * View types split positions: indexes below the list size are addresses, the one after is the
     * conditions row.
     */
    private static final int TYPE_ADDRESS = 0;
    private static final int TYPE_CONDITIONS = 1;

    private Context mContext;
    /**
     * Held by reference, not copied, so preferred flags the caller changes show on the next bind.
     */
    private List<DWCustomerAddressEntity> mAddressList;
    private OnAddressSelectedListener mOnAddressSelectedListener;
    /**
     * A string resource id, set on the conditions row's TextView.
     */
    private int mConditionsResId;

    public AccountDetailsMyAddressesAdapter(Context context, List<DWCustomerAddressEntity> addressList,
                                            OnAddressSelectedListener onAddressSelectedListener,
                                            int conditionsResId) {
        mContext = context;
        mAddressList = addressList;
        mOnAddressSelectedListener = onAddressSelectedListener;
        mConditionsResId = conditionsResId;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 addresses, positions 0 to 2 give TYPE_ADDRESS and position 3, the extra row,
        // gives TYPE_CONDITIONS.
        return position < mAddressList.size() ? TYPE_ADDRESS : TYPE_CONDITIONS;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_CONDITIONS) {
            // The conditions layout's root must itself be a TextView, because onBindViewHolder
            // casts itemView to one.
            return new ConditionsViewHolder(inflater.inflate(R.layout.item_accountdetails_conditions, parent, false));
        }
        // The adapter is passed as the holder's click listener so row taps return through
        // onItemSelected.
        return new AddressViewHolder(inflater.inflate(R.layout.item_accountdetails_myaddresses, parent, false), this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof ConditionsViewHolder) {
            ((TextView) viewHolder.itemView).setText(mConditionsResId);
            return;
        }
        AddressViewHolder holder = (AddressViewHolder) viewHolder;
        DWCustomerAddressEntity address = mAddressList.get(position);

        holder.tvName.setText(address.getAddressId());
        StringBuilder lines = new StringBuilder();
        // With an empty first name only the last name shows; otherwise both, joined by a space.
        appendLine(lines, StringUtils.isNotEmpty(address.getFirstName()) ? address.getFirstName() + " " + address.getLastName() : address.getLastName());
        appendLine(lines, address.getAddress1());
        appendLine(lines, address.getAddress2());
        appendLine(lines, address.getPostalCode() + " " + address.getCity());
        holder.tvAddress.setText(lines.toString());

        // The listener of a recycled holder is detached first so it does not fire for its previous
        // position.
        holder.cbxPreferred.setOnCheckedChangeListener(null);
        holder.cbxPreferred.setChecked(address.isPreferred());
        holder.cbxPreferred.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reports the position captured when this row was bound, unlike row taps, which
                // read getAdapterPosition at click time.
                onItemChecked(position, isChecked);
            }
        });
    }

    /**
     * Adds a line only if it is not empty, with a newline before every line but the first; for
     * example the lines A, empty and B give A, a newline, then B.
     */
    private static void appendLine(StringBuilder lines, String line) {
        if (StringUtils.isNotEmpty(line)) {
            if (lines.length() > 0) {
                lines.append('\n');
            }
            lines.append(line);
        }
    }

    @Override
    public int getItemCount() {
        // No conditions row without addresses, so the list's empty text shows.
        return mAddressList == null || mAddressList.isEmpty() ? 0 : mAddressList.size() + 1;
    }

    @Override
    public void onItemSelected(int position) {
        // The range check drops the conditions row and the -1 that getAdapterPosition gives while
        // a holder has no current position.
        if (mOnAddressSelectedListener != null && position >= 0 && position < mAddressList.size()) {
            mOnAddressSelectedListener.onAddressSelectedListener(position);
        }
    }

    @Override
    public void onItemChecked(int position, boolean isChecked) {
        // No range check here: only address rows own a checkbox, so positions come from bind.
        if (mOnAddressSelectedListener != null) {
            mOnAddressSelectedListener.onPreferredAddressCheckedListener(position, isChecked);
        }
    }

    /**
     * tvName, tvAddress and cbxPreferred stay package-private so the binding class can assign and
     * clear them.
     */
    public static class AddressViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.item_accountdetails_myaddresses_name)
        TextView tvName;
        @BindView(R.id.item_accountdetails_myaddresses_address)
        TextView tvAddress;
        @BindView(R.id.item_accountdetails_myaddresses_preferred)
        CheckBox cbxPreferred;

        private OnItemSelectedListener mListener;

        public AddressViewHolder(View itemView, OnItemSelectedListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mListener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            mListener.onItemSelected(getAdapterPosition());
        }
    }

    public static class ConditionsViewHolder extends RecyclerView.ViewHolder {
        public ConditionsViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Both callbacks get the index into the list given to the constructor.
     */
    public interface OnAddressSelectedListener {
        void onAddressSelectedListener(int position);

        void onPreferredAddressCheckedListener(int position, boolean checked);
    }
}
