package fr.peldatec.app.domain.customers.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.customers.repositories.ICustomersRepository;

import javax.inject.Provider;

/**
 * Dagger factory for PaymentInstrumentAddInteractor that stores one provider per constructor
 * argument. Each get call draws a fresh value from every provider and constructs a new interactor,
 * so this class holds no shared instance. create wraps providers in a new factory.
 * newPaymentInstrumentAddInteractor forwards resolved dependencies directly to the constructor and
 * skips the providers.
 */
public final class PaymentInstrumentAddInteractor_Factory implements Factory<PaymentInstrumentAddInteractor> {
  private final Provider<IThreadExecutor> threadExecutorProvider;

  private final Provider<IPostExecutionThread> postExecutionThreadProvider;

  private final Provider<ICustomersRepository> customersRepositoryProvider;

  public PaymentInstrumentAddInteractor_Factory(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<ICustomersRepository> customersRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.customersRepositoryProvider = customersRepositoryProvider;
  }

  @Override
  public PaymentInstrumentAddInteractor get() {
    // Provider values are passed positionally: thread executor first, post-execution thread
    // second, customers repository third, matching the constructor's signature.
    return new PaymentInstrumentAddInteractor(threadExecutorProvider.get(), postExecutionThreadProvider.get(), customersRepositoryProvider.get());
  }

  public static PaymentInstrumentAddInteractor_Factory create(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<ICustomersRepository> customersRepositoryProvider) {
    return new PaymentInstrumentAddInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, customersRepositoryProvider);
  }

  /** Proxies {@link PaymentInstrumentAddInteractor#PaymentInstrumentAddInteractor} */
  public static PaymentInstrumentAddInteractor newPaymentInstrumentAddInteractor(IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread, ICustomersRepository customersRepository) {
    // Constructs directly from supplied dependencies, which lets callers outside the injection
    // graph build the interactor. Each call returns a new object.
    return new PaymentInstrumentAddInteractor(threadExecutor, postExecutionThread, customersRepository);
  }
}
