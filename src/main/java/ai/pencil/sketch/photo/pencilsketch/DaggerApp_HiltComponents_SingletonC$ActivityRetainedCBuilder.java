/*
 * Hands out activity retained components that all share the one singleton component given at
 * construction. build() keeps nothing between calls, so each call yields a separate component with
 * its own lifecycle provider.
 */
package ai.pencil.sketch.photo.pencilsketch;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Creates a new activity retained component on every build call. It needs no inputs.
 */
final class DaggerApp_HiltComponents_SingletonC$ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
  public final DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonC;

  public DaggerApp_HiltComponents_SingletonC$ActivityRetainedCBuilder(
      DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonC) {
    this.singletonC = singletonC;
  }

  @Override
  public ActivityRetainedComponent build() {
    return new DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl(singletonC);
  }
}
