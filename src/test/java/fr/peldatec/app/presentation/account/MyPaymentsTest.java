/*
 * Opens the payment modes screen for the signed-in customer. It waits for both stored modes, a
 * Visa card ending 4242 and PayPal, and for the personal-data notice, which is read from the app's
 * string resources.
 */
package fr.peldatec.app.presentation.account;

import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsMyPaymentsFragment;
import fr.peldatec.app.presentation.home.views.activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My payment modes, read from PeldatecMobile-GetPaymentMethods, with the personal data notice under them. */
@RunWith(RobolectricTestRunner.class)
public class MyPaymentsTest {

    @Test
    public void listsTheCustomersPaymentModes() {
        HomeActivity home = AccountScreens.openAccountSignedIn();
        AccountScreens.tap(home, "Mes moyens de paiement");
        AccountScreens.waitFor(home, AccountDetailsMyPaymentsFragment.class);
        AccountScreens.waitForText(home, "Visa **** 4242");
        AccountScreens.waitForText(home, "PayPal");
        AccountScreens.waitForText(home, home.getString(fr.peldatec.app.R.string.general_personal_info_conditions));
    }
}
