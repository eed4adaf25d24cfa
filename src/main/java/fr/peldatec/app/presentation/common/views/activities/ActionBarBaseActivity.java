/*
 * Base activity that drives a custom toolbar holding up to four buttons, a title or logo, and a
 * count badge (pastilleView) fed by RxBus events. onCreate sets up the support action bar,
 * subscribes to the bus and registers with Foreground, and onDestroy releases both registrations.
 * Screens call initToolbarButtons to store one ToolbarButtonListener per slot and show an icon, a
 * text button or nothing, then call showTitle or showLogo. A tap reaches a stored listener in one
 * of two ways: directly, when an update method set that listener on the view, or through the
 * onAction methods the bindings attach.
 */
package fr.peldatec.app.presentation.common.views.activities;

import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.common.PeldatecApplication;
import fr.peldatec.app.presentation.common.executors.RxBus;
import fr.peldatec.app.presentation.common.models.EntryPoint;
import fr.peldatec.app.presentation.common.models.EventBasket;
import fr.peldatec.app.presentation.common.models.Statics;
import fr.peldatec.app.presentation.common.views.widgets.ToolbarButtonListener;
import fr.peldatec.app.presentation.home.views.activities.HomeActivity;
import fr.peldatec.app.presentation.launch.views.activities.SplashScreenActivity;
import fr.peldatec.app.presentation.utils.foreground.Foreground;

import rx.Subscription;
import rx.functions.Action1;

import timber.log.Timber;

public class ActionBarBaseActivity extends BaseActivity implements Foreground.Listener {

//region Fields

    private int actionBarHeightMultipliedByTwo;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.pastille)
    TextView pastilleView;

    @BindView(R.id.toolbar_logo)
    ImageView ivLogo;

    @BindView(R.id.toolbar_title)
    TextView tvTitle;

    @BindView(R.id.btn_left_one)
    ImageButton ibLeftOne;

    @BindView(R.id.btn_left_two)
    ImageButton ibLeftTwo;

    @BindView(R.id.btn_left_text)
    TextView btnLeftText;

    @BindView(R.id.btn_right_one)
    ImageButton ibRightOne;

    @BindView(R.id.btn_right_two)
    ImageButton ibRightTwo;

    @BindView(R.id.btn_right_text)
    TextView btnRightText;

    /**
     * The update methods store one listener per slot, and the onAction handlers read these fields.
     * Passing null for a slot to initToolbarButtons later hides its views but leaves the earlier
     * listener stored.
     */
    ToolbarButtonListener mLeftOneToobarButtonListener;

    ToolbarButtonListener mLeftTwoToobarButtonListener;

    ToolbarButtonListener mRightOneToobarButtonListener;

    ToolbarButtonListener mRightTwoToobarButtonListener;

    /**
     * Registration with Foreground made in onCreate and released in onDestroy.
     */
    protected Foreground.Binding listenerBinding;

    /**
     * Bus subscription that feeds basket counts to the badge; initializePastille creates it once
     * and onDestroy releases it.
     */
    private Subscription mRxBusObservable;

//endregion

//region BaseActivity Impl

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_base_actionbar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These calls must come after super.onCreate, since initializeToolbar uses mToolbar, which
        // has to be bound by then.
        super.onCreate(savedInstanceState);
        initializeToolbar();
        initializePastille();
        listenerBinding = Foreground.get(getApplication()).addListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both registrations made in onCreate are released here. The subscription's Action1
        // captures this activity, so unsubscribing stops badge updates from reaching a destroyed
        // screen.
        listenerBinding.unbind();
        if (mRxBusObservable != null) {
            mRxBusObservable.unsubscribe();
        }
    }

    // For background management
    @Override
    public void onBecameForeground () {
        // Foreground.hasEnteredBackground is a static flag shared by every activity built on this
        // class. onBecameBackground sets it and this method clears it, so the login sync runs once
        // per background-to-foreground cycle, whichever activity comes back. The splash screen is
        // excluded on both sides.
        if (!(this instanceof SplashScreenActivity)) {
            if (Foreground.hasEnteredBackground) {
                Timber.i("### App in Foreground");
                PeldatecApplication.getApplication().syncWorker.processLoginTaskInBackground();
                Foreground.hasEnteredBackground = false;
            }
        }
    }

    @Override
    public void onBecameBackground () {
        if (!(this instanceof SplashScreenActivity))  {
            Timber.i("### App in Background");
            Foreground.hasEnteredBackground = true;
        }
    }

//endregion

//region Private Methods

    private void initializeToolbar() {
        // Turns off the default home, up and title displays, so only the views inside mToolbar
        // appear.
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            final ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    private void initializePastille() {
        // The guard keeps a single subscription even if this is called again. Events other than
        // EventBasket are ignored, and each EventBasket's count goes to updatePastille.
        if (mRxBusObservable == null) {
            mRxBusObservable = RxBus.getInstance().toObservable().subscribe(new Action1<Object>() {
                @Override
                public void call(Object o) {
                    if (o instanceof EventBasket) {
                        EventBasket eventBasket = (EventBasket)o;
                        updatePastille(eventBasket.getCount());
                    }

                }
            });
        }
    }

    /**
     * Drive toolbars per view type or with explicit content
     * @param leftOneListener : toolbar listener for buttons
     * @param leftTwoListener . toolbar listener for buttons
     * @param rightTwoListener . toolbar listener for buttons
     * @param rightOneListener . toolbar listener for buttons
     */
    public void initToolbarButtons(ToolbarButtonListener leftOneListener, ToolbarButtonListener leftTwoListener,
                                   ToolbarButtonListener rightTwoListener, ToolbarButtonListener rightOneListener) {

        /*** Left one **/

        if (leftOneListener != null) {
            // Each slot is handled on its own: a null listener hides that slot's views. The
            // parameter order puts rightTwo before rightOne.
            updateLeftOneToolbarButton(leftOneListener);
        } else {
            ibLeftOne.setVisibility(View.GONE);
            btnLeftText.setVisibility(View.GONE);
        }

        /*** Left two **/

        if (leftTwoListener != null) {
            updateLeftTwoToolbarButton(leftTwoListener);
        } else {
            ibLeftTwo.setVisibility(View.GONE);
        }

        /*** Right one **/

        if (rightOneListener != null) {

            updateRightOneToolbarButton(rightOneListener);

        } else {
            ibRightOne.setVisibility(View.GONE);
            btnRightText.setVisibility(View.GONE);
        }

        // Pastille
        if (rightOneListener != null && rightOneListener.getmIconResourceId() == R.drawable.header_panier) {
            // Setting INVISIBLE first is required, because updatePastille only acts on a badge
            // that is VISIBLE or INVISIBLE. This arms it to show the stored count and later bus
            // counts, while GONE below makes it ignore them.
            pastilleView.setVisibility(View.INVISIBLE);
            updatePastille(Statics.getPastilleBasketCount()); // init
        } else {
            pastilleView.setVisibility(View.GONE);
        }

        /*** Right two **/

        if (rightTwoListener != null) {

            updateRightTwoToolbarButton(rightTwoListener);

        } else {
            ibRightTwo.setVisibility(View.GONE);
        }

        // Narrower title margins when there is no second button and no text button
        int actionBarMargin = (leftTwoListener == null && rightTwoListener == null
                && (leftOneListener == null || TextUtils.isEmpty(leftOneListener.getmText())) && (rightOneListener == null || TextUtils.isEmpty(rightOneListener.getmText())))
                ? getActionBarHeightMultipliedByTwo() / 2 : getActionBarHeightMultipliedByTwo();
        // Worked example for the margin chosen above: with a 168 px action bar, each side gets 168
        // px in the narrow case and 336 px otherwise. Text buttons are sized to 336 px, so the
        // title stays clear of them.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)tvTitle.getLayoutParams();
        params.setMargins(actionBarMargin, 0, actionBarMargin, 0);
        tvTitle.setLayoutParams(params);
    }

    private void updateLeftOneToolbarButton(ToolbarButtonListener leftOneToolbarButtonListener) {
        mLeftOneToobarButtonListener = leftOneToolbarButtonListener;
        // Icon takes priority over text. A non-zero icon id shows ibLeftOne; otherwise non-empty
        // text shows btnLeftText. If both are missing, neither branch runs and both views keep
        // their previous visibility.
        if (mLeftOneToobarButtonListener.getmIconResourceId() != 0) {
            ibLeftOne.setImageDrawable(getResources().getDrawable(mLeftOneToobarButtonListener.getmIconResourceId()));
            // Setting the click listener directly replaces the one attached at bind time, so taps
            // on this view go straight to the supplied listener rather than through
            // onActionLeftOne.
            ibLeftOne.setOnClickListener(mLeftOneToobarButtonListener.getmOnClickListener());
            ibLeftOne.setVisibility(View.VISIBLE);
            btnLeftText.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(mLeftOneToobarButtonListener.getmText())) {
            ibLeftOne.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)btnLeftText.getLayoutParams();
            // The text button is twice the action bar height wide, the same value
            // initToolbarButtons uses for the wider title margins.
            params.width = getActionBarHeightMultipliedByTwo();
            btnLeftText.setLayoutParams(params);
            btnLeftText.setText(mLeftOneToobarButtonListener.getmText());
            btnLeftText.setOnClickListener(mLeftOneToobarButtonListener.getmOnClickListener());
            btnLeftText.setVisibility(View.VISIBLE);
        }
    }

    private int getActionBarHeightMultipliedByTwo() {
        // Computed once and cached. If actionBarSize does not resolve, the field stays 0 and the
        // lookup repeats on every call. For example, a 168 px bar caches 336.
        if (actionBarHeightMultipliedByTwo == 0) {
            TypedValue tv = new TypedValue();
            if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
                actionBarHeightMultipliedByTwo = TypedValue.complexToDimensionPixelSize(tv.data,getResources().getDisplayMetrics());
            actionBarHeightMultipliedByTwo *=2;
        }
        return actionBarHeightMultipliedByTwo;
    }

    private void updateLeftTwoToolbarButton(ToolbarButtonListener leftTwoToolbarButtonListener) {
        mLeftTwoToobarButtonListener = leftTwoToolbarButtonListener;
        // Only an icon is supported for this slot. With icon id 0 nothing changes, so the button
        // keeps its previous visibility.
        if (mLeftTwoToobarButtonListener.getmIconResourceId() != 0) {
            ibLeftTwo.setImageDrawable(getResources().getDrawable(mLeftTwoToobarButtonListener.getmIconResourceId()));
            ibLeftTwo.setOnClickListener(mLeftTwoToobarButtonListener.getmOnClickListener());
            ibLeftTwo.setVisibility(View.VISIBLE);
        }
    }

    private void updateRightOneToolbarButton(ToolbarButtonListener rightOneToolbarButtonListener) {
        mRightOneToobarButtonListener = rightOneToolbarButtonListener;
        // Mirrors updateLeftOneToolbarButton for the right slot: icon over text, empty text leaves
        // both views as they were, and the click listener is set directly on the shown view.
        if (mRightOneToobarButtonListener.getmIconResourceId() != 0) {
            ibRightOne.setImageDrawable(getResources().getDrawable(mRightOneToobarButtonListener.getmIconResourceId()));
            ibRightOne.setOnClickListener(mRightOneToobarButtonListener.getmOnClickListener());
            ibRightOne.setVisibility(View.VISIBLE);
            btnRightText.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(mRightOneToobarButtonListener.getmText())) {
            ibRightOne.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)btnRightText.getLayoutParams();
            params.width = getActionBarHeightMultipliedByTwo();
            btnRightText.setLayoutParams(params);
            btnRightText.setText(mRightOneToobarButtonListener.getmText());
            btnRightText.setOnClickListener(mRightOneToobarButtonListener.getmOnClickListener());
            btnRightText.setVisibility(View.VISIBLE);
        }
    }

    private void updateRightTwoToolbarButton(ToolbarButtonListener rightTwoToolbarButtonListener) {
        mRightTwoToobarButtonListener = rightTwoToolbarButtonListener;
        // No click listener is set on the view, so taps keep going through the bind-time handler
        // to onActionRightTwo, which reads the stored listener.
        if (mRightTwoToobarButtonListener.getmIconResourceId() != 0) {
            ibRightTwo.setImageDrawable(getResources().getDrawable(mRightTwoToobarButtonListener.getmIconResourceId()));
            ibRightTwo.setVisibility(View.VISIBLE);
        }
    }

//endregion

//region Public Methods

    public void showTitle(@StringRes int titleId) {
        showTitle(getResources().getString(titleId));
    }

    public void showTitle(String title) {
        // Showing a title also re-shows the toolbar and replaces the logo. showLogo below does not
        // change the toolbar's visibility.
        showToolbar();
        ivLogo.setVisibility(View.GONE);
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
    }

    public void showTitle(SpannableString title) {
        showToolbar();
        ivLogo.setVisibility(View.GONE);
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
    }

    public void showLogo() {
        ivLogo.setVisibility(View.VISIBLE);
        tvTitle.setText(null);
        tvTitle.setVisibility(View.GONE);
    }

    public void hideToolbar() {
        mToolbar.setVisibility(View.GONE);
    }

    public void showToolbar() {
        mToolbar.setVisibility(View.VISIBLE);
    }

    public void hideToolbarSmoothly() {
        // Moves the toolbar up by its bottom coordinate while fading it out over 500 ms. The
        // support action bar is hidden as the animation starts.
        mToolbar.animate().translationY(-mToolbar.getBottom()).alpha(0.0f)
                .setDuration(500).setInterpolator(new DecelerateInterpolator())
                .withStartAction(new Runnable() {
                    @Override
                    public void run() {
                        if (getSupportActionBar() != null)
                            getSupportActionBar().hide();
                    }
                });
    }

    public void showToolbarSmoothly(boolean instantly) {
        // When instantly is true the animation lasts 0 ms, so the toolbar snaps back to its
        // resting position and full opacity.
        long animDuration = instantly ? 0 : 500;
        mToolbar.animate().translationY(0f).alpha(1.0f)
                .setDuration(animDuration).setInterpolator(new DecelerateInterpolator())
                .withStartAction(new Runnable() {
                    @Override
                    public void run() {
                        if (getSupportActionBar() != null)
                            getSupportActionBar().show();
                    }
                });
    }

//endregion

//region User Interface Manager

    @OnClick(R.id.toolbar_logo)
    public void onActionLogo() {
        // On any screen except HomeActivity, the logo opens HomeActivity with EntryPoint.Default
        // and finishes the current screen. On HomeActivity the tap does nothing.
        if (!(this instanceof HomeActivity)) {
            startActivity(HomeActivity.newIntent(this, EntryPoint.Default));
            finish();
        }
    }
    
    // Left one
    @OnClick({R.id.btn_left_one, R.id.btn_left_text})
    public void onActionLeftOne() {
        // Both btn_left_one and btn_left_text route here. The view passed on is ibLeftOne unless
        // the stored icon id is -1, in which case it is btnLeftText.
        if (mLeftOneToobarButtonListener != null && mLeftOneToobarButtonListener.getmOnClickListener() != null) {
            mLeftOneToobarButtonListener.getmOnClickListener().onClick(mLeftOneToobarButtonListener.getmIconResourceId() != -1 ? ibLeftOne : btnLeftText);
        }
    }

    // Left two
    @OnClick(R.id.btn_left_two)
    public void onActionLeftTwo() {
        if (mLeftTwoToobarButtonListener != null && mLeftTwoToobarButtonListener.getmOnClickListener() != null) {
            mLeftTwoToobarButtonListener.getmOnClickListener().onClick(ibLeftTwo);
        }
    }

    // Right one
    @OnClick({R.id.btn_right_one, R.id.btn_right_text})
    public void onActionRightOne() {
        if (mRightOneToobarButtonListener != null && mRightOneToobarButtonListener.getmOnClickListener() != null) {
            mRightOneToobarButtonListener.getmOnClickListener().onClick(mRightOneToobarButtonListener.getmIconResourceId() != -1 ? ibRightOne : btnRightText);
        }
    }

    // Right two
    @OnClick(R.id.btn_right_two)
    public void onActionRightTwo() {
        if (mRightTwoToobarButtonListener != null && mRightTwoToobarButtonListener.getmOnClickListener() != null) {
            mRightTwoToobarButtonListener.getmOnClickListener().onClick(ibRightTwo);
        }
    }

//endregion
    
//region Pastille

    private void updatePastille(int count) {
        // Updates apply only while the badge is VISIBLE or INVISIBLE, so the GONE state set by
        // initToolbarButtons turns off bus-driven updates. A count of 3 shows "3"; 0 or below
        // hides the badge but keeps it armed as INVISIBLE.
        if(pastilleView != null && (pastilleView.getVisibility() == View.VISIBLE || pastilleView.getVisibility() == View.INVISIBLE)) {
            if(count > 0) {
                pastilleView.setText(String.valueOf(count));
                pastilleView.setVisibility(View.VISIBLE);
            }
            else {
                pastilleView.setVisibility(View.INVISIBLE);
            }
        }
    }

//endregion
}
