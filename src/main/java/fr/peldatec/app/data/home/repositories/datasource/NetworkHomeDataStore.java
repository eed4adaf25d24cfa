/*
 * Builds the home result from two REST branches zipped into one value: a content search mapped to
 * a HomeResult, and a category tree fetched in two steps and flattened for the menu. Each
 * request's failure is replaced with an empty value, so the zip still emits a HomeResult when a
 * call fails, just without content or categories. The category branch requests the given ids, then
 * the menu-visible children of the first returned category, and the combiner attaches the
 * resulting list to the HomeResult. checkVersion forwards to the REST API unchanged.
 */
package fr.peldatec.app.data.home.repositories.datasource;

import android.accounts.NetworkErrorException;

import fr.peldatec.app.data.categories.mappers.CategoryEntityDataMapper;
import fr.peldatec.app.data.common.entities.DWFaultEntity;
import fr.peldatec.app.data.common.network.RestAPI;
import fr.peldatec.app.data.demandware.entities.DWCategoryResultEntity;
import fr.peldatec.app.data.demandware.entities.DWContentSearchResultEntity;
import fr.peldatec.app.data.demandware.entities.DWSpecificCheckVersionResultEntity;
import fr.peldatec.app.data.home.mappers.HomeResultDataMapper;
import fr.peldatec.app.domain.categories.models.Category;
import fr.peldatec.app.domain.home.models.HomeResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

@Singleton
public class NetworkHomeDataStore {

    private final RestAPI mRestAPI;
    private final HomeResultDataMapper mHomeResultDataMapper;
    private final CategoryEntityDataMapper mCategoryEntityDataMapper;

    @Inject
    public NetworkHomeDataStore(RestAPI restAPI, HomeResultDataMapper homeResultDataMapper, CategoryEntityDataMapper categoryEntityDataMapper) {
        this.mRestAPI = restAPI;
        this.mHomeResultDataMapper = homeResultDataMapper;
        this.mCategoryEntityDataMapper = categoryEntityDataMapper;
    }

    /**
     * Observable.zip pairs the first emission of each branch, so both branches must emit for a
     * result to appear; the error replacements below make a failed request still emit.
     */
    public Observable<HomeResult> getHomeResult(List<String> categoryIds, String levels, Map<String, String> search, List<String> category, int page, int pageSize) {
        return Observable.zip(
                mRestAPI.getContentSearch(levels, search, category, page, pageSize).onErrorReturn(new Func1<Throwable, DWContentSearchResultEntity>() {
                    @Override
                    public DWContentSearchResultEntity call(Throwable throwable) {
                        // A failed search becomes null, which the map below turns into an empty
                        // HomeResult.
                        return null;
                    }
                }).map(new Func1<DWContentSearchResultEntity, HomeResult>() {
                    @Override
                    public HomeResult call(DWContentSearchResultEntity dwContentSearchResultEntity) {
                        if (dwContentSearchResultEntity == null) {
                            return new HomeResult();
                        }
                        return mHomeResultDataMapper.transform(dwContentSearchResultEntity);
                    }
                }),
                mRestAPI.getDWCategories(categoryIds, 1)
                        .onErrorReturn(new Func1<Throwable, DWCategoryResultEntity>() {
                            @Override
                            public DWCategoryResultEntity call(Throwable throwable) {
                                // A failed category request becomes an empty entity, which then
                                // goes through the same fault tagging and mapping as a real
                                // response.
                                return new DWCategoryResultEntity();
                            }
                        })
                        .flatMap(new Func1<DWCategoryResultEntity, Observable<List<Category>>>() {
                            @Override
                            public Observable<List<Category>> call(DWCategoryResultEntity dwCategoryResultEntity) {

                                // A response with no type gets a fault entity typed with the
                                // simple class name NetworkErrorException, and its data is still
                                // mapped below.
                                if(dwCategoryResultEntity.get_type() == null) {
                                    DWFaultEntity entityCErr = new DWFaultEntity();
                                    entityCErr.setType(NetworkErrorException.class.getSimpleName());
                                    dwCategoryResultEntity.setFaultEntity(entityCErr);
                                }

                                // Without any mapped category the home gets an empty list.
                                // Otherwise only the first one is read, and only its children
                                // marked to show in the menu are requested next.
                                List<Category> roots = mCategoryEntityDataMapper.transform(dwCategoryResultEntity.getData());
                                if (roots.isEmpty()) {
                                    // An empty root list skips the second request and reaches the
                                    // combiner as an empty category list.
                                    return Observable.just(roots);
                                }
                                Category root = roots.get(0);
                                // Children not shown in the menu are left out; if none qualify,
                                // the second request is still made with an empty id list.
                                List<String> ids = new ArrayList<>();
                                for (Category mCategory : root.getmCategories()) {
                                    if(mCategory.isShowInMenu()) ids.add(mCategory.getId());
                                }
                                // Chained through flatMap, so this request starts only after the
                                // first response has been mapped.
                                return mRestAPI.getDWCategories(ids, 2)
                                        .onErrorReturn(new Func1<Throwable, DWCategoryResultEntity>() {
                                            @Override
                                            public DWCategoryResultEntity call(Throwable throwable) {
                                                // A failure here also becomes an empty entity, so
                                                // the branch emits instead of failing the zip.
                                                return new DWCategoryResultEntity();
                                            }
                                        })
                                        .map(new Func1<DWCategoryResultEntity, List<Category>>() {
                                            @Override
                                            public List<Category> call(DWCategoryResultEntity dwCategoryResultEntity) {

                                                if(dwCategoryResultEntity.get_type() == null) {
                                                    DWFaultEntity entityCErr = new DWFaultEntity();
                                                    entityCErr.setType(NetworkErrorException.class.getSimpleName());
                                                    dwCategoryResultEntity.setFaultEntity(entityCErr);
                                                }

                                                List<Category> categories = mCategoryEntityDataMapper.transform(dwCategoryResultEntity.getData());
                                                List<Category> result = new ArrayList<>();
                                                // Top-level categories keep the order returned; only
                                                // their child lists are rewritten.
                                                for (Category category : categories) {
                                                    result.add(category);
                                                    // Flatten the second and third levels under each top-level category
                                                    List<Category> level2 = new ArrayList<>();
                                                    // Example: top-level A with children B (holding B1
                                                    // and B2) and C ends up with the list [B, B1, B2,
                                                    // C]; B still keeps its own B1 and B2, since only
                                                    // A's list is replaced.
                                                    for (Category category2 : category.getmCategories()) {
                                                        level2.add(category2);
                                                        level2.addAll(category2.getmCategories());
                                                    }
                                                    // Every flattened entry gets type 1 whichever level
                                                    // it came from, and the top-level category gets type
                                                    // 0.
                                                    for (Category category3 : level2)
                                                        category3.setType(1);
                                                    category.setmCategories(level2);
                                                    category.setType(0);
                                                }
                                                return result;
                                            }
                                        });
                            }
                        }),
                new Func2<HomeResult, List<Category>, HomeResult>() {
                    @Override
                    public HomeResult call(HomeResult homeResult, List<Category> categories) {
                        // The search branch already turns a null entity into an empty HomeResult,
                        // so this guard only matters if the mapper returns null.
                        if (homeResult == null) {
                            homeResult = new HomeResult();
                        }
                        // The category list replaces any categories the mapped HomeResult held.
                        homeResult.setCategories(categories);
                        return homeResult;
                    }
                }
        );
    }

    public Observable<DWSpecificCheckVersionResultEntity> checkVersion(String version) {
        // No error replacement or caching is applied to the version check.
        return mRestAPI.checkVersion(version);
    }

}
