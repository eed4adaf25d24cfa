/*
 * Presenter contract for a single benefit's detail screen. It receives a content slot item at init
 * and can apply a promo code.
 */
package fr.peldatec.app.presentation.account.accountdetails.presenters;

import fr.peldatec.app.data.demandware.entities.DWContentSlotItemEntity;
import fr.peldatec.app.presentation.account.accountdetails.views.IAccountDetailsMyBenefitDetailView;
import fr.peldatec.app.presentation.common.presenters.IBasePresenter;

public interface IAccountDetailsMyBenefitDetailPresenter extends IBasePresenter<IAccountDetailsMyBenefitDetailView> {

	void init(DWContentSlotItemEntity dwContentSlotItemEntity);
	void applyPromocode();
}
