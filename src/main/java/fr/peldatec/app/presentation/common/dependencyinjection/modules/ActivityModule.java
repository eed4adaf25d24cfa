/*
 * Dagger module built around one Activity instance: it hands that activity out and binds each
 * presenter or delegate interface to its concrete class. Injection sites ask for the interface,
 * and Dagger builds the implementation through that class's own injected constructor. Every
 * binding carries @PerActivity, so within a component of that scope each interface resolves to one
 * shared instance.
 */
package fr.peldatec.app.presentation.common.dependencyinjection.modules;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

import fr.peldatec.app.presentation.capadresse.presenters.CapAdressePresenter;
import fr.peldatec.app.presentation.capadresse.presenters.ICapAdressePresenter;
import fr.peldatec.app.presentation.common.dependencyinjection.PerActivity;
import fr.peldatec.app.presentation.common.presenters.AlertMePopupPresenter;
import fr.peldatec.app.presentation.common.presenters.IAlertMePopupPresenter;
import fr.peldatec.app.presentation.common.presenters.IWebPresenter;
import fr.peldatec.app.presentation.common.presenters.WebPresenter;
import fr.peldatec.app.presentation.search.delegates.ISearchDelegate;
import fr.peldatec.app.presentation.search.delegates.SearchDelegate;
import fr.peldatec.app.presentation.search.presenters.ISearchPresenter;
import fr.peldatec.app.presentation.search.presenters.SearchPresenter;

/**
 * Dagger module of every activity-scoped component: the activity itself and the presenters shared
 * by the screens of one activity (search bar, web view, alert-me popup, CapAdresse).
 */
@Module
public class ActivityModule {

    /**
     * Set once by the constructor and held so that the activity can be injected like any other
     * dependency.
     */
    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        mActivity = activity;
    }

    @Provides @PerActivity Activity activity() {
        return mActivity;
    }

    /**
     * Dagger builds the parameter; returning it unchanged is what ties the interface to this
     * implementation, and the provide methods below follow the same pattern.
     */
    @Provides @PerActivity ISearchPresenter provideSearchPresenter(SearchPresenter presenter) {
        return presenter;
    }

    @Provides @PerActivity ISearchDelegate provideSearchDelegate(SearchDelegate searchDelegate) {
        return searchDelegate;
    }

    @Provides @PerActivity IWebPresenter provideWebPresenter(WebPresenter presenter) {
        return presenter;
    }

    @Provides @PerActivity IAlertMePopupPresenter provideAlertmePopupPresenter(AlertMePopupPresenter presenter) {
        return presenter;
    }

    @Provides @PerActivity ICapAdressePresenter provideCapAdressePresenter(CapAdressePresenter presenter) {
        return presenter;
    }
}
