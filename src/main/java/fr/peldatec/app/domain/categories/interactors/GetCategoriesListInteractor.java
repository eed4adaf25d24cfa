/*
 * Loads a category menu through two repository queries chained with concatMap. The ids set through
 * setParameters are fetched with idTree 1. When that query yields exactly one category, the ids of
 * its children flagged for the menu are fetched with idTree 2. Each returned category then has its
 * grandchildren pulled up into its own child list, and types are set to mark the two levels. The
 * returned objects are changed in place.
 */
package fr.peldatec.app.domain.categories.interactors;

import fr.peldatec.app.domain.categories.models.Category;
import fr.peldatec.app.domain.categories.repositories.ICategoryRepository;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class GetCategoriesListInteractor extends UseCase {

    /**
     * Ids for the first query; stays null until setParameters runs.
     */
    private List<String> mIds;

    private ICategoryRepository mCategoryRepository;
    @Inject
    public GetCategoriesListInteractor(ICategoryRepository mCategoryRepository,
                                       IThreadExecutor threadExecutor,
                                       IPostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mCategoryRepository = mCategoryRepository;
    }

    /**
     * Must run before buildUseCaseObservable, which reads mIds when it builds the chain.
     */
    public void setParameters(List<String> mIds) {
        this.mIds = mIds;
    }

    @Override
    protected Observable<List<Category>> buildUseCaseObservable() {
        return mCategoryRepository.getCategories(mIds,1)
                .concatMap(new Func1<List<Category>, Observable<List<Category>>>() {
            @Override
            public Observable call(List<Category> category) {
                List<String> ids = new ArrayList<>();
                // Only a single root is expanded; a null, empty or multi-item result leaves ids
                // empty.
                if(category!=null && category.size()==1){
                    Category cat  = category.get(0);
                    for (Category cat2:cat.getmCategories()) {
                        if(cat2.isShowInMenu()){
                            ids.add(cat2.getId());
                        }
                    }
                }

                if(ids.size() == 0) {
                    // Emits one null list instead of completing empty, so subscribers must accept
                    // null.
                    return Observable.just(null);
                }

                return mCategoryRepository.getCategories(ids,2)
                        .map(new Func1<List<Category>, List<Category>>() {
                    @Override
                    public List<Category> call(List<Category> categories) {
                        List<Category> categoriesFilter = new ArrayList<Category>();
                        for (Category cat1 : categories) {
                            categoriesFilter.add(cat1);
                            List<Category> categories3 = new ArrayList<Category>();
                            // Example: A with children B (children C, D) and E ends with children
                            // [B, C, D, E]; those four are typed 1 and A is typed 0.
                            for (Category cat2 : cat1.getmCategories()) {
                                categories3.add(cat2);
                                categories3.addAll(cat2.getmCategories());

                            }
                            for (Category cat3 : categories3) {
                                cat3.setType(1);
                            }
                            cat1.setmCategories(categories3);
                            cat1.setType(0);
                        }
                        return categoriesFilter;
                    }
                });

            }
        });
    }

}
