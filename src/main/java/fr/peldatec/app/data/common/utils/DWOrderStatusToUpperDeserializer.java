/*
 * Converts a JSON string into a DWOrderStatus constant by uppercasing the whole text and looking
 * it up by name; null or empty text yields null.
 */
package fr.peldatec.app.data.common.utils;

import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import fr.peldatec.app.data.demandware.entities.DWOrderStatus;

import java.io.IOException;

public class DWOrderStatusToUpperDeserializer extends JsonDeserializer<DWOrderStatus> {

    private static final String LOG_TAG = DWOrderStatusToUpperDeserializer.class.getSimpleName();

    @Override
    public DWOrderStatus deserialize(JsonParser p, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        String value = p.getValueAsString();
        if (TextUtils.isEmpty(value)) {
            return null;
        } else {
            // Example: "abc" is looked up as "ABC". Hyphens and spaces are kept as they are, and a
            // name that matches no constant throws IllegalArgumentException.
            return DWOrderStatus.valueOf(value.toUpperCase());
        }
    }
}
