/*
 * Turns a list of Mail suggestions into list rows that each show the mail text, and passes the
 * Mail of a tapped row to an optional listener. getView inflates the row layout only when no
 * recycled row is offered, caching its TextView in a MailHolder set as the view tag so recycled
 * rows skip the lookup.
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
import fr.peldatec.app.domain.capadresse.civ.models.Mail;

import java.util.List;

/**
 * Adapter to display mail suggestions
 */
public class CapAdresseMailSuggestionAdapter extends ArrayAdapter<Mail>
{
    private int mResource;
    private Context mContext;
    private List<Mail> mMails;
    private OnMailClickListener mListener;

    /**
     * Listener definition
     */
    public interface OnMailClickListener
    {
        public void onMailClicked(Mail mail);
    }

    /**
     * ViewHolder
     */
    private static class MailHolder
    {
        TextView tvMail;
    }

    /**
     * Adapter constructor
     *
     * @param context the parent context
     * @param resource the item layout
     * @param mails the mail list
     * @param listener the click listener
     */
    public CapAdresseMailSuggestionAdapter(Context context, int resource, List<Mail> mails, OnMailClickListener listener)
    {
        super(context, resource, mails);

        mResource = resource;
        mContext = context;
        mMails = mails;
        mListener = listener;
    }

    @Override
    @NonNull
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent)
    {
        MailHolder holder;

        if (convertView == null)
        {
            holder = new MailHolder();

            convertView = LayoutInflater.from(mContext).inflate(mResource, parent, false);

            holder.tvMail = convertView.findViewById(R.id.item_ca_mail_tv);

            convertView.setTag(holder);
        }

        else
        {
            holder = (MailHolder)convertView.getTag();
        }

        Mail mail = mMails.get(position);
        holder.tvMail.setText(mail.getsMail());

        // The listener is set again on every bind because a recycled row may now stand for another
        // position; an old listener would report the wrong Mail.
        convertView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The listener may be null, in which case taps do nothing.
                if(mListener != null)
                {
                    mListener.onMailClicked(mMails.get(position));
                }
            }
        });

        return convertView;
    }

    @Override
    public int getCount()
    {
        // Counts the kept list directly, so a null list yields zero rows instead of failing on
        // size().
        return (mMails != null) ? mMails.size() : 0;
    }
}
