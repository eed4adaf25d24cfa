/*
 * Implements the prefix contract with fixed string constants, so every getter returns the same
 * value on each call. The context passed to setContext is stored, but no getter reads it, so
 * results do not depend on whether or when it was set. Callers can build a full tracking key by
 * appending a field name to a prefix.
 */
package fr.peldatec.app.presentation.utils.tracking;

import android.content.Context;

public class TrackingConstants implements ITrackingConstants{
    public final static String TAG = TrackingConstants.class.getName();

    /**
     * Most prefixes end with a dot so a field name can be appended directly: appending id to the
     * PRODUCT prefix gives app.data.product.id.
     */
    private static final String DEFAULT_KEY_PREFIX_DATA = "app.data.";
    private static final String DEFAULT_KEY_PREFIX_PROFILE = "app.data.profile.";
    /**
     * ACTION has no trailing dot, so appending a name to it produces no separator, unlike most of
     * the other prefixes.
     */
    private static final String DEFAULT_KEY_PREFIX_ACTION = "app.data.action";
    private static final String DEFAULT_KEY_PREFIX_FORM = "app.data.form.";
    /**
     * FORM_FIELDS is relative: it has neither the app.data. root nor a trailing dot.
     */
    private static final String DEFAULT_KEY_PREFIX_FORM_FIELDS = "form.fields";
    private static final String DEFAULT_KEY_PREFIX_PRODUCT = "app.data.product.";
    private static final String DEFAULT_KEY_PREFIX_CART = "app.data.cart.";
    private static final String DEFAULT_KEY_PREFIX_CONTENT = "app.data.content.";
    /**
     * NAV uses the wa_data. root instead of the app.data. root shared by most other prefixes.
     */
    private static final String DEFAULT_KEY_PREFIX_NAV = "wa_data.nav.";
    private static final String DEFAULT_KEY_PREFIX_SEARCH = "app.data.search.";

    private Context mContext;

    /**
     * Only stores the reference; no prefix getter reads the field, so calling this or not leaves
     * every returned prefix unchanged.
     */
    @Override
    public void setContext(Context context) {
        this.mContext = context;
    }

    @Override
    public String getKeyPrefixAction() {
        return DEFAULT_KEY_PREFIX_ACTION;
    }

    @Override
    public String getKeyPrefixCart() {
        return DEFAULT_KEY_PREFIX_CART;
    }

    @Override
    public String getKeyPrefixContent() {
        return DEFAULT_KEY_PREFIX_CONTENT;
    }

    @Override
    public String getKeyPrefixData() {
        return DEFAULT_KEY_PREFIX_DATA;
    }

    @Override
    public String getKeyPrefixForm() {
        return DEFAULT_KEY_PREFIX_FORM;
    }

    /**
     * Returns the relative form.fields value, which has no root or trailing dot, unlike the
     * getters around it.
     */
    @Override
    public String getKeyPrefixFormFields() {
        return DEFAULT_KEY_PREFIX_FORM_FIELDS;
    }

    @Override
    public String getKeyPrefixNav() {
        return DEFAULT_KEY_PREFIX_NAV;
    }

    @Override
    public String getKeyPrefixProduct() {
        return DEFAULT_KEY_PREFIX_PRODUCT;
    }

    @Override
    public String getKeyPrefixProfile() {
        return DEFAULT_KEY_PREFIX_PROFILE;
    }

    @Override
    public String getKeyPrefixSearch() {
        return DEFAULT_KEY_PREFIX_SEARCH;
    }
}
