/*
 * Holds a toolbar button's text or icon resource id along with its click listener. Equality and
 * hashing use only the text and the icon, so two buttons with the same text and icon are equal
 * whatever their listeners.
 */
package fr.peldatec.app.presentation.common.views.widgets;

import android.view.View;

public class ToolbarButtonListener {

    /**
     * A constant added to every hash, which shifts all values equally.
     */
    private final int HASHCODE_SEED = 1337;

    private String mText;
    private int mIconResourceId;
    private View.OnClickListener mOnClickListener;

    /**
     * The icon id stays 0 for a text button, and the text stays null for an icon button.
     */
    public ToolbarButtonListener(String text) {
        mText = text;
    }

    public ToolbarButtonListener(int iconResourceId) {
        mIconResourceId = iconResourceId;
    }

    public String getmText() {
        return mText;
    }

    public void setmText(String text) {
        mText = text;
    }

    public int getmIconResourceId() {
        return mIconResourceId;
    }

    public void setmIconResourceId(int iconResourceId) {
        mIconResourceId = iconResourceId;
    }

    public View.OnClickListener getmOnClickListener() {
        return mOnClickListener;
    }

    public void setmOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    public int hashCode() {
        // For example, an icon-only button with id 0 and null text hashes to 1337. Equal objects
        // always share the same text and icon, so they always hash equally.
        return mIconResourceId + HASHCODE_SEED + (mText != null ? mText.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        // Any non-ToolbarButtonListener, including null, is unequal.
        if (!(other instanceof ToolbarButtonListener)) {
            return false;
        }
        ToolbarButtonListener listener = (ToolbarButtonListener) other;
        return mIconResourceId == listener.mIconResourceId
                && (mText == null ? listener.mText == null : mText.equals(listener.mText));
    }
}
