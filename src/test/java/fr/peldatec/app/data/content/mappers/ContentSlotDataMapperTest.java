/*
 * Deserialises a content slot whose contents map holds one entry keyed "push-home" and maps it
 * with ContentSlotDataMapper and ContentSlotItemDataMapper. It then checks that the result keeps
 * one item under the same key, with its push text.
 */
package fr.peldatec.app.data.content.mappers;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import fr.peldatec.app.data.demandware.entities.DWContentSlotEntity;
import fr.peldatec.app.presentation.utils.json.JsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The home and account pushes rest on the content slot answer: one item per content id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContentSlotDataMapperTest {

    @Test
    public void slotKeepsOneItemPerContentId() throws Exception {
        DWContentSlotEntity slot = JsonUtils.deserializeJson("{\"contents\":{\"push-home\":{\"ID\":\"push-home\","
                + "\"pmkMobilePushText\":\"Vos avantages vous attendent\",\"pmkMobilePushRedirection\":\"Benefits\"}}}", DWContentSlotEntity.class);

        // The mapper returns the same entity type it is given, so the result is read the same way.
        DWContentSlotEntity mapped = new ContentSlotDataMapper(new ContentSlotItemDataMapper()).transform(slot);

        assertEquals(1, mapped.getContents().size());
        assertEquals("Vos avantages vous attendent", mapped.getContents().get("push-home").getPmkMobilePushText());
    }
}
