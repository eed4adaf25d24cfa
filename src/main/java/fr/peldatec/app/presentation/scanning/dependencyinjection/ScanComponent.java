/*
 * Declares the per-activity scan injector, which combines ScanModule and ActivityModule with
 * objects exported by ApplicationComponent and adds ScanFragment injection to what
 * ActivityComponent offers.
 */
package fr.peldatec.app.presentation.scanning.dependencyinjection;

import dagger.Component;

import fr.peldatec.app.presentation.common.dependencyinjection.PerActivity;
import fr.peldatec.app.presentation.common.dependencyinjection.components.ActivityComponent;
import fr.peldatec.app.presentation.common.dependencyinjection.components.ApplicationComponent;
import fr.peldatec.app.presentation.common.dependencyinjection.modules.ActivityModule;
import fr.peldatec.app.presentation.scanning.views.fragments.ScanFragment;

@PerActivity
@Component(
    modules = {ScanModule.class, ActivityModule.class},
    dependencies = ApplicationComponent.class
)
public interface ScanComponent extends ActivityComponent {
    // Fills the fragment's scan presenter field with a new presenter on each call.
    void inject(ScanFragment scanFragment);
}
