/*
 * Binds the store presenter interfaces to their concrete classes. Each @Provides method receives a
 * presenter that Dagger has already built through its @Inject constructor and returns it
 * unchanged, so the component hands that object out under the interface type.
 */
package fr.peldatec.app.presentation.stores.dependencyinjection;

import dagger.Module;
import dagger.Provides;

import fr.peldatec.app.presentation.stores.presenters.IStoreDetailPresenter;
import fr.peldatec.app.presentation.stores.presenters.IStoresPresenter;
import fr.peldatec.app.presentation.stores.presenters.StoreDetailPresenter;
import fr.peldatec.app.presentation.stores.presenters.StoresPresenter;

@Module
public class StoresModule {

    //////////////////////////////////////////////////////////////
    // Constructor
    //////////////////////////////////////////////////////////////

    public StoresModule() {
    }

    //////////////////////////////////////////////////////////////
    // Method provides
    //////////////////////////////////////////////////////////////

    @Provides
    IStoresPresenter provideStoresPresenter(StoresPresenter presenter) {
        // Returning the argument unchanged is the only work done here, and this is what ties
        // requests for IStoresPresenter to StoresPresenter.
        return presenter;
    }

    @Provides
    IStoreDetailPresenter provideStoreDetailPresenter(StoreDetailPresenter presenter) {
        return presenter;
    }

}
