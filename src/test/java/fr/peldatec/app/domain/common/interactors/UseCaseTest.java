/*
 * Runs GetFlagInteractor on a JobExecutor and a UIThread over a lambda repository, and checks that
 * the work runs off the main thread while the result and the error both arrive on the main
 * looper's thread. The repository records the thread it runs on and fails with an IOException for
 * the category "broken". Recorder stores whatever arrives and the thread it arrived on. run sets
 * the parameters, executes, and then polls, idling the Robolectric main looper so that deliveries
 * posted to it actually run.
 */
package fr.peldatec.app.domain.common.interactors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import fr.peldatec.app.data.common.executors.JobExecutor;
import fr.peldatec.app.domain.flags.interactors.GetFlagInteractor;
import fr.peldatec.app.domain.flags.models.FlagOrderResult;
import fr.peldatec.app.domain.flags.repositories.IFlagRepository;
import fr.peldatec.app.presentation.common.executors.UIThread;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import rx.Observable;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UseCaseTest {

    /**
     * Written on the job thread and read on the test thread, so an AtomicReference makes the write
     * visible.
     */
    private final AtomicReference<Thread> workThread = new AtomicReference<>();
    /**
     * One shared instance, so assertSame proves the repository's object passes through unchanged.
     */
    private final FlagOrderResult result = new FlagOrderResult();

    /** Works on the calling thread; the category "broken" fails as a network error would. */
    private final IFlagRepository repository = (categoryId, productId, quantity) ->
            Observable.fromCallable(() -> {
                // Recorded before the failure check, so the failing call records its thread too.
                workThread.set(Thread.currentThread());
                if ("broken".equals(categoryId)) {
                    throw new IOException("network down");
                }
                return result;
            });

    private static class Recorder extends DefaultSubscriber<FlagOrderResult> {
        /**
         * Volatile because these fields are written from the delivering thread and read by the
         * polling loop in run.
         */
        volatile Object received;
        volatile Thread thread;

        /**
         * Both callbacks store into the same field: a FlagOrderResult on success, a Throwable on
         * error.
         */
        @Override public void onNext(FlagOrderResult value) {
            received = value;
            thread = Thread.currentThread();
        }

        @Override public void onError(Throwable e) {
            received = e;
            thread = Thread.currentThread();
        }
    }

    private Recorder run(GetFlagInteractor interactor, String categoryId) throws InterruptedException {
        Recorder recorder = new Recorder();
        // The arguments match the repository lambda's parameters (categoryId, productId,
        // quantity).
        interactor.setParameters(categoryId, "P1", 3);
        interactor.execute(recorder);
        // Polls at most 500 times at 10 ms, about 5 seconds. If nothing arrives in that time,
        // received stays null and the caller's assertions fail.
        for (int i = 0; i < 500 && recorder.received == null; i++) {
            Thread.sleep(10);
            // Idling the main looper runs the delivery that UIThread posted to it.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return recorder;
    }

    @Test
    public void worksOnAJobThreadAndDeliversResultAndErrorOnTheMainThread() throws Exception {
        Thread main = Looper.getMainLooper().getThread();
        // A single interactor serves both runs; run sets the parameters again each time.
        GetFlagInteractor interactor = new GetFlagInteractor(new JobExecutor(), new UIThread(), repository);

        Recorder success = run(interactor, "C1");
        assertSame(result, success.received);
        assertSame(main, success.thread);
        // Checks the thread recorded by the successful run.
        assertNotSame(main, workThread.get());

        Recorder failure = run(interactor, "broken");
        // The cast only works if the error arrives as the repository's own IOException and not
        // wrapped in another exception.
        assertEquals("network down", ((IOException) failure.received).getMessage());
        assertSame(main, failure.thread);
    }
}
