/*
 * Renders a list of payment method entities in a RecyclerView, one name row each plus a final row
 * whose text is a string resource. Row holders send taps to the adapter, which forwards them to
 * the screen's listener only for positions inside the payment list.
 */
package fr.peldatec.app.presentation.account.accountdetails.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.peldatec.app.R;
import fr.peldatec.app.data.demandware.entities.DWSpecificPaymentMethodItemEntity;
import fr.peldatec.app.presentation.common.interfaces.OnItemSelectedListener;

import java.util.List;

/**
 * The account's payment methods, one row each, followed by one row showing the conditions text.
 * Row taps are reported by position in the caller's list.
 */
public class AccountDetailsMyPaymentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements OnItemSelectedListener {

    private static final int TYPE_PAYMENT = 0;
    private static final int TYPE_CONDITIONS = 1;

    private Context mContext;
    private List<DWSpecificPaymentMethodItemEntity> mPaymentList;
    private OnPaymentSelectedListener mOnPaymentSelectedListener;
    private int mConditionsResId;

    public AccountDetailsMyPaymentsAdapter(Context context, List<DWSpecificPaymentMethodItemEntity> paymentList,
                                           OnPaymentSelectedListener onPaymentSelectedListener,
                                           int conditionsResId) {
        mContext = context;
        mPaymentList = paymentList;
        mOnPaymentSelectedListener = onPaymentSelectedListener;
        mConditionsResId = conditionsResId;
    }

    @Override
    public int getItemViewType(int position) {
        // For 2 payment methods, positions 0 and 1 are payments and position 2 is the conditions
        // row.
        return position < mPaymentList.size() ? TYPE_PAYMENT : TYPE_CONDITIONS;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_CONDITIONS) {
            // Reuses the address adapter's conditions holder and layout, whose root must be a
            // TextView for the cast in onBindViewHolder.
            return new AccountDetailsMyAddressesAdapter.ConditionsViewHolder(
                    inflater.inflate(R.layout.item_accountdetails_conditions, parent, false));
        }
        // Passes the adapter itself as the holder's listener so taps come back to onItemSelected.
        return new PaymentViewHolder(inflater.inflate(R.layout.item_accountdetails_mypayments, parent, false), this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Chooses the binding by holder class; any other holder is treated as the conditions row.
        if (viewHolder instanceof PaymentViewHolder) {
            ((PaymentViewHolder) viewHolder).tvName.setText(mPaymentList.get(position).getName());
        } else {
            ((TextView) viewHolder.itemView).setText(mConditionsResId);
        }
    }

    @Override
    public int getItemCount() {
        // No conditions row without payment methods, so the list's empty text shows.
        return mPaymentList == null || mPaymentList.isEmpty() ? 0 : mPaymentList.size() + 1;
    }

    @Override
    public void onItemSelected(int position) {
        // Drops taps on the conditions row and the -1 from getAdapterPosition when the holder has
        // no current position.
        if (mOnPaymentSelectedListener != null && position >= 0 && position < mPaymentList.size()) {
            mOnPaymentSelectedListener.onPaymentSelectedListener(position);
        }
    }

    /**
     * tvName is package-private so its binding class can set and clear it.
     */
    public static class PaymentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.item_accountdetails_mypayments_name)
        TextView tvName;

        private OnItemSelectedListener mListener;

        public PaymentViewHolder(View itemView, OnItemSelectedListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mListener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Reads the position at click time, so it follows moves made since bind.
            mListener.onItemSelected(getAdapterPosition());
        }
    }

    /**
     * Receives the index into the list passed to the constructor.
     */
    public interface OnPaymentSelectedListener {
        void onPaymentSelectedListener(int position);
    }
}
