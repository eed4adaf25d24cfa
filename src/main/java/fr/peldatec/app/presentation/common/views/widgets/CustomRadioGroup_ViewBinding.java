/*
 * Assigns the five views CustomRadioGroup uses, found by id in the inflated layout, and sets them
 * to null in unbind. The four typed views are looked up through findRequiredViewAsType, while the
 * divider is fetched as a plain View.
 */
package fr.peldatec.app.presentation.common.views.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.peldatec.app.R;

public class CustomRadioGroup_ViewBinding<T extends CustomRadioGroup> implements Unbinder {
  protected T target;

  @UiThread
  public CustomRadioGroup_ViewBinding(T target, View source) {
    this.target = target;

    target.mCivilityLabel = Utils.findRequiredViewAsType(source, R.id.view_custom_civility_label, "field 'mCivilityLabel'", TextView.class);
    target.mCivilityRadioGroup = Utils.findRequiredViewAsType(source, R.id.view_custom_civility_radiogroup, "field 'mCivilityRadioGroup'", RadioGroup.class);
    target.mCivilityMiss = Utils.findRequiredViewAsType(source, R.id.view_custom_civility_miss, "field 'mCivilityMiss'", RadioButton.class);
    target.mCivilityMister = Utils.findRequiredViewAsType(source, R.id.view_custom_civility_mister, "field 'mCivilityMister'", RadioButton.class);
    // The divider field is a plain View, so no target class is passed for it.
    target.mDivider = Utils.findRequiredView(source, R.id.view_custom_civility_divider, "field 'mDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means unbind has already run, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCivilityLabel = null;
    target.mCivilityRadioGroup = null;
    target.mCivilityMiss = null;
    target.mCivilityMister = null;
    target.mDivider = null;

    this.target = null;
  }
}
