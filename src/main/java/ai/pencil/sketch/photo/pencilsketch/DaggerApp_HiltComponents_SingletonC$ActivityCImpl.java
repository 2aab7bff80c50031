/*
 * Supplies the objects for one activity. It builds the view model key set and the view model
 * component builders used for view model lookup, and it fills a MainActivity's fields with four
 * view model factories and the shared ad controller. Each factory is made once per component
 * through a SingleCheck-wrapped SwitchingProvider, which picks what to build by an index from 0 to
 * 3. A factory's create() joins its runtime argument (a Uri, a Bitmap or screen params) with new
 * use cases and repositories, and takes the long-lived pieces from the singleton component. The
 * constructor must finish before injectMainActivity() runs, because that method reads the provider
 * fields the constructor sets.
 */
package ai.pencil.sketch.photo.pencilsketch;

import ai.pencil.sketch.photo.pencilsketch.actionOverSketch.domain.useCase.RemoveImageUseCase;
import ai.pencil.sketch.photo.pencilsketch.actionOverSketch.domain.useCase.SetupWallpaperUseCase;
import ai.pencil.sketch.photo.pencilsketch.actionOverSketch.presentaion.ActionOverSketchViewModel;
import ai.pencil.sketch.photo.pencilsketch.app.presentation.MainActivity;
import ai.pencil.sketch.photo.pencilsketch.core.presentation.navigation.Screen;
import ai.pencil.sketch.photo.pencilsketch.crop.data.repository.ImageRepositoryImpl;
import ai.pencil.sketch.photo.pencilsketch.crop.domain.useCase.GetImageByUriUseCase;
import ai.pencil.sketch.photo.pencilsketch.crop.presentation.CropViewModel;
import ai.pencil.sketch.photo.pencilsketch.data.cache.CacheStorageFactoryImpl;
import ai.pencil.sketch.photo.pencilsketch.data.repository.sharingFiles.SharingFilesRepositoryImpl;
import ai.pencil.sketch.photo.pencilsketch.data.shareFileManager.ShareFileManagerImpl;
import ai.pencil.sketch.photo.pencilsketch.data.wallpaperManager.WallpaperManagerImpl;
import ai.pencil.sketch.photo.pencilsketch.domain.GetPremiumStateUseCase;
import ai.pencil.sketch.photo.pencilsketch.saveSketching.data.colorImageFilter.BlueColorImageFilter;
import ai.pencil.sketch.photo.pencilsketch.saveSketching.data.colorImageFilter.GreenColorImageFilter;
import ai.pencil.sketch.photo.pencilsketch.saveSketching.data.colorImageFilter.RedColorImageFilter;
import ai.pencil.sketch.photo.pencilsketch.saveSketching.domain.colorImageFilter.FilterType;
import ai.pencil.sketch.photo.pencilsketch.saveSketching.domain.useCase.ApplyColorFilterUseCase;
import ai.pencil.sketch.photo.pencilsketch.saveSketching.domain.useCase.SaveSketchingUseCase;
import ai.pencil.sketch.photo.pencilsketch.saveSketching.domain.useCase.ShareImageUseCase;
import ai.pencil.sketch.photo.pencilsketch.saveSketching.presentation.SaveSketchingViewModel;
import ai.pencil.sketch.photo.pencilsketch.sketching.data.DeepArtImageEffectsExecutorImpl;
import ai.pencil.sketch.photo.pencilsketch.sketching.data.LocalSketchingEffectProviderImpl;
import ai.pencil.sketch.photo.pencilsketch.sketching.data.sketchingEffect.Color1SketchingEffect;
import ai.pencil.sketch.photo.pencilsketch.sketching.data.sketchingEffect.Color2SketchingEffect;
import ai.pencil.sketch.photo.pencilsketch.sketching.data.sketchingEffect.Pencil1SketchingEffect;
import ai.pencil.sketch.photo.pencilsketch.sketching.data.sketchingEffect.Pencil2SketchingEffect;
import ai.pencil.sketch.photo.pencilsketch.sketching.data.sketchingEffect.Pencil3SketchingEffect;
import ai.pencil.sketch.photo.pencilsketch.sketching.data.sketchingEffect.Pencil4SketchingEffect;
import ai.pencil.sketch.photo.pencilsketch.sketching.data.sketchingEffect.Pencil5SketchingEffect;
import ai.pencil.sketch.photo.pencilsketch.sketching.data.sketchingEffect.SepiaSketchingEffect;
import ai.pencil.sketch.photo.pencilsketch.sketching.data.sketchingEffect.artEffect.Art10SketchingEffect;
import ai.pencil.sketch.photo.pencilsketch.sketching.data.sketchingEffect.artEffect.Art11SketchingEffect;
import ai.pencil.sketch.photo.pencilsketch.sketching.data.sketchingEffect.artEffect.Art12SketchingEffect;
import ai.pencil.sketch.photo.pencilsketch.sketching.data.sketchingEffect.artEffect.Art13SketchingEffect;
import ai.pencil.sketch.photo.pencilsketch.sketching.data.sketchingEffect.artEffect.Art14SketchingEffect;
import ai.pencil.sketch.photo.pencilsketch.sketching.data.sketchingEffect.artEffect.Art15SketchingEffect;
import ai.pencil.sketch.photo.pencilsketch.sketching.data.sketchingEffect.artEffect.Art16SketchingEffect;
import ai.pencil.sketch.photo.pencilsketch.sketching.data.sketchingEffect.artEffect.Art17SketchingEffect;
import ai.pencil.sketch.photo.pencilsketch.sketching.data.sketchingEffect.artEffect.Art18SketchingEffect;
import ai.pencil.sketch.photo.pencilsketch.sketching.data.sketchingEffect.artEffect.Art19SketchingEffect;
import ai.pencil.sketch.photo.pencilsketch.sketching.data.sketchingEffect.artEffect.Art1SketchingEffect;
import ai.pencil.sketch.photo.pencilsketch.sketching.data.sketchingEffect.artEffect.Art20SketchingEffect;
import ai.pencil.sketch.photo.pencilsketch.sketching.data.sketchingEffect.artEffect.Art21SketchingEffect;
import ai.pencil.sketch.photo.pencilsketch.sketching.data.sketchingEffect.artEffect.Art22SketchingEffect;
import ai.pencil.sketch.photo.pencilsketch.sketching.data.sketchingEffect.artEffect.Art23SketchingEffect;
import ai.pencil.sketch.photo.pencilsketch.sketching.data.sketchingEffect.artEffect.Art24SketchingEffect;
import ai.pencil.sketch.photo.pencilsketch.sketching.data.sketchingEffect.artEffect.Art25SketchingEffect;
import ai.pencil.sketch.photo.pencilsketch.sketching.data.sketchingEffect.artEffect.Art26SketchingEffect;
import ai.pencil.sketch.photo.pencilsketch.sketching.data.sketchingEffect.artEffect.Art2SketchingEffect;
import ai.pencil.sketch.photo.pencilsketch.sketching.data.sketchingEffect.artEffect.Art3SketchingEffect;
import ai.pencil.sketch.photo.pencilsketch.sketching.data.sketchingEffect.artEffect.Art4SketchingEffect;
import ai.pencil.sketch.photo.pencilsketch.sketching.data.sketchingEffect.artEffect.Art5SketchingEffect;
import ai.pencil.sketch.photo.pencilsketch.sketching.data.sketchingEffect.artEffect.Art6SketchingEffect;
import ai.pencil.sketch.photo.pencilsketch.sketching.data.sketchingEffect.artEffect.Art7SketchingEffect;
import ai.pencil.sketch.photo.pencilsketch.sketching.data.sketchingEffect.artEffect.Art8SketchingEffect;
import ai.pencil.sketch.photo.pencilsketch.sketching.data.sketchingEffect.artEffect.Art9SketchingEffect;
import ai.pencil.sketch.photo.pencilsketch.sketching.domain.sketchingEffectProvider.model.LocalSketchingEffectType;
import ai.pencil.sketch.photo.pencilsketch.sketching.domain.useCase.ApplySketchingEffectsUseCase;
import ai.pencil.sketch.photo.pencilsketch.sketching.domain.useCase.GetDeepArtImageEffects;
import ai.pencil.sketch.photo.pencilsketch.sketching.domain.useCase.GetLocalImageEffects;
import ai.pencil.sketch.photo.pencilsketch.sketching.presentation.SketchingViewModel;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

final class DaggerApp_HiltComponents_SingletonC$ActivityCImpl extends App_HiltComponents$ActivityC {
  /**
   * Source of every app-wide instance used here. SwitchingProvider reaches it through
   * activityC.singletonC, which is this same object.
   */
  public final DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonC;

  /**
   * Kept only to pass on to each new view model component builder, so every view model component
   * made here is tied to this activity's retained component.
   */
  public final DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedC;

  /**
   * Each of these four fields is set once in the constructor and read by injectMainActivity().
   * After the first get(), each one returns the same factory object.
   */
  public Provider<CropViewModel.Factory> cropViewModelFactoryProvider;

  public Provider<SketchingViewModel.Factory> sketchingViewModelFactoryProvider;

  public Provider<SaveSketchingViewModel.Factory> saveSketchingViewModelFactoryProvider;

  public Provider<ActionOverSketchViewModel.Factory> actionOverSketchViewModelFactoryProvider;

  public DaggerApp_HiltComponents_SingletonC$ActivityCImpl(
      DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonC,
      DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedC) {
    this.singletonC = singletonC;
    this.activityRetainedC = activityRetainedC;
    // SingleCheck keeps the first factory it obtains and returns it from then on, without locking.
    // The index picks the case in SwitchingProvider.get(), so 0 here must stay paired with the
    // CropViewModel.Factory case, and likewise for 1 to 3 below.
    cropViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<CropViewModel.Factory>(singletonC, this, 0));
    sketchingViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<SketchingViewModel.Factory>(singletonC, this, 1));
    saveSketchingViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<SaveSketchingViewModel.Factory>(singletonC, this, 2));
    actionOverSketchViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<ActionOverSketchViewModel.Factory>(singletonC, this, 3));
  }

  @Override
  public InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Pairs the key set from getViewModelKeys() with a new view model component builder. That
    // builder shares this activity's singleton and retained components. A new builder is made on
    // every call.
    return new InternalFactoryFactory(getViewModelKeys(), new DaggerApp_HiltComponents_SingletonC$ViewModelCBuilder(singletonC, activityRetainedC));
  }

  @Override
  public ImmutableSet getViewModelKeys() {
    // No extra keys are supplied, so the set ends up with exactly the six names listed below.
    String[] others = new String[0];
    Object[] elements = {"ai.pencil.sketch.photo.pencilsketch.app.presentation.ActivityViewModel",
        "gartatro.urdushayari.quotewriter.quotemakerapp.urdupoetry.buyPremium.presentaion.BuyPremiumViewModel",
        "ai.pencil.sketch.photo.pencilsketch.drawHand.presentation.DrawHandViewModel",
        "ai.pencil.sketch.photo.pencilsketch.home.presentation.HomeScreenViewModel",
        "ai.pencil.sketch.photo.pencilsketch.savedDraws.presentation.SavedDrawsViewModel",
        "ai.pencil.sketch.photo.pencilsketch.savedSketches.presentation.SavedSketchesViewModel"};
    // appends the (empty) extra keys after the six view model keys
    System.arraycopy(others, 0, elements, 6, 0);
    // copyOf keeps the listed order and drops duplicates. All six names differ, so the set has six
    // members. A new set is built on every call.
    return ImmutableSet.copyOf(elements);
  }

  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    // Built the same way as in getHiltInternalFactoryFactory(), but as a separate instance per
    // call, so values set on one builder never reach another.
    return new DaggerApp_HiltComponents_SingletonC$ViewModelCBuilder(singletonC, activityRetainedC);
  }

  @Override
  public void injectMainActivity(MainActivity injectedMainActivity) {
    // The four factories come from this component's cached providers, so injecting again gives the
    // same factory objects.
    injectedMainActivity.cropViewModelFactory = cropViewModelFactoryProvider.get();
    injectedMainActivity.sketchingViewModelFactory = sketchingViewModelFactoryProvider.get();
    injectedMainActivity.saveSketchingViewModelFactory = saveSketchingViewModelFactoryProvider.get();
    injectedMainActivity.actionOverSketchViewModelFactory = actionOverSketchViewModelFactoryProvider.get();
    // The ad controller is the single app-wide instance held by the singleton component, not one
    // per activity.
    injectedMainActivity.adController = singletonC.adControllerProvider.get();
  }

  /**
   * Maps an index to one factory type. The unchecked cast is correct only while each provider
   * field is built with the index whose case returns that field's type.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonC;

    public final DaggerApp_HiltComponents_SingletonC$ActivityCImpl activityC;

    /**
     * Ranges from 0 to 3 in this class; the constructor shows which field uses which value.
     */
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
      // Each call builds a new factory object. Reuse comes only from the SingleCheck wrapper
      // around this provider.
      switch (index) {
        case 0: // CropViewModel.Factory
        return (T) new CropViewModelFactory(this);

        case 1: // SketchingViewModel.Factory
        return (T) new SketchingViewModelFactory(this);

        case 2: // SaveSketchingViewModel.Factory
        return (T) new SaveSketchingViewModelFactory(this);

        case 3: // ActionOverSketchViewModel.Factory
        return (T) new ActionOverSketchViewModelFactory(this);

        // Reached only if an index outside 0 to 3 was passed to the constructor; the error carries
        // that index.
        default: throw new AssertionError(index);
      }
    }

    /**
     * Each factory keeps the SwitchingProvider only to reach the singleton component when create()
     * runs. It holds no per-call state, so one factory serves any number of create() calls.
     */
    static final class CropViewModelFactory implements CropViewModel.Factory {
      public final SwitchingProvider switchingProvider;

      public CropViewModelFactory(
          SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
      }

      @Override
      public CropViewModel create(Uri imageUri) {
        // Reads the application context held by the singleton component. checkNotNullFromProvides
        // throws a NullPointerException if that field is null, before anything is built.
        Context appContext = switchingProvider.activityC.singletonC.applicationContextModule.applicationContext;
        Preconditions.checkNotNullFromProvides(appContext);
        ImageRepositoryImpl imageRepositoryImpl = new ImageRepositoryImpl(appContext);
        GetImageByUriUseCase getImageByUriUseCase = new GetImageByUriUseCase(imageRepositoryImpl);
        // A new repository and use case are made for every view model; only imageUri comes from
        // the caller.
        return new CropViewModel(imageUri, getImageByUriUseCase);
      }
    }

    /**
     * Builds the sketching view model around a table of local effects and a remote art path.
     */
    static final class SketchingViewModelFactory implements SketchingViewModel.Factory {
      public final SwitchingProvider switchingProvider;

      public SketchingViewModelFactory(
          SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
      }

      @Override
      public SketchingViewModel create(Bitmap sourceBitmap) {
        DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonC = switchingProvider.activityC.singletonC;
        // 34 is the number of entries put below: SEPIA, PENCIL_1 to PENCIL_5, COLOR_1 and COLOR_2
        // make 8, and ART_1 to ART_26 make 26. The number only presizes the builder; the map holds
        // whatever is put.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(34);
        // SEPIA wraps its own Pencil5SketchingEffect, an instance separate from the one stored
        // under PENCIL_5.
        builder.put(LocalSketchingEffectType.SEPIA, new SepiaSketchingEffect(new Pencil5SketchingEffect()));
        ApplicationContextModule applicationContextModule = singletonC.applicationContextModule;
        Context pencilContext = applicationContextModule.applicationContext;
        Preconditions.checkNotNullFromProvides(pencilContext);
        builder.put(LocalSketchingEffectType.PENCIL_1, new Pencil1SketchingEffect(pencilContext));
        // Reads the same field as pencilContext, so both names refer to the same context object.
        Context appContext = applicationContextModule.applicationContext;
        Preconditions.checkNotNullFromProvides(appContext);
        builder.put(LocalSketchingEffectType.COLOR_1, new Color1SketchingEffect(appContext));
        builder.put(LocalSketchingEffectType.COLOR_2, new Color2SketchingEffect(appContext));
        builder.put(LocalSketchingEffectType.PENCIL_2, new Pencil2SketchingEffect(appContext));
        builder.put(LocalSketchingEffectType.PENCIL_3, new Pencil3SketchingEffect(appContext));
        // PENCIL_4 and PENCIL_5 are built without a context.
        builder.put(LocalSketchingEffectType.PENCIL_4, new Pencil4SketchingEffect());
        builder.put(LocalSketchingEffectType.PENCIL_5, new Pencil5SketchingEffect());
        // artLoaderProvider is double-checked, so all 26 art effects share one loader instance.
        // The first of these calls creates it if nothing earlier has asked for it.
        builder.put(LocalSketchingEffectType.ART_1, new Art1SketchingEffect(appContext, singletonC.artLoaderProvider.get()));
        builder.put(LocalSketchingEffectType.ART_2, new Art2SketchingEffect(appContext, singletonC.artLoaderProvider.get()));
        builder.put(LocalSketchingEffectType.ART_3, new Art3SketchingEffect(appContext, singletonC.artLoaderProvider.get()));
        builder.put(LocalSketchingEffectType.ART_4, new Art4SketchingEffect(appContext, singletonC.artLoaderProvider.get()));
        builder.put(LocalSketchingEffectType.ART_5, new Art5SketchingEffect(appContext, singletonC.artLoaderProvider.get()));
        builder.put(LocalSketchingEffectType.ART_6, new Art6SketchingEffect(appContext, singletonC.artLoaderProvider.get()));
        builder.put(LocalSketchingEffectType.ART_7, new Art7SketchingEffect(appContext, singletonC.artLoaderProvider.get()));
        builder.put(LocalSketchingEffectType.ART_8, new Art8SketchingEffect(appContext, singletonC.artLoaderProvider.get()));
        builder.put(LocalSketchingEffectType.ART_9, new Art9SketchingEffect(appContext, singletonC.artLoaderProvider.get()));
        builder.put(LocalSketchingEffectType.ART_10, new Art10SketchingEffect(appContext, singletonC.artLoaderProvider.get()));
        builder.put(LocalSketchingEffectType.ART_11, new Art11SketchingEffect(appContext, singletonC.artLoaderProvider.get()));
        builder.put(LocalSketchingEffectType.ART_12, new Art12SketchingEffect(appContext, singletonC.artLoaderProvider.get()));
        builder.put(LocalSketchingEffectType.ART_13, new Art13SketchingEffect(appContext, singletonC.artLoaderProvider.get()));
        builder.put(LocalSketchingEffectType.ART_14, new Art14SketchingEffect(appContext, singletonC.artLoaderProvider.get()));
        builder.put(LocalSketchingEffectType.ART_15, new Art15SketchingEffect(appContext, singletonC.artLoaderProvider.get()));
        builder.put(LocalSketchingEffectType.ART_16, new Art16SketchingEffect(appContext, singletonC.artLoaderProvider.get()));
        builder.put(LocalSketchingEffectType.ART_17, new Art17SketchingEffect(appContext, singletonC.artLoaderProvider.get()));
        builder.put(LocalSketchingEffectType.ART_18, new Art18SketchingEffect(appContext, singletonC.artLoaderProvider.get()));
        builder.put(LocalSketchingEffectType.ART_19, new Art19SketchingEffect(appContext, singletonC.artLoaderProvider.get()));
        builder.put(LocalSketchingEffectType.ART_20, new Art20SketchingEffect(appContext, singletonC.artLoaderProvider.get()));
        builder.put(LocalSketchingEffectType.ART_21, new Art21SketchingEffect(appContext, singletonC.artLoaderProvider.get()));
        builder.put(LocalSketchingEffectType.ART_22, new Art22SketchingEffect(appContext, singletonC.artLoaderProvider.get()));
        builder.put(LocalSketchingEffectType.ART_23, new Art23SketchingEffect(appContext, singletonC.artLoaderProvider.get()));
        builder.put(LocalSketchingEffectType.ART_24, new Art24SketchingEffect(appContext, singletonC.artLoaderProvider.get()));
        builder.put(LocalSketchingEffectType.ART_25, new Art25SketchingEffect(appContext, singletonC.artLoaderProvider.get()));
        builder.put(LocalSketchingEffectType.ART_26, new Art26SketchingEffect(appContext, singletonC.artLoaderProvider.get()));
        // buildOrThrow throws IllegalArgumentException if a key was put twice. The map iterates in
        // the order the entries were put.
        ImmutableMap map = builder.buildOrThrow();
        // The effect provider gets only the finished, unchangeable map; no effect can be added
        // after this point.
        LocalSketchingEffectProviderImpl localSketchingEffectProviderImpl = new LocalSketchingEffectProviderImpl(map);
        // apiProvider gives the app-wide API object, and on its first use it also brings up the
        // shared HTTP client.
        DeepArtImageEffectsExecutorImpl deepArtImageEffectsExecutorImpl = new DeepArtImageEffectsExecutorImpl(singletonC.apiProvider.get());
        // The use case receives both effect sources: the local map built above and the remote
        // executor.
        ApplySketchingEffectsUseCase applySketchingEffectsUseCase = new ApplySketchingEffectsUseCase(localSketchingEffectProviderImpl, deepArtImageEffectsExecutorImpl);
        // Passes the WeakCacheStorage provider itself, not an instance. That provider does not
        // cache, so each get() on it yields a new WeakCacheStorage. switchingProvider.singletonC
        // and activityC.singletonC are the same component.
        CacheStorageFactoryImpl cacheStorageFactoryImpl = new CacheStorageFactoryImpl(switchingProvider.singletonC.weakCacheStorageProvider);
        // The premium state and deep art repositories are app-wide single instances, so every
        // sketching view model works with the same ones.
        GetPremiumStateUseCase getPremiumStateUseCase = new GetPremiumStateUseCase(switchingProvider.activityC.singletonC.premiumStateRepositoryProvider.get());
        GetLocalImageEffects getLocalImageEffects = new GetLocalImageEffects();
        GetDeepArtImageEffects getDeepArtImageEffects = new GetDeepArtImageEffects(switchingProvider.activityC.singletonC.deepArtRepositoryProvider.get());
        // sourceBitmap is passed through unchanged as the first argument, alongside the five
        // objects built above.
        return new SketchingViewModel(sourceBitmap, applySketchingEffectsUseCase, cacheStorageFactoryImpl, getPremiumStateUseCase, getLocalImageEffects, getDeepArtImageEffects);
      }
    }

    /**
     * Builds the save screen's view model. Each create() makes new sharing, saving and
     * colour-filter objects around the shared saved-sketch repository.
     */
    static final class SaveSketchingViewModelFactory implements SaveSketchingViewModel.Factory {
      public final SwitchingProvider switchingProvider;

      public SaveSketchingViewModelFactory(
          SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
      }

      @Override
      public SaveSketchingViewModel create(Bitmap sourceBitmap) {
        DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonC = switchingProvider.activityC.singletonC;
        Context sharingContext = singletonC.applicationContextModule.applicationContext;
        Preconditions.checkNotNullFromProvides(sharingContext);
        SharingFilesRepositoryImpl sharingFilesRepositoryImpl = new SharingFilesRepositoryImpl(sharingContext);
        Context shareManagerContext = singletonC.applicationContextModule.applicationContext;
        Preconditions.checkNotNullFromProvides(shareManagerContext);
        ShareFileManagerImpl shareFileManagerImpl = new ShareFileManagerImpl(shareManagerContext);
        // Joins a repository for files to share with a manager that shares them; both are built on
        // the application context.
        ShareImageUseCase shareImageUseCase = new ShareImageUseCase(sharingFilesRepositoryImpl, shareFileManagerImpl);
        DaggerApp_HiltComponents_SingletonC$ActivityCImpl activityC = switchingProvider.activityC;
        // The saved-sketch repository is the app-wide instance, the same one
        // ActionOverSketchViewModelFactory passes to RemoveImageUseCase.
        SaveSketchingUseCase saveSketchingUseCase = new SaveSketchingUseCase(activityC.singletonC.savedSketchingRepositoryProvider.get());
        ApplicationContextModule applicationContextModule = activityC.singletonC.applicationContextModule;
        Context redContext = applicationContextModule.applicationContext;
        Preconditions.checkNotNullFromProvides(redContext);
        // Each colour filter gets the application context, read and null-checked separately for
        // each filter.
        RedColorImageFilter redFilter = new RedColorImageFilter(redContext);
        Context blueContext = applicationContextModule.applicationContext;
        Preconditions.checkNotNullFromProvides(blueContext);
        BlueColorImageFilter blueFilter = new BlueColorImageFilter(blueContext);
        Context greenContext = applicationContextModule.applicationContext;
        Preconditions.checkNotNullFromProvides(greenContext);
        // red, blue and green filters
        ImmutableMap map = ImmutableMap.of(FilterType.RED, redFilter, FilterType.BLUE, blueFilter, FilterType.GREEN, new GreenColorImageFilter(greenContext));
        // The map has three entries, one for each colour filter, keyed by the filter's type.
        ApplyColorFilterUseCase applyColorFilterUseCase = new ApplyColorFilterUseCase(map);
        return new SaveSketchingViewModel(sourceBitmap, shareImageUseCase, saveSketchingUseCase, applyColorFilterUseCase);
      }
    }

    /**
     * Builds the view model for actions on an existing sketch from the screen's params.
     */
    static final class ActionOverSketchViewModelFactory implements ActionOverSketchViewModel.Factory {
      public final SwitchingProvider switchingProvider;

      public ActionOverSketchViewModelFactory(
          SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
      }

      @Override
      public ActionOverSketchViewModel create(Screen.ActionOverSketch.ActionOverSketchParams params) {
        DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonC = switchingProvider.activityC.singletonC;
        // Both saved repositories are app-wide instances, so removal works on the same repository
        // objects that the save and draw view models receive.
        RemoveImageUseCase removeImageUseCase = new RemoveImageUseCase(singletonC.savedSketchingRepositoryProvider.get(), singletonC.savedDrawImageRepositoryProvider.get());
        Context shareManagerContext = switchingProvider.activityC.singletonC.applicationContextModule.applicationContext;
        Preconditions.checkNotNullFromProvides(shareManagerContext);
        ShareFileManagerImpl shareFileManagerImpl = new ShareFileManagerImpl(shareManagerContext);
        Context sharingContext = switchingProvider.activityC.singletonC.applicationContextModule.applicationContext;
        Preconditions.checkNotNullFromProvides(sharingContext);
        SharingFilesRepositoryImpl sharingFilesRepositoryImpl = new SharingFilesRepositoryImpl(sharingContext);
        // This is the actionOverSketch ShareImageUseCase, a different class from the saveSketching
        // one, although it is built from the same two kinds of object.
        ai.pencil.sketch.photo.pencilsketch.actionOverSketch.domain.useCase.ShareImageUseCase shareImageUseCase =
            new ai.pencil.sketch.photo.pencilsketch.actionOverSketch.domain.useCase.ShareImageUseCase(sharingFilesRepositoryImpl, shareFileManagerImpl);
        Context wallpaperContext = switchingProvider.activityC.singletonC.applicationContextModule.applicationContext;
        Preconditions.checkNotNullFromProvides(wallpaperContext);
        WallpaperManagerImpl wallpaperManagerImpl = new WallpaperManagerImpl(wallpaperContext);
        // This ImageRepositoryImpl, from the data.repository.image package, takes no context,
        // unlike the crop package's ImageRepositoryImpl used in CropViewModelFactory.
        ai.pencil.sketch.photo.pencilsketch.data.repository.image.ImageRepositoryImpl imageRepositoryImpl =
            new ai.pencil.sketch.photo.pencilsketch.data.repository.image.ImageRepositoryImpl();
        // The wallpaper use case combines the context-backed wallpaper manager with the image
        // repository built above.
        SetupWallpaperUseCase setupWallpaperUseCase = new SetupWallpaperUseCase(wallpaperManagerImpl, imageRepositoryImpl);
        return new ActionOverSketchViewModel(params, removeImageUseCase, shareImageUseCase, setupWallpaperUseCase);
      }
    }
  }
}
