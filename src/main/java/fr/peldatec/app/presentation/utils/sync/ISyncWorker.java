/*
 * Contract for a worker that collects sync actions in a queue and processes them once started.
 */
package fr.peldatec.app.presentation.utils.sync;

import fr.peldatec.app.presentation.utils.sync.models.RequestTaskParameters;
import fr.peldatec.app.presentation.utils.sync.models.SYNC_ACTION;

public interface ISyncWorker {
    void startSync();

    void queueTask(SYNC_ACTION action, RequestTaskParameters taskParameters);
}
