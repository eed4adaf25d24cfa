/*
 * Extends the superclass bindings by looking up the bottom bar and search view in the source view.
 * Both views are required: ButterKnife's findRequiredViewAsType throws if either id is missing or
 * has the wrong type. unbind runs the superclass unbind first and then nulls both fields.
 */
package fr.peldatec.app.presentation.common.views.activities;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.common.views.widgets.Bottombar;
import fr.peldatec.app.presentation.search.views.SearchView;

public class NavigationBarsBaseActivity_ViewBinding<T extends NavigationBarsBaseActivity> extends ActionBarBaseActivity_ViewBinding<T> {
    @UiThread
    public NavigationBarsBaseActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.mBottombar = Utils.findRequiredViewAsType(source, R.id.bottombar, "field 'mBottombar'", Bottombar.class);
        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchview, "field 'mSearchView'", SearchView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        target.mBottombar = null;
        target.mSearchView = null;
    }
}
