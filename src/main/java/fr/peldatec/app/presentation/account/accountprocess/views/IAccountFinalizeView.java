/*
 * Single callback through which an account-finalization screen receives the result of a
 * user-existence check.
 */
package fr.peldatec.app.presentation.account.accountprocess.views;

import fr.peldatec.app.data.demandware.entities.DWUserExistResultEntity;
import fr.peldatec.app.presentation.common.views.IBaseView;

public interface IAccountFinalizeView extends IBaseView
{
    void bindUserExistResult(DWUserExistResultEntity userExistEntity);
}
