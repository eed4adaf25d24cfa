/*
 * Presenter for the games-and-offers account view: it keeps the view given by setView, and its
 * init and destroy start and release nothing.
 */
package fr.peldatec.app.presentation.account.accountdetails.presenters;

import fr.peldatec.app.presentation.account.accountdetails.views.IAccountDetailsGamesAndOffersView;

import javax.inject.Inject;

public class AccountDetailsGamesAndOffersPresenter implements IAccountDetailsGamesAndOffersPresenter {

    private IAccountDetailsGamesAndOffersView mAccountDetailsView;

    @Inject
    public AccountDetailsGamesAndOffersPresenter() {}

    @Override
    public void setView(IAccountDetailsGamesAndOffersView view) {
        mAccountDetailsView = view;
    }

    @Override
    public void init() {


    }

    @Override
    public void destroy() {

    }
}
