/*
 * Submits the new-address form several times, correcting one field after another, and checks each
 * outcome in turn. An empty form gives the required-field message. A three-digit postal code gives
 * the invalid-fields message. An existing address name is refused by the server and the form stays
 * open. An empty name is saved under "Adresse 1", which the test then deletes so the account's
 * address list returns to what it was.
 */
package fr.peldatec.app.presentation.account;

import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsMyAdressesAddFragment;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsMyAdressesFragment;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsMyAdressesModifyFragment;
import fr.peldatec.app.presentation.common.views.activities.Tabs;
import fr.peldatec.app.presentation.home.views.activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The address book's rules for the new-address form: required fields, patterns, a name already taken, and a name made up. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class AddressFormRulesTest {

    @Test
    public void checksTheFormAndNamesAnUnnamedAddress() {
        HomeActivity home = AccountScreens.openAccountSignedIn();
        AccountScreens.tap(home, "Mes adresses");
        AccountScreens.waitFor(home, AccountDetailsMyAdressesFragment.class);
        AccountScreens.waitForText(home, "Maison");
        AccountScreens.tap(home, "Ajouter une adresse");
        Fragment form = AccountScreens.waitFor(home, AccountDetailsMyAdressesAddFragment.class);

        // Nothing has been typed, so the required-field message shows.
        AccountScreens.tap(home, "Enregistrer");
        Tabs.seeMessage(home, home.getString(R.string.required_field_missing));

        AccountScreens.type(form, R.id.accountdetails_myaddresses_add_lastname, "Martin");
        AccountScreens.type(form, R.id.accountdetails_myaddresses_add_firstname, "Camille");
        // Every required field is filled, but "750" has only three digits, so the next save gives
        // the invalid-fields message.
        AccountScreens.type(form, R.id.accountdetails_myaddresses_add_postal_code, "750");
        AccountScreens.type(form, R.id.accountdetails_myaddresses_add_city, "PARIS");
        AccountScreens.type(form, R.id.accountdetails_myaddresses_add_street1, "8 RUE SAINT-HONORE");
        AccountScreens.tap(home, "Enregistrer");
        Tabs.seeMessage(home, home.getString(R.string.invalid_fields));

        // The five-digit code passes the form's checks, but the name "Maison" is already in use,
        // so the save ends on the general error.
        AccountScreens.type(form, R.id.accountdetails_myaddresses_add_postal_code, "75001");
        AccountScreens.type(form, R.id.accountdetails_myaddresses_add_address_registration_name, "Maison");
        AccountScreens.tap(home, "Enregistrer");
        AccountScreens.waitForText(home, home.getString(R.string.general_error_try_later));
        // After the error, the add form is still the current screen.
        assertTrue(home.getCurrentFragment() instanceof AccountDetailsMyAdressesAddFragment);

        // With the name emptied, the address is saved and listed as "Adresse 1".
        AccountScreens.type(form, R.id.accountdetails_myaddresses_add_address_registration_name, "");
        AccountScreens.tap(home, "Enregistrer");
        AccountScreens.waitFor(home, AccountDetailsMyAdressesFragment.class);
        AccountScreens.waitForText(home, "Adresse 1");

        // Deletes the generated address; the list then shows the first address again.
        AccountScreens.tap(home, "Adresse 1");
        AccountScreens.waitFor(home, AccountDetailsMyAdressesModifyFragment.class);
        AccountScreens.tap(home, "Supprimer");
        AccountScreens.waitFor(home, AccountDetailsMyAdressesFragment.class);
        AccountScreens.waitForText(home, "Maison");
    }
}
