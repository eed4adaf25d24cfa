/*
 * The operations a presenter bound to IStoresView must offer, each taking a Google Maps LatLng.
 * setParameters takes the same pair as loadStoresFromLocationWithSearch.
 */
package fr.peldatec.app.presentation.stores.presenters;

import com.google.android.gms.maps.model.LatLng;

import fr.peldatec.app.presentation.common.presenters.IBasePresenter;
import fr.peldatec.app.presentation.stores.views.IStoresView;

public interface IStoresPresenter extends IBasePresenter<IStoresView> {

    void loadStoresFromLocationWithSearch(LatLng latLng, String searchText);

    void loadStoresFromLocation(LatLng latLng);

    void loadStoresFromCurrentLocation(LatLng currentLatLng);

    void setParameters(LatLng latLng, String searchText);

}
