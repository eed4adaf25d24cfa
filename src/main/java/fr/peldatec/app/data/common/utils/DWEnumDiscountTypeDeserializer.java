/*
 * Turns a JSON string into a DWDiscountType constant named as lowercase "c" plus an uppercase
 * body, reversing DWEnumDiscountTypeSerializer, which drops the first character and lowercases.
 * Empty or null text gives null. Text already shaped like a constant name is used unchanged;
 * anything else is uppercased and prefixed with "c".
 */
package fr.peldatec.app.data.common.utils;

import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import fr.peldatec.app.data.demandware.entities.DWDiscountType;

import java.io.IOException;

public class DWEnumDiscountTypeDeserializer extends JsonDeserializer<DWDiscountType> {

    private static final String LOG_TAG = DWEnumDiscountTypeDeserializer.class.getSimpleName();

    @Override
    public DWDiscountType deserialize(JsonParser p, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        String value = p.getValueAsString();
        if (TextUtils.isEmpty(value)) {
            return null;
        } else {
            String firstLetter = value.substring(0, 1);
            String rest = value.substring(1);

            String valueToUse;
            // Example: "foo" becomes "cFOO", while "cFOO" is kept; the one-character value "c" has
            // an empty rest, which counts as uppercase, so it is looked up as "c".
            if (!firstLetter.equals("c") || !rest.equals(rest.toUpperCase())) {
                // Not yet in enum form: prefix with "c" and uppercase the whole value.
                valueToUse = "c" + value.toUpperCase();
            } else {
                valueToUse = value;
            }

            // Throws IllegalArgumentException if no constant has this name.
            return DWDiscountType.valueOf(valueToUse);
        }
    }
}
