/*
 * Supplies the Activity held by an ActivityModule to Dagger: get() forwards to the static
 * proxyActivity, which asks the module for its activity and stops a null result from entering the
 * graph.
 */
package fr.peldatec.app.presentation.common.dependencyinjection.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ActivityFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityModule_ActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return proxyActivity(module);
  }

  public static ActivityModule_ActivityFactory create(ActivityModule module) {
    return new ActivityModule_ActivityFactory(module);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with the quoted message when activity()
   * returns null, so a missing activity fails where it is requested.
   */
  public static Activity proxyActivity(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
