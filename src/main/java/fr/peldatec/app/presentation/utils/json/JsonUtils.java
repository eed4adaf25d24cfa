package fr.peldatec.app.presentation.utils.json;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Jackson reading and writing for the config file, the local caches and error bodies. Unknown
 * properties are skipped, as in RestAPI's converter. Dates are written in a form that
 * DWDateDeserializer reads back, so cached entities keep their dates.
 */
public class JsonUtils {

    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .setDateFormat(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US))
            .setTimeZone(TimeZone.getTimeZone("UTC"));

    public static <T> T deserializeJson(String json, Class<T> clazz) throws IOException {
        return MAPPER.readValue(json, clazz);
    }

    /**
     * The stream is read to its end and closed.
     */
    public static <T> T deserializeJson(InputStream json, Class<T> clazz) throws IOException {
        try {
            return MAPPER.readValue(json, clazz);
        } finally {
            json.close();
        }
    }

    public static String serializeJson(Object object) throws IOException {
        return MAPPER.writeValueAsString(object);
    }
}
