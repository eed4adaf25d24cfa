/*
 * Keeps an in-memory queue of BackgroundTask entries in insertion order and lets callers add,
 * finish, remove and query them by id. addToQueue ignores a task equal to one already queued (same
 * id, type and uniqueness flag). For a unique task, it first drops every queued task of the same
 * type. finishTask marks a task finished and unsubscribes its use case, optionally dropping it
 * from the queue, and isBlockingTaskFinished reads that flag so callers can wait on blocking work.
 */
package fr.peldatec.app.presentation.utils.sync;

import fr.peldatec.app.presentation.utils.string.StringUtils;
import fr.peldatec.app.presentation.utils.sync.models.BackgroundTask;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * @see ITaskEngine
 */
public class TaskEngine implements ITaskEngine {

  @Inject
  public TaskEngine() {
    mTaskList = new ArrayList<>();
  }

  @Override
  public void addToQueue(BackgroundTask task) {
    // Impossible to add two times the same background task to the queue
    if (!mTaskList.contains(task)) {
      // If task is unique, remove the previous one from the queue
      if (task.isUnique()) {
        // Removal goes through the iterator so the scan can drop several entries without a
        // ConcurrentModificationException, and the new task's getType() must be non-null here.
        // Example: a queue [A type X, B type X] plus a unique C of type X becomes [C].
        Iterator<BackgroundTask> iterator = mTaskList.iterator();
        while (iterator.hasNext()) {
          BackgroundTask existingTask = iterator.next();
          if (task.getType().equals(existingTask.getType())) {
            iterator.remove();
            Timber.i("TaskEngine : " + existingTask.getId() + " IS UNIQUE - DUPLICATE REMOVED FROM QUEUE");
          }
        }
      }
      mTaskList.add(task);
      Timber.i("TaskEngine : " + task.getId() + " ADDED TO QUEUE");
    }
  }

  @Override
  public BackgroundTask finishTask(String taskId, boolean removeFromQueue) {
    if (mTaskList.isEmpty()) {
      return null;
    }
    for (BackgroundTask backgroundTask : mTaskList) {
      if (taskId.equals(backgroundTask.getId())) {
        backgroundTask.setHasFinished(true);
        backgroundTask.getTask().unsubscribe();
        if (removeFromQueue) {
          // Removing from the list inside the for-each loop works only because the method returns
          // before the loop advances again.
          mTaskList.remove(backgroundTask);
          Timber.i("TaskEngine : " + backgroundTask.getId() + " - REMOVED FROM QUEUE");
        }
        Timber.i("TaskEngine : " + backgroundTask.getId() + " - FINISHED");
        return backgroundTask;
      }
    }
    return null;
  }

  @Override
  public void removeTask(String taskId) {
    if (mTaskList.isEmpty()) {
      return;
    }
    Iterator<BackgroundTask> iterator = mTaskList.iterator();
    while (iterator.hasNext()) {
      BackgroundTask backgroundTask = iterator.next();
      if (taskId.equals(backgroundTask.getId())) {
        iterator.remove();
        Timber.i("TaskEngine : " + backgroundTask.getId() + " - REMOVED FROM QUEUE");
      }
    }
  }

  @Override
  public boolean isBlockingTaskFinished(String taskId) {
    // Checking if a specific task is blocking and if it has finished
    if (mTaskList.isEmpty()) {
      // An empty queue and an unknown id both count as finished; a matching task returns false
      // only when it is blocking and has not yet finished.
      return true;
    }
    for (BackgroundTask backgroundTask : mTaskList) {
      if (taskId.equals(backgroundTask.getId())) {
        return !backgroundTask.isBlocking() || backgroundTask.isHasFinished();
      }
    }
    return true;
  }

  @Override
  public boolean existsTask(String taskId) {
    if (StringUtils.isEmpty(taskId)) {
      return false;
    }
    for (BackgroundTask backgroundTask : mTaskList) {
      if (taskId.equals(backgroundTask.getId())) {
        return true;
      }
    }
    return false;
  }

  private List<BackgroundTask> mTaskList;
}
