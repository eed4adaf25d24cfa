/*
 * Logs the user out and opens a fresh guest session. buildUseCaseObservable first clears the
 * stored user, connection values, basket id, cached basket and wishlist id. It then chains four
 * steps: the server logout, deleting the local basket, guest JWT authentication, and recreating
 * the basket while fetching the session cookie. The SpecificCustomer emitted at the end is a new
 * empty object that only marks that the chain finished.
 */
package fr.peldatec.app.domain.customers.interactors;

import fr.peldatec.app.data.demandware.entities.DWAuthRequestEntity;
import fr.peldatec.app.data.demandware.entities.DWAuthRequestType;
import fr.peldatec.app.data.demandware.entities.DWCustomerEntity;
import fr.peldatec.app.domain.basket.models.Basket;
import fr.peldatec.app.domain.basket.repositories.IBasketRepository;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;
import fr.peldatec.app.domain.customers.models.SpecificCustomer;
import fr.peldatec.app.domain.customers.repositories.ICustomersRepository;
import fr.peldatec.app.presentation.common.models.Statics;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public class UserLogOutInteractor extends UseCase<SpecificCustomer> {

	private ICustomersRepository mCustomersRepository;
	private final IBasketRepository mBasketRepository;

	@Inject
	public UserLogOutInteractor(IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread, ICustomersRepository userRepository, IBasketRepository basketRepository) {
		super(threadExecutor, postExecutionThread);
		this.mCustomersRepository = userRepository;
		this.mBasketRepository = basketRepository;
	}

	@Override
	protected Observable<SpecificCustomer> buildUseCaseObservable() {
		// This local clearing runs when the stream is built, not when it is subscribed, so it
		// takes effect even if the logout request later fails.
		PreferencesHelper.setUserPrefs(null, null, null, null);
		PreferencesHelper.setUserConnexionValues(null, null, null, null, null);
		Statics.saveUser(null);
		PreferencesHelper.setCurrentBasketId(null);
		Statics.clearCachedBasket();
		PreferencesHelper.setWishlistId(null);

		// deleteLocalBasket runs once for each logout emission, so if logOutUser emits nothing,
		// none of the later steps run.
		return mCustomersRepository.logOutUser().flatMap(new Func1<Object, Observable<Basket>>() {
			@Override
			public Observable<Basket> call(Object o) {
				return mBasketRepository.deleteLocalBasket();
			}
		}).flatMap(new Func1<Object, Observable<SpecificCustomer>>() {
			@Override
			public Observable<SpecificCustomer> call(Object b) {
				// Open a new guest session, then recreate the basket and fetch the session cookie
				return mCustomersRepository.authCustomerJWT(new DWAuthRequestEntity(DWAuthRequestType.guest)).concatMap(new Func1<DWCustomerEntity, Observable<SpecificCustomer>>() {
					@Override
					public Observable<SpecificCustomer> call(DWCustomerEntity dwCustomerEntity) {
						// zip emits only once both the recreated basket and the cookie have
						// arrived, and it emits only as many times as the shorter of the two
						// sources.
						Observable<?> cookieSession = mCustomersRepository.getCookieSession();

						return Observable.zip(mBasketRepository.getLocalBasket().flatMap(new Func1<Basket, Observable<Basket>>() {
							@Override
							public Observable<Basket> call(Basket basket) {
								return mBasketRepository.createBasket(basket);
							}
						}), cookieSession, new Func2<Basket, Object, SpecificCustomer>() {
							@Override
							public SpecificCustomer call(Basket basket, Object o) {
								return new SpecificCustomer();
							}
						});
					}
				});
			}
		});
	}
}
