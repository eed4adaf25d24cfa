/*
 * A collapsible promotional header with a title row, a body text and a pin icon. It is filled from
 * a content slot item by setContentSlotPush. It can be built in two ways: inflated from XML and
 * bound by ButterKnife, or wrapped around views that already exist and wired by hand. Tapping the
 * title row expands or collapses the body and swaps the pin between plus and minus. Tapping the
 * body asks the BaseActivity to open a fragment that depends on the item's redirection type and on
 * whether a user id is stored.
 */
package fr.peldatec.app.presentation.common.views.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.peldatec.app.R;
import fr.peldatec.app.data.demandware.entities.DWContentSlotItemEntity;
import fr.peldatec.app.data.demandware.entities.DWContentSlotItemPushRedirectionType;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsMyBenefitsFragment;
import fr.peldatec.app.presentation.account.accountprocess.views.fragments.AccountCreateFragment;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.orders.views.fragments.OrdersFragment;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.presentation.utils.string.StringUtils;

public class HeaderPushView extends LinearLayout
{
    @BindView(R.id.view_header_push_layout_title)
    View mLayoutTitle;
    @BindView(R.id.view_header_push_title)
    TextView mTitle;
    @BindView(R.id.view_header_push_text)
    TextView mText;
    @BindView(R.id.view_header_push_pin)
    ImageView mPin;

    /**
     * Navigation target used when the body is tapped; it stays null until setContentSlotPush
     * receives an item, so body taps do nothing before that.
     */
    private DWContentSlotItemPushRedirectionType mPushRedirection;

    private BaseActivity mBaseActivity;

    /**
     * Wraps views that already exist elsewhere instead of inflating; it attaches its own click
     * listeners because ButterKnife isn't bound on this path, and hides the title row and body
     * until setContentSlotPush shows them.
     */
    public HeaderPushView(Context context, BaseActivity baseActivity, View layoutTitle, TextView title, TextView text, ImageView pin)
    {
        super(context);

        mBaseActivity = baseActivity;

        mLayoutTitle = layoutTitle;
        mLayoutTitle.setClickable(true);
        mLayoutTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleTitle();
            }
        });
        mLayoutTitle.setVisibility(GONE);

        mTitle = title;
        mPin = pin;

        mText = text;
        mText.setClickable(true);
        mText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleText();
            }
        });
        mText.setVisibility(GONE);
    }

    public HeaderPushView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        init(context);
    }

    public HeaderPushView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);

        init(context);
    }

    private void init(Context context)
    {
        // Binding must follow inflation so the ids resolve; the binding also attaches the @OnClick
        // handlers for the title row and the body.
        LayoutInflater.from(context).inflate(R.layout.view_header_push, this);

        ButterKnife.bind(this);

        // isInEditMode is true in the layout editor, where sample text keeps the body visible for
        // preview.
        if (isInEditMode())
        {
            mText.setVisibility(VISIBLE);
            mText.setText("content");
            mTitle.setText("titre");
        }
        else
        {
            mText.setVisibility(GONE);
        }
    }

    public void setContentSlotPush(BaseActivity baseActivity, DWContentSlotItemEntity contentSlotItem)
    {
        // The activity is refreshed on each call, and it is the only place the XML constructors
        // get one.
        mBaseActivity = baseActivity;

        mLayoutTitle.setVisibility(contentSlotItem == null ? GONE : VISIBLE);

        // Each call starts collapsed, with the body hidden and the plus pin shown, matching the
        // state toggleTitle expects.
        mText.setVisibility(GONE);
        mPin.setImageResource(R.drawable.news_plus);

        if (contentSlotItem == null) {
            return;
        }

        // White doubles as the no-colour marker: a value parseColor rejects throws, the catch
        // keeps white, and white leaves the backgrounds untouched; e.g. "#FF0000" paints both the
        // title and the body red.
        int color = Color.WHITE;

        try {
            color = Color.parseColor(contentSlotItem.getPmkMobilePushColor());
        }
        catch (Exception e) {
        }

        if (color != Color.WHITE) {
            mTitle.setBackgroundColor(color);

            mText.setBackgroundColor(color);
        }

        mTitle.setText(contentSlotItem.getPmkMobileName());

        mText.setText(contentSlotItem.getPmkMobilePushText());

        mPushRedirection = contentSlotItem.getPmkMobilePushRedirection();
    }

    @OnClick(R.id.view_header_push_layout_title)
    public void onActionToggleTitle()
    {
        toggleTitle();
    }

    @OnClick(R.id.view_header_push_text)
    public void onActionToggleText()
    {
        toggleText();
    }

    /**
     * Returns the laid-out height, so it is 0 until the title has been measured and laid out.
     */
    public int getTitleHeight() {
        return mTitle.getHeight();
    }

    private void toggleTitle() {
        // The toggle is driven by the body's current visibility, and the pin drawable is switched
        // each time to match it.
        if (mText.getVisibility() == VISIBLE) {
            mText.setVisibility(GONE);
            mPin.setImageResource(R.drawable.news_plus);
        }
        else {
            mText.setVisibility(VISIBLE);
            mPin.setImageResource(R.drawable.news_moins);
        }
    }

    private void toggleText() {
        // Benefits and Orders need a non-empty user id from PreferencesHelper; every other case,
        // including those two types without a user, opens the account creation fragment.
        if (mPushRedirection != null && mBaseActivity != null)
        {
            if (mPushRedirection == DWContentSlotItemPushRedirectionType.Benefits &&
                StringUtils.isNotEmpty(PreferencesHelper.getUserId()))
            {
                mBaseActivity.setFragment(AccountDetailsMyBenefitsFragment.newInstance(), AccountDetailsMyBenefitsFragment.TAG);
            }
            else if (mPushRedirection == DWContentSlotItemPushRedirectionType.Orders &&
                    StringUtils.isNotEmpty(PreferencesHelper.getUserId()))
            {
                mBaseActivity.setFragment(OrdersFragment.newInstance(), OrdersFragment.TAG);
            }
            else
            {
                mBaseActivity.setFragment(AccountCreateFragment.newInstance(true), AccountCreateFragment.TAG);
            }
        }
    }
}
