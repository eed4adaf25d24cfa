/*
 * Looks up a TileViewHolder's background image and name label in its item view by id and writes
 * them into the holder's fields. unbind later clears both fields and drops the holder.
 */
package fr.peldatec.app.presentation.inspiration.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.peldatec.app.R;

public class InspirationTilesAdapter$TileViewHolder_ViewBinding<T extends InspirationTilesAdapter.TileViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public InspirationTilesAdapter$TileViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Butter Knife's required lookup fails when the id is missing or has another view type, and
    // its error message names the field it was filling.
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_tile_background, "field 'ivBackground'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_tile_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is nulled at the end, a second unbind call always ends here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackground = null;
    target.tvName = null;

    this.target = null;
  }
}
