/*
 * Fills placeholder tokens in a content slot item's name and push text, then stores the results
 * back on the same item and returns it, so the caller's object is changed rather than copied. The
 * name first gets its first-name token replaced from PreferencesHelper. Both the name and the push
 * text then pass through replaceValuesIfNeeded, which swaps the shipping and store-ready order ids
 * and dates taken from the item itself.
 */
package fr.peldatec.app.data.content.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.demandware.entities.DWContentSlotItemEntity;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import javax.inject.Inject;

public class ContentSlotItemDataMapper extends BaseDataMapper<DWContentSlotItemEntity, DWContentSlotItemEntity> {

    @Inject
    public ContentSlotItemDataMapper() {
    }

    @NonNull
    @Override
    public DWContentSlotItemEntity createObject(@NonNull DWContentSlotItemEntity initialObject) {

        String name = initialObject.getPmkMobileName();
        // The first-name token is handled only in the name, never in the push text; a missing
        // stored first name is replaced by an empty string.
        if (StringUtils.isNotEmpty(name) && name.contains("%%first_name%%")) {
            String firstname = PreferencesHelper.getUserFirstname();
            name = name.replace("%%first_name%%", firstname != null ? firstname : "");
        }

        String replacedName = replaceValuesIfNeeded(initialObject, name);
        // Push text goes through the same order-id and date replacement as the name.
        String replacedPushText = replaceValuesIfNeeded(initialObject, initialObject.getPmkMobilePushText());

        initialObject.setPmkMobileName(replacedName);
        initialObject.setPmkMobilePushText(replacedPushText);

        return initialObject;
    }

    private String replaceValuesIfNeeded(DWContentSlotItemEntity initialObject, String string) {
        // Null or empty text is returned as is, so a null push text stays null on the item.
        if (StringUtils.isEmpty(string)) {
            return string;
        }

        // Null fields become empty strings because String.replace throws NullPointerException on a
        // null replacement.
        String shippingOrderId = getNotNullStringValue(initialObject.getShippingOrderId());
        String shippingDate = getNotNullStringValue(initialObject.getShippingDate());
        String storeReadyOrderId = getNotNullStringValue(initialObject.getStoreReadyOrderId());
        String storeReadyDate = getNotNullStringValue(initialObject.getStoreReadyDate());

        // Each replace swaps every occurrence of its token. Example: "Order %%shipping_order_id%%
        // on %%shipping_date%%" with id "42" and a null date becomes "Order 42 on ".
        return string
                .replace("%%shipping_order_id%%", shippingOrderId)
                .replace("%%shipping_date%%", shippingDate)
                .replace("%%store_ready_order_id%%", storeReadyOrderId)
                .replace("%%store_ready_date%%", storeReadyDate);
    }

    private String getNotNullStringValue(String value) {
        if (value == null) {
            return "";
        } else {
            return value;
        }
    }
}
