/*
 * A popup form that takes an email address, and optionally a choice among several missing sizes,
 * to request an alert. After submitting, it can switch to a thank-you state with a continue
 * button. init inflates and binds the layout, then prefills or focuses the email field. A caller
 * then supplies sizes and a listener through one of the setMissing methods, each of which puts the
 * form in its first state via setState(true). On submit, required fields, size selection and email
 * format are checked in that order before the listener gets the selected size views and the typed
 * email. mMissingSizes and mOnButtonsListener are shared by the state, grid and validation
 * methods.
 */
package fr.peldatec.app.presentation.common.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.peldatec.app.R;
import fr.peldatec.app.domain.customers.models.User;
import fr.peldatec.app.domain.product.models.VariationAttribute;
import fr.peldatec.app.presentation.common.models.Statics;
import fr.peldatec.app.presentation.common.views.IRequiredView;

import java.util.ArrayList;
import java.util.List;

public class AlertMePopupView extends LinearLayout {
    // region Views
    @BindView(R.id.alertme_title)
    View mTitle;
    @BindView(R.id.alertme_image)
    View mImage;
    @BindView(R.id.alertme_thx_text)
    TextView mThxText;
    @BindView(R.id.alertme_separator)
    View mSeparator;
    @BindView(R.id.alertme_edittext)
    CustomEditText mEditText;
    @BindView(R.id.alertme_grid_sizes)
    GridLayout mGridSizes;
    @BindView(R.id.alertme_warning_text)
    TextView mWarningText;
    @BindView(R.id.alertme_submit_button)
    View mSubmitButton;
    @BindView(R.id.alertme_continue_button)
    View mContinueButton;
// endregion

    private final List<IRequiredView> mRequiredViews = new ArrayList<>();
    /**
     * Sizes offered for the alert. When this is null or has fewer than two entries, the grid stays
     * hidden and existsOneSelected treats selection as already satisfied.
     */
    private List<VariationAttribute> mMissingSizes;
    /**
     * May be null. Every callback site checks it, so clicks without a listener do nothing beyond
     * validation.
     */
    private OnButtonsListener mOnButtonsListener;

    // region Constructors

    public AlertMePopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AlertMePopupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    // endregion
    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as root attaches the layout's views as children of the popup.
        View view = inflater.inflate(R.layout.view_alertme_popup, this);
        // Binding must follow inflation, because the bound views exist only once the layout is
        // attached.
        ButterKnife.bind(this, view);

        // region Manage required fields
        mRequiredViews.add(mEditText.setIsRequired(true));
        // endregion

        User user = Statics.getUser();
        // A known user's mail is prefilled. Without a user, the keyboard is forced open and the
        // field focused so the address can be typed straight away.
        if (user != null) {
            mEditText.setText(user.getMail());
        } else {
            showKeyboard();
            mEditText.requestFocus();
        }

        // The Done action hides the keyboard and consumes the event. Any other action returns
        // false, so the default editor handling still runs.
        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideKeyboard();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Only a non-empty list fills the grid and shows the popup. A null or empty list hides the
     * whole view, though the listener is still stored.
     */
    public void setMissingSizes(List<VariationAttribute> missingSizes, OnButtonsListener listener){
        mMissingSizes = missingSizes;
        mOnButtonsListener = listener;

        if (mMissingSizes != null && !mMissingSizes.isEmpty()) {
            setState(true);
            showMissingSizes();
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }
    }

    /**
     * Wraps one size in a fresh list; a null size gives an empty list. Either way the grid stays
     * hidden. Unlike setMissingSizes, this neither fills the grid nor changes the view's
     * visibility.
     */
    public void setMissingSize(VariationAttribute missingSize, OnButtonsListener listener){
        mMissingSizes = new ArrayList<>();

        if (missingSize != null) {
            mMissingSizes.add(missingSize);
        }
        mOnButtonsListener = listener;

        setState(true);
    }

    /**
     * Leaves mMissingSizes as it was, so grid visibility depends on whatever an earlier call
     * stored.
     */
    public void setMissingSizeWithVariantId(OnButtonsListener listener){
        mOnButtonsListener = listener;
        setState(true);
    }

    /**
     * true shows the form (title, image, separator, email field, submit). false shows the
     * thank-you text and continue button. In both states the grid shows only with two or more
     * sizes: a list of 3 makes it visible, a list of 1 hides it. The warning is reset to hidden
     * each time.
     */
    public void setState(boolean firstState){
        if(firstState){
            mTitle.setVisibility(VISIBLE);
            mImage.setVisibility(VISIBLE);
            mThxText.setVisibility(GONE);
            mSeparator.setVisibility(VISIBLE);
            mEditText.setVisibility(VISIBLE);
            if (mMissingSizes == null || mMissingSizes.isEmpty() || mMissingSizes.size() == 1) {
                mGridSizes.setVisibility(GONE);
            } else {
                mGridSizes.setVisibility(VISIBLE);
            }
            mWarningText.setVisibility(GONE);
            mSubmitButton.setVisibility(VISIBLE);
            mContinueButton.setVisibility(GONE);
        } else {
            mTitle.setVisibility(GONE);
            mImage.setVisibility(GONE);
            mThxText.setVisibility(VISIBLE);
            mSeparator.setVisibility(GONE);
            mEditText.setVisibility(GONE);
            if (mMissingSizes == null || mMissingSizes.isEmpty() || mMissingSizes.size() == 1) {
                mGridSizes.setVisibility(GONE);
            } else {
                mGridSizes.setVisibility(VISIBLE);
            }
            mWarningText.setVisibility(GONE);
            mSubmitButton.setVisibility(GONE);
            mContinueButton.setVisibility(VISIBLE);
        }
    }

    /**
     * Replaces the text of the second state with the failure message.
     */
    public void setThxText(){
        mThxText.setText(getResources().getString(R.string.alertme_failure));
    }

    /**
     * Rebuilds the grid from mMissingSizes, which must be non-null here. Each item toggles its own
     * selected flag when clicked.
     */
    public void showMissingSizes(){
        mGridSizes.removeAllViews();
        for (VariationAttribute missingSize : mMissingSizes) {
            ProductSizeItemView view = new ProductSizeItemView(getContext(), missingSize, true, new ProductSizeItemView.OnSizeSelectedChangeListener() {
                @Override
                public void onSizeSelectedChanged(ProductSizeItemView sizeView, boolean b) {
                    sizeView.setSelected(b);
                }
            });
            view.setEnabled(true);
            mGridSizes.addView(view);
        }
    }

    public void showSelectedSizes(){
        // Iterates backwards so removeViewAt does not shift the indices of children not yet
        // visited. The selected items that remain get their toggle disabled, so the shown choice
        // is fixed.
        for (int i = mGridSizes.getChildCount() - 1; i >= 0; i--) {
            // The cast holds because showMissingSizes adds only ProductSizeItemView children to
            // the grid.
            ProductSizeItemView sizeView = (ProductSizeItemView) mGridSizes.getChildAt(i);
            if (!sizeView.isSelected()) {
                mGridSizes.removeViewAt(i);
            } else {
                sizeView.setToggleClick(false);
            }
        }
    }

    private boolean existsOneSelected(){
        // With zero or one size there is nothing to choose, so validation passes without looking
        // at the grid.
        if (mMissingSizes == null || mMissingSizes.isEmpty() || mMissingSizes.size() == 1) {
            return true;
        }
        for (int i = mGridSizes.getChildCount() - 1; i >= 0; i--) {
            ProductSizeItemView sizeView = (ProductSizeItemView) mGridSizes.getChildAt(i);
            if (sizeView.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returned in reverse grid order because the loop runs backwards. The list is empty when no
     * grid child is selected, for instance after setMissingSize, which never fills the grid.
     */
    private List<ProductSizeItemView> getSelectedSizes() {
        List<ProductSizeItemView> selectedSizes = new ArrayList<>();
        for (int i = mGridSizes.getChildCount() - 1; i >= 0; i--) {
            ProductSizeItemView sizeView = (ProductSizeItemView) mGridSizes.getChildAt(i);
            if (sizeView.isSelected()) {
                selectedSizes.add(sizeView);
            }
        }
        return selectedSizes;
    }

    // region Others

    private void showKeyboard() {
        final InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, as hideKeyboard does on
        // the Done action.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    // endregion

    // region OnClick

    @OnClick(R.id.alertme_submit_button)
    void onSubmitClicked() {
        // Every required view is checked, not just the first, so each unfilled one shows its own
        // warning.
        boolean allFilled = true;
        for (IRequiredView requiredView : mRequiredViews) {
            if (!requiredView.isFilled()) {
                requiredView.showWarning();
                allFilled = false;
            }
        }
        if (allFilled) {
            // Size selection is checked before the email format, so only one warning message shows
            // at a time. Each early return keeps the listener from firing.
            if (!existsOneSelected()) {
                mWarningText.setVisibility(VISIBLE);
                mWarningText.setText(getResources().getString(R.string.alertme_need_size_selection));
                return;
            } else if (!Patterns.EMAIL_ADDRESS.matcher(mEditText.getText()).matches()) {
                mWarningText.setVisibility(VISIBLE);
                mWarningText.setText(getResources().getString(R.string.alertme_bad_email));
                return;
            }
            if(mOnButtonsListener != null) {
                List<ProductSizeItemView> sizesSelected = getSelectedSizes();
                mOnButtonsListener.onSubmitClicked(sizesSelected, mEditText.getText().toString());
            }
        }
    }

    @OnClick(R.id.alertme_continue_button)
    void onContinueClicked() {
        // Hides the popup and empties the grid, so the next setMissingSizes builds the size items
        // afresh.
        setVisibility(GONE);
        mGridSizes.removeAllViews();
        if(mOnButtonsListener != null) {
            mOnButtonsListener.onContinueClicked();
        }
    }

    @OnClick(R.id.alertme_rl_main)
    protected void onOutsideClicked(){
        if(mOnButtonsListener != null) {
            mOnButtonsListener.onOutsideClicked();
        }
    }

    // endregion

    public interface OnButtonsListener {
        /**
         * Receives the selected size views, which may be empty when no grid is shown, and the raw
         * email text.
         */
        void onSubmitClicked(List<ProductSizeItemView> selectedSizes, String email);
        void onContinueClicked();
        void onOutsideClicked();
    }
}
