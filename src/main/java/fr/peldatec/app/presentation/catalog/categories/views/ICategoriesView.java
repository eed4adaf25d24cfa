package fr.peldatec.app.presentation.catalog.categories.views;

import fr.peldatec.app.domain.categories.models.Category;
import fr.peldatec.app.presentation.common.views.IBaseView;

import java.util.List;

/**
 * Categories View interface used to indicate that implemented Views must show categories.
 */
public interface ICategoriesView extends IBaseView {

  /**
   * bind Categories to view.
   */
  void bindCategories(List<Category> categories);
}
