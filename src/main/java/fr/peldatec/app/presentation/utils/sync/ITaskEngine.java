package fr.peldatec.app.presentation.utils.sync;

import fr.peldatec.app.presentation.utils.sync.models.BackgroundTask;

public interface ITaskEngine {

    /**
     * Registers a task so that existsTask and isBlockingTaskFinished see it until it is finished
     * or removed.
     */
    void addToQueue(BackgroundTask taskCall);

    /**
     * Tells me if a task (call) is already running
     *
     * @param name The name of the task (the call URI API)
     * @return True if this call is already running
     */
    boolean existsTask(String name);

    /**
     * Remove a task from the background task list
     *
     * @param taskId The task ID
     * @param validateIt Tells me if the task ended successfully
     * @return The BackgroundTask deleted
     */
    BackgroundTask finishTask(String taskId, boolean validateIt);

    /**
     * Tells me if all the "blocking" tasks are completed
     */
    boolean isBlockingTaskFinished(String taskName);

    /**
     * Drops the task without validating it, unlike finishTask(id, true).
     */
    void removeTask(String taskId);

}
