/*
 * Two signed-in flows through the customer's information screens. The first reads Camille Martin's
 * details, changes the phone number in the edit form, and checks that the read screen shows the
 * new value after Enregistrer. The second opens the edit form for a customer with no birthday, and
 * checks that the e-mail is filled while the birthdate stays empty. Each flow waits for the
 * fragment by class before using getView, so the views exist when they are looked up.
 */
package fr.peldatec.app.presentation.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsMyInformationsFragment;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsMyInformationsModifyFragment;
import fr.peldatec.app.presentation.common.views.widgets.CustomEditText;
import fr.peldatec.app.presentation.home.views.activities.HomeActivity;
import fr.peldatec.app.testing.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My information, read from the server, then edited (PATCH customers/{id}) and read again. */
@RunWith(RobolectricTestRunner.class)
public class MyInformationsTest {

    @Test
    public void showsTheCustomerAndSavesAnEdit() {
        HomeActivity home = AccountScreens.openAccountSignedIn();
        AccountScreens.tap(home, "Mes informations");
        AccountScreens.waitFor(home, AccountDetailsMyInformationsFragment.class);
        AccountScreens.waitForText(home, "camille.martin@exemple.fr");
        assertTrue(AppTest.texts(home).contains("Martin"));

        AccountScreens.tap(home, "Modifier");
        AccountDetailsMyInformationsModifyFragment modify = AccountScreens.waitFor(home, AccountDetailsMyInformationsModifyFragment.class);
        CustomEditText phone = (CustomEditText) modify.getView().findViewById(R.id.accountdetails_myinformations_modify_phonenumber);
        // The value is set straight on the widget. Finding it on the read screen afterwards shows
        // it went through the save and the reading again.
        phone.setText("+33 698765432");
        AccountScreens.tap(home, "Enregistrer");

        AccountScreens.waitFor(home, AccountDetailsMyInformationsFragment.class);
        AccountScreens.waitForText(home, "+33 698765432");
    }

    @Test
    public void opensTheEditFormOfACustomerWithNoBirthday() {
        HomeActivity home = AccountScreens.openAccountSignedIn("paul.bernard@exemple.fr");
        AccountScreens.tap(home, "Mes informations");
        AccountScreens.waitFor(home, AccountDetailsMyInformationsFragment.class);
        AccountScreens.waitForText(home, "paul.bernard@exemple.fr");

        AccountScreens.tap(home, "Modifier");
        AccountDetailsMyInformationsModifyFragment modify = AccountScreens.waitFor(home, AccountDetailsMyInformationsModifyFragment.class);
        CustomEditText mail = (CustomEditText) modify.getView().findViewById(R.id.accountdetails_myinformations_modify_mail);
        CustomEditText birthdate = (CustomEditText) modify.getView().findViewById(R.id.accountdetails_myinformations_modify_birthdate);
        assertEquals("paul.bernard@exemple.fr", mail.getText().toString());
        // A customer without a birthday must give an empty birthdate field rather than any default
        // text.
        assertEquals("", birthdate.getText().toString());
    }
}
