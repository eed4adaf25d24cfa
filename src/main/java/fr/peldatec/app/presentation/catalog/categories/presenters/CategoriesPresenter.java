/*
 * Presenter that gives an ICategoriesView its list of categories. It prefers the list held in
 * memory, then the list saved in Statics, and only then loads from the server. setView must be
 * called before init, because init and every subscriber callback use the view directly. Server
 * results arrive through CategorySubscriber, which stores them in the presenter and in Statics
 * before binding them; destroy unsubscribes the interactor.
 */
package fr.peldatec.app.presentation.catalog.categories.presenters;

import fr.peldatec.app.R;
import fr.peldatec.app.domain.categories.interactors.GetCategoriesListInteractor;
import fr.peldatec.app.domain.categories.models.Category;
import fr.peldatec.app.domain.common.interactors.DefaultSubscriber;
import fr.peldatec.app.presentation.catalog.categories.views.ICategoriesView;
import fr.peldatec.app.presentation.common.models.Statics;
import fr.peldatec.app.presentation.utils.config.ConfigHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CategoriesPresenter implements ICategoriesPresenter {

  private final GetCategoriesListInteractor mGetCategoriesListInteractor;
  private ICategoriesView mCategoriesView;

  // attributes
  private List<Category> mCategories;

  @Inject
  public CategoriesPresenter(GetCategoriesListInteractor getCategoriesListInteractor) {
    mGetCategoriesListInteractor = getCategoriesListInteractor;
  }

  @Override
  public void setView(ICategoriesView basketView) {
    mCategoriesView = basketView;
  }

  @Override
  public void init() {
    mCategoriesView.hideProgressBar();

    // use saved categories if none in memory
    if (mCategories == null) {
      mCategories = Statics.getCategories();
    }

    // get categories from server, if no categories
    if (mCategories == null || mCategories.isEmpty()) {
      loadCategories();
    }
    // if already loaded, no need to load them again
    else {
      mCategoriesView.bindCategories(mCategories);
    }
  }

  @Override
  public void destroy() {
    if (mGetCategoriesListInteractor != null) {
      mGetCategoriesListInteractor.unsubscribe();
    }
  }

  @Override
  public void loadCategories() {
    // get Root ids from config
    List<String> ids = new ArrayList<>();
    // Only the single root id from the app config is requested, so the interactor always receives
    // a list with one element.
    ids.add(ConfigHelper.getConfig().getConfigDemandware().getCategoriesRoot());

    // load categories
    mGetCategoriesListInteractor.setParameters(ids);
    mGetCategoriesListInteractor.execute(new CategoriesPresenter.CategorySubscriber());
  }

  public final class CategorySubscriber extends DefaultSubscriber<List<Category>> {

    @Override
    public void onStart() {
      super.onStart();
      mCategoriesView.showProgressBar();
    }

    @Override
    public void onError(Throwable e) {
      super.onError(e);
      mCategoriesView.hideProgressBar();
      mCategoriesView.showSnackbarMessage(R.string.categories_serviceerror_message);
      // Binding null makes the fragment clear its rows, because it copies nothing from a null
      // list.
      mCategoriesView.bindCategories(null);
    }

    @Override
    public void onNext(List<Category> categories) {
      super.onNext(categories);
      mCategoriesView.hideProgressBar();

      // save all categories
      mCategories = categories;

      // save for deeplink use
      Statics.saveCategories(categories);

      // bind categories to view
      mCategoriesView.bindCategories(categories);
    }
  }
}
