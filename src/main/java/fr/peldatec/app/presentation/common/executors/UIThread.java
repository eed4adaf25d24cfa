/*
 * Supplies an RxJava Scheduler that runs each task by posting it to a Handler on the main looper,
 * so observers given this scheduler receive results on the Android UI thread.
 */
package fr.peldatec.app.presentation.common.executors;

import android.os.Handler;
import android.os.Looper;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;

import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * Delivers UseCase results on Android's main looper.
 */
@Singleton
public class UIThread implements IPostExecutionThread {

    private final Scheduler mScheduler;

    @Inject
    public UIThread() {
        // Bound to the main looper rather than to the caller's looper, so the constructor can run
        // on any thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        mScheduler = Schedulers.from(new Executor() {
            @Override
            public void execute(Runnable runnable) {
                handler.post(runnable);
            }
        });
    }

    @Override
    public Scheduler getScheduler() {
        return mScheduler;
    }
}
