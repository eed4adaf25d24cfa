/*
 * Shows a title and a message over a list area when it has nothing to display. Text can come from
 * layout attributes, read in the constructor before the layout is inflated, or later from string
 * resources through setEmptyString. At runtime the view starts hidden, and callers toggle it with
 * showEmptyView and hideEmptyView.
 */
package fr.peldatec.app.presentation.common.views.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.utils.string.StringUtils;

public class CustomEmptyView extends RelativeLayout {

    /**
     * Message displayed in the textview
     */
    @BindView(R.id.custom_empty_view_text_message)
    FontTextView mMessageTextView;
    @BindView(R.id.custom_empty_view_text_title)
    FontTextView mTitleTextView;

    /**
     * Title and message read from layout attributes; when either is null or empty, the text
     * defined in the inflated layout is kept.
     */
    private String mCustomTitle;
    private String mCustomMessage;

    public CustomEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        manageCustomAttributes(context, attrs);
        init(context);
    }

    public CustomEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        manageCustomAttributes(context, attrs);
        init(context);
    }

    /**
     * Must run before init, because init copies mCustomTitle and mCustomMessage into the text
     * views.
     */
    public void manageCustomAttributes(Context context, AttributeSet attrs) {

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomEmptyView, 0, 0);
        // Styleable index 1 is taken as the title and index 0 as the message.
        mCustomTitle = typedArray.getString(1);
        mCustomMessage = typedArray.getString(0);

        // Recycling returns the TypedArray to its pool, so it must not be read after this.
        typedArray.recycle();
    }

    /**
     * Init the view
     *
     * @param context
     */
    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_custom_empty_view, this);
        ButterKnife.bind(this, view);
        // Hidden at runtime but left visible in the layout editor preview; INVISIBLE still
        // reserves the view's space.
        if (!isInEditMode())
            hideEmptyView();

        if (StringUtils.isNotEmpty(mCustomTitle)) {
            mTitleTextView.setText(mCustomTitle);
        }

        if (StringUtils.isNotEmpty(mCustomMessage)) {
            mMessageTextView.setText(mCustomMessage);
        }
    }

    /**
     * Set the empty title and message by their string resource ids
     *
     * @param idTitle
     * @param idMessage
     */
    public void setEmptyString(int idTitle, int idMessage) {
        mTitleTextView.setText(getResources().getString(idTitle));
        mMessageTextView.setText(getResources().getString(idMessage));
    }

    /**
     * Set the empty message by its string resource id, with the default title
     *
     * @param id message string resource id
     */
    public void setEmptyString(int id) {
        // Pairs the caller's message with the shared general_empty_list_title title, replacing any
        // title that came from attributes.
        mTitleTextView.setText(getResources().getString(R.string.general_empty_list_title));
        mMessageTextView.setText(getResources().getString(id));
    }

    /**
     * Display the empty view
     */
    public void showEmptyView() {
        setVisibility(View.VISIBLE);
    }

    /**
     * hide the empty view
     */
    public void hideEmptyView() {
        setVisibility(View.INVISIBLE);
    }
}
