/*
 * Turns a presentation-layer sign-in request model into the domain SignInUserRequest through the
 * BaseDataMapper contract, with the mapper supplied by dependency injection.
 */
package fr.peldatec.app.presentation.user.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.domain.customers.models.SignInUserRequest;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;
import fr.peldatec.app.presentation.user.models.SignInUserRequestModel;

import javax.inject.Inject;

/**
 * Mapper between the domain signIn Request model and the presentation signIn Request model.
 */
public class SignInUserRequestDataMapper extends BaseDataMapper<SignInUserRequestModel, SignInUserRequest> {

    @Inject
    public SignInUserRequestDataMapper() {
    }

    /**
     * Builds a new SignInUserRequest on every call, so no two callers share a request object.
     */
    @Override
    @NonNull
    public SignInUserRequest createObject(@NonNull final SignInUserRequestModel signInUserRequestModel) {
        SignInUserRequest request = new SignInUserRequest();
        return request;
    }
}
