/*
 * Checks, for every value of the order status enum, the label OrdersFragment.getState gives in the
 * app's context, and that a null status gives null. The expected labels are kept in a
 * LinkedHashMap, so they are compared in the order they are put in. Comparing the map's size with
 * values().length makes the test fail when a status is added to the enum without a label here.
 */
package fr.peldatec.app.presentation.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import fr.peldatec.app.data.demandware.entities.DWOrderCPmkOrderStatus;
import fr.peldatec.app.presentation.orders.views.fragments.OrdersFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The label the order list and the order detail show for each order status (c_pmkOrderStatus). */
@RunWith(RobolectricTestRunner.class)
public class OrderStatusLabelsTest {

    @Test
    public void everyStatusHasItsLabelAndNoStatusHasNone() {
        Map<DWOrderCPmkOrderStatus, String> labels = new LinkedHashMap<>();
        labels.put(DWOrderCPmkOrderStatus.cNEW, "Nouvelle");
        labels.put(DWOrderCPmkOrderStatus.cIN_PREPARATION, "En préparation");
        labels.put(DWOrderCPmkOrderStatus.cPREPARED, "Préparée");
        labels.put(DWOrderCPmkOrderStatus.cSHIPPED, "Expédiée");
        labels.put(DWOrderCPmkOrderStatus.cNOT_SHIPPED, "Non expédiée");
        labels.put(DWOrderCPmkOrderStatus.cDELIVERED, "Livrée");
        labels.put(DWOrderCPmkOrderStatus.cFAILED, "Échouée");
        labels.put(DWOrderCPmkOrderStatus.cCANCELLED_PELDATEC, "Annulée");
        labels.put(DWOrderCPmkOrderStatus.cWAITING_KLARNA, "En attente de Klarna");
        labels.put(DWOrderCPmkOrderStatus.cREFUSED_KLARNA, "Refusée par Klarna");
        labels.put(DWOrderCPmkOrderStatus.cSTORE_READY, "Disponible en magasin");
        labels.put(DWOrderCPmkOrderStatus.cSTORE_COLLECTED, "Retirée");
        labels.put(DWOrderCPmkOrderStatus.cSTORE_NOT_COLLECTED, "Non retirée");
        // Thirteen entries are put in; if the enum gains a fourteenth value, this fails before any
        // label is compared.
        assertEquals(DWOrderCPmkOrderStatus.values().length, labels.size());

        Context context = RuntimeEnvironment.getApplication();
        for (Map.Entry<DWOrderCPmkOrderStatus, String> label : labels.entrySet()) {
            // The status name is the assertion message, so a failure names the status whose label
            // is wrong.
            assertEquals(label.getKey().name(), label.getValue(), OrdersFragment.getState(context, label.getKey()));
        }
        // A missing status gives no label rather than a default text.
        assertNull(OrdersFragment.getState(context, null));
    }
}
