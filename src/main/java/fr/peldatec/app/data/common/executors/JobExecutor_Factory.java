/*
 * Dagger factory for JobExecutor. Both get and newJobExecutor build a new instance, so a single
 * shared instance depends on the component's Singleton scoping.
 */
package fr.peldatec.app.data.common.executors;

import dagger.internal.Factory;

public final class JobExecutor_Factory implements Factory<JobExecutor> {
  private static final JobExecutor_Factory INSTANCE = new JobExecutor_Factory();

  @Override
  public JobExecutor get() {
    return new JobExecutor();
  }

  public static JobExecutor_Factory create() {
    return INSTANCE;
  }

  public static JobExecutor newJobExecutor() {
    return new JobExecutor();
  }
}
