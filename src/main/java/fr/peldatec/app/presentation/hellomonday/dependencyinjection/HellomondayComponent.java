/*
 * Declares the activity-scoped component for the Hellomonday screen. It takes app-wide services
 * from ApplicationComponent, combines ActivityModule with HellomondayModule, and adds fragment
 * injection to what ActivityComponent declares.
 */
package fr.peldatec.app.presentation.hellomonday.dependencyinjection;

import dagger.Component;

import fr.peldatec.app.presentation.common.dependencyinjection.PerActivity;
import fr.peldatec.app.presentation.common.dependencyinjection.components.ActivityComponent;
import fr.peldatec.app.presentation.common.dependencyinjection.components.ApplicationComponent;
import fr.peldatec.app.presentation.common.dependencyinjection.modules.ActivityModule;
import fr.peldatec.app.presentation.hellomonday.views.fragments.HellomondayFragment;

/**
 * The scope annotation lets scoped ActivityModule bindings be held once per component instance.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {ActivityModule.class, HellomondayModule.class})
public interface HellomondayComponent extends ActivityComponent {
    // Fills the fragment's Hellomonday presenter field.
    void inject(HellomondayFragment hellomondayFragment);
}
