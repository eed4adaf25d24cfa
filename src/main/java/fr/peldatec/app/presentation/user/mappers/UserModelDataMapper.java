/*
 * Converts a domain User into the presentation UserModel through the BaseDataMapper contract; the
 * mapper holds no state and is built by injection.
 */
package fr.peldatec.app.presentation.user.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.domain.customers.models.User;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;
import fr.peldatec.app.presentation.user.models.UserModel;

import javax.inject.Inject;

/**
 * Mapper between the domain {@link User} and the presentation {@link UserModel}.
 */
public class UserModelDataMapper extends BaseDataMapper<User, UserModel> {

    @Inject
    public UserModelDataMapper() {
    }

    /**
     * Returns a new UserModel for each user passed in.
     */
    @Override
    @NonNull
    public UserModel createObject(@NonNull final User user) {
        UserModel model = new UserModel();
        return model;
    }
}
