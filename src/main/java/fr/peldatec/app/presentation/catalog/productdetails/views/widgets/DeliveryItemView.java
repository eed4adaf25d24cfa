/*
 * Shows an item with a title, a day count and an underlined text, and on tap opens a web page in a
 * WebFragment. Only the Activity/Context constructor inflates item_productdetail_delivery and
 * binds the three text views, so setValues and clicks depend on that path. setWeburl stores the
 * target URL with a suffix added. onItemClick later reads that URL and shows the page through the
 * activity, cast to BaseActivity.
 */
package fr.peldatec.app.presentation.catalog.productdetails.views.widgets;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.common.views.fragments.WebFragment;
import fr.peldatec.app.presentation.utils.string.StringUtils;
import fr.peldatec.app.presentation.utils.tagging.gtm.GmtUtils;

public class DeliveryItemView extends FrameLayout {

    @BindView(R.id.view_product_delivery_days)
    TextView mDays;
    @BindView(R.id.view_product_delivery_text)
    TextView mText;
    @BindView(R.id.view_product_delivery_title)
    TextView mTitle;

    /**
     * Host used to show the web fragment; only the first constructor sets it.
     */
    Activity mActivity;
    Context mContext;
    /**
     * Target URL including the suffix added in setWeburl; taps do nothing while it is empty.
     */
    String mUrlWeb;

    public DeliveryItemView(Activity activity, Context context) {
        super(context);
        this.mActivity = activity;
        this.mContext = context;
        init(context);
    }

    public DeliveryItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DeliveryItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init(Context context) {

        // Inflates with this as the parent, so the layout's views hang under this frame where the
        // binder can find them.
        View mContentView = LayoutInflater.from(context).inflate(R.layout.item_productdetail_delivery, this);
        ButterKnife.bind(this, mContentView);
    }

    // Permet de paramétrer l'intérieur du composant avec les données passées en paramètre lors de son appel
    public void setValues(String title, String days, String text) {
        // Each value is trimmed, so a null argument throws NullPointerException from trim().
        mTitle.setText(title.trim());
        mDays.setText(days.trim());

        SpannableString content = new SpannableString(text.trim());
        // Underlines the whole trimmed text, from index 0 to its length; for example "  Voir  "
        // becomes "Voir", underlined over 4 characters.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        mText.setText(content);
    }

    public void setWeburl(String weburl) {
        mUrlWeb = weburl;
        // The suffix from GmtUtils.getCtaOrigin is added only to a non-empty URL, so an empty URL
        // stays as it is and later disables the click.
        if (StringUtils.isNotEmpty(mUrlWeb)) {
            mUrlWeb += GmtUtils.getCtaOrigin(mUrlWeb);
        }
    }

    @OnClick(R.id.view_product_delivery_item)
    public void onItemClick() {
        // REDIRECTION WEB VIEW
        BaseActivity baseActivity = ((BaseActivity) mActivity);

        // Both an activity and a URL are required; with no URL set the tap has no effect.
        if (baseActivity != null && StringUtils.isNotEmpty(mUrlWeb)) {
            // The title comes from the productinfo_delivery string; the 0 and false arguments are
            // passed as they stand to WebFragment.newInstance.
            WebFragment webFragment = WebFragment.newInstance(mContext.getString(R.string.productinfo_delivery), mUrlWeb, 0, false);
            baseActivity.setFragment(webFragment, WebFragment.TAG);
        }
    }

}
