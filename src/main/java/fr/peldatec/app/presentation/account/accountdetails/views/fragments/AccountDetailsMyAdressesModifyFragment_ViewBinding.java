/*
 * Connects the fragment's view fields to layout views by id and wires the delete view's click to
 * onActionDeleteClick. The constructor looks up each view and throws when one is missing or has
 * the wrong type. unbind nulls every field, detaches the click listener and clears the target, and
 * a second call throws.
 */
package fr.peldatec.app.presentation.account.accountdetails.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.common.views.widgets.CustomEditText;
import fr.peldatec.app.presentation.common.views.widgets.CustomRequiredTextView;
import fr.peldatec.app.presentation.common.views.widgets.FontCheckBox;

public class AccountDetailsMyAdressesModifyFragment_ViewBinding<T extends AccountDetailsMyAdressesModifyFragment> implements Unbinder
{
	/**
	 * Set to null by unbind, which lets a repeated unbind be detected.
	 */
	protected T target;

	/**
	 * Holds the delete view so unbind can remove its click listener after the target's field has
	 * been cleared.
	 */
	private View view2131230824;

	@UiThread
	public AccountDetailsMyAdressesModifyFragment_ViewBinding(final T target, View source)
	{
		this.target = target;

		View view;
		target.mLastName = Utils.findRequiredViewAsType(source, R.id.accountdetails_myaddresses_modify_lastname, "field 'mLastName'", CustomEditText.class);
		target.mFirstName = Utils.findRequiredViewAsType(source, R.id.accountdetails_myaddresses_modify_firstname, "field 'mFirstName'", CustomEditText.class);
		target.mStreet1 = Utils.findRequiredViewAsType(source, R.id.accountdetails_myaddresses_modify_street1, "field 'mStreet1'", CustomEditText.class);
		target.mStreet2 = Utils.findRequiredViewAsType(source, R.id.accountdetails_myaddresses_modify_street2, "field 'mStreet2'", CustomEditText.class);
		target.mStreet3 = Utils.findRequiredViewAsType(source, R.id.accountdetails_myaddresses_modify_street3, "field 'mStreet3'", CustomEditText.class);
		target.mStreet4 = Utils.findRequiredViewAsType(source, R.id.accountdetails_myaddresses_modify_street4, "field 'mStreet4'", CustomEditText.class);
		target.mPostalCode = Utils.findRequiredViewAsType(source, R.id.accountdetails_myaddresses_modify_postal_code, "field 'mPostalCode'", CustomEditText.class);
		target.mCity = Utils.findRequiredViewAsType(source, R.id.accountdetails_myaddresses_modify_city, "field 'mCity'", CustomEditText.class);
		target.mCountry = Utils.findRequiredViewAsType(source, R.id.accountdetails_myaddresses_modify_country, "field 'mCountry'", CustomRequiredTextView.class);
		target.mName = Utils.findRequiredViewAsType(source, R.id.accountdetails_myaddresses_modify_address_registration_name, "field 'mName'", CustomEditText.class);
		// The delete view has two roles, the mLayoutDelete field and the click target, so it is
		// looked up as a plain View and kept in view2131230824 as well.
		view = Utils.findRequiredView(source, R.id.accountdetails_myaddresses_modify_action_delete, "field 'mLayoutDelete' and method 'onActionDeleteClick'");
		target.mLayoutDelete = view;
		view2131230824 = view;
		// The debouncing listener drops rapid repeated taps, so one quick double tap triggers a
		// single delete request.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(final View p0)
			{
				target.onActionDeleteClick();
			}
		});
		target.mSeparator = Utils.findRequiredView(source, R.id.accountdetails_myaddresses_modify_separator, "field 'mSeparator'");
		target.mCbxIsPreferred = Utils.findRequiredViewAsType(source, R.id.accountdetails_myadresses_modify_is_preferred, "field 'mCbxIsPreferred'", FontCheckBox.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		T target = this.target;
		// Guards against unbinding twice, since the target is already null after the first call.
		if(target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}

		target.mLastName = null;
		target.mFirstName = null;
		target.mStreet1 = null;
		target.mStreet2 = null;
		target.mStreet3 = null;
		target.mStreet4 = null;
		target.mPostalCode = null;
		target.mCity = null;
		target.mCountry = null;
		target.mName = null;
		target.mLayoutDelete = null;
		target.mSeparator = null;
		target.mCbxIsPreferred = null;

		// The listener is removed so the view no longer refers back to the fragment through the
		// anonymous click handler.
		view2131230824.setOnClickListener(null);
		view2131230824 = null;

		this.target = null;
	}
}
