/*
 * Supplies key-prefix strings for each tracking data category, plus a setter that hands the
 * implementation an Android context.
 */
package fr.peldatec.app.presentation.utils.tracking;

import android.content.Context;

public interface ITrackingConstants {
    void setContext(Context context);

    String getKeyPrefixAction();
    String getKeyPrefixCart();
    String getKeyPrefixContent();
    String getKeyPrefixData();
    String getKeyPrefixForm();
    String getKeyPrefixFormFields();
    String getKeyPrefixNav();
    String getKeyPrefixProduct();
    String getKeyPrefixProfile();
    String getKeyPrefixSearch();
}
