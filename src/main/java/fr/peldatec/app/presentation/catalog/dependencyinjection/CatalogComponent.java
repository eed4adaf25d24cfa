/*
 * Declares the catalog screen's injector: a graph built from ActivityModule and CatalogModule that
 * also reads bindings from the ApplicationComponent it depends on. It has one inject overload per
 * catalog fragment, and each fills in that fragment's injected members. Because the component
 * carries the @PerActivity scope, the scoped presenter bindings in CatalogModule are shared by
 * every fragment injected through the same component instance.
 */
package fr.peldatec.app.presentation.catalog.dependencyinjection;

import dagger.Component;

import fr.peldatec.app.presentation.catalog.categories.views.fragments.CategoriesFragment;
import fr.peldatec.app.presentation.catalog.productdetails.views.fragments.ProductContainerFragment;
import fr.peldatec.app.presentation.catalog.productdetails.views.fragments.ProductContainerListFragment;
import fr.peldatec.app.presentation.catalog.productdetails.views.fragments.ProductCrossSellFragment;
import fr.peldatec.app.presentation.catalog.productdetails.views.fragments.ProductDescriptionFragment;
import fr.peldatec.app.presentation.catalog.productdetails.views.fragments.ProductDetailsFragment;
import fr.peldatec.app.presentation.catalog.productdetails.views.fragments.ProductLookDetailsFragment;
import fr.peldatec.app.presentation.catalog.productdetails.views.fragments.ProductLookFragment;
import fr.peldatec.app.presentation.catalog.productlist.views.fragments.ProductListFragment;
import fr.peldatec.app.presentation.common.dependencyinjection.PerActivity;
import fr.peldatec.app.presentation.common.dependencyinjection.components.ActivityComponent;
import fr.peldatec.app.presentation.common.dependencyinjection.components.ApplicationComponent;
import fr.peldatec.app.presentation.common.dependencyinjection.modules.ActivityModule;

/**
 * This scope must match the one on CatalogModule's provides methods, since Dagger rejects a scoped
 * binding in a component that does not carry that scope.
 */
@PerActivity
@Component(modules = {ActivityModule.class, CatalogModule.class}, dependencies = ApplicationComponent.class)
public interface CatalogComponent extends ActivityComponent {
    // Dagger injects only the members visible on the declared parameter type, so each fragment
    // needs its own overload here.
    void inject(ProductCrossSellFragment productCrossSellFragment);

    void inject(ProductListFragment productListFragment);

    void inject(ProductContainerListFragment productContainerListFragment);

    void inject(ProductContainerFragment productContainerFragment);

    void inject(ProductLookDetailsFragment productLookFragment);

    void inject(ProductLookFragment productLookFragment);

    void inject(ProductDescriptionFragment productDescriptionFragment);

    void inject(ProductDetailsFragment productDetailsFragment);

    void inject(CategoriesFragment categoriesFragment);
}
