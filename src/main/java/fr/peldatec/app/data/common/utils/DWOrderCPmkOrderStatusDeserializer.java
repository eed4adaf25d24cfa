/*
 * Reads a JSON string into a DWOrderCPmkOrderStatus constant whose name is a lowercase "c" prefix
 * followed by an uppercase body. Null or empty text returns null, which also keeps substring(0, 1)
 * from running on an empty string. Input already in that shape is passed through; other input gets
 * uppercased and prefixed.
 */
package fr.peldatec.app.data.common.utils;

import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import fr.peldatec.app.data.demandware.entities.DWOrderCPmkOrderStatus;

import java.io.IOException;

public class DWOrderCPmkOrderStatusDeserializer extends JsonDeserializer<DWOrderCPmkOrderStatus> {

    private static final String LOG_TAG = DWOrderCPmkOrderStatusDeserializer.class.getSimpleName();

    @Override
    public DWOrderCPmkOrderStatus deserialize(JsonParser p, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        String value = p.getValueAsString();
        if (TextUtils.isEmpty(value)) {
            return null;
        } else {
            String firstLetter = value.substring(0, 1);
            String rest = value.substring(1);

            String valueToUse;
            // Example: "done" becomes "cDONE"; "cDONE" is kept; "cDone" fails the uppercase test
            // on "Done" and becomes "cCDONE".
            if (!firstLetter.equals("c") || !rest.equals(rest.toUpperCase())) {
                // Not yet in enum form: prefix with "c" and uppercase the whole value.
                valueToUse = "c" + value.toUpperCase();
            } else {
                valueToUse = value;
            }

            // An unknown name makes valueOf throw IllegalArgumentException.
            return DWOrderCPmkOrderStatus.valueOf(valueToUse);
        }
    }
}
