package fr.peldatec.app.presentation.user.models;

/**
 * Model class used for communications between presentation layer and Ui.
 */
public class SignInUserRequestModel {
}
