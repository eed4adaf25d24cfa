/*
 * Robolectric tests that drive the account screens reached from the splash screen and check the
 * messages, dialogs and field labels that sign-in and registration show for faulty input and
 * special customers. Each test opens a form with firstRun, feeds it through the type and click
 * helpers borrowed from AccountJobsTest, and then polls with AppTest.waitUntil, because server
 * answers arrive asynchronously. signIn and validate first wait for any snackbar to disappear, so
 * that assertShows, which searches every visible text, cannot match a message left over from an
 * earlier step. The returned splash activity hosts every form, so all lookups go through it.
 */
package fr.peldatec.app.presentation.account.accountprocess;

import static fr.peldatec.app.presentation.account.accountprocess.AccountJobsTest.click;
import static fr.peldatec.app.presentation.account.accountprocess.AccountJobsTest.firstRun;
import static fr.peldatec.app.presentation.account.accountprocess.AccountJobsTest.shown;
import static fr.peldatec.app.presentation.account.accountprocess.AccountJobsTest.text;
import static fr.peldatec.app.presentation.account.accountprocess.AccountJobsTest.type;
import static fr.peldatec.app.presentation.account.accountprocess.AccountJobsTest.waitShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.common.views.widgets.CustomEditText;
import fr.peldatec.app.presentation.home.views.activities.HomeActivity;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.testing.AppTest;

import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The rules and faults the sign-in and registration jobs rest on, against the server stand-in's customers. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

    /** Each test starts as a first install and leaves none of its user to the tests after it (see freshInstall). */
    @Before
    @After
    public void firstInstall() throws Exception {
        AccountJobsTest.freshInstall();
    }

    /** Sign-in faults: empty fields, a malformed e-mail (both checked on the phone), wrong password, unknown account (e-mail or PayPal), blocked account. */
    @Test
    public void signInFaults() throws Exception {
        // firstRun is given the splash button that opens sign-in and the e-mail field whose
        // appearance shows the form is ready.
        Activity splash = firstRun(R.id.splashscreen_action_account_connection, R.id.account_connection_mail);
        // Both fields are still empty here, so pressing connect must produce the required-field
        // message.
        click(splash, R.id.account_connection_action_connection);
        assertShows(splash, R.string.required_field_missing);

        signIn(splash, "camille.martin@exemple", "Peldatec2024");
        // invalid_field is a format string, and the field's label, including its " *" required
        // marker, is substituted into it, so the expected text must match the label exactly.
        assertShows(splash, splash.getString(R.string.invalid_field, "E-MAIL *"));

        signIn(splash, "camille.martin@exemple.fr", "mauvais-mot-de-passe");
        assertShows(splash, R.string.accountconnexion_error_bad_credentials);

        signIn(splash, "inconnu@exemple.fr", "Peldatec2024");
        assertShows(splash, R.string.accountconnexion_error_bad_email);
        // The unknown-e-mail snackbar must be gone before the PayPal attempt, or the identical
        // assertion below would pass on the old message.
        AppTest.waitUntil("the last message to go", () -> !shown(splash, R.id.snackbar_text));
        // The PayPal service must be running before its button is pressed; paypalAuthorizes then
        // returns a code that no account is linked to, which is rejected with the same
        // unknown-e-mail message.
        AccountJobsTest.paypalServiceRuns(splash);
        click(splash, R.id.account_connection_action_paypal);
        AccountJobsTest.paypalAuthorizes(splash, "pp-code-inconnu");
        assertShows(splash, R.string.accountconnexion_error_bad_email);
        // Neither failed path may mark the user as connected.
        assertFalse(PreferencesHelper.isUserConnected());

        signIn(splash, "compte.bloque@exemple.fr", "Peldatec2024");
        // A blocked account is reported in a dialog, not a snackbar, so the test polls
        // Robolectric's latest dialog instead of calling assertShows.
        AppTest.waitUntil("the blocked-account dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(splash.getString(R.string.accountconnexion_error_account_blocked), dialogMessage(ShadowDialog.getLatestDialog()));
        assertFalse(PreferencesHelper.isUserConnected());
    }

    /**
     * Loyalty-card cases: an in-store customer with no web account is sent to the creation form prefilled with the
     * profile the back end gives; a web customer with no card is offered one, and accepting signs in again creating it.
     */
    @Test
    public void loyaltyCardCases() {
        Activity splash = firstRun(R.id.splashscreen_action_account_connection, R.id.account_connection_mail);
        // This customer exists only in store, so a correct sign-in leads to the creation form
        // instead of home; the last-name field marks that the form has been reached.
        signIn(splash, "nina.leroy@exemple.fr", "Magasin69");
        waitShown(splash, R.id.account_creation_et_lastname);
        // The e-mail and password the user typed carry over, while the last name and postal code
        // come from the profile the back end returns.
        assertEquals("nina.leroy@exemple.fr", text(splash, R.id.account_creation_et_mail));
        assertEquals("Leroy", text(splash, R.id.account_creation_et_lastname));
        assertEquals("69002", text(splash, R.id.account_creation_et_postal_code));
        assertEquals("Magasin69", text(splash, R.id.account_creation_et_password));
        assertFalse(shown(splash, R.id.account_creation_surprisememore_layout));

        // Back returns to the sign-in form, and the wait for its e-mail field makes sure the
        // typing goes into that form.
        splash.onBackPressed();
        waitShown(splash, R.id.account_connection_mail);
        signIn(splash, "paul.bernard@exemple.fr", "Peldatec2024");
        // The loyalty offer is an AlertDialog; pressing its positive button accepts the card.
        AppTest.waitUntil("the loyalty offer", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Accepting signs in again and lands on HomeActivity; only the prefix of the new card
        // number is asserted.
        AppTest.follow(splash, HomeActivity.class);
        assertTrue(PreferencesHelper.getUserFidCardNumber().startsWith("29"));
    }

    /**
     * Registration rules: an e-mail with an account already is refused, one CapAdresse rejects shows its message; on
     * the form, empty required fields, values the language's patterns refuse and an age under 16 each stop the sending.
     */
    @Test
    public void registrationRules() {
        // Registration starts from the splash screen's create button, and is ready once the
        // creation e-mail field shows.
        Activity splash = firstRun(R.id.splashscreen_action_account_create, R.id.account_create_mail);
        type(splash, R.id.account_create_mail, "camille.martin@exemple.fr");
        click(splash, R.id.account_create_action_creation);
        // An e-mail that already has an account shows the already-exists view and does not advance
        // to the form.
        waitShown(splash, R.id.account_create_already_exists);

        // This address passes the phone's own format check but is refused by the address-checking
        // service, and its verdict arrives later as an error.
        type(splash, R.id.account_create_mail, "lea.durand@exemple.f1");
        click(splash, R.id.account_create_action_creation);
        // The error is set on the AutoCompleteTextView inside CustomEditText, not on the wrapper,
        // so the inner view is the one polled.
        final AutoCompleteTextView mail = ((CustomEditText) splash.findViewById(R.id.account_create_mail)).getAutoCompleteTextView();
        AppTest.waitUntil("CapAdresse's verdict", () -> mail.getError() != null);
        assertEquals("Adresse e-mail invalide", mail.getError().toString());

        // An accepted e-mail advances to the full creation form, whose password field is awaited.
        type(splash, R.id.account_create_mail, "marie.regles@free.fr");
        click(splash, R.id.account_create_action_creation);
        waitShown(splash, R.id.account_creation_et_password);
        validate(splash);
        assertShows(splash, R.string.required_field_missing);
        // Each missing required field replaces its label with the required-field text; last name
        // is checked as one example.
        assertEquals(splash.getString(R.string.required_field_text), hint(splash, R.id.account_creation_et_lastname));

        // The form is filled with the too-short password "court", and then the last name gets a
        // digit, so two fields are invalid at once and the plural invalid_fields message is
        // expected.
        AccountJobsTest.fillCreationForm(splash, "court");
        type(splash, R.id.account_creation_et_lastname, "Dur4nd");
        validate(splash);
        assertShows(splash, R.string.invalid_fields);
        assertEquals(splash.getString(R.string.invalid_field_hint_text), hint(splash, R.id.account_creation_et_password));
        assertEquals(splash.getString(R.string.invalid_field_hint_text), hint(splash, R.id.account_creation_et_lastname));

        // Both fields are corrected, so that age is the only fault left for the last check.
        type(splash, R.id.account_creation_et_password, "Secret123");
        type(splash, R.id.account_creation_et_lastname, "Durand");
        // A birthday exactly 15 years before today falls under the minimum age of 16.
        Calendar fifteen = Calendar.getInstance();
        fifteen.add(Calendar.YEAR, -15);
        // Clicking the birthday field opens a DatePickerDialog; the date is set with updateDate
        // and confirmed with the positive button, as a user would. Calendar months are zero-based,
        // like DatePicker's.
        click(splash, R.id.account_creation_et_birthday);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(fifteen.get(Calendar.YEAR), fifteen.get(Calendar.MONTH), fifteen.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        validate(splash);
        assertShows(splash, R.string.accountcreate_min_age);
        // A refused form must not create or connect any user.
        assertFalse(PreferencesHelper.isUserConnected());
    }

    /**
     * Waits for any earlier snackbar to go before pressing validate, so that the next assertShows
     * cannot match a message such as required_field_missing left by the previous attempt.
     */
    static void validate(final Activity activity) {
        AppTest.waitUntil("the last message to go", () -> !shown(activity, R.id.snackbar_text));
        click(activity, R.id.account_creation_action_validate);
    }

    /** The label above a form field (its name, or the warning that replaces it). */
    static String hint(Activity activity, int id) {
        // Each CustomEditText holds its own custom_edittext_abovehint view, so searching inside
        // the field's view returns that field's label and not another's.
        return ((TextView) activity.findViewById(id).findViewById(R.id.custom_edittext_abovehint)).getText().toString();
    }

    /** Signs in as a user does once the last message has gone. */
    static void signIn(final Activity activity, String mail, String password) {
        // The same wait keeps a snackbar from the previous attempt from satisfying the next
        // assertion.
        AppTest.waitUntil("the last message to go", () -> !shown(activity, R.id.snackbar_text));
        type(activity, R.id.account_connection_mail, mail);
        type(activity, R.id.account_connection_password, password);
        click(activity, R.id.account_connection_action_connection);
    }

    /**
     * Resolves the string resource and then compares texts like the String overload.
     */
    static void assertShows(Activity activity, int message) {
        assertShows(activity, activity.getString(message));
    }

    static void assertShows(final Activity activity, final String message) {
        // Passes when any visible text equals the message exactly; the quoted message is the
        // wait's description, so a timeout names the text that never appeared.
        AppTest.waitUntil("\"" + message + "\"", () -> AppTest.texts(activity).contains(message));
    }

    static String dialogMessage(Dialog dialog) {
        // android.R.id.message is the platform view holding an AlertDialog's message.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
