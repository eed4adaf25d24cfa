/*
 * Turns a Google Places search result into information about a store's surroundings by picking up
 * to three subway stations and up to three parking places from the result list. createObject scans
 * the results twice, once per category. A place typed both subway_station and parking can
 * therefore appear in both lists, and each list keeps the order of the results.
 */
package fr.peldatec.app.data.store.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.googleplaces.entities.GooglePlaceEntity;
import fr.peldatec.app.data.googleplaces.entities.GooglePlacesEntity;
import fr.peldatec.app.domain.store.models.GooglePlaceStoreInfo;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import java.util.List;

import javax.inject.Inject;

public class GooglePlacesDataMapper extends BaseDataMapper<GooglePlacesEntity, GooglePlaceStoreInfo> {

    @Inject
    public GooglePlacesDataMapper() {
    }

    /**
     * Create object from input entity
     *
     * @param input GooglePlacesEntity
     * @return GooglePlaceStoreInfo domain object
     */
    @Override
    @NonNull
    public GooglePlaceStoreInfo createObject(@NonNull GooglePlacesEntity input) {
        List<GooglePlaceEntity> results = input.getResults();
        int nbMetro = 0;
        int nbParking = 0;
        GooglePlaceStoreInfo googlePlaceStoreInfo = new GooglePlaceStoreInfo();

        // Null or empty results give an empty GooglePlaceStoreInfo rather than null, which keeps
        // the @NonNull contract.
        if (results == null || results.size() == 0) {
            return googlePlaceStoreInfo;
        }

        for (GooglePlaceEntity googlePlaceEntity : results) {
            List<String> types = googlePlaceEntity.getTypes();
            if (types.contains("subway_station")) {
                googlePlaceStoreInfo.addMetro(googlePlaceEntity.getName());
                nbMetro++;
                // The cap ends the scan at the third station. For example, with five stations in
                // the results, only the first three in list order are added and the rest are never
                // visited.
                if (nbMetro == 3)
                    break;
            }
        }

        for (GooglePlaceEntity googlePlaceEntity : results) {
            List<String> types = googlePlaceEntity.getTypes();
            // Entries typed "parking" feed the parking list with name and vicinity, capped at three.
            if (types.contains("parking")) {
                googlePlaceStoreInfo.addParking(googlePlaceEntity.getName(), googlePlaceEntity.getVicinity());
                nbParking++;
                if (nbParking == 3)
                    break;
            }
        }
        return googlePlaceStoreInfo;
    }
}
