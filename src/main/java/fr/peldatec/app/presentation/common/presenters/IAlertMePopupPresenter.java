/*
 * The presenter contract for the stock-alert popup, which adds sendMail to the lifecycle methods
 * of IBasePresenter.
 */
package fr.peldatec.app.presentation.common.presenters;

import fr.peldatec.app.data.demandware.entities.DWVariantEntity;
import fr.peldatec.app.presentation.common.views.IAlertMePopupView;

import java.util.List;

public interface IAlertMePopupPresenter extends IBasePresenter<IAlertMePopupView> {
    /**
     * In the shown implementation, the variants' product ids are appended to listProductIds.
     */
    void sendMail(List<DWVariantEntity> listVarient,String email,List<String>listProductIds);
}
