/*
 * Declares one call returning an Observable of HellomondayResult for a query, a refinement map, a
 * sort list and a start/count window.
 */
package fr.peldatec.app.domain.hellomonday.repositories;

import fr.peldatec.app.domain.hellomonday.models.HellomondayResult;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface IHellomondayRepository {
    Observable<HellomondayResult> getHellomondayResult(
            String q,
            Map<String, String> refine,
            List<String> sort,
            int start,
            int count);
}
