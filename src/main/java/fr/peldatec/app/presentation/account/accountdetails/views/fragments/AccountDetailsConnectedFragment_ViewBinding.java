/*
 * Connects an AccountDetailsConnectedFragment to the views inside a source view and later releases
 * it. The constructor looks up each required view by id, assigns seven of them to the fragment's
 * fields, and gives five others click listeners that call the fragment's action methods. Those
 * five clickable views are kept in fields of this object so that unbind can detach their
 * listeners. Construct once on the UI thread with the inflated layout, and call unbind exactly
 * once afterwards.
 */
package fr.peldatec.app.presentation.account.accountdetails.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.peldatec.app.R;

public class AccountDetailsConnectedFragment_ViewBinding<T extends AccountDetailsConnectedFragment> implements Unbinder {
    /**
     * Holds the fragment until unbind sets it to null; a null value means the bindings are already
     * cleared.
     */
    protected T target;

    /**
     * Clickable views are kept here only so unbind can remove their listeners; each is nulled once
     * its listener is gone.
     */
    private View view2131230794;
    private View view2131230793;
    private View view2131230795;
    private View view2131230791;
    private View view2131231465;

    /**
     * Every lookup below is required, so a missing id or a view of the wrong type throws at once,
     * and the description string is used in that error.
     */
    @UiThread
    public AccountDetailsConnectedFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.account_unconnected_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvPastilleCoupons = Utils.findRequiredViewAsType(source, R.id.accountdetails_coupons_count_tv, "field 'mTvPastilleCoupons'", TextView.class);
        target.mTvPastilleMyPurchases = Utils.findRequiredViewAsType(source, R.id.accountdetails_my_purchases_pastille, "field 'mTvPastilleMyPurchases'", TextView.class);
        // This field is bound as a plain View, so no type check is made on it.
        target.mHeaderPushLayoutTitle = Utils.findRequiredView(source, R.id.view_header_push_layout_title, "field 'mHeaderPushLayoutTitle'");
        target.mHeaderPushTitle = Utils.findRequiredViewAsType(source, R.id.view_header_push_title, "field 'mHeaderPushTitle'", TextView.class);
        target.mHeaderPushText = Utils.findRequiredViewAsType(source, R.id.view_header_push_text, "field 'mHeaderPushText'", TextView.class);
        target.mHeaderPushPin = Utils.findRequiredViewAsType(source, R.id.view_header_push_pin, "field 'mHeaderPushPin'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.accountdetails_action_my_purchases, "method 'onActionMyPurchases'");
        view2131230794 = view;
        // DebouncingOnClickListener drops rapid repeat clicks before doClick runs, which stops the
        // fragment action from firing twice for one tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onActionMyPurchases();
            }
        });
        view = Utils.findRequiredView(source, R.id.accountdetails_action_my_fidcard, "method 'onActionMyFidcard'");
        view2131230793 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onActionMyFidcard();
            }
        });
        view = Utils.findRequiredView(source, R.id.accountdetails_action_my_wishlist, "method 'onActionMyWishlist'");
        view2131230795 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onActionMyWishlist();
            }
        });
        view = Utils.findRequiredView(source, R.id.accountdetails_action_my_benefits, "method 'onActionMyBenefits'");
        view2131230791 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onActionMyBenefits();
            }
        });
        // Clicks on the splashscreen_action_account_finalize view call onActionDeconnection on the
        // fragment.
        view = Utils.findRequiredView(source, R.id.splashscreen_action_account_finalize, "method 'onActionDeconnection'");
        view2131231465 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onActionDeconnection();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here instead of hitting the views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fields stops the fragment from keeping the destroyed view hierarchy
        // reachable.
        target.mRecyclerView = null;
        target.mTvPastilleCoupons = null;
        target.mTvPastilleMyPurchases = null;
        target.mHeaderPushLayoutTitle = null;
        target.mHeaderPushTitle = null;
        target.mHeaderPushText = null;
        target.mHeaderPushPin = null;

        // Each anonymous listener captures the target, so it is removed before the view reference
        // is dropped.
        view2131230794.setOnClickListener(null);
        view2131230794 = null;
        view2131230793.setOnClickListener(null);
        view2131230793 = null;
        view2131230795.setOnClickListener(null);
        view2131230795 = null;
        view2131230791.setOnClickListener(null);
        view2131230791 = null;
        view2131231465.setOnClickListener(null);
        view2131231465 = null;

        this.target = null;
    }
}
