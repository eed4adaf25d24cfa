/*
 * Presenter for the account screen shown to a user who is not signed in. It binds one promotional
 * content slot and forwards three navigation actions to the view. init looks the slot up in
 * Statics first. It fetches the slot through the interactor only when Statics has no entry for
 * that id at all. The subscriber overrides only onNext, so a request's start and error leave the
 * view unchanged.
 */
package fr.peldatec.app.presentation.account.accountdetails.presenters;

import fr.peldatec.app.data.demandware.entities.DWContentSlotItemEntity;
import fr.peldatec.app.domain.common.interactors.DefaultSubscriber;
import fr.peldatec.app.domain.home.interactors.GetHomeContentSlotItemInteractor;
import fr.peldatec.app.presentation.account.accountdetails.views.IAccountDetailsUnconnectedView;
import fr.peldatec.app.presentation.common.models.Statics;

import javax.inject.Inject;

public class AccountDetailsUnconnectedPresenter implements IAccountDetailsUnconnectedPresenter {

	//region DECLARATION
	// CONSTANTS
	private static final String ID_CONTENT_SLOT_PUSH_ACCOUNT = "mobile-push-account";

	// INTERACTORS
	private final GetHomeContentSlotItemInteractor mGetHomeContentSlotItemInteractor;

	// VIEWS
	private IAccountDetailsUnconnectedView mAccountDetailsUnconnectedView;

	// OTHERS
	private DWContentSlotItemEntity mContentSlotPush;
	//endregion DECLARATION




	//region CONSTRUCTOR
	@Inject
	public AccountDetailsUnconnectedPresenter(GetHomeContentSlotItemInteractor getHomeContentSlotItemInteractor) {
		this.mGetHomeContentSlotItemInteractor = getHomeContentSlotItemInteractor;
	}
	//endregion CONSTRUCTOR




	//region IMPLEMENTATION OF IBasePresenter
	@Override
	public void setView(IAccountDetailsUnconnectedView view) {
		this.mAccountDetailsUnconnectedView = view;
	}

	@Override
	public void init() {
		// Statics acts as a cache keyed by slot id; a non-null item is bound without a request.
		DWContentSlotItemEntity entity = Statics.getContentSlotItem(ID_CONTENT_SLOT_PUSH_ACCOUNT);

		if(entity != null) {
			mAccountDetailsUnconnectedView.bindContentSlotPush(entity);
		} else {
			// An entry that exists but yields no item causes neither a request nor a bind. Only an
			// id absent from Statics starts a fetch.
			if (!Statics.existsContentSlotEntry(ID_CONTENT_SLOT_PUSH_ACCOUNT)) {
				mGetHomeContentSlotItemInteractor.setParameters(ID_CONTENT_SLOT_PUSH_ACCOUNT);
				mGetHomeContentSlotItemInteractor.execute(new GetHomeContentSlotPushSubscriber());
			}
		}
	}

	@Override
	public void destroy() {
		if(mGetHomeContentSlotItemInteractor != null) mGetHomeContentSlotItemInteractor.unsubscribe();
	}
	//endregion IMPLEMENTATION OF IBasePresenter




	//region IMPLEMENTATION OF IAccountDetailsUnconnectedPresenter
	@Override
	public void finalizeInscription() {
		// Each navigation call is passed to the view as is; the presenter keeps no state for it.
		mAccountDetailsUnconnectedView.launchAccountFinalize();
	}

	@Override
	public void connectUser() {
		mAccountDetailsUnconnectedView.launchAccountConnection();
	}

	@Override
	public void createAccount() {
		mAccountDetailsUnconnectedView.launchAccountCreate();
	}
	//endregion IMPLEMENTATION OF IAccountDetailsUnconnectedPresenter




	//region SUBSCRIBERS
	public final class GetHomeContentSlotPushSubscriber extends DefaultSubscriber<DWContentSlotItemEntity> {
		@Override
		public void onNext(DWContentSlotItemEntity contentSlotItem) {
			super.onNext(contentSlotItem);
			// The received item is kept in mContentSlotPush and then bound to the view.
			mContentSlotPush = contentSlotItem;
			mAccountDetailsUnconnectedView.bindContentSlotPush(mContentSlotPush);
		}
	}
	//endregion SUBSCRIBERS

}
