/*
 * Declares the activity-scoped component. It depends on ApplicationComponent and takes its own
 * bindings from ActivityModule. It exposes the Activity and the search delegate, and it injects
 * the navigation activity and two fragments.
 */
package fr.peldatec.app.presentation.common.dependencyinjection.components;

import android.app.Activity;

import dagger.Component;

import fr.peldatec.app.presentation.common.dependencyinjection.PerActivity;
import fr.peldatec.app.presentation.common.dependencyinjection.modules.ActivityModule;
import fr.peldatec.app.presentation.common.views.activities.NavigationBarsBaseActivity;
import fr.peldatec.app.presentation.common.views.fragments.AlertMePopupFragment;
import fr.peldatec.app.presentation.common.views.fragments.WebFragment;
import fr.peldatec.app.presentation.search.delegates.ISearchDelegate;

/**
 * An activity-scoped component depending on the application component.
 */

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    Activity activity();

    ISearchDelegate searchDelegate();

    void inject(NavigationBarsBaseActivity navigationActivity);
    void inject(WebFragment webFragment);
    void inject(AlertMePopupFragment alertMePopupFragment);
}
