/*
 * Declares how inspiration results are fetched as an RxJava Observable of InspirationResult,
 * taking a name, a parameter map, expand keys, a start offset and count, a currency, a dwVersion
 * number and a flag for requesting a token.
 */
package fr.peldatec.app.domain.inspiration.repositories;

import fr.peldatec.app.domain.inspiration.models.InspirationResult;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface IInspirationRepository {
    /**
     * Implementations decide how start and count limit the results; callers get data only by
     * subscribing to the returned Observable.
     */
    Observable<InspirationResult> getInspirationResultEntity(String name,
                                                             Map<String, String> parameterMap,
                                                             List<String> expands,
                                                             int start,
                                                             int count,
                                                             String currency,
                                                             int dwVersion,
                                                             boolean isTokenRequested);
}
