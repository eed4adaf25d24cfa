/*
 * Registers a new account, then updates its title, names and phone number, and can prefill the
 * creation form from the Facebook profile. The chain runs registerUser,
 * SpecificSignInUserSubscriber.onNext, updateCustomer, then UpdateUserSubscriber, and ends in
 * onCustomerCreated. A failure at either step goes to onCustomerFailed or onCustomerUpdateFailed.
 * init must run before a registration succeeds, because updateCustomer reads mTitle. setView must
 * come before registerUser, because the subscribers use the view without null checks.
 * fillFacebookData works apart from that chain and checks every view call against null.
 */
package fr.peldatec.app.presentation.account.accountprocess.presenters;

import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import fr.peldatec.app.R;
import fr.peldatec.app.data.demandware.entities.DWSpecificRegisterRequestEntity;
import fr.peldatec.app.data.demandware.helper.CustomerHelper;
import fr.peldatec.app.domain.common.interactors.DefaultSubscriber;
import fr.peldatec.app.domain.common.interactors.SpecificCustomerBaseSubscriber;
import fr.peldatec.app.domain.customers.interactors.UserSpecificInteractor;
import fr.peldatec.app.domain.customers.interactors.UserUpdateInteractor;
import fr.peldatec.app.domain.customers.models.Customer;
import fr.peldatec.app.domain.customers.models.SpecificCustomer;
import fr.peldatec.app.domain.customers.models.UpdateUserRequest;
import fr.peldatec.app.presentation.account.accountprocess.views.IAccountCreationView;
import fr.peldatec.app.presentation.common.models.Statics;
import fr.peldatec.app.presentation.utils.config.data.TitleModel;
import fr.peldatec.app.presentation.utils.languages.LanguagesHelper;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountCreationPresenter implements IAccountCreationPresenter {

    private final UserUpdateInteractor mUserUpdateInteractor;
    private final UserSpecificInteractor mUserSpecificInteractor;

    private IAccountCreationView mAccountCreationView;
    /**
     * Locale title values from LanguagesHelper, loaded by init; they supply the man and woman
     * title strings sent in the update.
     */
    private TitleModel mTitle;


    @Inject
    public AccountCreationPresenter(UserSpecificInteractor userSpecificInteractor, UserUpdateInteractor updateInteractor) {
        mUserSpecificInteractor = userSpecificInteractor;
        mUserUpdateInteractor = updateInteractor;


    }

    @Override
    public void setView(IAccountCreationView view) {
        mAccountCreationView = view;
    }

    @Override
    public void init() {
        mTitle = LanguagesHelper.getTitleByLocal();

    }

    @Override
    public void destroy() {
        if (mUserSpecificInteractor != null) {
            mUserSpecificInteractor.unsubscribe();
        }

        if (mUserUpdateInteractor != null) {
            mUserUpdateInteractor.unsubscribe();

        }
    }


    @Override
    public void registerUser(DWSpecificRegisterRequestEntity registerRequestEntity, String email, String password, String userToken) {
        // On success the subscriber does not finish the flow; it starts updateCustomer with the
        // returned customer.
        mUserSpecificInteractor.setParametersForRegister(registerRequestEntity, email, password, userToken);
        mUserSpecificInteractor.execute(new SpecificSignInUserSubscriber());

    }

    @Override
    public void fillFacebookData(final String tokenFacebook) {

        // Does nothing unless a non-empty token is passed and the Facebook SDK holds a current
        // access token. The request itself uses the SDK token, not the string argument.
        if (StringUtils.isNotEmpty(tokenFacebook) && AccessToken.getCurrentAccessToken() != null) {

            if (mAccountCreationView != null) {
                mAccountCreationView.showProgressBar();
            }

            GraphRequest request = GraphRequest.newMeRequest(
                    AccessToken.getCurrentAccessToken(),
                    new GraphRequest.GraphJSONObjectCallback() {
                        @Override
                        public void onCompleted(final JSONObject jsonObject, GraphResponse response) {

                            final String firstName;
                            final String lastName;
                            String strGender;
                            int gender = -1;
                            String email;

                            // Fields are read from the response's JSON object, not from the
                            // callback's jsonObject parameter. getString throws JSONException when
                            // any of the four keys is absent, and that path only hides the
                            // progress bar without prefilling anything.
                            if (response != null && response.getJSONObject() != null) {
                                try {
                                    firstName = response.getJSONObject().getString("first_name");
                                    lastName = response.getJSONObject().getString("last_name");
                                    strGender = response.getJSONObject().getString("gender");
                                    email = response.getJSONObject().getString("email");

                                    // "male" in any letter case gives 0, any other non-empty value
                                    // gives 1, and an empty string leaves -1.
                                    if (StringUtils.isNotEmpty(strGender)) {
                                        gender = strGender.equalsIgnoreCase("male") ? 0 : 1;

                                    }

                                    // Each view call is checked against null because the answer
                                    // arrives later through executeAsync.
                                    if (mAccountCreationView != null) {
                                        mAccountCreationView.hideProgressBar();
                                    }

                                    if (mAccountCreationView != null) {
                                        mAccountCreationView.prefillFacebookInformation(gender, firstName, lastName, email);

                                    }
                                }
                                catch (JSONException e) {
                                    if (mAccountCreationView != null) {
                                        mAccountCreationView.hideProgressBar();
                                    }
                                }

                            }
                            else {

                                if (mAccountCreationView != null) {
                                    mAccountCreationView.hideProgressBar();
                                }
                            }
                        }
                    });

            Bundle parameters = new Bundle();
            // Limits the me request to these fields, four of which the callback reads.
            parameters.putString("fields", "id,email,first_name,last_name,gender");
            request.setParameters(parameters);
            request.executeAsync();
        }
    }

    private void updateCustomer(SpecificCustomer specificCustomer) {

        UpdateUserRequest updateUserRequest = new UpdateUserRequest();

        // The title defaults to the woman value and switches to the man value only when
        // LanguagesHelper.isTitleMale accepts the customer's title, so an unrecognised title ends
        // up as the woman value.
        String title = mTitle.getTitleToModify().getWoman();

        if (LanguagesHelper.isTitleMale(specificCustomer.getTitle())) {
            title = mTitle.getTitleToModify().getMan();
        }

        updateUserRequest.setTitle(title);
        updateUserRequest.setFirstName(specificCustomer.getFirstName());
        updateUserRequest.setLastName(specificCustomer.getLastName());

        String p = CustomerHelper.getPhone(specificCustomer);
        updateUserRequest.setPhoneNumber(p);

        mUserUpdateInteractor.setParameters(updateUserRequest);
        mUserUpdateInteractor.execute(new UpdateUserSubscriber());
    }

    /**
     * Reached only after both the registration and the profile update succeed; the view's
     * userRegistered then takes over.
     */
    private void onCustomerCreated() {

        mAccountCreationView.showSnackbarMessage(R.string.accountcreate_success);
        mAccountCreationView.userRegistered();
    }

    /**
     * A failed registration also resets all five stored connection values, while a failed update
     * leaves them as they are.
     */
    private void onCustomerFailed() {

        mAccountCreationView.hideProgressBar();
        mAccountCreationView.showSnackbarMessage(R.string.general_error_try_later);

        PreferencesHelper.setUserConnexionValues(null, null, null, null, null);
    }

    private void onCustomerUpdateFailed() {

        mAccountCreationView.hideProgressBar();
        mAccountCreationView.showSnackbarMessage(R.string.general_error_try_later);
    }

    // RESULT SUBSCRIBERS

    public final class UpdateUserSubscriber extends DefaultSubscriber<Customer> {

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            onCustomerUpdateFailed();
        }

        @Override
        public void onNext(Customer customer) {

            super.onNext(customer);
            onCustomerCreated();
        }
    }


    /**
     * Handles the registration answer; every customer received in onNext feeds the update step.
     */
    public class SpecificSignInUserSubscriber extends SpecificCustomerBaseSubscriber {

        @Override
        public void onStart() {
            super.onStart();

            mAccountCreationView.showProgressBar();

            Statics.clearUserDependentContent();

        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            onCustomerFailed();
        }

        @Override
        public void onNext(SpecificCustomer specificCustomer) {

            super.onNext(specificCustomer);
            updateCustomer(specificCustomer);
        }
    }

}
