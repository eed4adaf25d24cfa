/*
 * Lists account menu entries in a RecyclerView, one label per AccountMenu, with the text taken
 * from the entry's string resource id. Each ViewHolder reports row clicks to the adapter with its
 * adapter position, and the adapter passes only that position on to OnAccountMenuSelectedListener,
 * so the receiver must look the entry up in its own copy of the list.
 */
package fr.peldatec.app.presentation.account.accountdetails.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.account.common.models.AccountMenu;
import fr.peldatec.app.presentation.common.interfaces.OnItemSelectedListener;
import fr.peldatec.app.presentation.common.views.widgets.FontTextView;

import java.util.List;

public class AccountMenuListAdapter extends RecyclerView.Adapter<AccountMenuListAdapter.ViewHolder>
        implements OnItemSelectedListener {

    private final List<AccountMenu> mAccountMenuList;
    private OnAccountMenuSelectedListener mAccountMenuSelectedListener;
    private Context mContext;

    public AccountMenuListAdapter(Context context, List<AccountMenu> accountMenuList,
                                  OnAccountMenuSelectedListener accountMenuSelectedListener) {
        this.mContext = context;
        // Kept by reference, so the caller's list and this adapter always see the same entries;
        // after changing it, the caller must notify the adapter.
        mAccountMenuList = accountMenuList;
        mAccountMenuSelectedListener = accountMenuSelectedListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View cardview = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_accountdetails_menu, parent, false);
        return new ViewHolder(cardview, this);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AccountMenu accountMenu = mAccountMenuList.get(position);
        // getLabelResId must name an existing string resource, or getString throws.
        holder.tvLabel.setText(mContext.getResources().getString(accountMenu.getLabelResId()));
    }

    @Override
    public int getItemCount() {
        return mAccountMenuList == null ? 0 : mAccountMenuList.size();
    }

    @Override
    public void onItemSelected(int position) {
        // With no menu listener, clicks are ignored.
        if (mAccountMenuSelectedListener != null) {
            mAccountMenuSelectedListener.onAccountMenuSelectedListener(position);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        @BindView(R.id.accountmenu_label)
        FontTextView tvLabel;

        private OnItemSelectedListener mListener;

        public ViewHolder(View itemView, OnItemSelectedListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mListener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // mListener is the adapter itself, as passed in onCreateViewHolder, so every click
            // goes through onItemSelected.
            mListener.onItemSelected(getAdapterPosition());
        }
    }

    public interface OnAccountMenuSelectedListener {
        void onAccountMenuSelectedListener(int position);
    }
}
