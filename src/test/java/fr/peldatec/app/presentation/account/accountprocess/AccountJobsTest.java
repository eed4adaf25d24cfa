package fr.peldatec.app.presentation.account.accountprocess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsConnectedFragment;
import fr.peldatec.app.presentation.common.views.widgets.CustomEditText;
import fr.peldatec.app.presentation.home.views.activities.HomeActivity;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.testing.AppTest;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.FacebookSdk;

import com.paypal.android.sdk.payments.PayPalAuthorization;
import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.paypal.android.sdk.payments.PayPalProfileSharingActivity;
import com.paypal.android.sdk.payments.PayPalService;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The jobs that make a user known, each reached from the app's start (the splash screen's first-run buttons). */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /** Each test starts as a first install and leaves none of its user to the tests after it (see freshInstall). */
    @Before
    @After
    public void firstInstall() throws Exception {
        freshInstall();
    }

    /** Sign in with e-mail and password, then the app goes home with the user signed in. */
    @Test
    public void signInWithMailAndPassword() {
        Activity splash = firstRun(R.id.splashscreen_action_account_connection, R.id.account_connection_mail);
        type(splash, R.id.account_connection_mail, "camille.martin@exemple.fr");
        type(splash, R.id.account_connection_password, "Peldatec2024");
        click(splash, R.id.account_connection_action_connection);

        AppTest.follow(splash, HomeActivity.class);
        assertTrue(PreferencesHelper.isUserConnected());
        assertEquals("cus-0001", PreferencesHelper.getUserId());
    }

    /**
     * Register. The e-mail is checked (CapAdresse, then UserExist), the form is filled (postal code and street
     * picked from CapAdresse's suggestions), then Register, the sign-in and the profile update take the new user home.
     */
    @Test
    public void register() {
        Activity splash = firstRun(R.id.splashscreen_action_account_create, R.id.account_create_mail);
        type(splash, R.id.account_create_mail, "lea.durand@orange.fr");
        click(splash, R.id.account_create_action_creation);
        waitShown(splash, R.id.account_creation_et_password);
        assertEquals("lea.durand@orange.fr", text(splash, R.id.account_creation_et_mail));

        fillCreationForm(splash, "Secret123");
        click(splash, R.id.account_creation_action_validate);

        AppTest.follow(splash, HomeActivity.class);
        assertTrue(PreferencesHelper.isUserConnected());
        assertEquals("lea.durand@orange.fr", PreferencesHelper.getUserMail());
    }

    /** The shop's language leaves the birthday optional, so a form without one registers too. */
    @Test
    public void registerWithoutBirthday() {
        Activity splash = firstRun(R.id.splashscreen_action_account_create, R.id.account_create_mail);
        type(splash, R.id.account_create_mail, "hugo.bernard@orange.fr");
        click(splash, R.id.account_create_action_creation);
        waitShown(splash, R.id.account_creation_et_password);

        fillCreationForm(splash, "Secret123", false);
        click(splash, R.id.account_creation_action_validate);

        AppTest.follow(splash, HomeActivity.class);
        assertTrue(PreferencesHelper.isUserConnected());
        assertEquals("hugo.bernard@orange.fr", PreferencesHelper.getUserMail());
    }

    /**
     * Facebook, from the account tab. The SDK's login hands back a token the back end does not know
     * (AccountFault), so the creation form opens; its submission goes to FacebookRegister, then FacebookConnect signs
     * the new user in, who lands on the connected account screen with the confirmation.
     */
    @Test
    public void registerWithFacebook() throws Exception {
        HomeActivity home = AppTest.startHome();
        AppTest.tap(home, "Compte");
        click(home, R.id.splashscreen_action_account_create);
        waitShown(home, R.id.account_create_mail);
        click(home, R.id.account_create_action_facebook);
        facebookLogsIn(home, "fb-token-lea");
        waitShown(home, R.id.account_creation_et_password);

        type(home, R.id.account_creation_et_mail, "lea.facebook@orange.fr");
        fillCreationForm(home, "Secret123");
        click(home, R.id.account_creation_action_validate);

        AppTest.waitUntil("the connected account screen", () -> home.getCurrentFragment() instanceof AccountDetailsConnectedFragment);
        assertEquals(home.getString(R.string.accountcreate_confirm_text), AccountRulesTest.dialogMessage(ShadowDialog.getLatestDialog()));
        assertEquals("fb-token-lea", PreferencesHelper.getUserTokenFacebook());
        assertEquals("lea.facebook@orange.fr", PreferencesHelper.getUserMail());
    }

    /**
     * PayPal. The SDK's profile sharing hands back an authorization code the back end does not know: PaypalConnect
     * answers AccountFault with a refresh token, the creation form's submission goes to PaypalRegister with it, then
     * PaypalConnect (refresh token) signs the new user in.
     */
    @Test
    public void registerWithPaypal() throws Exception {
        Activity splash = firstRun(R.id.splashscreen_action_account_create, R.id.account_create_mail);
        paypalServiceRuns(splash);
        click(splash, R.id.account_create_action_paypal);
        paypalAuthorizes(splash, "pp-code-lea");
        waitShown(splash, R.id.account_creation_et_password);

        type(splash, R.id.account_creation_et_mail, "lea.paypal@orange.fr");
        fillCreationForm(splash, "Secret123");
        click(splash, R.id.account_creation_action_validate);

        AppTest.follow(splash, HomeActivity.class);
        assertEquals("pp-code-lea", PreferencesHelper.getUserTokenPaypal());
        assertEquals("pp-code-lea", PreferencesHelper.getUserRefreshTokenPaypal());
        assertEquals("lea.paypal@orange.fr", PreferencesHelper.getUserMail());
    }

    /**
     * PayPal after Facebook on the same screen: Facebook's unknown token opens the creation form; back on the screen, PayPal's
     * unknown code opens it again, and its submission registers with PayPal.
     */
    @Test
    public void registerWithPaypalAfterFacebook() throws Exception {
        Activity splash = firstRun(R.id.splashscreen_action_account_create, R.id.account_create_mail);
        paypalServiceRuns(splash);
        click(splash, R.id.account_create_action_facebook);
        facebookLogsIn(splash, "fb-token-hugo");
        waitShown(splash, R.id.account_creation_et_password);
        splash.onBackPressed();
        waitShown(splash, R.id.account_create_mail);
        click(splash, R.id.account_create_action_paypal);
        paypalAuthorizes(splash, "pp-code-hugo");
        waitShown(splash, R.id.account_creation_et_password);

        type(splash, R.id.account_creation_et_mail, "hugo.paypal@orange.fr");
        fillCreationForm(splash, "Secret123");
        click(splash, R.id.account_creation_action_validate);

        AppTest.follow(splash, HomeActivity.class);
        assertEquals("pp-code-hugo", PreferencesHelper.getUserTokenPaypal());
        assertEquals("hugo.paypal@orange.fr", PreferencesHelper.getUserMail());
    }

    /**
     * An in-store loyalty customer finalizes the registration: UserExist finds the card with no web account, the
     * creation form opens without the loyalty offer, and Register gives the card's customer a web account.
     */
    @Test
    public void finalizeLoyaltyCustomerRegistration() {
        Activity splash = firstRun(R.id.splashscreen_action_account_finalize, R.id.account_finalize_mail);
        type(splash, R.id.account_finalize_mail, "julie.petit@exemple.fr");
        click(splash, R.id.account_finalize_action_continue);
        waitShown(splash, R.id.account_creation_et_password);
        assertEquals("julie.petit@exemple.fr", text(splash, R.id.account_creation_et_mail));
        assertFalse(shown(splash, R.id.account_creation_surprisememore_layout));

        fillCreationForm(splash, "Secret123");
        click(splash, R.id.account_creation_action_validate);

        AppTest.follow(splash, HomeActivity.class);
        assertEquals("julie.petit@exemple.fr", PreferencesHelper.getUserMail());
        assertEquals("2900000067890", PreferencesHelper.getUserFidCardNumber());
    }

    /**
     * Forgotten password, from the sign-in screen: customers/password_reset refuses an e-mail with no account,
     * then, for the customer's, the app goes back to signing in.
     */
    @Test
    public void forgottenPassword() {
        Activity splash = firstRun(R.id.splashscreen_action_account_connection, R.id.account_connection_mail);
        click(splash, R.id.account_connection_action_password_forgotten);
        waitShown(splash, R.id.account_forgotten_mail);
        type(splash, R.id.account_forgotten_mail, "inconnu@exemple.fr");
        click(splash, R.id.account_forgotten_action_retrieve_password);
        AccountRulesTest.assertShows(splash, R.string.accountforgotpwd_error_no_corresponding_account);
        AppTest.waitUntil("the last message to go", () -> !shown(splash, R.id.snackbar_text));
        type(splash, R.id.account_forgotten_mail, "camille.martin@exemple.fr");
        click(splash, R.id.account_forgotten_action_retrieve_password);

        waitShown(splash, R.id.account_connection_mail);
        AccountRulesTest.assertShows(splash, R.string.accountforgotpwd_error_confirm);
    }

    /**
     * CapAdresse's help. The e-mail field suggests addresses; picking a postal code fills the city and opens the
     * street field, whose suggestions are that city's streets; picking a city fills its postal code.
     */
    @Test
    public void capAdresseSuggestions() {
        Activity splash = firstRun(R.id.splashscreen_action_account_create, R.id.account_create_mail);
        type(splash, R.id.account_create_mail, "lea.durand@ora");
        pickSuggestion(splash, R.id.account_create_mail, 0);
        assertEquals("lea.durand@orange.fr", text(splash, R.id.account_create_mail));
        click(splash, R.id.account_create_action_creation);
        waitShown(splash, R.id.account_creation_et_postal_code);

        type(splash, R.id.account_creation_et_postal_code, "7500");
        pickSuggestion(splash, R.id.account_creation_et_postal_code, 1);
        assertEquals("75002", text(splash, R.id.account_creation_et_postal_code));
        assertEquals("PARIS", text(splash, R.id.account_creation_et_city));
        assertTrue(((CustomEditText) splash.findViewById(R.id.account_creation_et_address1)).isEnabled());
        type(splash, R.id.account_creation_et_address1, "BOUR");
        pickSuggestion(splash, R.id.account_creation_et_address1, 0);
        assertEquals("PLACE DE LA BOURSE", text(splash, R.id.account_creation_et_address1));
        type(splash, R.id.account_creation_et_address1, "8 PLACE DE LA BOURSE");
        leave(splash, R.id.account_creation_et_address1);
        assertEquals("8 PLACE DE LA BOURSE", text(splash, R.id.account_creation_et_address1));

        type(splash, R.id.account_creation_et_city, "LIL");
        pickSuggestion(splash, R.id.account_creation_et_city, 0);
        assertEquals("59000", text(splash, R.id.account_creation_et_postal_code));
        assertEquals("LILLE", text(splash, R.id.account_creation_et_city));
        assertEquals("", text(splash, R.id.account_creation_et_address1));
        type(splash, R.id.account_creation_et_city, "LILLE CEDEX");
        leave(splash, R.id.account_creation_et_city);
        assertEquals("LILLE CEDEX", text(splash, R.id.account_creation_et_city));
    }

    /** Leaving the e-mail field after picking a suggestion keeps the pick and opens no new suggestions. */
    @Test
    public void pickedMailSuggestionStaysClosed() {
        Activity splash = firstRun(R.id.splashscreen_action_account_create, R.id.account_create_mail);
        type(splash, R.id.account_create_mail, "lea.durand@ora");
        pickSuggestion(splash, R.id.account_create_mail, 0);
        AutoCompleteTextView box = ((CustomEditText) splash.findViewById(R.id.account_create_mail)).getAutoCompleteTextView();
        box.dismissDropDown(); // as the list does once tapped
        leave(splash, R.id.account_create_mail);
        AppTest.runFor(1000);
        assertFalse(box.isPopupShowing());
        assertEquals("lea.durand@orange.fr", text(splash, R.id.account_create_mail));
    }

    // ### Helpers ################################################################################################

    /**
     * Robolectric keeps static fields from one test to the next in the same JVM: the app's secure store (holding the
     * last test's user), emptied by the app's own reset so each test is a first run; and the design library's snackbar
     * queue, whose last snackbar, never timed out on the last test's looper, would hold back every later one.
     */
    static void freshInstall() throws Exception {
        PreferencesHelper.clearAllPreferences();
        Field queue = Class.forName("android.support.design.widget.SnackbarManager").getDeclaredField("sSnackbarManager");
        queue.setAccessible(true);
        queue.set(null, null);
    }

    /** Starts the app, waits for the first-run buttons, taps one and waits for the screen it opens. */
    static Activity firstRun(int button, final int screenView) {
        final Activity splash = AppTest.launch();
        AppTest.waitUntil("the first-run buttons", () -> shown(splash, R.id.splashscreen_action_account_connection));
        click(splash, button);
        AppTest.waitUntil("the screen the button opens", () -> shown(splash, screenView));
        return splash;
    }

    /**
     * What the Facebook SDK does once its login activity (started by the app through LoginManager) ends: the result the
     * SDK's login screen returns, carrying the access token, comes back to the activity that started it.
     */
    static void facebookLogsIn(Activity activity, String token) throws Exception {
        Intent started = AppTest.nextStartedActivity();
        assertEquals(FacebookActivity.class.getName(), started.getComponent().getClassName());
        Parcelable request = started.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        AccessToken accessToken = new AccessToken(token, FacebookSdk.getApplicationId(), "10001", Arrays.asList("public_profile", "email"),
                null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        Method tokenResult = Class.forName("com.facebook.login.LoginClient$Result")
                .getDeclaredMethod("createTokenResult", request.getClass(), AccessToken.class);
        tokenResult.setAccessible(true);
        Bundle result = new Bundle();
        result.putParcelable("com.facebook.LoginFragment:Result", (Parcelable) tokenResult.invoke(null, request, accessToken));
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().putExtras(result));
        AppTest.idle();
    }

    /**
     * The screen started the SDK's PayPalService; the system reports it running from then on, as Android does for a
     * started service (Robolectric records the start but lists no running service by itself).
     */
    static void paypalServiceRuns(Activity activity) {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(PayPalService.class.getName(), started.getComponent().getClassName());
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = started.getComponent();
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Arrays.asList(running));
    }

    /** What the PayPal SDK's profile-sharing activity returns once the user consents: the authorization it got. */
    static void paypalAuthorizes(Activity activity, String code) throws Exception {
        Intent started = AppTest.nextStartedActivity();
        assertEquals(PayPalProfileSharingActivity.class.getName(), started.getComponent().getClassName());
        Constructor<PayPalAuthorization> made = PayPalAuthorization.class.getDeclaredConstructor(String.class, String.class, String.class);
        made.setAccessible(true);
        PayPalAuthorization authorization = made.newInstance(PayPalConfiguration.ENVIRONMENT_SANDBOX, code, "metadata-id");
        Intent result = new Intent().putExtra(PayPalProfileSharingActivity.EXTRA_RESULT_AUTHORIZATION, authorization);
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, result);
        AppTest.idle();
    }

    /** Fills the registration form as a user does: civility, names, birthday (date picker), address from CapAdresse. */
    static void fillCreationForm(Activity activity, String password) {
        fillCreationForm(activity, password, true);
    }

    static void fillCreationForm(Activity activity, String password, boolean withBirthday) {
        type(activity, R.id.account_creation_et_password, password);
        click(activity, R.id.view_custom_civility_miss);
        type(activity, R.id.account_creation_et_lastname, "Durand");
        type(activity, R.id.account_creation_et_firstname, "Léa");
        if (withBirthday) {
            click(activity, R.id.account_creation_et_birthday);
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateDate(1992, 5, 14);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppTest.idle();
        }
        type(activity, R.id.account_creation_et_postal_code, "75001");
        pickSuggestion(activity, R.id.account_creation_et_postal_code, 0);
        type(activity, R.id.account_creation_et_address1, "RIVO");
        pickSuggestion(activity, R.id.account_creation_et_address1, 0);
        type(activity, R.id.account_creation_et_phone, "+33 612345678");
    }

    /** Waits for the field's CapAdresse suggestions, then taps the row at {@code index} as the user does. */
    static void pickSuggestion(Activity activity, int id, int index) {
        final AutoCompleteTextView box = ((CustomEditText) activity.findViewById(id)).getAutoCompleteTextView();
        AppTest.waitUntil("suggestions", () -> box.getAdapter() != null && box.getAdapter().getCount() > 0 && box.isPopupShowing());
        ListAdapter adapter = box.getAdapter();
        adapter.getView(index, null, new FrameLayout(activity)).performClick();
        AppTest.idle();
    }

    /** Moves the focus out of a form field, as tapping elsewhere does. */
    static void leave(Activity activity, int id) {
        AutoCompleteTextView box = ((CustomEditText) activity.findViewById(id)).getAutoCompleteTextView();
        box.requestFocus();
        box.clearFocus();
        AppTest.idle();
    }

    static void waitShown(final Activity activity, final int id) {
        AppTest.waitUntil("view " + activity.getResources().getResourceEntryName(id), () -> shown(activity, id));
    }

    static String text(Activity activity, int id) {
        return ((CustomEditText) activity.findViewById(id)).getText();
    }

    static boolean shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppTest.idle();
    }

    /** Types into a form field as the keyboard does (through the field's own text box, so its watchers run). */
    static void type(Activity activity, int id, String text) {
        ((CustomEditText) activity.findViewById(id)).getAutoCompleteTextView().setText(text);
        AppTest.idle();
    }
}
