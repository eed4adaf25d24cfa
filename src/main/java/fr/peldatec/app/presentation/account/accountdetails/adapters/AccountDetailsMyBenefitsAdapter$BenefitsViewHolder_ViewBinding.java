/*
 * Binds the four views of a benefit row to the fields of an
 * AccountDetailsMyBenefitsAdapter.BenefitsViewHolder by resource id, and sets them back to null on
 * unbind. The constructor must run before unbind, and a second unbind throws instead of clearing
 * twice.
 */
package fr.peldatec.app.presentation.account.accountdetails.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.peldatec.app.R;

public class AccountDetailsMyBenefitsAdapter$BenefitsViewHolder_ViewBinding<T extends AccountDetailsMyBenefitsAdapter.BenefitsViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AccountDetailsMyBenefitsAdapter$BenefitsViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted field name goes into that error message.
    target.ivBenefitImage = Utils.findRequiredViewAsType(source, R.id.accountdetails_mybenefits_iv, "field 'ivBenefitImage'", ImageView.class);
    target.tvMoreInfo = Utils.findRequiredViewAsType(source, R.id.accountdetails_mybenefits_more_tv, "field 'tvMoreInfo'", TextView.class);
    // layoutMoreInfo is found without a cast because its field is a plain View.
    target.layoutMoreInfo = Utils.findRequiredView(source, R.id.accountdetails_mybenefits_more_layout, "field 'layoutMoreInfo'");
    target.tvExpiration = Utils.findRequiredViewAsType(source, R.id.accountdetails_mybenefits_expiration_tv, "field 'tvExpiration'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBenefitImage = null;
    target.tvMoreInfo = null;
    target.layoutMoreInfo = null;
    target.tvExpiration = null;

    // Clearing target is what makes a repeated unbind hit the IllegalStateException above.
    this.target = null;
  }
}
