/*
 * A round indicator with a text label whose image switches between an on and an off drawable, and
 * which reports clicks together with a position set by its owner. Only the constructor that takes
 * text and drawables inflates the layout, binds the views and stores the drawables. The other
 * methods therefore need an instance built with that constructor.
 */
package fr.peldatec.app.presentation.common.views.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.peldatec.app.R;

public class CustomCircleIndicatorView extends RelativeLayout {

    @BindView(R.id.circle_indicator_text)
    TextView mTextView;
    @BindView(R.id.circle_indicator_image)
    ImageView mImageView;
    private String mCurrentText;
    private Drawable mDrawableOn, mDrawableOff;
    private OnCircleClickListener mListener;
    /**
     * Index reported on click; it stays 0 until setOnCircleClickListener sets it.
     */
    private int mPosition;

    public CustomCircleIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCircleIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomCircleIndicatorView(Context context, String text, Drawable drawableON, Drawable drawableOFF) {
        super(context);
        init(context, text, drawableON, drawableOFF);
    }

    /**
     * The click listener goes on the view returned by inflate, which is this layout itself, so a
     * tap anywhere on it counts. The indicator starts in the off state.
     */
    private void init(Context context, String text, Drawable drawableON, Drawable drawableOFF) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_circle_indicator, this);
        ButterKnife.bind(this, view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that come before a listener is set are ignored.
                if (mListener != null) {
                    mListener.onCircleClicked(mPosition);
                }
            }
        });
        mCurrentText = text;
        mDrawableOn = drawableON;
        mDrawableOff = drawableOFF;

        mImageView.setImageDrawable(mDrawableOff);
        mTextView.setText(mCurrentText);
    }

    public void toggleOn() {
        mImageView.setImageDrawable(mDrawableOn);
    }
    public void toggleOff() {
        mImageView.setImageDrawable(mDrawableOff);
    }

    public interface OnCircleClickListener {
        void onCircleClicked(int position);
    }
    /**
     * The listener and position are set together, so one listener can serve several indicators,
     * each reporting its own index.
     */
    public void setOnCircleClickListener(OnCircleClickListener listener, int position) {
        mListener = listener;
        mPosition = position;
    }

    /**
     * GONE also removes the label from the layout instead of only hiding it.
     */
    public void displayIndexes(boolean show) {
        mTextView.setVisibility(show ? VISIBLE : GONE);
    }
}
