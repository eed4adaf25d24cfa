package fr.peldatec.app.domain.common.interactors;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * Base of every interactor. The work built by buildUseCaseObservable runs on the IThreadExecutor
 * and its results reach the subscriber on the IPostExecutionThread. T is what the work emits; most
 * interactors extend the raw type.
 */
public abstract class UseCase<T> {

    private final IThreadExecutor mThreadExecutor;
    private final IPostExecutionThread mPostExecutionThread;

    /**
     * The last subscription made by execute; unsubscribe ends only this one.
     */
    private Subscription mSubscription = Subscriptions.empty();

    protected UseCase(IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread) {
        mThreadExecutor = threadExecutor;
        mPostExecutionThread = postExecutionThread;
    }

    /**
     * Built anew on each execute, so it reads the parameters set just before.
     */
    protected abstract Observable<T> buildUseCaseObservable();

    public void execute(Subscriber<? super T> useCaseSubscriber) {
        mSubscription = buildUseCaseObservable()
                .subscribeOn(Schedulers.from(mThreadExecutor))
                .observeOn(mPostExecutionThread.getScheduler())
                .subscribe(useCaseSubscriber);
    }

    public void unsubscribe() {
        if (!mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }
}
