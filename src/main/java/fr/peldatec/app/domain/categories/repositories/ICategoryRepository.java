/*
 * Declares the category source: a list of ids plus an idTree number go in, and an rx.Observable of
 * Category lists comes out.
 */
package fr.peldatec.app.domain.categories.repositories;

import fr.peldatec.app.domain.categories.models.Category;

import java.util.List;

import rx.Observable;

public interface ICategoryRepository {
    public Observable<List<Category>> getCategories(List<String> ids, int idTree);

}
