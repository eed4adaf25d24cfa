/*
 * Checks that the bus hands every sent event to each current subscriber and stops once a
 * subscriber unsubscribes.
 */
package fr.peldatec.app.presentation.common.executors;

import static org.junit.Assert.assertEquals;

import fr.peldatec.app.presentation.common.models.EventBasket;
import fr.peldatec.app.presentation.common.models.EventOrders;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import rx.Subscription;
import rx.functions.Action1;

public class RxBusTest {

    @Test
    public void deliversEachEventToEverySubscriberUntilItUnsubscribes() {
        final List<Object> first = new ArrayList<>();
        final List<Object> second = new ArrayList<>();
        Subscription one = RxBus.getInstance().toObservable().subscribe(new Action1<Object>() {
            @Override
            public void call(Object event) {
                first.add(event);
            }
        });
        Subscription two = RxBus.getInstance().toObservable().subscribe(new Action1<Object>() {
            @Override
            public void call(Object event) {
                second.add(event);
            }
        });

        // The first event reaches both lists; only the second list is still subscribed for the
        // next one.
        RxBus.getInstance().send(new EventBasket(3));
        one.unsubscribe();
        RxBus.getInstance().send(new EventOrders(2));
        // Unsubscribing here stops the subscriber from outliving the test on the instance returned
        // by getInstance.
        two.unsubscribe();

        // Traced: first holds only EventBasket(3), so its size is 1. second holds EventBasket(3)
        // and then EventOrders(2), so its size is 2, with the orders event at index 1.
        assertEquals(1, first.size());
        assertEquals(3, ((EventBasket) first.get(0)).getCount());
        assertEquals(2, second.size());
        assertEquals(2, ((EventOrders) second.get(1)).getCount());
    }
}
