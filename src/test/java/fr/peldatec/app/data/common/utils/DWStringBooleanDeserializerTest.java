/*
 * Checks DWStringBooleanDeserializer through a plain Jackson ObjectMapper on one annotated field.
 * A string reads as true only when it spells true, in any letter case, and as false otherwise.
 */
package fr.peldatec.app.data.common.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DWStringBooleanDeserializerTest {

    /**
     * Public and static with a public field, so Jackson can create and fill it without setters.
     */
    public static class Flag {
        @JsonDeserialize(using = DWStringBooleanDeserializer.class)
        public Boolean value;
    }

    private Boolean read(String json) throws Exception {
        return new ObjectMapper().readValue(json, Flag.class).value;
    }

    @Test
    public void readsTrueWhateverItsCaseAndAnythingElseAsFalse() throws Exception {
        // "TRUE" reads as true, while "yes" and the empty string read as false rather than null.
        assertEquals(true, read("{\"value\":\"TRUE\"}"));
        assertEquals(false, read("{\"value\":\"yes\"}"));
        assertEquals(false, read("{\"value\":\"\"}"));
    }
}
