/*
 * Builds ResetPasswordInteractor instances for Dagger injection. get pulls one value from each of
 * the three providers and passes them to the constructor in the same order. create wraps a set of
 * providers into a new factory, and newResetPasswordInteractor builds an interactor straight from
 * dependencies that are already resolved. Each get call makes a new interactor, so instances share
 * nothing beyond what the providers themselves hand out.
 */
package fr.peldatec.app.domain.customers.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.customers.repositories.ICustomersRepository;

import javax.inject.Provider;

public final class ResetPasswordInteractor_Factory
    implements Factory<ResetPasswordInteractor> {
  /**
   * The three providers are stored as given and read only in get, so the dependencies are not
   * resolved until an interactor is requested.
   */
  private final Provider<IThreadExecutor> threadExecutorProvider;

  private final Provider<IPostExecutionThread> postExecutionThreadProvider;

  private final Provider<ICustomersRepository> customersRepositoryProvider;

  public ResetPasswordInteractor_Factory(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<ICustomersRepository> customersRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.customersRepositoryProvider = customersRepositoryProvider;
  }

  @Override
  public ResetPasswordInteractor get() {
    return new ResetPasswordInteractor(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        customersRepositoryProvider.get());
  }

  public static ResetPasswordInteractor_Factory create(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<ICustomersRepository> customersRepositoryProvider) {
    return new ResetPasswordInteractor_Factory(
        threadExecutorProvider, postExecutionThreadProvider, customersRepositoryProvider);
  }

  public static ResetPasswordInteractor newResetPasswordInteractor(
      IThreadExecutor threadExecutor,
      IPostExecutionThread postExecutionThread,
      ICustomersRepository customersRepository) {
    return new ResetPasswordInteractor(
        threadExecutor, postExecutionThread, customersRepository);
  }
}
