/*
 * Declares the per-activity component for the inspiration screens, joining ActivityModule and
 * InspirationModule with the bindings ApplicationComponent exports, and adding field injection for
 * three inspiration fragments to what ActivityComponent offers.
 */
package fr.peldatec.app.presentation.inspiration.dependencyinjection;

import dagger.Component;

import fr.peldatec.app.presentation.common.dependencyinjection.PerActivity;
import fr.peldatec.app.presentation.common.dependencyinjection.components.ActivityComponent;
import fr.peldatec.app.presentation.common.dependencyinjection.components.ApplicationComponent;
import fr.peldatec.app.presentation.common.dependencyinjection.modules.ActivityModule;
import fr.peldatec.app.presentation.inspiration.views.fragments.InspirationContainerFragment;
import fr.peldatec.app.presentation.inspiration.views.fragments.InspirationCrossSellFragment;
import fr.peldatec.app.presentation.inspiration.views.fragments.InspirationMainFragment;

/**
 * The PerActivity scope means bindings marked with it are created once per component instance.
 */
@PerActivity
@Component(
  modules = {ActivityModule.class, InspirationModule.class},
  dependencies = ApplicationComponent.class
)
public interface InspirationComponent extends ActivityComponent {
  void inject(InspirationContainerFragment inspirationContainerFragment);

  void inject(InspirationCrossSellFragment inspirationCrossSellFragment);

  void inject(InspirationMainFragment inspirationMainFragment);
}
