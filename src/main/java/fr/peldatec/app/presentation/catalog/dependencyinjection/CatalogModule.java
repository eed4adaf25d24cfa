/*
 * Maps each catalog presenter interface to its concrete presenter class, so fragments can depend
 * on the interface while the graph builds the implementation. Each provides method receives the
 * concrete presenter, which the graph must be able to supply from its own bindings, and returns
 * that same object unchanged. Every binding carries @PerActivity, so within one CatalogComponent
 * instance a given interface resolves to a single presenter shared by the fragments that ask for
 * it.
 */
package fr.peldatec.app.presentation.catalog.dependencyinjection;

import dagger.Module;
import dagger.Provides;

import fr.peldatec.app.presentation.catalog.categories.presenters.CategoriesPresenter;
import fr.peldatec.app.presentation.catalog.categories.presenters.ICategoriesPresenter;
import fr.peldatec.app.presentation.catalog.productdetails.presenters.IProductContainerListPresenter;
import fr.peldatec.app.presentation.catalog.productdetails.presenters.IProductContainerPresenter;
import fr.peldatec.app.presentation.catalog.productdetails.presenters.IProductCrossSellPresenter;
import fr.peldatec.app.presentation.catalog.productdetails.presenters.IProductDescriptionPresenter;
import fr.peldatec.app.presentation.catalog.productdetails.presenters.IProductDetailsPresenter;
import fr.peldatec.app.presentation.catalog.productdetails.presenters.IProductLookDetailsPresenter;
import fr.peldatec.app.presentation.catalog.productdetails.presenters.IProductLookPresenter;
import fr.peldatec.app.presentation.catalog.productdetails.presenters.ProductContainerListPresenter;
import fr.peldatec.app.presentation.catalog.productdetails.presenters.ProductContainerPresenter;
import fr.peldatec.app.presentation.catalog.productdetails.presenters.ProductCrossSellPresenter;
import fr.peldatec.app.presentation.catalog.productdetails.presenters.ProductDescriptionPresenter;
import fr.peldatec.app.presentation.catalog.productdetails.presenters.ProductDetailsPresenter;
import fr.peldatec.app.presentation.catalog.productdetails.presenters.ProductLookDetailsPresenter;
import fr.peldatec.app.presentation.catalog.productdetails.presenters.ProductLookPresenter;
import fr.peldatec.app.presentation.catalog.productlist.presenters.IProductListPresenter;
import fr.peldatec.app.presentation.catalog.productlist.presenters.ProductListPresenter;
import fr.peldatec.app.presentation.common.dependencyinjection.PerActivity;

/**
 * Has no fields and no constructor arguments, so it holds no state, and Dagger can instantiate it
 * itself when the component builder is not given one.
 */
@Module
public class CatalogModule {
    /**
     * Returning the parameter as-is puts the scope on the interface binding, so two requests for
     * ICategoriesPresenter in one component get the same object.
     */
    @PerActivity
    @Provides
    ICategoriesPresenter provideCategoriesPresenter(CategoriesPresenter categoriesPresenter){
        return categoriesPresenter;
    }

    @PerActivity
    @Provides
    IProductContainerPresenter provideProductContainerPresenter(ProductContainerPresenter presenter){
        return presenter;
    }

    @PerActivity
    @Provides
    IProductCrossSellPresenter provideProductCrossSellPresenter(ProductCrossSellPresenter presenter){
        return presenter;
    }

    @PerActivity
    @Provides
    IProductDescriptionPresenter provideProductDescriptionPresenter(ProductDescriptionPresenter presenter){
        return presenter;
    }

    @PerActivity
    @Provides
    IProductDetailsPresenter provideProductDetailsPresenter(ProductDetailsPresenter presenter){
        return presenter;
    }

    /**
     * The factory class that calls this method,
     * CatalogModule_ProvideProductDetailsViewPagerPresenterFactory, refers to it by this name, so
     * a rename must reach that class too.
     */
    @PerActivity
    @Provides
    IProductContainerListPresenter provideProductDetailsViewPagerPresenter(ProductContainerListPresenter presenter){
        return presenter;
    }

    @PerActivity
    @Provides
    IProductListPresenter provideProductListPresenter(ProductListPresenter presenter){
        return presenter;
    }

    @PerActivity
    @Provides
    IProductLookDetailsPresenter provideProductLookDetailsPresenter(ProductLookDetailsPresenter presenter){
        return presenter;
    }

    /**
     * None of these methods may return null, because the factories turn a null result into a
     * NullPointerException.
     */
    @PerActivity
    @Provides
    IProductLookPresenter provideProductLookPresenter(ProductLookPresenter presenter){
        return presenter;
    }
}
