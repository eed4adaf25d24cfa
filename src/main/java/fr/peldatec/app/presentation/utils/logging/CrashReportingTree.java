/*
 * A Timber tree whose log method ignores every priority, tag, message and throwable, so planting
 * it produces no output.
 */
package fr.peldatec.app.presentation.utils.logging;

import timber.log.Timber;

/**
 * Crash Reporting Tree.
 */
public class CrashReportingTree extends Timber.Tree {
    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
    }
}
