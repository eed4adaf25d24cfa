/*
 * A banner with a button that lists missing sizes as comma-separated text and reports button
 * clicks to a listener. setMissingSizes shows the text only for a non-empty list. setMissingSize
 * always hides the text. getStrSizes builds the text from whichever list was stored last.
 */
package fr.peldatec.app.presentation.common.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.peldatec.app.R;
import fr.peldatec.app.domain.product.models.VariationAttribute;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AlertMeView extends LinearLayout {
    //region Views
    @BindView(R.id.alertme_text_sizes)
    TextView mText;
    //endregion

    //region Members
    private List<VariationAttribute> mMissingSizes;
    private OnAlertClickedListener mOnAlertClickedListener;
    // endregion

    // region Constructors

    public AlertMeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AlertMeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    // endregion

    // region Initialization

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_alertme, this);
        ButterKnife.bind(this, view);
    }


    // endregion
    public String getStrSizes(){
        String strSizes = "";
        for(VariationAttribute missingSize : mMissingSizes) {
            if(StringUtils.isNotEmpty(strSizes)){
                strSizes += ", ";
            }
            strSizes += missingSize.getName();
        }
        return strSizes;
    }

    public void setMissingSizes(List<VariationAttribute> missingSizes, OnAlertClickedListener listener) {
        this.mMissingSizes = missingSizes;
        this.mOnAlertClickedListener = listener;
        if (mMissingSizes == null || mMissingSizes.isEmpty()) {
            mText.setVisibility(GONE);
        } else {
            mText.setVisibility(VISIBLE);
            // The joined names are inserted into the alertme_missing_sizes format string.
            mText.setText(getContext().getString(R.string.alertme_missing_sizes, getStrSizes()));
        }
    }

    /**
     * Stores the single size even when it is null, and hides the text whatever is stored.
     */
    public void setMissingSize(VariationAttribute missingSize, OnAlertClickedListener listener) {
        this.mMissingSizes = new ArrayList<>();
        this.mMissingSizes.add(missingSize);
        this.mOnAlertClickedListener = listener;
        mText.setVisibility(GONE);
    }


    //region onClick
    @OnClick(R.id.alertme_button)
    void onButtonClicked(){
        // Without a listener the click is ignored.
        if(mOnAlertClickedListener != null){
            mOnAlertClickedListener.onAlertClicked();
        }
    }
    //endregion

    public interface OnAlertClickedListener {
        void onAlertClicked();
    }
}
