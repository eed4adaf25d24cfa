/*
 * Converts a JSON string into a DWContentCPmkMobileHellomondayType constant by uppercasing it and
 * swapping hyphens for underscores; a null or empty value yields null instead of a constant.
 */
package fr.peldatec.app.data.common.utils;

import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import fr.peldatec.app.data.demandware.entities.DWContentCPmkMobileHellomondayType;

import java.io.IOException;

public class DWContentCPmkMobileHellomondayTypeDeserializer extends JsonDeserializer<DWContentCPmkMobileHellomondayType> {

    private static final String LOG_TAG = DWContentCPmkMobileHellomondayTypeDeserializer.class.getSimpleName();

    @Override
    public DWContentCPmkMobileHellomondayType deserialize(JsonParser p, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        String value = p.getValueAsString();
        if (TextUtils.isEmpty(value)) {
            return null;
        } else {
            // Example: "abc-def" becomes "ABC_DEF" before lookup; a result that matches no
            // constant makes valueOf throw IllegalArgumentException, which fails the whole parse.
            return DWContentCPmkMobileHellomondayType.valueOf(value.toUpperCase().replace("-", "_"));
        }
    }
}
