/*
 * Declares the per-activity Dagger component that builds the home screen graph from the
 * application component's exposed bindings plus the activity and home modules, and injects a home
 * activity and a home fragment.
 */
package fr.peldatec.app.presentation.home.dependencyinjection;

import dagger.Component;

import fr.peldatec.app.presentation.common.dependencyinjection.PerActivity;
import fr.peldatec.app.presentation.common.dependencyinjection.components.ActivityComponent;
import fr.peldatec.app.presentation.common.dependencyinjection.components.ApplicationComponent;
import fr.peldatec.app.presentation.common.dependencyinjection.modules.ActivityModule;
import fr.peldatec.app.presentation.home.views.activities.HomeActivity;
import fr.peldatec.app.presentation.home.views.fragments.HomeFragment;

/**
 * Bindings marked PerActivity are shared within one instance of this component.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {
                ActivityModule.class,
                HomeModule.class
        })
public interface HomeComponent extends ActivityComponent {
    void inject(HomeActivity activity);
    void inject(HomeFragment fragment);
}
