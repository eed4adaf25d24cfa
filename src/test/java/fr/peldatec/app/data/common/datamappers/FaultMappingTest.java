/*
 * Deserialises fault answers with JsonUtils and checks what the app reads from them: the type, the
 * arguments map, and a profile nested inside the arguments. isOnError follows the fault type,
 * which means an error when a type is named and no error when the type is empty. Both
 * DWErrorEntity and DWSpecificCustomerEntity are read this way.
 */
package fr.peldatec.app.data.common.datamappers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import fr.peldatec.app.data.common.entities.DWErrorEntity;
import fr.peldatec.app.data.demandware.entities.DWSpecificCustomerEntity;
import fr.peldatec.app.domain.customers.models.UserDetails;
import fr.peldatec.app.presentation.utils.json.JsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;

/**
 * Error handling rests on reading the "fault" of an answer: the basket retry reads its arguments, the sign in
 * reads its type and, for an account to create, the profile in its arguments.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FaultMappingTest {

    @Test
    public void faultsGiveTheirTypeArgumentsAndProfile() throws Exception {
        DWErrorEntity basketError = JsonUtils.deserializeJson("{\"_v\":\"17.8\",\"fault\":{\"type\":\"CustomerBasketsQuotaExceededException\","
                + "\"message\":\"Quota atteint\",\"arguments\":{\"basketIds\":\"bk-7\"}}}", DWErrorEntity.class);
        // The arguments come back as a map keyed by argument name.
        assertEquals("bk-7", basketError.getFault().getArguments().get("basketIds"));
        assertEquals("CustomerBasketsQuotaExceededException", basketError.getFault().getType());

        DWSpecificCustomerEntity answer = JsonUtils.deserializeJson("{\"fault\":{\"type\":\"ShouldCreateDemandwareAccount\",\"message\":\"\","
                + "\"arguments\":{\"userDetails\":{\"email\":\"camille@exemple.fr\",\"firstName\":\"Camille\",\"lastName\":\"Martin\","
                + "\"zipcode\":\"75001\",\"city\":\"Paris\",\"optinMail\":true,\"optinSms\":false}}}}", DWSpecificCustomerEntity.class);
        assertTrue(answer.isOnError());
        // The nested userDetails object arrives as a map and is raw-cast to HashMap for the
        // UserDetails constructor.
        UserDetails details = new UserDetails((HashMap) answer.getFaultEntity().getArguments().get("userDetails"));
        assertEquals("camille@exemple.fr", details.getEmail());
        assertEquals("Martin", details.getLastName());
        assertEquals("75001", details.getZipcode());
        // JSON booleans come through as booleans for both opt-ins.
        assertTrue(details.isOptinMail());
        assertFalse(details.isOptinSms());

        // A fault whose type is empty does not count as an error.
        DWSpecificCustomerEntity noFault = JsonUtils.deserializeJson("{\"fault\":{\"type\":\"\"}}", DWSpecificCustomerEntity.class);
        assertFalse(noFault.isOnError());
    }

    @Test
    public void anErrorAnswerWithAFaultIsOnError() throws Exception {
        DWErrorEntity error = JsonUtils.deserializeJson("{\"fault\":{\"type\":\"InvalidCustomerException\",\"message\":\"\"}}", DWErrorEntity.class);
        assertTrue(error.isOnError());
    }
}
