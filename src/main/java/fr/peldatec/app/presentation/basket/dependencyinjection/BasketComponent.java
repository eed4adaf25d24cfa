/*
 * Declares an activity-scoped component built from ActivityModule and BasketModule, with further
 * bindings taken from an ApplicationComponent that must be given when the component is built. Its
 * two inject methods fill the injected fields of BasketFragment and
 * CheckoutOrderProcessedFragment. Bindings scoped PerActivity live as long as one component
 * instance.
 */
package fr.peldatec.app.presentation.basket.dependencyinjection;

import dagger.Component;

import fr.peldatec.app.presentation.basket.views.fragments.BasketFragment;
import fr.peldatec.app.presentation.basket.views.fragments.CheckoutOrderProcessedFragment;
import fr.peldatec.app.presentation.common.dependencyinjection.PerActivity;
import fr.peldatec.app.presentation.common.dependencyinjection.components.ActivityComponent;
import fr.peldatec.app.presentation.common.dependencyinjection.components.ApplicationComponent;
import fr.peldatec.app.presentation.common.dependencyinjection.modules.ActivityModule;

@PerActivity
@Component(
  modules = {ActivityModule.class, BasketModule.class},
  dependencies = ApplicationComponent.class
)
public interface BasketComponent extends ActivityComponent {
  void inject(BasketFragment f);

  void inject(CheckoutOrderProcessedFragment f);
}
