/*
 * Maps a JSON string onto a DWCouponItemStatusCode constant. Every name looked up is a lowercase
 * "c" followed by an uppercase body, so text already in that shape is kept and anything else is
 * uppercased and prefixed. Null or empty input returns null before any substring call, which would
 * otherwise fail on an empty string.
 */
package fr.peldatec.app.data.common.utils;

import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import fr.peldatec.app.data.demandware.entities.DWCouponItemStatusCode;

import java.io.IOException;

public class DWEnumCouponItemStatusDeserializer extends JsonDeserializer<DWCouponItemStatusCode> {

    private static final String LOG_TAG = DWEnumCouponItemStatusDeserializer.class.getSimpleName();

    @Override
    public DWCouponItemStatusCode deserialize(JsonParser p, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        String value = p.getValueAsString();
        if (TextUtils.isEmpty(value)) {
            return null;
        } else {
            String firstLetter = value.substring(0, 1);
            String rest = value.substring(1);

            String valueToUse;
            // Examples: "ok" fails the first test and becomes "cOK"; "cOK" passes both tests and
            // is kept; "cancel" starts with "c" but "ancel" is not uppercase, so it becomes
            // "cCANCEL".
            if (!firstLetter.equals("c") || !rest.equals(rest.toUpperCase())) {
                // Not yet in enum form: prefix with "c" and uppercase the whole value.
                valueToUse = "c" + value.toUpperCase();
            } else {
                valueToUse = value;
            }

            // valueOf throws IllegalArgumentException when the built name matches no constant.
            return DWCouponItemStatusCode.valueOf(valueToUse);
        }
    }
}
