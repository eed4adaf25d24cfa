/*
 * Signed in, hearts the bag on its product page and finds it in the wish list, with no
 * back-in-stock alert offered since it is in stock. It then selects everything and adds it to the
 * basket. The list comes back empty together with the added-to-basket message, so moving items to
 * the basket also takes them out of the wish list.
 */
package fr.peldatec.app.presentation.account;

import static org.junit.Assert.assertFalse;

import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsMyWishlistFragment;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsMyWishlistModifyFragment;
import fr.peldatec.app.presentation.home.views.activities.HomeActivity;
import fr.peldatec.app.testing.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The wishlist: a product put in it from its page (the heart), shown in the list, then moved to the basket. */
@RunWith(RobolectricTestRunner.class)
public class WishlistTest {

    @Test
    public void heartFromProductPageThenMoveToBasket() {
        HomeActivity home = AccountScreens.openAccountSignedIn();
        HomeActivity product = AccountScreens.openProduct(home, "P108", "Sac cabas");
        AccountScreens.heart(product);
        product.finish();

        AccountScreens.tap(home, "Ma liste d'envies");
        AccountScreens.waitFor(home, AccountDetailsMyWishlistFragment.class);
        AccountScreens.waitForText(home, "Sac cabas");
        assertFalse("in stock: no alert offered", AppTest.texts(home).contains("M'alerter du retour en stock"));

        AccountScreens.tap(home, "Sélectionner");
        AccountScreens.waitFor(home, AccountDetailsMyWishlistModifyFragment.class);
        AccountScreens.tap(home, "Tout sélectionner");
        AccountScreens.tap(home, "Ajouter au panier");
        // After the add, the app returns to the list screen on its own. That fragment is awaited
        // before its texts are checked.
        AccountScreens.waitFor(home, AccountDetailsMyWishlistFragment.class);
        AccountScreens.waitForText(home, "Votre liste d'envies est vide.");
        AccountScreens.waitForText(home, "Les articles ont été ajoutés au panier.");
    }
}
