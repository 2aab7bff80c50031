package ai.pencil.sketch.photo.pencilsketch;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.Preconditions;

/**
 * Builds the view model component. Both the SavedStateHandle and the lifecycle must be set before
 * build().
 */
final class DaggerApp_HiltComponents_SingletonC$ViewModelCBuilder implements ViewModelComponentBuilder {
  public final DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonC;

  public final DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedC;

  public SavedStateHandle savedStateHandle;

  public ViewModelLifecycle viewModelLifecycle;

  public DaggerApp_HiltComponents_SingletonC$ViewModelCBuilder(
      DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonC,
      DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedC) {
    this.singletonC = singletonC;
    this.activityRetainedC = activityRetainedC;
  }

  @Override
  public ViewModelComponentBuilder savedStateHandle(
      SavedStateHandle handle) {
    // rejects a null handle
    handle.getClass();
    this.savedStateHandle = handle;
    return this;
  }

  @Override
  public ViewModelComponentBuilder viewModelLifecycle(
      RetainedLifecycleImpl lifecycle) {
    // Unlike savedStateHandle(), this method does not check for null. The null check is left to
    // build().
    this.viewModelLifecycle = lifecycle;
    return this;
  }

  @Override
  public ViewModelComponent build() {
    // Both values are checked here but are not passed to the component.
    Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
    Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
    return new DaggerApp_HiltComponents_SingletonC$ViewModelCImpl(singletonC, activityRetainedC);
  }
}
