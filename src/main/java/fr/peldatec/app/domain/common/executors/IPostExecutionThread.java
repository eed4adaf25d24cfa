/*
 * Exposes one RxJava Scheduler through a getter; implementations decide which one.
 */
package fr.peldatec.app.domain.common.executors;

import rx.Scheduler;

public interface IPostExecutionThread {
    Scheduler getScheduler();
}
