/*
 * Declares the per-activity launch injector, which combines ActivityModule and LaunchModule
 * bindings with objects exported by ApplicationComponent. It adds splash fragment injection to the
 * activity-level injections and accessors inherited from ActivityComponent.
 */
package fr.peldatec.app.presentation.launch.dependencyinjection;

import dagger.Component;

import fr.peldatec.app.presentation.common.dependencyinjection.PerActivity;
import fr.peldatec.app.presentation.common.dependencyinjection.components.ActivityComponent;
import fr.peldatec.app.presentation.common.dependencyinjection.components.ApplicationComponent;
import fr.peldatec.app.presentation.common.dependencyinjection.modules.ActivityModule;
import fr.peldatec.app.presentation.launch.views.fragments.SplashScreenFragment;

@PerActivity
@Component(
    modules = {
        ActivityModule.class,
        LaunchModule.class
    },
    dependencies = ApplicationComponent.class
)
public interface LaunchComponent extends ActivityComponent {

    // The implementing class fills the fragment's splash presenter with a newly built instance on
    // every call.
    void inject(SplashScreenFragment splashScreenFragment);

}
