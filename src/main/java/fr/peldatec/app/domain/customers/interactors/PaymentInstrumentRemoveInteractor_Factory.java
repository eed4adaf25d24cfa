package fr.peldatec.app.domain.customers.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.customers.repositories.ICustomersRepository;

import javax.inject.Provider;

/**
 * Dagger factory that produces PaymentInstrumentRemoveInteractor instances from three providers
 * matching the constructor's arguments. get queries each provider at call time and returns a new
 * interactor each time, with nothing cached. create is the static builder for the factory.
 * newPaymentInstrumentRemoveInteractor constructs directly from resolved values without consulting
 * any provider.
 */
public final class PaymentInstrumentRemoveInteractor_Factory implements Factory<PaymentInstrumentRemoveInteractor> {
  private final Provider<IThreadExecutor> threadExecutorProvider;

  private final Provider<IPostExecutionThread> postExecutionThreadProvider;

  private final Provider<ICustomersRepository> customersRepositoryProvider;

  public PaymentInstrumentRemoveInteractor_Factory(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<ICustomersRepository> customersRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.customersRepositoryProvider = customersRepositoryProvider;
  }

  @Override
  public PaymentInstrumentRemoveInteractor get() {
    // All three providers are called again on every get, so whether dependencies are shared
    // between interactors depends on how those providers are scoped.
    return new PaymentInstrumentRemoveInteractor(threadExecutorProvider.get(), postExecutionThreadProvider.get(), customersRepositoryProvider.get());
  }

  public static PaymentInstrumentRemoveInteractor_Factory create(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<ICustomersRepository> customersRepositoryProvider) {
    return new PaymentInstrumentRemoveInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, customersRepositoryProvider);
  }

  /** Proxies {@link PaymentInstrumentRemoveInteractor#PaymentInstrumentRemoveInteractor} */
  public static PaymentInstrumentRemoveInteractor newPaymentInstrumentRemoveInteractor(IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread, ICustomersRepository customersRepository) {
    // Takes resolved dependencies and calls the constructor directly, skipping providers. Each
    // invocation yields a separate interactor.
    return new PaymentInstrumentRemoveInteractor(threadExecutor, postExecutionThread, customersRepository);
  }
}
