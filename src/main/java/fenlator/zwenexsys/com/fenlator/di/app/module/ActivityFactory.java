/*
 * Hands out the Activity held by an ActivityModule, reading it again on each get() call.
 */
package fenlator.zwenexsys.com.fenlator.di.app.module;

import android.app.Activity;

import dagger.internal.Factory;

public final class ActivityFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Activity get() {
    Activity activity = module.getActivity();
    // A module built with a null activity makes every get() throw here rather than return null.
    if (activity == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return activity;
  }

  public static Factory<Activity> create(ActivityModule module) {
    return new ActivityFactory(module);
  }
}
