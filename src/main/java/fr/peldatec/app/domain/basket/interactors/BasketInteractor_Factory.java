/*
 * Dagger factory for BasketInteractor: it holds one provider per constructor argument and, on each
 * get, asks every provider for an instance and calls the constructor with them in parameter order.
 * create builds the factory from the seven providers, and newBasketInteractor calls the
 * constructor with instances the caller already holds.
 */
package fr.peldatec.app.domain.basket.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.data.basket.mappers.BasketDataMapper;
import fr.peldatec.app.domain.basket.repositories.IBasketRepository;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.customers.repositories.ICustomersRepository;
import fr.peldatec.app.domain.flags.repositories.IFlagRepository;
import fr.peldatec.app.domain.product.repositories.IProductRepository;

import javax.inject.Provider;

/**
 * Each get returns a new BasketInteractor and the factory keeps no reference to it, so interactors
 * never share their request fields through this factory.
 */
public final class BasketInteractor_Factory implements Factory<BasketInteractor> {
  private final Provider<IThreadExecutor> threadExecutorProvider;
  private final Provider<IProductRepository> productRepositoryProvider;
  private final Provider<IPostExecutionThread> postExecutionThreadProvider;
  private final Provider<IBasketRepository> basketRepositoryProvider;
  private final Provider<ICustomersRepository> customersRepositoryProvider;
  private final Provider<IFlagRepository> flagRepositoryProvider;
  private final Provider<BasketDataMapper> basketDataMapperProvider;

  /**
   * Only stores the providers; none of them is called until get.
   */
  public BasketInteractor_Factory(Provider<IThreadExecutor> threadExecutorProvider, Provider<IProductRepository> productRepositoryProvider, Provider<IPostExecutionThread> postExecutionThreadProvider, Provider<IBasketRepository> basketRepositoryProvider, Provider<ICustomersRepository> customersRepositoryProvider, Provider<IFlagRepository> flagRepositoryProvider, Provider<BasketDataMapper> basketDataMapperProvider) {  
    this.threadExecutorProvider = threadExecutorProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.customersRepositoryProvider = customersRepositoryProvider;
    this.flagRepositoryProvider = flagRepositoryProvider;
    this.basketDataMapperProvider = basketDataMapperProvider;
  }

  /**
   * All seven providers are called on every get, so whether dependencies are shared depends on
   * those providers, while the interactor itself is always new.
   */
  @Override
  public BasketInteractor get() {  
    return new BasketInteractor(threadExecutorProvider.get(), productRepositoryProvider.get(), postExecutionThreadProvider.get(), basketRepositoryProvider.get(), customersRepositoryProvider.get(), flagRepositoryProvider.get(), basketDataMapperProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static BasketInteractor_Factory create(Provider<IThreadExecutor> threadExecutorProvider, Provider<IProductRepository> productRepositoryProvider, Provider<IPostExecutionThread> postExecutionThreadProvider, Provider<IBasketRepository> basketRepositoryProvider, Provider<ICustomersRepository> customersRepositoryProvider, Provider<IFlagRepository> flagRepositoryProvider, Provider<BasketDataMapper> basketDataMapperProvider) {  
    return new BasketInteractor_Factory(threadExecutorProvider, productRepositoryProvider, postExecutionThreadProvider, basketRepositoryProvider, customersRepositoryProvider, flagRepositoryProvider, basketDataMapperProvider);
  }
  
  /** Proxies {@link BasketInteractor#BasketInteractor(IThreadExecutor, IProductRepository, IPostExecutionThread, IBasketRepository, ICustomersRepository, IFlagRepository, BasketDataMapper)}. */
  public static BasketInteractor newBasketInteractor(IThreadExecutor threadExecutor, IProductRepository productRepository, IPostExecutionThread postExecutionThread, IBasketRepository basketRepository, ICustomersRepository customersRepository, IFlagRepository flagRepository, BasketDataMapper basketDataMapper) {  
    // Builds the interactor without going through any provider.
    return new BasketInteractor(threadExecutor, productRepository, postExecutionThread, basketRepository, customersRepository, flagRepository, basketDataMapper);
  }
}
