package ai.pencil.sketch.photo.pencilsketch;

import ai.pencil.sketch.photo.pencilsketch.data.cache.CacheStorageFactoryImpl;
import ai.pencil.sketch.photo.pencilsketch.domain.GetPremiumStateUseCase;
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

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

/**
 * Factory for SketchingViewModel. It builds the full map of local effects on every create call,
 * and each effect object is new for each view model.
 */
class DaggerApp_HiltComponents_SingletonC$ActivityCImpl$SwitchingProvider$2 implements SketchingViewModel.Factory {
  public final DaggerApp_HiltComponents_SingletonC$ActivityCImpl.SwitchingProvider switchingProvider;

  public DaggerApp_HiltComponents_SingletonC$ActivityCImpl$SwitchingProvider$2(
      DaggerApp_HiltComponents_SingletonC$ActivityCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public SketchingViewModel create(Bitmap sourceBitmap) {
    DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonC = switchingProvider.activityC.singletonC;
    // The expected size is 34, which matches the number of entries added below. Adding or removing
    // an effect type should keep this hint in step.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(34);
    // Sepia wraps its own new Pencil5 effect instance. That instance is separate from the PENCIL_5
    // entry added further down.
    builder.put(LocalSketchingEffectType.SEPIA, new SepiaSketchingEffect(new Pencil5SketchingEffect()));
    ApplicationContextModule applicationContextModule = singletonC.applicationContextModule;
    Context pencilContext = applicationContextModule.applicationContext;
    Preconditions.checkNotNullFromProvides(pencilContext);
    // This context and the one read below come from the same module field. They are checked
    // separately but hold the same value.
    builder.put(LocalSketchingEffectType.PENCIL_1, new Pencil1SketchingEffect(pencilContext));
    Context appContext = applicationContextModule.applicationContext;
    Preconditions.checkNotNullFromProvides(appContext);
    builder.put(LocalSketchingEffectType.COLOR_1, new Color1SketchingEffect(appContext));
    builder.put(LocalSketchingEffectType.COLOR_2, new Color2SketchingEffect(appContext));
    builder.put(LocalSketchingEffectType.PENCIL_2, new Pencil2SketchingEffect(appContext));
    builder.put(LocalSketchingEffectType.PENCIL_3, new Pencil3SketchingEffect(appContext));
    // Pencil4 and Pencil5 take no context. They are the only entries besides Sepia that need none.
    builder.put(LocalSketchingEffectType.PENCIL_4, new Pencil4SketchingEffect());
    builder.put(LocalSketchingEffectType.PENCIL_5, new Pencil5SketchingEffect());
    // Every art effect gets the same loader instance. The loader provider is double-checked, so
    // the first call creates it and later calls reuse it.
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
    // An ImmutableMap build rejects duplicate keys. Adding an effect type twice fails here, not
    // silently.
    ImmutableMap map = builder.buildOrThrow();
    LocalSketchingEffectProviderImpl localSketchingEffectProviderImpl = new LocalSketchingEffectProviderImpl(map);
    // The API client is a singleton shared with DeepArtRepository.
    DeepArtImageEffectsExecutorImpl deepArtImageEffectsExecutorImpl = new DeepArtImageEffectsExecutorImpl(singletonC.apiProvider.get());
    ApplySketchingEffectsUseCase applySketchingEffectsUseCase = new ApplySketchingEffectsUseCase(localSketchingEffectProviderImpl, deepArtImageEffectsExecutorImpl);
    // The cache factory gets the weak cache provider itself and not an instance. That provider is
    // unscoped, so each get creates a new WeakCacheStorage.
    CacheStorageFactoryImpl cacheStorageFactoryImpl = new CacheStorageFactoryImpl(switchingProvider.singletonC.weakCacheStorageProvider);
    GetPremiumStateUseCase getPremiumStateUseCase = new GetPremiumStateUseCase(switchingProvider.activityC.singletonC.premiumStateRepositoryProvider.get());
    GetLocalImageEffects getLocalImageEffects = new GetLocalImageEffects();
    GetDeepArtImageEffects getDeepArtImageEffects = new GetDeepArtImageEffects(switchingProvider.activityC.singletonC.deepArtRepositoryProvider.get());
    return new SketchingViewModel(sourceBitmap, applySketchingEffectsUseCase, cacheStorageFactoryImpl, getPremiumStateUseCase, getLocalImageEffects, getDeepArtImageEffects);
  }
}
