package ai.pencil.sketch.photo.pencilsketch;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the activity component. The activity must be set through activity() before build() is
 * called.
 */
final class DaggerApp_HiltComponents_SingletonC$ActivityCBuilder implements ActivityComponentBuilder {
  public final DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonC;

  public final DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedC;

  public Activity activity;

  public DaggerApp_HiltComponents_SingletonC$ActivityCBuilder(
      DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonC,
      DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedC) {
    this.singletonC = singletonC;
    this.activityRetainedC = activityRetainedC;
  }

  @Override
  public ActivityComponentBuilder activity(
      Activity activity) {
    // rejects a null activity
    activity.getClass();
    this.activity = activity;
    return this;
  }

  @Override
  public ActivityComponent build() {
    // Fails when activity() was never called. The activity is checked here but is not passed on to the
    // component.
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new DaggerApp_HiltComponents_SingletonC$ActivityCImpl(singletonC, activityRetainedC);
  }
}
