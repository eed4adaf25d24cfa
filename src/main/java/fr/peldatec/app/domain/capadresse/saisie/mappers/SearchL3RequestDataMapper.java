/*
 * Converts a SearchL3Request domain model into a SearchL3RequestEntity, copying its request and
 * six string values (getsMat, getsHexacle, getsNum, getsInsee, getsCplt, getsInput).
 */
package fr.peldatec.app.domain.capadresse.saisie.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.capadresse.saisie.entities.SearchL3RequestEntity;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchL3Request;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class SearchL3RequestDataMapper extends BaseDataMapper<SearchL3Request, SearchL3RequestEntity> {

    @Inject
    public SearchL3RequestDataMapper() {
    }

    @NonNull
    @Override
    public SearchL3RequestEntity createObject(@NonNull SearchL3Request searchL3Request) {
        // Seven positional arguments: the six trailing strings share a type, so a reordering here
        // or in the entity constructor compiles but shifts values into the wrong fields.
        return new SearchL3RequestEntity(searchL3Request.getRequest(),
                searchL3Request.getsMat(),
                searchL3Request.getsHexacle(),
                searchL3Request.getsNum(),
                searchL3Request.getsInsee(),
                searchL3Request.getsCplt(),
                searchL3Request.getsInput());
    }
}
