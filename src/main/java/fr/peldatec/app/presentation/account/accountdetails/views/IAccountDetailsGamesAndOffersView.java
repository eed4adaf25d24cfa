/*
 * Marker view contract for the games and offers screen, declaring nothing beyond IBaseView.
 */
package fr.peldatec.app.presentation.account.accountdetails.views;

import fr.peldatec.app.presentation.common.views.IBaseView;

public interface IAccountDetailsGamesAndOffersView extends IBaseView {
}
