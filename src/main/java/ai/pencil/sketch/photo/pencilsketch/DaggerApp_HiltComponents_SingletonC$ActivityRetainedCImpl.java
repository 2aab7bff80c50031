/*
 * Represents one retained activity scope. It owns a single lifecycle object, created lazily, and
 * hands out activity component builders that carry both itself and the singleton component. Every
 * activity component built from here receives this same instance.
 */
package ai.pencil.sketch.photo.pencilsketch;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

final class DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl extends App_HiltComponents$ActivityRetainedC {
  public final DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonC;

  /**
   * The same object as this; it is passed to every activity component builder.
   */
  public final DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl self = this;

  public Provider<ActivityRetainedLifecycle> lifecycleProvider;

  public DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl(
      DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonC) {
    this.singletonC = singletonC;
    initialize();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // DoubleCheck makes getActivityRetainedLifecycle() return the same RetainedLifecycleImpl for the whole life of this
    // component.
    this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>());
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new DaggerApp_HiltComponents_SingletonC$ActivityCBuilder(singletonC, self);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return lifecycleProvider.get();
  }

  /**
   * Serves only the lifecycle binding, so it needs no index. Reuse comes from the DoubleCheck
   * wrapper in initialize().
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      return (T) new RetainedLifecycleImpl();
    }
  }
}
