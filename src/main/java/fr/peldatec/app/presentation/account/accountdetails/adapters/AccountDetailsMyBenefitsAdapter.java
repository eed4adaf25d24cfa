/*
 * Shows benefit entries in a RecyclerView, one card per DWContentSlotItemEntity, with an image, an
 * expiration line, and a more-info block that appears only when the entry has a mobile coupon code
 * or EAN. Each BenefitsViewHolder reports row clicks back to the adapter through
 * OnItemSelectedListener with its adapter position. The adapter then calls
 * OnBenefitSelectedListener only for rows that pass that same coupon test, so one condition
 * decides both what a row shows and whether a click on it is passed on.
 */
package fr.peldatec.app.presentation.account.accountdetails.adapters;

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
import fr.peldatec.app.data.demandware.entities.DWContentSlotItemEntity;
import fr.peldatec.app.presentation.common.interfaces.OnItemSelectedListener;
import fr.peldatec.app.presentation.utils.converter.DateUtils;
import fr.peldatec.app.presentation.utils.media.ImageUtils;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AccountDetailsMyBenefitsAdapter extends RecyclerView.Adapter<AccountDetailsMyBenefitsAdapter.BenefitsViewHolder>
        implements OnItemSelectedListener {

    /**
     * Holds the adapter's own list of the caller's entries, so later additions or removals in the
     * caller's list are not seen here.
     */
    private final List<DWContentSlotItemEntity> mBenefitList = new ArrayList<>();
    /**
     * Formats coupon dates as two-digit day, two-digit month and four-digit year separated by
     * slashes.
     */
    private final SimpleDateFormat dateFormater = new SimpleDateFormat("dd/MM/yyyy");
    private Context mContext;
    private OnBenefitSelectedListener mBenefitSelectedListener;

    /**
     * benefitList must not be null, because addAll reads every element of it.
     */
    public AccountDetailsMyBenefitsAdapter(Context context, List<DWContentSlotItemEntity> benefitList,
                                           OnBenefitSelectedListener benefitSelectedListener) {
        this.mContext = context;
        mBenefitList.addAll(benefitList);
        mBenefitSelectedListener = benefitSelectedListener;
    }

    @Override
    public BenefitsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View cardview = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_accountdetails_mybenefits, parent, false);
        return new BenefitsViewHolder(cardview, this);
    }

    @Override
    public void onBindViewHolder(BenefitsViewHolder holder, int position) {
        DWContentSlotItemEntity benefit = mBenefitList.get(position);

        // A coupon code or EAN, either one being enough, makes the more-info block visible; rows
        // with neither hide it entirely with GONE.
        if (StringUtils.isNotEmpty(benefit.getPmkMobileCouponCode())
                || StringUtils.isNotEmpty(benefit.getPmkMobileCouponEAN())) {
            holder.layoutMoreInfo.setVisibility(View.VISIBLE);
        } else {
            holder.layoutMoreInfo.setVisibility(View.GONE);
        }

        // Starts empty so a recycled row never keeps the previous entry's text; a fixed coupon
        // date takes priority over a validity end date, and an entry with neither shows nothing.
        String expirationText = "";
        if (benefit.getPmkMobileCouponDate() != null) {
            expirationText = mContext.getString(R.string.accountadvantages_expiration, dateFormater.format(benefit.getPmkMobileCouponDate()));
        } else if (benefit.getValidityEndDate() != null) {
            try {
                Date end = benefit.getValidityEndDate();
                Calendar endDay = Calendar.getInstance();
                endDay.setTime(end);
                // DateUtils.daysBetween compares the end day with now; a result of 3 gives the
                // accountadvantages_expiration_left text with 3, 0 still counts as days left, and
                // any negative result gives the expired text.
                int days = DateUtils.daysBetween(endDay, Calendar.getInstance());
                if (days >= 0) {
                    expirationText = mContext.getString(R.string.accountadvantages_expiration_left, days);
                } else {
                    expirationText = mContext.getString(R.string.accountadvantages_expired);
                }
            } catch (Exception ex) {
            }
        }
        holder.tvExpiration.setText(expirationText);

        // The image is reloaded on every bind, so a recycled row is refreshed with this entry's
        // image.
        ImageUtils.loadImageIntoImageView(mContext, holder.ivBenefitImage,
                benefit.getPmkMobileImage(), ImageUtils.ImageType.NoDis);
    }

    @Override
    public int getItemCount() {
        return mBenefitList == null ? 0 : mBenefitList.size();
    }

    @Override
    public void onItemSelected(int position) {
        // Clicks that arrive while the list is empty are ignored.
        if (mBenefitList == null || mBenefitList.isEmpty()) {
            return;
        }
        DWContentSlotItemEntity benefit = mBenefitList.get(position);
        // Same coupon test as in onBindViewHolder, so only rows showing the more-info block reach
        // the benefit listener.
        if (StringUtils.isNotEmpty(benefit.getPmkMobileCouponCode())
                || StringUtils.isNotEmpty(benefit.getPmkMobileCouponEAN())) {
            mBenefitSelectedListener.onBenefitSelectedListener(position);
        }
    }

    public interface OnBenefitSelectedListener {
        void onBenefitSelectedListener(int position);
    }

    /**
     * Binds its views with ButterKnife and reports whole-row clicks with getAdapterPosition, which
     * gives the row's current place in the adapter rather than the position it had when bound.
     */
    public static class BenefitsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.accountdetails_mybenefits_iv)
        ImageView ivBenefitImage;
        @BindView(R.id.accountdetails_mybenefits_more_tv)
        TextView tvMoreInfo;
        @BindView(R.id.accountdetails_mybenefits_more_layout)
        View layoutMoreInfo;
        @BindView(R.id.accountdetails_mybenefits_expiration_tv)
        TextView tvExpiration;

        private OnItemSelectedListener mListener;

        public BenefitsViewHolder(View itemView, OnItemSelectedListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mListener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // mListener is the adapter itself, as passed in onCreateViewHolder, so a click always
            // lands in onItemSelected.
            mListener.onItemSelected(getAdapterPosition());
        }
    }
}
