/*
 * Fetches inspiration content over the REST API and converts it into domain objects.
 * getInspirations runs a content search and maps the response to an InspirationResult with tiles.
 * Then, only when the caller asks, it chains a second request for a folder, and that folder's
 * children become the result's filters. Both requests go through the shared RestAPI client and the
 * two injected mappers, and nothing is stored between calls.
 */
package fr.peldatec.app.data.inspiration.repositories.datasource;

import fr.peldatec.app.data.common.network.RestAPI;
import fr.peldatec.app.data.demandware.entities.DWContentFolderEntity;
import fr.peldatec.app.data.demandware.entities.DWContentSearchResultEntity;
import fr.peldatec.app.data.inspiration.mappers.InspirationFilterDataMapper;
import fr.peldatec.app.data.inspiration.mappers.InspirationResultDataMapper;
import fr.peldatec.app.domain.inspiration.models.InspirationFilter;
import fr.peldatec.app.domain.inspiration.models.InspirationResult;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Func1;

@Singleton
public class NetworkInspirationDataStore {

    private final RestAPI mRestAPI;
    private final InspirationResultDataMapper mInspirationResultDataMapper;
    private final InspirationFilterDataMapper mInspirationFilterDataMapper;

    @Inject
    public NetworkInspirationDataStore(RestAPI restAPI, InspirationResultDataMapper inspirationResultDataMapper, InspirationFilterDataMapper inspirationFilterDataMapper) {
        this.mRestAPI = restAPI;
        this.mInspirationResultDataMapper = inspirationResultDataMapper;
        this.mInspirationFilterDataMapper = inspirationFilterDataMapper;
    }

    /**
     * The folder request starts only after the search emits, so the two calls run one after the
     * other, and an error from either ends the stream. For example, with the flag set and folderId
     * "a", the tiles come from the search response. Folder "a" is then fetched with
     * knowHowFolderDepth, and its direct children fill the filters. When the flag is false,
     * folderId and knowHowFolderDepth are never read.
     */
    public Observable<InspirationResult> getInspirations(String keyUserDefined, Map<String, String> sort, List<String> refine, int page, int hitsPerPage, final String folderId, final int knowHowFolderDepth, final boolean retrieveFolderAndSubFolder) {

        return mRestAPI.getContentSearch(keyUserDefined, sort, refine, page, hitsPerPage)

                .map(new Func1<DWContentSearchResultEntity, InspirationResult>() {
                    @Override
                    public InspirationResult call(DWContentSearchResultEntity searchResultEntity) {
                        return mInspirationResultDataMapper.transform(searchResultEntity);
                    }
                })

                .flatMap(new Func1<InspirationResult, Observable<InspirationResult>>() {
                    @Override
                    public Observable<InspirationResult> call(final InspirationResult resultEntity) {

                        // The branch is chosen for each emitted search result, so every emission
                        // starts its own folder request.
                        if(retrieveFolderAndSubFolder) {
                            return getInspirationsByID(folderId, knowHowFolderDepth)
                                    .map(new Func1<List<InspirationFilter>, InspirationResult>() {
                                        @Override
                                        public InspirationResult call(List<InspirationFilter> filters) {
                                            // The same result object is changed and re-emitted, so
                                            // the filters land on the instance the result mapper
                                            // built. If the folder stream emits more than once,
                                            // later filters replace earlier ones on that shared
                                            // object.
                                            resultEntity.setFilters(filters);
                                            return resultEntity;
                                        }
                                    });
                        } else {
                            // Without the flag, the result passes through as it is, with no
                            // filters assigned here.
                            return Observable.just(resultEntity);
                        }
                    }
                });
    }

    /**
     * Passes id and depth to getFoldersByID and turns the response into filters. The filter mapper
     * reads only the returned folder's direct children, so any deeper levels do not add filters.
     */
    private Observable<List<InspirationFilter>> getInspirationsByID(String id, int depth) {
        return mRestAPI.getFoldersByID(id, depth)
                .map(new Func1<DWContentFolderEntity, List<InspirationFilter>>() {
                    @Override
                    public List<InspirationFilter> call(DWContentFolderEntity foldersEntity) {
                        return mInspirationFilterDataMapper.transform(foldersEntity);
                    }
                });
    }
}
