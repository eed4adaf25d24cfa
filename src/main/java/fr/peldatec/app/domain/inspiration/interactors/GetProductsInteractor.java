/*
 * Use case that fetches products by id with their images and prices. setParameters stores the id
 * list before the observable is built. buildUseCaseObservable reads the currency code from the
 * global configuration at build time, so each build uses whatever currency is current at that
 * moment.
 */
package fr.peldatec.app.domain.inspiration.interactors;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;
import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.domain.product.repositories.IProductRepository;
import fr.peldatec.app.presentation.utils.config.ConfigHelper;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetProductsInteractor extends UseCase {

	private final IProductRepository mProductRepository;

	private List<String> mProductIds;

	@Inject
	protected GetProductsInteractor(IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread
			, IProductRepository productRepository) {
		super(threadExecutor, postExecutionThread);
		this.mProductRepository = productRepository;
	}

	/**
	 * The list is stored by reference, so later changes to it are seen by the next build.
	 */
	public void setParameters(List<String> productIds) {
		mProductIds = productIds;
	}

	@Override
	protected Observable<List<Product>> buildUseCaseObservable() {
		// Asks the repository to include image and price data with each product.
		List<String> options = Arrays.asList("images", "prices");
		String currencyCode = ConfigHelper.getConfig().getCurrencyCode();
		// The last argument is always null here.
		return mProductRepository.getProducts(mProductIds, currencyCode, options, null);
	}
}
