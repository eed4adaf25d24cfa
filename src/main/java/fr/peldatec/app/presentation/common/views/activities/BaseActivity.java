/*
 * Base activity that screens extend to get a shared layout, fragment navigation, progress
 * indicators, runtime permission prompts, social and PayPal sign-in hooks, and a landscape
 * loyalty-card view. onCreate applies the saved language, injects dependencies, inflates the
 * layout from getActivityLayoutId, binds views and builds an orientation listener that onResume
 * enables and onPause disables. Permission requests store a listener, then either show the system
 * prompt or answer at once from a stored preference; onRequestPermissionsResult writes the user's
 * choice back to that preference. PayPal use needs startPaypalService before setPaypalCallback,
 * and its result, like the Facebook one, returns through onActivityResult by request code.
 */
package fr.peldatec.app.presentation.common.views.activities;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.dalvalix.android.itdebug.network.logger.ITRequestLogger;
import com.dalvalix.android.itdebug.views.RequestLogsActivity;
import com.paypal.android.sdk.payments.PayPalAuthorization;
import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.paypal.android.sdk.payments.PayPalOAuthScopes;
import com.paypal.android.sdk.payments.PayPalProfileSharingActivity;
import com.paypal.android.sdk.payments.PayPalService;

import fr.peldatec.app.BuildConfig;
import fr.peldatec.app.R;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsConnectedFragment;
import fr.peldatec.app.presentation.common.PeldatecApplication;
import fr.peldatec.app.presentation.common.dependencyinjection.components.ApplicationComponent;
import fr.peldatec.app.presentation.common.dependencyinjection.modules.ActivityModule;
import fr.peldatec.app.presentation.common.interfaces.HandleBackPressed;
import fr.peldatec.app.presentation.common.views.widgets.BarcodeView;
import fr.peldatec.app.presentation.common.views.widgets.RotateFrameLayout;
import fr.peldatec.app.presentation.home.views.fragments.HomeFragment;
import fr.peldatec.app.presentation.utils.config.ConfigHelper;
import fr.peldatec.app.presentation.utils.config.buildenums.BUILD_DEPLOY;
import fr.peldatec.app.presentation.utils.config.buildenums.ENV_DEPLOY;
import fr.peldatec.app.presentation.utils.locale.LocaleHelper;
import fr.peldatec.app.presentation.utils.network.NetworkChangeReceiver;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.presentation.utils.string.StringUtils;
import fr.peldatec.app.presentation.utils.tagging.gtm.GmtUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Subclasses reach the navigation and card features through mInstance instanceof checks against
 * NavigationBarsBaseActivity and ActionBarBaseActivity, so behaviour depends on which of those the
 * concrete activity extends.
 */
public class BaseActivity extends AppCompatActivity implements IBaseActivity {
    /**
     * Tolerance in degrees around each target angle: landscape is 80..100 or 260..280, portrait is
     * 350..360 or 0..10, and anything between leaves the current mode unchanged.
     */
    private static final int ORIENTATION_THRESHOLD = 10;
    /**
     * Request code checked in onActivityResult to route the result to onPaypalActivityResult.
     */
    private static final int REQUEST_CODE_PAYPAL = 64205;

    /**
     * Results carrying this request code are handed to the Facebook callback manager, if one was
     * created.
     */
    private static final int REQUEST_CODE_FACEBOOK = 64206;

    /**
     * Request code given to the Play Services error dialog in checkPlayServices.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 1289;
    /**
     * Static, so one value is shared by every instance of this class and its subclasses;
     * onNewIntent sets it to true.
     */
    protected static boolean mComeFromOnNewIntent;
    /**
     * Defaults to false, which keeps the orientation listener from ever showing the card;
     * subclasses set it to opt in.
     */
    protected boolean mAllowsLandscapeMode;
    /**
     * Bound by ButterKnife, so the layout from getActivityLayoutId must contain this id.
     */
    @BindView(R.id.activity_progressbar)
    View mProgressBar;
    /**
     * Hidden by default and shown in onCreate only when the request logger is enabled.
     */
    @BindView(R.id.activity_button_moving_view)
    protected View mLogButton;
    /**
     * Holds the card view while in landscape; emptied and hidden again by hideFidcard.
     */
    @BindView(R.id.activity_fidcard_container)
    RotateFrameLayout mFidcardContainer;
    /**
     * Inflated anew on each showFidcard call and added to mFidcardContainer.
     */
    RelativeLayout mFidcardLayout;
    /**
     * Permission TAG
     */
    private static final int MY_PERMISSIONS_REQUEST_CALLPHONE = 15;

    /**
     * Each permission request code selects its branch in onRequestPermissionsResult, so the four
     * codes must stay distinct.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALENDAR = 126;

    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 125;

    private static final int MY_PERMISSIONS_REQUEST_GEOLOCATION = 19;
    /**
     * True while the card is shown; it blocks back navigation and stops the listener from showing
     * the card twice.
     */
    private boolean mIsInLandscapeMode;
    /**
     * Set to this in onCreate and used only for the instanceof checks that reach subclass bars.
     */
    private BaseActivity mInstance;
    /**
     * Progress
     */
    private boolean isShowingProgressDialog;
    /**
     * Created lazily by getProgressIndicator and set to null on hide, so each show after a hide
     * builds a new dialog.
     */
    private ProgressDialog progressIndicator;
    /**
     * Captured in showFidcard before the bars are hidden, so hideFidcard restores only the bars
     * that were visible.
     */
    private boolean mWasBottomBarShown;
    private boolean mWasActionBarShown;
    /**
     * Facebook
     */
    private CallbackManager mFacebookCallbackManager;

    /**
     * PayPal
     */
    private PayPalConfiguration mPaypalConfiguration;
    /**
     * Kept so onDestroy can stop the service this activity started.
     */
    private Intent mIntentPaypalService;
    /**
     * Receives the outcome of the profile-sharing screen opened by setPaypalCallback.
     */
    private PaypalCallback mPaypalCallback;
    /**
     * One listener per permission kind; each new request replaces the previous listener of its
     * kind.
     */
    private OnPermissionListener mOnPermissionCallPhoneListener;
    private OnPermissionListener mOnPermissionGeolocationListener;
    private OnPermissionListener mOnPermissionCameraListener;
    private OnPermissionListener mOnPermissionCalendarListener;
    /**
     * Created in onCreate, enabled in onResume and disabled in onPause, so sensor updates arrive
     * only while resumed.
     */
    private OrientationEventListener mOrientationEventListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The language is applied before the layout is inflated so resources resolve in the chosen
        // locale.
        LocaleHelper.updateResources(this, ConfigHelper.getCurrentLanguageCode());

        // Injection goes through the application's component, which getApplicationComponent reads
        // by casting the Application.
        getApplicationComponent().inject(this);

        mInstance = this;


        // Binding must follow setContentView, since ButterKnife looks the @BindView ids up in the
        // inflated layout.
        setContentView(getActivityLayoutId());
        ButterKnife.bind(this, this);

        // Only builds the listener; it starts receiving orientation values once onResume enables
        // it.
        initConfigurationChangeListener();

        // The locale is applied again after view setup, right before the font scale is clamped and
        // written back into the configuration.
        LocaleHelper.updateResources(this, ConfigHelper.getCurrentLanguageCode());
        adjustFontScale(this.getResources().getConfiguration());

        // With request logging enabled, the logger is set up and a floating button opens the
        // captured request log screen.
        if(ITRequestLogger.isEnabled()){
            ITRequestLogger.init(getApplication(), BuildConfig.ENVIRONMENT_DEPLOY.toString(),"release",22,"3.4.0" );
            mLogButton.setVisibility(View.VISIBLE);
            // Brought to the front so the button stays above the content drawn later in the same
            // parent.
            mLogButton.bringToFront();
            mLogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = RequestLogsActivity.newIntent(BaseActivity.this);
                    startActivity(intent);
                }
            });
        }
        // Static flag read by the network receiver.
        NetworkChangeReceiver.isAppRunning = true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is handed to A4S and stored with setIntent so later getIntent calls see
        // it rather than the launch intent.
        PeldatecApplication.getA4S(this).setIntent(intent);
        setIntent(intent);
        mComeFromOnNewIntent = true;
        // Push notifications are unlocked after the new intent is recorded.
        PeldatecApplication.getA4S(this).setPushNotificationLocked(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A4S is told the activity started on each resume and stopped on each pause.
        PeldatecApplication.getA4S(this).startActivity(this);
        if (mOrientationEventListener != null) {
            // Enabled here because onPause disables it; it is null only if onCreate has not run.
            mOrientationEventListener.enable();
        }
    }

    @Override
    protected void onPause() {
        // The progress dialog is dismissed before pausing so it does not outlive the window;
        // hideProgressDialog also clears the guard flag and drops the dialog.
        if (progressIndicator != null && progressIndicator.isShowing()) {
            hideProgressDialog();
        }
        // Stops sensor callbacks while the activity is not in the foreground.
        if(mOrientationEventListener != null){
            mOrientationEventListener.disable();
        }
        super.onPause();
        PeldatecApplication.getA4S(this).stopActivity(this);

        // Glide's memory cache is cleared on every pause.
        Glide.get(getApplicationContext()).clearMemory();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the Facebook and PayPal codes are handled here; other results go only to the
        // superclass.
        if (requestCode == REQUEST_CODE_FACEBOOK) {
            if (mFacebookCallbackManager != null) {
                mFacebookCallbackManager.onActivityResult(requestCode, resultCode, data);
            }
        } else if (requestCode == REQUEST_CODE_PAYPAL) {
            onPaypalActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The PayPal service is stopped only when this activity started it through
        // startPaypalService.
        if (mIntentPaypalService != null) {
            stopService(mIntentPaypalService);
        }
        PeldatecApplication.clearA4S();
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Passing 0, 0 removes the transition animation for every launch that goes through this
        // override.
        this.overridePendingTransition(0, 0);
    }

    @Override
    public void showProgressBar() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        mProgressBar.setVisibility(View.GONE);
    }


    @Override
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocus = getCurrentFocus();
        // When nothing has focus, a new View is used so the call still has a view to read a window
        // token from.
        if (currentFocus == null) {
            currentFocus = new View(this);
        }
        imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }

    @Override
    public void onBackPressed() {
        // While the card is shown in landscape, back presses are ignored entirely.
        if (!mIsInLandscapeMode) {
            boolean defaultBehaviour = true;
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.activity_container);
            if (fragment != null && fragment instanceof HandleBackPressed) {
                // A fragment returns true from its onBackPressed when it consumed the event, which
                // skips the default back handling.
                defaultBehaviour = !((HandleBackPressed) fragment).onBackPressed();
            }
            if (defaultBehaviour) {
                super.onBackPressed();
            }
            // The keyboard is hidden even when the fragment consumed the back press.
            hideKeyboard();
        }
    }

    @Nullable
    public Fragment getCurrentFragment() {
        // Returns the fragment currently held in activity_container, or null when it is empty.
        return getSupportFragmentManager().findFragmentById(R.id.activity_container);
    }

    @Nullable
    public Fragment getFragmentByTag(String fragmentTag) {
        return getSupportFragmentManager().findFragmentByTag(fragmentTag);
    }

    public void removeFragmentFromStack(Fragment fragment) {
        // A null fragment, for example from an unknown tag, makes this a no-op; commit fails if
        // state was already saved.
        if (fragment != null) {
            FragmentTransaction t = getSupportFragmentManager().beginTransaction();
            t.remove(fragment);
            t.commit();
            hideKeyboard();
        }

    }

    public void removeFragmentFromStackByTag(String fragmentTag) {
        // Passes null when no fragment has this tag, which removeFragmentFromStack ignores.
        removeFragmentFromStack(getSupportFragmentManager().findFragmentByTag(fragmentTag));
        hideKeyboard();
    }

    public void clearFragmentStack() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the back stack.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    public void setFragment(Fragment fragment, String tag) {
        // The first fragment shown is not put on the back stack, so it stays the root; for
        // example, with 0 entries the call replaces without adding, and with 2 entries it adds.
        setFragment(fragment, tag, getSupportFragmentManager().getBackStackEntryCount() > 0);
        hideKeyboard();
    }

    /**
     * Show a new Fragment
     *
     * @param fragment       - New Fragment object
     * @param tag            - Fragment's tag
     * @param addToBackStack - If true, the Fragment will be added to the stack history
     */
    public void setFragment(Fragment fragment, String tag, boolean addToBackStack) {
        // This overload always commits while allowing state loss.
        setFragment(fragment, tag, addToBackStack, true);
        hideKeyboard();
    }

    public void setFragment(Fragment fragment, String tag, boolean addToBackStack, boolean allowStateLoss) {
        // Skipped while finishing, so calls made during teardown change nothing.
        if (!isFinishing()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (!TextUtils.isEmpty(tag)) {
                // replace removes whatever fragment activity_container held before adding the new
                // one.
                transaction.replace(R.id.activity_container, fragment, tag);
            } else {
                transaction.replace(R.id.activity_container, fragment);
            }
            if (addToBackStack) {
                // An empty tag becomes a null back-stack name, so unnamed entries can only be
                // popped by position.
                transaction.addToBackStack(TextUtils.isEmpty(tag) ? null : tag);
            }
            if (allowStateLoss) {
                transaction.commitAllowingStateLoss();
            } else {
                transaction.commit();
            }
        }
    }

    /**
     * Unlike setFragment, add keeps the existing fragment under the new one; the back-stack name
     * is the tag exactly as given.
     */
    public void addFragment(Fragment fragment, String tag, boolean addToBackStack, boolean allowStateLoss) {
        if (!isFinishing()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (!TextUtils.isEmpty(tag)) {
                transaction.add(R.id.activity_container, fragment, tag);
            } else {
                transaction.add(R.id.activity_container, fragment);
            }
            if (addToBackStack) {
                transaction.addToBackStack(tag);
            }

            if (allowStateLoss) {
                transaction.commitAllowingStateLoss();
            } else {
                transaction.commit();
            }
        }
    }

    public ApplicationComponent getApplicationComponent() {
        return ((PeldatecApplication) getApplication()).getApplicationComponent();
    }

    public ActivityModule getActivityModule() {
        // A new module is built on each call, bound to this activity.
        return new ActivityModule(this);
    }

    public ProgressDialog getProgressIndicator() {
        if (this.progressIndicator == null) {
            this.progressIndicator = new ProgressDialog(this);
            // Not cancelable, so only hideProgressDialog can dismiss it.
            this.progressIndicator.setCancelable(false);
        }

        return this.progressIndicator;
    }

    @Override
    public void showProgressDialog() {
        if (this.isShowingProgressDialog) {
            return;
        }
        this.isShowingProgressDialog = true;
        this.getProgressIndicator().show();
        // The custom loader layout replaces the dialog's default content after it is shown.
        this.getProgressIndicator().setContentView(R.layout.view_dialog_loader);
    }

    @Override
    public void hideProgressDialog() {
        if (!this.isShowingProgressDialog) {
            return;
        }
        this.isShowingProgressDialog = false;
        if (progressIndicator != null) {
            progressIndicator.dismiss();
            progressIndicator = null;
        }
    }

    public void requestForPermissionCallPhone(OnPermissionListener onPermissionCallPhoneListener) {
        mOnPermissionCallPhoneListener = onPermissionCallPhoneListener;
        // Prompts only when the permission is missing and the stored preference allows it; for
        // example, with the permission granted and the preference true the listener gets
        // onPermissionOn at once, and with the preference false it gets onPermissionDenied without
        // a prompt.
        if(!isPermissionCallPhoneGranted() && PreferencesHelper.getAllowsCallPhone()){
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CALL_PHONE},
                    MY_PERMISSIONS_REQUEST_CALLPHONE);
        } else if(mOnPermissionCallPhoneListener != null) {
            if (PreferencesHelper.getAllowsCallPhone()) {
                mOnPermissionCallPhoneListener.onPermissionOn();
            }else{
                mOnPermissionCallPhoneListener.onPermissionDenied();
            }
        }
    }

    public boolean isPermissionCallPhoneGranted() {

        // Uses ContextCompat so the check also works below the runtime-permission API level.
        return ContextCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED;
    }

    public void requestForPermissionGeolocation(OnPermissionListener onPermissionGeolocationListener) {
        mOnPermissionGeolocationListener = onPermissionGeolocationListener;
        // Same flow as call phone: prompt only when not granted and the stored preference is true.
        if(!isPermissionGeolocationGranted() && PreferencesHelper.getAllowsGeolocation()) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                    MY_PERMISSIONS_REQUEST_GEOLOCATION);
        } else if(mOnPermissionGeolocationListener != null) {
            if (PreferencesHelper.getAllowsGeolocation()) {
                mOnPermissionGeolocationListener.onPermissionOn();
            }else{
                mOnPermissionGeolocationListener.onPermissionDenied();
            }
        }
    }

    public boolean isPermissionGeolocationGranted() {
        // Both coarse and fine location must be granted for this to return true.
        return ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    public void requestForPermissionCamera(OnPermissionListener onPermissionCameraListener) {
        mOnPermissionCameraListener = onPermissionCameraListener;
        // Prompts whenever the permission is missing, regardless of the stored preference; the
        // preference is read only once the permission is already granted.
        if(!isPermissionCameraGranted()) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    MY_PERMISSIONS_REQUEST_CAMERA);
        } else if(mOnPermissionCameraListener != null) {
            if (PreferencesHelper.getAllowsCamera()) {
                mOnPermissionCameraListener.onPermissionOn();
            }else{
                mOnPermissionCameraListener.onPermissionDenied();
            }
        }
    }

    public boolean isPermissionCameraGranted() {
        return ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestForPermissionCalendar(OnPermissionListener onPermissionCalendarListener) {
        mOnPermissionCalendarListener = onPermissionCalendarListener;
        // Same flow as geolocation, with the calendar preference gating the prompt.
        if(!isPermissionCalendarGranted() && PreferencesHelper.getAllowsCalendar()) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR},
                    MY_PERMISSIONS_REQUEST_CALENDAR);
        } else if(mOnPermissionCalendarListener != null) {
            if (PreferencesHelper.getAllowsCalendar()) {
                mOnPermissionCalendarListener.onPermissionOn();
            }else{
                mOnPermissionCalendarListener.onPermissionDenied();
            }
        }
    }

    public boolean isPermissionCalendarGranted() {
        // Both write and read calendar access must be granted for this to return true.
        return ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_CALENDAR)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_CALENDAR)
                == PackageManager.PERMISSION_GRANTED;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Unknown request codes fall through the switch with no effect.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CALLPHONE: {
                // Only the first entry decides the outcome; an empty array, as when the prompt is
                // interrupted, counts as denial.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    PreferencesHelper.setAllowsCallPhone(true);
                    if(mOnPermissionCallPhoneListener != null) {
                        mOnPermissionCallPhoneListener.onPermissionOn();
                    }
                } else {

                    // Once false is stored, later requestForPermissionCallPhone calls skip the
                    // prompt and report denial straight away.
                    PreferencesHelper.setAllowsCallPhone(false);
                    if(mOnPermissionCallPhoneListener != null) {
                        mOnPermissionCallPhoneListener.onPermissionDenied();
                    }
                }
                return;
            }
            case MY_PERMISSIONS_REQUEST_GEOLOCATION: {

                // For location, grantResults[0] is the coarse permission, the first entry in the
                // request array.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    PreferencesHelper.setAllowsGeolocation(true);
                    if(mOnPermissionGeolocationListener != null) {
                        mOnPermissionGeolocationListener.onPermissionOn();
                    }
                } else {

                    // Storing false here stops requestForPermissionGeolocation from prompting
                    // again.
                    PreferencesHelper.setAllowsGeolocation(false);
                    if(mOnPermissionGeolocationListener != null) {
                        mOnPermissionGeolocationListener.onPermissionDenied();
                    }
                }
                return;

            }
            case MY_PERMISSIONS_REQUEST_CAMERA: {

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    PreferencesHelper.setAllowsCamera(true);
                    if(mOnPermissionCameraListener != null) {
                        mOnPermissionCameraListener.onPermissionOn();
                    }
                } else {

                    // The camera preference is stored, but requestForPermissionCamera still
                    // prompts while the permission is missing.
                    PreferencesHelper.setAllowsCamera(false);
                    if(mOnPermissionCameraListener != null) {
                        mOnPermissionCameraListener.onPermissionDenied();
                    }
                }
                return;
            }

            case MY_PERMISSIONS_REQUEST_CALENDAR: {

                // grantResults[0] is write calendar, the first entry requested.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    PreferencesHelper.setAllowsCalendar(true);
                    if(mOnPermissionCalendarListener != null) {
                        mOnPermissionCalendarListener.onPermissionOn();
                    }
                } else {

                    PreferencesHelper.setAllowsCalendar(false);
                    if(mOnPermissionCalendarListener != null) {
                        mOnPermissionCalendarListener.onPermissionDenied();
                    }

                }
                return;
            }
        }
    }

    /**
     * Check the device to make sure it has the Google Play Services APK. If
     * it doesn't, display a dialog that allows users to download the APK from
     * the Google Play Store or enable it in the device's system settings.
     */
    public static boolean checkPlayServices(Activity activity) {
        // Static, so any activity can run it; it shows a resolution dialog only for errors the
        // user can fix, and returns false for every non-success result.
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(activity);
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(activity, result, PLAY_SERVICES_RESOLUTION_REQUEST).show();
            }

            return false;
        }

        return true;
    }

    private void initConfigurationChangeListener() {
        // SENSOR_DELAY_NORMAL sets how often the sensor reports the device angle in degrees.
        mOrientationEventListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {

                // The card appears only when landscape is allowed, not already shown, the user is
                // connected with a non-empty card number, and the angle is within landscape range.
                if (mAllowsLandscapeMode && !mIsInLandscapeMode && PreferencesHelper.isUserConnected() && StringUtils.isNotEmpty(PreferencesHelper.getUserFidCardNumber()) && isLandscape(orientation)) {
                    mIsInLandscapeMode = true;
                    showFidcard(orientation);
                } else if (mIsInLandscapeMode && isPortrait(orientation)) {
                    mIsInLandscapeMode = false;
                    hideFidcard();
                }
            }
        };
    }

    private void hideFidcard() {
        mFidcardContainer.setVisibility(View.GONE);
        // Views are removed so the next showFidcard inflates a fresh card.
        mFidcardContainer.removeAllViews();
        if (mWasBottomBarShown && mInstance instanceof NavigationBarsBaseActivity) {
            ((NavigationBarsBaseActivity) mInstance).showBottombar();
        }
        if (mWasActionBarShown && mInstance instanceof ActionBarBaseActivity) {
            ((ActionBarBaseActivity) mInstance).showToolbar();
            // The search view is shown again only when the current fragment's tag is the home tag.
            if (StringUtils.areEquals(getCurrentFragment().getTag(), HomeFragment.TAG) && ((NavigationBarsBaseActivity) mInstance).getSearchView() != null) {
                ((NavigationBarsBaseActivity) mInstance).getSearchView().showSearchView();
            }
        }
    }

    private void showFidcard(int orientation) {
        if (mInstance instanceof NavigationBarsBaseActivity) {
            // Bar visibility is recorded before hiding so hideFidcard can restore only what was
            // shown.
            mWasBottomBarShown = ((NavigationBarsBaseActivity) mInstance).mBottombar.isShown();
            ((NavigationBarsBaseActivity) mInstance).hideBottombar();
            ((NavigationBarsBaseActivity) mInstance).hideSearchView();
        }
        if (mInstance instanceof ActionBarBaseActivity) {
            mWasActionBarShown = ((ActionBarBaseActivity) mInstance).mToolbar.isShown();
            ((ActionBarBaseActivity) mInstance).hideToolbar();
        }
        mFidcardContainer.setVisibility(View.VISIBLE);
        // Inflated with attachToRoot false so the container's layout params apply, then added
        // explicitly below.
        mFidcardLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.fragment_accountdetails_my_fidcard, mFidcardContainer, false);

        mFidcardContainer.addView(mFidcardLayout);

        TextView nameTextView = (TextView) mFidcardLayout.findViewById(R.id.accountdetails_my_fidcard_name);
        TextView codeTextView = (TextView) mFidcardLayout.findViewById(R.id.accountdetails_my_fidcard_code);
        final BarcodeView barcodeView = (BarcodeView) mFidcardLayout.findViewById(R.id.accountdetails_my_fidcard_barcode);
        ImageView closeButton = (ImageView) mFidcardLayout.findViewById(R.id.accountdetails_myfidcard_action_close);

        // The close button is hidden; rotating back to portrait is what dismisses the card.
        closeButton.setVisibility(View.GONE);

        final String cardNumber = PreferencesHelper.getUserFidCardNumber();

        nameTextView.setText(PreferencesHelper.getUserFullname());
        codeTextView.setText(cardNumber);

        final int angle = getAngle(orientation);
        // Device angle 90±10 gives -90 and plays rotation_90, while 270±10 gives 90 and plays
        // rotation_270, so the card turns to match the way the device was rotated.
        Animation animation = AnimationUtils.loadAnimation(this, angle == 90 ? R.anim.rotation_270 : R.anim.rotation_90);
        // A zero delay means every child of the container starts the animation at the same time.
        LayoutAnimationController controller = new LayoutAnimationController(animation, 0.0f);
        animation.setAnimationListener(new Animation.AnimationListener() {


            @Override
            public void onAnimationStart(Animation animation) {
                // The barcode is drawn when the animation starts, not when the view is inflated.
                barcodeView.setBarcodeNumber(cardNumber);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // The layout animation plays the next time the container lays out its children.
        mFidcardContainer.setLayoutAnimation(controller);

        // Each display of the card is reported as a screen view.
        GmtUtils.trackScreen(mInstance, "Account/FidCard");
    }

    public void setFacebookCallbackManager(FacebookCallback<LoginResult> facebookCallback) {
        // Despite its name, this also starts the login flow: it initializes the SDK, creates the
        // manager, requests the public_profile and email permissions, then registers the callback.
        FacebookSdk.sdkInitialize(getApplicationContext());
        mFacebookCallbackManager = CallbackManager.Factory.create();
        List<String> requestPermissionsList = Arrays.asList("public_profile", "email");
        LoginManager.getInstance().logInWithReadPermissions(this, requestPermissionsList);
        LoginManager.getInstance().registerCallback(mFacebookCallbackManager, facebookCallback);
    }

    /**
     * Pre start the Paypal service
     */
    public void startPaypalService() {
        // The configuration is built once; later calls reuse it and only restart the service.
        if (mPaypalConfiguration == null) {
            String appId = getString(R.string.paypal_app_id);
            String merchantName = getString(R.string.app_name);
            String confidentialityUrl = ConfigHelper.getWebViewUrlByKey("confidentiality");
            String cguUrl = ConfigHelper.getDemandwareWSHost() + ConfigHelper.getWebViewUrlByKey("legal_notice");

            mPaypalConfiguration = new PayPalConfiguration().clientId(appId)
                    .merchantName(merchantName)
                    .merchantPrivacyPolicyUri(Uri.parse(confidentialityUrl))
                    .merchantUserAgreementUri(Uri.parse(cguUrl));

            // Production is used only for a release build deployed to the production environment;
            // every other combination uses the sandbox.
            if (BuildConfig.BUILD_DEPLOY_2 == BUILD_DEPLOY.RELEASE && BuildConfig.ENVIRONMENT_DEPLOY == ENV_DEPLOY.PROD) {
                mPaypalConfiguration = mPaypalConfiguration.environment(PayPalConfiguration.ENVIRONMENT_PRODUCTION);
            } else {
                mPaypalConfiguration = mPaypalConfiguration.environment(PayPalConfiguration.ENVIRONMENT_SANDBOX);
            }
        }
        // A new intent is made and stored on each call, so onDestroy stops the service through the
        // most recent one.
        mIntentPaypalService = new Intent(this, PayPalService.class);
        mIntentPaypalService.putExtra(PayPalService.EXTRA_PAYPAL_CONFIGURATION, mPaypalConfiguration);
        startService(mIntentPaypalService);
    }

    public void setPaypalCallback(PaypalCallback paypalCallback) {
        // When the service is not running, nothing happens and the callback is not stored, so
        // startPaypalService must be called first.
        if (isMyServiceRunning(PayPalService.class)) {
            mPaypalCallback = paypalCallback;
            Set<String> scopes = new HashSet<>(
                    Arrays.asList(PayPalOAuthScopes.PAYPAL_SCOPE_EMAIL, PayPalOAuthScopes.PAYPAL_SCOPE_PROFILE));
            Intent intent = new Intent(this, PayPalProfileSharingActivity.class);
            intent.putExtra(PayPalService.EXTRA_PAYPAL_CONFIGURATION, mPaypalConfiguration);
            intent.putExtra(PayPalProfileSharingActivity.EXTRA_REQUESTED_SCOPES, new PayPalOAuthScopes(scopes));
            // The outcome comes back to onActivityResult under REQUEST_CODE_PAYPAL.
            startActivityForResult(intent, REQUEST_CODE_PAYPAL);
            this.overridePendingTransition(0, 0);
        }
    }

    private void onPaypalActivityResult(int requestCode, int resultCode, Intent data) {
        // A success without an authorization extra calls no callback, and result codes other than
        // the three checked here are ignored.
        if (resultCode == Activity.RESULT_OK) {
            PayPalAuthorization auth = data
                    .getParcelableExtra(PayPalProfileSharingActivity.EXTRA_RESULT_AUTHORIZATION);
            if (auth != null) {
                if (mPaypalCallback != null) {
                    mPaypalCallback.onSuccess(auth);
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (mPaypalCallback != null) {
                mPaypalCallback.onCancel();
            }
        } else if (resultCode == PayPalProfileSharingActivity.RESULT_EXTRAS_INVALID) {
            if (mPaypalCallback != null) {
                mPaypalCallback
                        .onError("Probably the attempt to previously start the PayPalService had an invalid PayPalConfiguration. Please see the docs.");
            }
        }
    }

    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service, and classes are compared by fully
        // qualified name.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Subclasses override this to supply their own layout, which must still contain the ids bound
     * above.
     */
    @LayoutRes
    protected int getActivityLayoutId() {
        return R.layout.activity_base;
    }

    /**
     * Exactly one of these is called per request, either at once from the stored preference or
     * after the system prompt.
     */
    public interface OnPermissionListener {
        void onPermissionOn();
        void onPermissionDenied();
    }

    /**
     * Called from onPaypalActivityResult, one method for each handled result code.
     */
    public interface PaypalCallback {
        void onSuccess(PayPalAuthorization authorization);

        void onCancel();

        void onError(String error);
    }

    /**
     * Check that the font size is not bigger than normal
     */
    public void adjustFontScale(Configuration configuration) {
        // A scale above 1 is clamped to 1 and written back; for example 1.3 becomes 1, giving
        // scaledDensity equal to density, while 0.85 returns here unchanged.
        if (configuration.fontScale > 1) {
            Log.w(AccountDetailsConnectedFragment.TAG, "fontScale=" + configuration.fontScale);
            Log.w(AccountDetailsConnectedFragment.TAG, "font too big. scale down...");
            configuration.fontScale = 1;
        } else {
            return;
        }

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Display metrics are refreshed from the window manager before scaledDensity is recomputed
        // from the clamped scale.
        wm.getDefaultDisplay().getMetrics(metrics);
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);
    }

    private int getAngle(int orientation) {
        // For example, orientation 85 returns -90, 275 returns 90, and 180 returns 0.
        if (orientation >= 90 - ORIENTATION_THRESHOLD && orientation <= 90 + ORIENTATION_THRESHOLD) {
            return -90;
        } else if (orientation >= 270 - ORIENTATION_THRESHOLD && orientation <= 270 + ORIENTATION_THRESHOLD) {
            return 90;
        } else {
            return 0;
        }
    }

    private boolean isLandscape(int orientation) {
        return (orientation >= 90 - ORIENTATION_THRESHOLD && orientation <= 90 + ORIENTATION_THRESHOLD) || (orientation >= 270 - ORIENTATION_THRESHOLD && orientation <= 270 + ORIENTATION_THRESHOLD);
    }

    private boolean isPortrait(int orientation) {
        // Portrait wraps around zero: 350..360 or 0..10; the -1 unknown value fails both tests.
        return (orientation >= 360 - ORIENTATION_THRESHOLD && orientation <= 360) || (orientation >= 0 && orientation <= ORIENTATION_THRESHOLD);
    }
}
