/*
 * Reads the current JSON value as a string and hands it to DateTimeHelper.getDateFromString, so
 * the accepted date formats and the result for null, empty or unparseable text are all decided by
 * that helper, not here.
 */
package fr.peldatec.app.data.common.utils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import fr.peldatec.app.presentation.utils.calendar.DateTimeHelper;

import java.io.IOException;
import java.util.Date;

public class DWDateDeserializer extends JsonDeserializer<Date> {

    private static final String LOG_TAG = DWDateDeserializer.class.getSimpleName();

    @Override
    public Date deserialize(JsonParser p, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        String value = p.getValueAsString();
        return DateTimeHelper.getDateFromString(value);
    }
}
