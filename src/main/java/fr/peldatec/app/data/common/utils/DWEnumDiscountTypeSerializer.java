/*
 * Writes a DWDiscountType as JSON text by removing the first character of its toString() and
 * lowercasing what remains, the form DWEnumDiscountTypeDeserializer turns back into a constant.
 */
package fr.peldatec.app.data.common.utils;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import fr.peldatec.app.data.demandware.entities.DWDiscountType;

import java.io.IOException;

public class DWEnumDiscountTypeSerializer extends JsonSerializer<DWDiscountType> {

    private static final String LOG_TAG = DWEnumDiscountTypeSerializer.class.getSimpleName();

    @Override
    public void serialize(DWDiscountType value, JsonGenerator gen, SerializerProvider serializers) throws IOException, JsonProcessingException {
        if (value == null) {
            // An empty string is written instead of JSON null; the matching deserializer reads it
            // back as null.
            gen.writeString("");
        } else {
            // Example: a constant whose toString() is "cFOO" is written as "foo".
            gen.writeString(value.toString().substring(1).toLowerCase());
        }
    }
}
