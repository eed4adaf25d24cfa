/*
 * Gives java.util.concurrent.Executor its own domain type without adding any methods.
 */
package fr.peldatec.app.domain.common.executors;

import java.util.concurrent.Executor;

public interface IThreadExecutor extends Executor {
}
