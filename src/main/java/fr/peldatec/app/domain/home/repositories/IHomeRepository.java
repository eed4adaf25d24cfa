/*
 * Declares two repository lookups that return Rx observables: one takes a public key and yields a
 * version-check entity. The other takes filters, a message, refinements, sort keys and counts and
 * yields a HomeResult.
 */
package fr.peldatec.app.domain.home.repositories;

import fr.peldatec.app.data.demandware.entities.DWSpecificCheckVersionResultEntity;
import fr.peldatec.app.domain.home.models.HomeResult;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface IHomeRepository {

    Observable<DWSpecificCheckVersionResultEntity> getHomeResult(String publicKey);

    Observable<HomeResult> getHomeResult(List<String> filterS, String message, Map<String, String> refineS, List<String> sortBy, int nbProducts, int refinementLevels);
}
