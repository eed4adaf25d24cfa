/*
 * One test walks the signed-in account's address book in order: it changes the preferred address
 * and restores it, adds an address, edits it, and deletes it, waiting after each step for the
 * screen the server's answer brings. The preferred helper finds a row's check box starting from
 * the view that shows the address name. A tall screen is configured so that every row is laid out
 * at once.
 */
package fr.peldatec.app.presentation.account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.widget.CheckBox;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsMyAdressesAddFragment;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsMyAdressesFragment;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsMyAdressesModifyFragment;
import fr.peldatec.app.presentation.home.views.activities.HomeActivity;
import fr.peldatec.app.testing.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The address book: list, set preferred, add, edit and delete, each through the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // a screen tall enough to show the three addresses without scrolling
public class AddressBookTest {

    @Test
    public void listsSetsPreferredAddsEditsAndDeletes() {
        // Keeps the last five digits of the clock, e.g. a time ending in 1234567 gives "Vacances
        // 34567".
        String name = "Vacances " + System.currentTimeMillis() % 100000; // a name no earlier run left on the server
        HomeActivity home = AccountScreens.openAccountSignedIn();
        AccountScreens.tap(home, "Mes adresses");
        AccountScreens.waitFor(home, AccountDetailsMyAdressesFragment.class);
        AccountScreens.waitForText(home, "Travail");

        // Checking Travail's box must uncheck Maison, so only one address is preferred at a time.
        preferred(home, "Travail").performClick();
        AppTest.waitUntil("Travail preferred", () -> preferred(home, "Travail").isChecked() && !preferred(home, "Maison").isChecked());
        // Restores Maison as preferred, the state checked again at the end.
        preferred(home, "Maison").performClick();
        AppTest.waitUntil("Maison preferred again", () -> preferred(home, "Maison").isChecked());

        AccountScreens.tap(home, "Ajouter une adresse");
        Fragment add = AccountScreens.waitFor(home, AccountDetailsMyAdressesAddFragment.class);
        // Fills the name field and the fields the form requires.
        AccountScreens.type(add, R.id.accountdetails_myaddresses_add_address_registration_name, name);
        AccountScreens.type(add, R.id.accountdetails_myaddresses_add_lastname, "Martin");
        AccountScreens.type(add, R.id.accountdetails_myaddresses_add_firstname, "Camille");
        AccountScreens.type(add, R.id.accountdetails_myaddresses_add_postal_code, "69002");
        AccountScreens.type(add, R.id.accountdetails_myaddresses_add_city, "LYON");
        AccountScreens.type(add, R.id.accountdetails_myaddresses_add_street1, "3 RUE DE LA REPUBLIQUE");
        AccountScreens.tap(home, "Enregistrer");
        AccountScreens.waitFor(home, AccountDetailsMyAdressesFragment.class);
        // Back on the list, the new address appears under its name.
        AccountScreens.waitForText(home, name);

        // Tapping the row's name opens the edit form for that address.
        AccountScreens.tap(home, name);
        Fragment modify = AccountScreens.waitFor(home, AccountDetailsMyAdressesModifyFragment.class);
        AccountScreens.type(modify, R.id.accountdetails_myaddresses_modify_street2, "Bâtiment B");
        AccountScreens.tap(home, "Enregistrer");
        AccountScreens.waitFor(home, AccountDetailsMyAdressesFragment.class);
        // The address text is one view with four lines: full name, street, the added second street
        // line, then postal code and city.
        AccountScreens.waitForText(home, "Camille Martin\n3 RUE DE LA REPUBLIQUE\nBâtiment B\n69002 LYON");

        AccountScreens.tap(home, name);
        AccountScreens.waitFor(home, AccountDetailsMyAdressesModifyFragment.class);
        AccountScreens.tap(home, "Supprimer");
        AccountScreens.waitFor(home, AccountDetailsMyAdressesFragment.class);
        AccountScreens.waitForText(home, "Travail");
        // After the delete, the list no longer shows the name, and Maison is still preferred.
        assertFalse(AppTest.texts(home).contains(name));
        assertTrue(preferred(home, "Maison").isChecked());
    }

    /** The "preferred" box of the address row named {@code name}. */
    private static CheckBox preferred(HomeActivity home, String name) {
        // Assumes that the name's direct parent is the row holding the check box. If the name is
        // not shown, find returns null and this line throws.
        return (CheckBox) ((android.view.View) AccountScreens.find(home, name).getParent())
                .findViewById(R.id.item_accountdetails_myaddresses_preferred);
    }
}
