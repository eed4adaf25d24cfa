package fr.peldatec.app.presentation.common.models;

/**
 * Sent on the RxBus with the orders badge count each time Statics updates it.
 */
public class EventOrders {

    private final int count;

    public EventOrders(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
