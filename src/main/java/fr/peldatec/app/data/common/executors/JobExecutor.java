/*
 * Singleton that runs submitted Runnables on a cached thread pool. Idle threads are reused and new
 * ones are created on demand, with no upper bound. Threads are named android_job_ followed by a
 * rising counter, and they are daemons, so they never keep the JVM from exiting.
 */
package fr.peldatec.app.data.common.executors;

import fr.peldatec.app.domain.common.executors.IThreadExecutor;

import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Background thread pool on which every UseCase runs its work.
 */
@Singleton
public class JobExecutor implements IThreadExecutor {

    private final ExecutorService mExecutor;

    @Inject
    public JobExecutor() {
        mExecutor = Executors.newCachedThreadPool(new ThreadFactory() {
            // One counter shared by every thread this pool creates, so names stay unique: the
            // first thread is android_job_0 and the next is android_job_1.
            private final AtomicInteger mCount = new AtomicInteger();

            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, "android_job_" + mCount.getAndIncrement());
                thread.setDaemon(true);
                return thread;
            }
        });
    }

    @Override
    public void execute(Runnable runnable) {
        // Rejected here with IllegalArgumentException rather than the NullPointerException the
        // executor itself would throw.
        if (runnable == null) {
            throw new IllegalArgumentException("Runnable to execute cannot be null");
        }
        mExecutor.execute(runnable);
    }
}
