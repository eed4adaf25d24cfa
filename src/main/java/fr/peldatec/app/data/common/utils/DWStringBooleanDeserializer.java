/*
 * Reads a JSON string as a Boolean that is never null: only the text "true", in any letter case,
 * gives true, and every other value, including null and empty, gives false.
 */
package fr.peldatec.app.data.common.utils;

import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

public class DWStringBooleanDeserializer extends JsonDeserializer<Boolean> {

    private static final String LOG_TAG = DWStringBooleanDeserializer.class.getSimpleName();

    @Override
    public Boolean deserialize(JsonParser p, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        String value = p.getValueAsString();
        if (TextUtils.isEmpty(value)) {
            return false;
        } else {
            // Example: "TRUE" and "True" give true; "1", "yes" and "false" all give false.
            if (value.equalsIgnoreCase("true")) {
                return true;
            } else {
                return false;
            }
        }
    }
}
