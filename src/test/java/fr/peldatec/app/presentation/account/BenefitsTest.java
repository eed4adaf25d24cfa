/*
 * Drives the signed-in account through the benefits screens. A product is first put in the basket.
 * Then the coupon list opens, and the first coupon's detail shows its code and expiry date.
 * Applying the coupon hides the detail's add-to-basket button and shows the success message. Every
 * step waits on the UI through the shared AccountScreens and AppTest helpers, except the fixed
 * half-second run after adding to the basket.
 */
package fr.peldatec.app.presentation.account;

import android.view.View;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsMyBenefitDetailFragment;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsMyBenefitsFragment;
import fr.peldatec.app.presentation.home.views.activities.HomeActivity;
import fr.peldatec.app.testing.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Benefits: the coupon list, a coupon's detail with its code, and the coupon used in the basket. */
@RunWith(RobolectricTestRunner.class)
public class BenefitsTest {

    @Test
    public void showsACouponAndUsesItInTheBasket() {
        HomeActivity home = AccountScreens.openAccountSignedIn();
        HomeActivity product = AccountScreens.openProduct(home, "P111", "Boucles d'oreilles");
        // The basket holds an item before any coupon is applied. runFor(500) lets the add complete
        // before the product screen is finished.
        AccountScreens.tap(product, "Ajouter au panier");
        AppTest.runFor(500);
        product.finish();

        AccountScreens.tap(home, "Mes avantages");
        AccountScreens.waitFor(home, AccountDetailsMyBenefitsFragment.class);
        AccountScreens.waitForText(home, "Voir le code");
        AccountScreens.tap(home, "Voir le code");
        AccountDetailsMyBenefitDetailFragment detail = AccountScreens.waitFor(home, AccountDetailsMyBenefitDetailFragment.class);
        AccountScreens.waitForText(home, "2990000000027"); // MONDAY5 comes first: same date, kept in the slot order
        AccountScreens.waitForText(home, "Expire le 31/12/2099");

        AccountScreens.waitForText(home, "Appliquer");
        AccountScreens.tap(home, "Appliquer");
        // The button turning GONE marks the apply call as done, so the success text is looked for
        // only after it.
        AppTest.waitUntil("coupon applied", () -> detail.getView()
                .findViewById(R.id.accountdetails_mybenefit_detail_add_to_basket_btn).getVisibility() == View.GONE);
        AccountScreens.waitForText(home, home.getString(R.string.hm_coupon_success));
    }
}
