/*
 * Adds loadCategories to the IBasePresenter lifecycle, so callers can ask for a category load
 * directly instead of relying on what init decides.
 */
package fr.peldatec.app.presentation.catalog.categories.presenters;

import fr.peldatec.app.presentation.catalog.categories.views.ICategoriesView;
import fr.peldatec.app.presentation.common.presenters.IBasePresenter;

/**
 * Categories Presenter interface.
 */
public interface ICategoriesPresenter extends IBasePresenter<ICategoriesView> {
    void loadCategories();
}
