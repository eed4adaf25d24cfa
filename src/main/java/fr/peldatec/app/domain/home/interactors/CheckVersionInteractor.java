/*
 * Wraps a single repository lookup as a use case: the caller stores the current version string
 * with setParameters, and building the observable passes it to the one-argument getHomeResult of
 * the home repository.
 */
package fr.peldatec.app.domain.home.interactors;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;
import fr.peldatec.app.domain.home.repositories.IHomeRepository;

import javax.inject.Inject;

import rx.Observable;

public class CheckVersionInteractor extends UseCase {
    private IHomeRepository mHomeRepository;
    private String mCurrentVersion;

    @Inject
    public CheckVersionInteractor(
            IHomeRepository homeRepository,
            IThreadExecutor threadExecutor,
            IPostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mHomeRepository = homeRepository;
    }

    /**
     * Must run before the observable is built; otherwise mCurrentVersion is still null and null
     * reaches the repository.
     */
    public void setParameters(String currentVersion) {
        this.mCurrentVersion = currentVersion;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return this.mHomeRepository.getHomeResult(this.mCurrentVersion);
    }
}
