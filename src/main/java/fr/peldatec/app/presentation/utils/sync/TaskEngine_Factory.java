/*
 * Supplies TaskEngine instances: create() returns one shared factory, while get() and
 * newTaskEngine() each build a new engine with an empty queue.
 */
package fr.peldatec.app.presentation.utils.sync;

import dagger.internal.Factory;

public final class TaskEngine_Factory implements Factory<TaskEngine> {
  private static final TaskEngine_Factory INSTANCE = new TaskEngine_Factory();

  @Override
  public TaskEngine get() {
    return new TaskEngine();
  }

  public static TaskEngine_Factory create() {
    return INSTANCE;
  }

  public static TaskEngine newTaskEngine() {
    return new TaskEngine();
  }
}
