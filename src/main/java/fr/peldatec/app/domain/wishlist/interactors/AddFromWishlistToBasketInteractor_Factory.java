/*
 * Dagger Factory that builds AddFromWishlistToBasketInteractor from five providers. create wraps
 * the providers in a factory, newAddFromWishlistToBasketInteractor builds from ready instances,
 * and get asks every provider for a value on each call, so each get returns a new interactor whose
 * dependencies are whatever the providers return at that moment.
 */
package fr.peldatec.app.domain.wishlist.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.domain.basket.interactors.BasketInteractor;
import fr.peldatec.app.domain.basket.repositories.IBasketRepository;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.wishlist.repositories.IWishlistRepository;

import javax.inject.Provider;

public final class AddFromWishlistToBasketInteractor_Factory implements Factory<AddFromWishlistToBasketInteractor> {
	/**
	 * Equivalent to calling the public constructor.
	 */
	public static AddFromWishlistToBasketInteractor_Factory create(Provider<IThreadExecutor> threadExecutorProvider, Provider<IPostExecutionThread> postExecutionThreadProvider, Provider<IWishlistRepository> wishlistRepositoryProvider, Provider<IBasketRepository> basketRepositoryProvider, Provider<BasketInteractor> basketInteractorProvider) {
		return new AddFromWishlistToBasketInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, wishlistRepositoryProvider, basketRepositoryProvider, basketInteractorProvider);
	}

	/**
	 * Bypasses the providers entirely; the caller supplies each dependency in constructor order.
	 */
	public static AddFromWishlistToBasketInteractor newAddFromWishlistToBasketInteractor(IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread, IWishlistRepository wishlistRepository, IBasketRepository basketRepository, BasketInteractor basketInteractor) {
		return new AddFromWishlistToBasketInteractor(threadExecutor, postExecutionThread, wishlistRepository, basketRepository, basketInteractor);
	}

	/**
	 * Providers are held, not resolved, so nothing is fetched until get is called.
	 */
	private final Provider<IThreadExecutor> threadExecutorProvider;

	private final Provider<IPostExecutionThread> postExecutionThreadProvider;

	private final Provider<IWishlistRepository> wishlistRepositoryProvider;

	private final Provider<IBasketRepository> basketRepositoryProvider;

	private final Provider<BasketInteractor> basketInteractorProvider;

	/**
	 * The argument order matches the interactor's constructor: thread executor, post-execution
	 * thread, wishlist repository, basket repository, basket interactor.
	 */
	public AddFromWishlistToBasketInteractor_Factory(Provider<IThreadExecutor> threadExecutorProvider, Provider<IPostExecutionThread> postExecutionThreadProvider, Provider<IWishlistRepository> wishlistRepositoryProvider, Provider<IBasketRepository> basketRepositoryProvider, Provider<BasketInteractor> basketInteractorProvider) {
		this.threadExecutorProvider = threadExecutorProvider;
		this.postExecutionThreadProvider = postExecutionThreadProvider;
		this.wishlistRepositoryProvider = wishlistRepositoryProvider;
		this.basketRepositoryProvider = basketRepositoryProvider;
		this.basketInteractorProvider = basketInteractorProvider;
	}

	@Override
	public AddFromWishlistToBasketInteractor get() {
		// Each call builds a distinct interactor, so product ids set through setParameters on one
		// instance do not reach another.
		return new AddFromWishlistToBasketInteractor(threadExecutorProvider.get(), postExecutionThreadProvider.get(), wishlistRepositoryProvider.get(), basketRepositoryProvider.get(), basketInteractorProvider.get());
	}
}
