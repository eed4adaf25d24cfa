/*
 * Binds each orders presenter interface to its concrete class for Dagger. Each @Provides method
 * receives the implementation that Dagger builds through that class's @Inject constructor and
 * returns it unchanged as the interface type. Code that asks for IOrdersPresenter,
 * IOrdersDetailPresenter or IOrdersStorePresenter therefore gets the matching presenter, and the
 * module keeps no state of its own.
 */
package fr.peldatec.app.presentation.orders.dependencyinjection;

import dagger.Module;
import dagger.Provides;

import fr.peldatec.app.presentation.orders.presenters.IOrdersDetailPresenter;
import fr.peldatec.app.presentation.orders.presenters.IOrdersPresenter;
import fr.peldatec.app.presentation.orders.presenters.IOrdersStorePresenter;
import fr.peldatec.app.presentation.orders.presenters.OrdersDetailPresenter;
import fr.peldatec.app.presentation.orders.presenters.OrdersPresenter;
import fr.peldatec.app.presentation.orders.presenters.OrdersStorePresenter;

@Module
public class OrdersModule {
    public OrdersModule() {
    }

    @Provides
    IOrdersPresenter provideOrdersPresenter(OrdersPresenter ordersPresenter) {
        return ordersPresenter;
    }

    @Provides
    IOrdersDetailPresenter provideOrdersDetailPresenter(OrdersDetailPresenter ordersDetailPresenter) {
        return ordersDetailPresenter;
    }

    @Provides
    IOrdersStorePresenter provideOrdersStorePresenter(OrdersStorePresenter ordersStorePresenter) {
        return ordersStorePresenter;
    }
}
