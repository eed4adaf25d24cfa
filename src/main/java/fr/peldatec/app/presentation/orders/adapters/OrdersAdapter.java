/*
 * Shows a list of orders as rows, one row per Order, each with a reference, total price, item
 * count, creation date, status text and a coloured status dot. Rows are inflated in
 * onCreateViewHolder and filled in onBindViewHolder from the order list. A tap on a row goes from
 * the holder's click listener to this adapter's onItemSelected, which forwards the row position to
 * the OnOrderSelectedListener given at construction. The list is held by reference, so after the
 * caller changes it, a notify call is needed before the rows reflect it.
 */
package fr.peldatec.app.presentation.orders.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.peldatec.app.R;
import fr.peldatec.app.data.demandware.entities.DWOrderCPmkOrderStatus;
import fr.peldatec.app.domain.basket.models.ProductItem;
import fr.peldatec.app.domain.orders.models.Order;
import fr.peldatec.app.presentation.common.interfaces.OnItemSelectedListener;
import fr.peldatec.app.presentation.orders.views.fragments.OrdersFragment;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class OrdersAdapter extends RecyclerView.Adapter<OrdersAdapter.OrderViewHolder> implements OnItemSelectedListener {

    private final List<Order> mOrderList;
    /**
     * Formats creation dates as a two-digit day, the full month name and a four-digit year, with
     * the month name in the device's default locale.
     */
    private final SimpleDateFormat dateFormatter = new SimpleDateFormat("dd MMMM yyyy");
    private OnOrderSelectedListener mOrderSelectedListener;
    private Context mContext;
    private Resources mRes;

    /**
     * Resources are fetched once here and reused for every bind.
     */
    public OrdersAdapter(Context context, List<Order> orderList, OnOrderSelectedListener listener) {
        mContext = context;
        mRes = mContext.getResources();
        mOrderList = orderList;
        mOrderSelectedListener = listener;
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the parent supply layout parameters while leaving
        // attachment to RecyclerView.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_order, parent, false);
        // The adapter itself is the holder's click callback, so taps come back through
        // onItemSelected.
        return new OrderViewHolder(v, this);
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        Order o = mOrderList.get(position);
        int nbProducts;

        // The order number is shown when present; otherwise the row falls back to the ticket
        // number, using a different string template.
        if(StringUtils.isNotEmpty(o.getOrderNo())) {
            holder.orderReference.setText(mRes.getString(R.string.accountorders_order_nb, o.getOrderNo()));
        } else {
            holder.orderReference.setText(mRes.getString(R.string.accountorders_ticket_nb, o.getTicketNumber()));
        }
        holder.orderPrice.setText(StringUtils.getFormattedPrice(o.getOrderTotal()));
        // Store orders carry a ready total quantity; other orders have their count summed from
        // their product items below.
        if (o.isStoreOrder()) {
            String plur = mRes.getString(R.string.basket_total_plural, (int) o.getOrderQuantities());
            // The plural string is always built, then replaced by the singular one for a count of
            // 0 or 1; for example 3 items gives the plural text and 1 gives the singular.
            String singl = o.getOrderQuantities() <= 1 ? mRes.getString(R.string.basket_total_single, (int) o.getOrderQuantities()) : plur;
            holder.orderCount.setText(singl);
        } else {
            // Reset on every bind; a missing item list leaves the count at 0, which shows the
            // singular text.
            nbProducts = 0;
            if (o.getProductItems() != null) {
                for (ProductItem pi : o.getmProductItems()) {
                    nbProducts += pi.getQuantity();
                }
            }
            String plur = mRes.getString(R.string.basket_total_plural, nbProducts);
            String singl = nbProducts <= 1 ? mRes.getString(R.string.basket_total_single, nbProducts) : plur;
            holder.orderCount.setText(singl);
        }
        if (o.getCreationDate() != null) {
            holder.orderDate.setText(dateFormatter.format(o.getCreationDate()));
        }
        // The same status value drives both the label and the dot colour, so a new status needs
        // handling in both places.
        holder.orderState.setText(OrdersFragment.getState(mContext, o.getCPmkOrderStatus()));
        setPastilleColors(o.getCPmkOrderStatus(), holder.orderPastille);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        return mOrderList == null ? 0 : mOrderList.size();
    }

    @Override
    public void onItemSelected(int position) {
        // Taps are dropped while the list is null or empty; otherwise the position is forwarded
        // exactly as the holder reported it, which can be RecyclerView.NO_POSITION during layout
        // changes.
        if (mOrderList != null && !mOrderList.isEmpty()) {
            mOrderSelectedListener.onOrderSelectedListener(position);
        }
    }

    /**
     * Picks the dot drawable from the order status: yellow for states still in progress such as
     * new, in preparation, shipped, prepared or waiting; red for cancelled, failed or refused; and
     * green for delivered, collected, a null status or any status not listed.
     */
    private void setPastilleColors(DWOrderCPmkOrderStatus orderStatus, ImageView pastille) {
        if (orderStatus == null) {
            pastille.setImageDrawable(mContext.getResources().getDrawable(R.drawable.circle_pastille_orders_green));
        } else {
            switch (orderStatus) {
                case cNEW:
                    pastille.setImageDrawable(mContext.getResources().getDrawable(R.drawable.circle_pastille_orders_yellow));
                    break;
                case cIN_PREPARATION:
                    pastille.setImageDrawable(mContext.getResources().getDrawable(R.drawable.circle_pastille_orders_yellow));
                    break;
                case cSHIPPED:
                    pastille.setImageDrawable(mContext.getResources().getDrawable(R.drawable.circle_pastille_orders_yellow));
                    break;
                case cDELIVERED:
                    pastille.setImageDrawable(mContext.getResources().getDrawable(R.drawable.circle_pastille_orders_green));
                    break;
                case cSTORE_COLLECTED:
                    pastille.setImageDrawable(mContext.getResources().getDrawable(R.drawable.circle_pastille_orders_green));
                    break;
                case cSTORE_NOT_COLLECTED:
                    pastille.setImageDrawable(mContext.getResources().getDrawable(R.drawable.circle_pastille_orders_yellow));
                    break;
                case cPREPARED:
                    pastille.setImageDrawable(mContext.getResources().getDrawable(R.drawable.circle_pastille_orders_yellow));
                    break;
                case cCANCELLED_PELDATEC:
                    pastille.setImageDrawable(mContext.getResources().getDrawable(R.drawable.circle_pastille_orders_red));
                    break;
                case cFAILED:
                    pastille.setImageDrawable(mContext.getResources().getDrawable(R.drawable.circle_pastille_orders_red));
                    break;
                case cNOT_SHIPPED:
                    pastille.setImageDrawable(mContext.getResources().getDrawable(R.drawable.circle_pastille_orders_yellow));
                    break;
                case cREFUSED_KLARNA:
                    pastille.setImageDrawable(mContext.getResources().getDrawable(R.drawable.circle_pastille_orders_red));
                    break;
                case cSTORE_READY:
                    pastille.setImageDrawable(mContext.getResources().getDrawable(R.drawable.circle_pastille_orders_yellow));
                    break;
                case cWAITING_KLARNA:
                    pastille.setImageDrawable(mContext.getResources().getDrawable(R.drawable.circle_pastille_orders_yellow));
                    break;
                default:
                    pastille.setImageDrawable(mContext.getResources().getDrawable(R.drawable.circle_pastille_orders_green));
                    break;

            }
        }
    }

    public interface OnOrderSelectedListener {
        void onOrderSelectedListener(int selectedOrderPosition);
    }

    /**
     * Static, so it keeps no reference to the adapter; the listener passed in is its only link
     * back.
     */
    public static class OrderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.order_reference)
        TextView orderReference;
        @BindView(R.id.order_price)
        TextView orderPrice;
        @BindView(R.id.order_count)
        TextView orderCount;
        @BindView(R.id.order_state)
        TextView orderState;
        @BindView(R.id.order_date)
        TextView orderDate;
        @BindView(R.id.order_pastille)
        ImageView orderPastille;
        private OnItemSelectedListener mListener;

        public OrderViewHolder(View itemView, OnItemSelectedListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mListener = listener;

            // The whole row is clickable, not a single child view.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            mListener.onItemSelected(getAdapterPosition());
        }
    }
}
