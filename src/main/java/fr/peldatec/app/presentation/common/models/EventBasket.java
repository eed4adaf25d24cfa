package fr.peldatec.app.presentation.common.models;

/**
 * Sent on the RxBus with the basket badge count each time Statics updates it.
 */
public class EventBasket {

    private final int count;

    public EventBasket(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
