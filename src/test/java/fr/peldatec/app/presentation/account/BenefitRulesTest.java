/*
 * Tests the coupon list's rules directly on AccountDetailsMyBenefitsAdapter, using three
 * hand-built coupons. Each row is bound on its own, its expiry text and the visibility of its
 * "more" area are read, and the test checks which positions reach the selection listener. A second
 * test signs in a customer with an empty basket, opens a coupon's detail, and checks that the
 * add-to-basket button stays hidden.
 */
package fr.peldatec.app.presentation.account;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import fr.peldatec.app.R;
import fr.peldatec.app.data.demandware.entities.DWContentSlotItemEntity;
import fr.peldatec.app.presentation.account.accountdetails.adapters.AccountDetailsMyBenefitsAdapter;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsMyBenefitDetailFragment;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsMyBenefitsFragment;
import fr.peldatec.app.presentation.home.views.activities.HomeActivity;
import fr.peldatec.app.testing.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** The benefits' rules: a coupon's expiry label, which coupons open their detail, and "use it" only with a basket. */
@RunWith(RobolectricTestRunner.class)
public class BenefitRulesTest {

    /**
     * 24 × 3600 × 1000 = 86,400,000 ms. The L keeps the products below in long: 400 × DAY would
     * overflow an int.
     */
    private static final long DAY = 24L * 3600 * 1000;

    @Test
    public void expiryLabelsAndWhichCouponsOpen() {
        // A coupon with a code and a coupon date of epoch 0 is labelled with that date and shows
        // its "more" area.
        DWContentSlotItemEntity dated = coupon("BIENVENUE10", new Date(0), null);
        // No code and an end ten days from now gives the "in 10 days" label, with "more" hidden.
        DWContentSlotItemEntity tenDaysLeft = coupon(null, null, new Date(System.currentTimeMillis() + 10 * DAY));
        // An end 400 days in the past gives the plain "Expiré" label.
        DWContentSlotItemEntity endedLongAgo = coupon(null, null, new Date(System.currentTimeMillis() - 400 * DAY));
        // opened::add records every position the adapter passes to its listener.
        List<Integer> opened = new ArrayList<>();
        AccountDetailsMyBenefitsAdapter adapter = new AccountDetailsMyBenefitsAdapter(RuntimeEnvironment.getApplication(),
                Arrays.asList(dated, tenDaysLeft, endedLongAgo), opened::add);

        assertEquals("Expire le 01/01/1970", bind(adapter, 0).expiry);
        assertEquals("Expire dans 10 jours", bind(adapter, 1).expiry);
        assertEquals("Expiré", bind(adapter, 2).expiry);
        assertEquals(View.VISIBLE, bind(adapter, 0).more);
        assertEquals(View.GONE, bind(adapter, 1).more);
        // Both rows are selected, but only position 0, the coupon with a code, reaches the
        // listener.
        adapter.onItemSelected(0);
        adapter.onItemSelected(1);
        assertEquals(Arrays.asList(0), opened);
    }

    @Test
    public void useItIsOfferedOnlyWithABasket() {
        HomeActivity home = AccountScreens.openAccountSignedIn("paul.bernard@exemple.fr"); // an empty basket
        AccountScreens.tap(home, "Mes avantages");
        AccountScreens.waitFor(home, AccountDetailsMyBenefitsFragment.class);
        AccountScreens.waitForText(home, "Voir le code");
        AccountScreens.tap(home, "Voir le code");
        AccountDetailsMyBenefitDetailFragment detail = AccountScreens.waitFor(home, AccountDetailsMyBenefitDetailFragment.class);
        // Lets the app run for 500 ms before reading the button, so a button that appears late
        // would still be caught.
        AppTest.runFor(500);
        assertEquals(View.GONE, detail.getView().findViewById(R.id.accountdetails_mybenefit_detail_add_to_basket_btn).getVisibility());
    }

    /**
     * Sets only the code, the coupon date and the validity end; the other fields keep their
     * defaults.
     */
    private static DWContentSlotItemEntity coupon(String code, Date couponDate, Date validityEnd) {
        DWContentSlotItemEntity coupon = new DWContentSlotItemEntity();
        coupon.setPmkMobileCouponCode(code);
        coupon.setPmkMobileCouponDate(couponDate);
        coupon.setValidityEndDate(validityEnd);
        return coupon;
    }

    /** What a row of the coupon list shows once bound. */
    private static Row bind(AccountDetailsMyBenefitsAdapter adapter, int position) {
        // Each bind uses a new holder inside a bare FrameLayout, with view type 0, so no row
        // reuses another row's views.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder((AccountDetailsMyBenefitsAdapter.BenefitsViewHolder) holder, position);
        Row row = new Row();
        row.expiry = ((TextView) holder.itemView.findViewById(R.id.accountdetails_mybenefits_expiration_tv)).getText().toString();
        row.more = holder.itemView.findViewById(R.id.accountdetails_mybenefits_more_layout).getVisibility();
        return row;
    }

    /**
     * Holds the bound row's expiry text and the visibility constant of its "more" area.
     */
    private static final class Row {
        String expiry;
        int more;
    }
}
