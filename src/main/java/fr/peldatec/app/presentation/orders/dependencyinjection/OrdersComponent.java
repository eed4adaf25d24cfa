/*
 * Declares an activity-scoped injector for the orders screens. It draws dependencies from
 * ApplicationComponent, takes bindings from ActivityModule and OrdersModule, keeps
 * ActivityComponent's members, and adds injection of three orders fragments.
 */
package fr.peldatec.app.presentation.orders.dependencyinjection;

import dagger.Component;

import fr.peldatec.app.presentation.common.dependencyinjection.PerActivity;
import fr.peldatec.app.presentation.common.dependencyinjection.components.ActivityComponent;
import fr.peldatec.app.presentation.common.dependencyinjection.components.ApplicationComponent;
import fr.peldatec.app.presentation.common.dependencyinjection.modules.ActivityModule;
import fr.peldatec.app.presentation.orders.views.fragments.OrdersDetailFragment;
import fr.peldatec.app.presentation.orders.views.fragments.OrdersFragment;
import fr.peldatec.app.presentation.orders.views.fragments.OrdersStoreFragment;

@PerActivity
@Component(
  dependencies = {ApplicationComponent.class},
  modules = {ActivityModule.class, OrdersModule.class}
)
public interface OrdersComponent extends ActivityComponent {
    // Each inject method fills the presenter field of the given fragment from this component.
    void inject(OrdersFragment ordersFragment);
    void inject(OrdersDetailFragment ordersDetailFragment);
    void inject(OrdersStoreFragment ordersStoreFragment);
}
