/*
 * Builds GetWishlistProductsInteractor from four providers, each get resolving every provider
 * afresh and returning a new interactor. create wraps the providers, and
 * newGetWishlistProductsInteractor builds from ready instances, reaching the interactor's
 * protected constructor from within the same package.
 */
package fr.peldatec.app.domain.wishlist.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.product.repositories.IProductRepository;
import fr.peldatec.app.domain.wishlist.repositories.IWishlistRepository;

import javax.inject.Provider;

public final class GetWishlistProductsInteractor_Factory implements Factory<GetWishlistProductsInteractor> {
	/**
	 * Equivalent to calling the public constructor.
	 */
	public static GetWishlistProductsInteractor_Factory create(Provider<IThreadExecutor> threadExecutorProvider, Provider<IPostExecutionThread> postExecutionThreadProvider, Provider<IWishlistRepository> wishListRepositoryProvider, Provider<IProductRepository> productRepositoryProvider) {
		return new GetWishlistProductsInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, wishListRepositoryProvider, productRepositoryProvider);
	}

	/**
	 * Bypasses the providers; dependencies go in constructor order: thread executor,
	 * post-execution thread, wishlist repository, product repository.
	 */
	public static GetWishlistProductsInteractor newGetWishlistProductsInteractor(IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread, IWishlistRepository wishListRepository, IProductRepository productRepository) {
		return new GetWishlistProductsInteractor(threadExecutor, postExecutionThread, wishListRepository, productRepository);
	}

	/**
	 * Providers are kept unresolved until get, so building the factory fetches no dependency.
	 */
	private final Provider<IThreadExecutor> threadExecutorProvider;

	private final Provider<IPostExecutionThread> postExecutionThreadProvider;

	private final Provider<IWishlistRepository> wishListRepositoryProvider;

	private final Provider<IProductRepository> productRepositoryProvider;

	public GetWishlistProductsInteractor_Factory(Provider<IThreadExecutor> threadExecutorProvider, Provider<IPostExecutionThread> postExecutionThreadProvider, Provider<IWishlistRepository> wishListRepositoryProvider, Provider<IProductRepository> productRepositoryProvider) {
		this.threadExecutorProvider = threadExecutorProvider;
		this.postExecutionThreadProvider = postExecutionThreadProvider;
		this.wishListRepositoryProvider = wishListRepositoryProvider;
		this.productRepositoryProvider = productRepositoryProvider;
	}

	@Override
	public GetWishlistProductsInteractor get() {
		// Every call yields a separate interactor with its own connectivity flag, which stays
		// false until setParameters is called on that instance.
		return new GetWishlistProductsInteractor(threadExecutorProvider.get(), postExecutionThreadProvider.get(), wishListRepositoryProvider.get(), productRepositoryProvider.get());
	}
}
