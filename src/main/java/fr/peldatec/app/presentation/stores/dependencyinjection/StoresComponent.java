/*
 * Dagger component in the @PerActivity scope that joins ActivityModule and StoresModule with the
 * bindings ApplicationComponent exposes, and injects members into the two store fragments and
 * NavigationBarsBaseActivity. An ApplicationComponent instance must be supplied when it is built,
 * because it is a declared dependency.
 */
package fr.peldatec.app.presentation.stores.dependencyinjection;

import dagger.Component;

import fr.peldatec.app.presentation.common.dependencyinjection.PerActivity;
import fr.peldatec.app.presentation.common.dependencyinjection.components.ActivityComponent;
import fr.peldatec.app.presentation.common.dependencyinjection.components.ApplicationComponent;
import fr.peldatec.app.presentation.common.dependencyinjection.modules.ActivityModule;
import fr.peldatec.app.presentation.common.views.activities.NavigationBarsBaseActivity;
import fr.peldatec.app.presentation.stores.views.fragments.StoreDetailFragment;
import fr.peldatec.app.presentation.stores.views.fragments.StoresFragment;

@PerActivity
@Component(modules = { ActivityModule.class, StoresModule.class }, dependencies = { ApplicationComponent.class })
public interface StoresComponent extends ActivityComponent {

    void inject(StoresFragment storesFragment);

    void inject(StoreDetailFragment storeDetailFragment);

    // Redeclares the inject method from ActivityComponent so that this component also fills
    // NavigationBarsBaseActivity.
    @Override
    void inject(NavigationBarsBaseActivity activity);

}
