/*
 * ButterKnife binding that looks up the bar's CustomRecyclerView by id in the source view and
 * stores it on the target; unbind clears it again.
 */
package fr.peldatec.app.presentation.common.views.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.peldatec.app.R;

public class Bottombar_ViewBinding<T extends Bottombar> implements Unbinder {
  protected T target;

  @UiThread
  public Bottombar_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the field named in its message when the id is missing or
    // the view has a different class.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.view_bottombar_container, "field 'mRecyclerView'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;

    this.target = null;
  }
}
