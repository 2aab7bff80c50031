package ai.pencil.sketch.photo.pencilsketch;

import ai.pencil.sketch.photo.pencilsketch.actionOverSketch.presentaion.ActionOverSketchViewModel;
import ai.pencil.sketch.photo.pencilsketch.app.presentation.MainActivity;
import ai.pencil.sketch.photo.pencilsketch.crop.presentation.CropViewModel;
import ai.pencil.sketch.photo.pencilsketch.saveSketching.presentation.SaveSketchingViewModel;
import ai.pencil.sketch.photo.pencilsketch.sketching.presentation.SketchingViewModel;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Activity component. It holds the four assisted view model factories and injects them into
 * MainActivity.
 */
final class DaggerApp_HiltComponents_SingletonC$ActivityCImpl extends App_HiltComponents$ActivityC {
  public final DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonC;

  public final DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedC;

  public Provider<CropViewModel.Factory> cropViewModelFactoryProvider;

  public Provider<SketchingViewModel.Factory> sketchingViewModelFactoryProvider;

  public Provider<SaveSketchingViewModel.Factory> saveSketchingViewModelFactoryProvider;

  public Provider<ActionOverSketchViewModel.Factory> actionOverSketchViewModelFactoryProvider;

  public DaggerApp_HiltComponents_SingletonC$ActivityCImpl(
      DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonC,
      DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedC) {
    this.singletonC = singletonC;
    this.activityRetainedC = activityRetainedC;
    // SingleCheck caches the first factory that each provider returns. The index passed here
    // selects the case in SwitchingProvider.get and must match the generic type, or the unchecked
    // cast fails when the factory is used.
    cropViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<CropViewModel.Factory>(singletonC, this, 0));
    sketchingViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<SketchingViewModel.Factory>(singletonC, this, 1));
    saveSketchingViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<SaveSketchingViewModel.Factory>(singletonC, this, 2));
    actionOverSketchViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<ActionOverSketchViewModel.Factory>(singletonC, this, 3));
  }

  @Override
  public InternalFactoryFactory getHiltInternalFactoryFactory() {
    return new InternalFactoryFactory(getViewModelKeys(), new DaggerApp_HiltComponents_SingletonC$ViewModelCBuilder(singletonC, activityRetainedC));
  }

  @Override
  public ImmutableSet getViewModelKeys() {
    String[] others = new String[0];
    Object[] elements = {"ai.pencil.sketch.photo.pencilsketch.app.presentation.ActivityViewModel",
        "gartatro.urdushayari.quotewriter.quotemakerapp.urdupoetry.buyPremium.presentaion.BuyPremiumViewModel",
        "ai.pencil.sketch.photo.pencilsketch.drawHand.presentation.DrawHandViewModel",
        "ai.pencil.sketch.photo.pencilsketch.home.presentation.HomeScreenViewModel",
        "ai.pencil.sketch.photo.pencilsketch.savedDraws.presentation.SavedDrawsViewModel",
        "ai.pencil.sketch.photo.pencilsketch.savedSketches.presentation.SavedSketchesViewModel"};
    // appends the (empty) extra keys after the six view model keys
    System.arraycopy(others, 0, elements, 6, 0);
    return ImmutableSet.copyOf(elements);
  }

  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    return new DaggerApp_HiltComponents_SingletonC$ViewModelCBuilder(singletonC, activityRetainedC);
  }

  @Override
  public void injectMainActivity(MainActivity injectedMainActivity) {
    // Each get returns the same cached factory on every injection, because of SingleCheck.
    injectedMainActivity.cropViewModelFactory = cropViewModelFactoryProvider.get();
    injectedMainActivity.sketchingViewModelFactory = sketchingViewModelFactoryProvider.get();
    injectedMainActivity.saveSketchingViewModelFactory = saveSketchingViewModelFactoryProvider.get();
    injectedMainActivity.actionOverSketchViewModel = actionOverSketchViewModelFactoryProvider.get();
    injectedMainActivity.adController = singletonC.adControllerProvider.get();
  }

  /**
   * A single provider class serves all four factory types. The index chooses the type, and any
   * index outside 0 to 3 throws an AssertionError.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonC;

    public final DaggerApp_HiltComponents_SingletonC$ActivityCImpl activityC;

    public final int index;

    public SwitchingProvider(DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonC,
        DaggerApp_HiltComponents_SingletonC$ActivityCImpl activityC, int index) {
      this.singletonC = singletonC;
      this.activityC = activityC;
      this.index = index;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (index) {
        case 0: // CropViewModel.Factory
        return (T) new DaggerApp_HiltComponents_SingletonC$ActivityCImpl$SwitchingProvider$1(this);

        case 1: // SketchingViewModel.Factory
        return (T) new DaggerApp_HiltComponents_SingletonC$ActivityCImpl$SwitchingProvider$2(this);

        case 2: // SaveSketchingViewModel.Factory
        return (T) new DaggerApp_HiltComponents_SingletonC$ActivityCImpl$SwitchingProvider$3(this);

        case 3: // ActionOverSketchViewModel.Factory
        return (T) new DaggerApp_HiltComponents_SingletonC$ActivityCImpl$SwitchingProvider$4(this);

        default: throw new AssertionError(index);
      }
    }
  }
}
