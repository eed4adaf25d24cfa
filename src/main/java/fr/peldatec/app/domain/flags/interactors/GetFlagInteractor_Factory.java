/*
 * Supplies GetFlagInteractor instances through the dagger Factory interface. It keeps providers
 * for the executor, the post-execution thread and the flag repository. Each get call draws one
 * value from each provider and passes them to the interactor's constructor. The static create
 * method builds the factory itself, and newGetFlagInteractor constructs an interactor directly
 * from ready instances.
 */
package fr.peldatec.app.domain.flags.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.flags.repositories.IFlagRepository;

import javax.inject.Provider;

public final class GetFlagInteractor_Factory implements Factory<GetFlagInteractor> {
  private final Provider<IThreadExecutor> threadExecutorProvider;
  private final Provider<IPostExecutionThread> postExecutionThreadProvider;
  private final Provider<IFlagRepository> repositoryProvider;

  public GetFlagInteractor_Factory(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<IFlagRepository> repositoryProvider) {  
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFlagInteractor get() {  
    // A new interactor is built on every call. Parameters set on one instance are not shared with
    // the next.
    return new GetFlagInteractor(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  /**
   * Wraps the given providers without calling them. They are first used on get.
   */
  public static GetFlagInteractor_Factory create(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<IFlagRepository> repositoryProvider) {  
    return new GetFlagInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Skips the providers entirely and passes the arguments straight to the constructor in the same
   * order.
   */
  public static GetFlagInteractor newGetFlagInteractor(IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread, IFlagRepository repository) {  
    return new GetFlagInteractor(threadExecutor, postExecutionThread, repository);
  }
}
