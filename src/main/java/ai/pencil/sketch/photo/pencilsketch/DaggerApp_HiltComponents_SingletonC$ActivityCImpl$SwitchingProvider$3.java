package ai.pencil.sketch.photo.pencilsketch;

import ai.pencil.sketch.photo.pencilsketch.data.repository.sharingFiles.SharingFilesRepositoryImpl;
import ai.pencil.sketch.photo.pencilsketch.data.shareFileManager.ShareFileManagerImpl;
import ai.pencil.sketch.photo.pencilsketch.saveSketching.data.colorImageFilter.BlueColorImageFilter;
import ai.pencil.sketch.photo.pencilsketch.saveSketching.data.colorImageFilter.GreenColorImageFilter;
import ai.pencil.sketch.photo.pencilsketch.saveSketching.data.colorImageFilter.RedColorImageFilter;
import ai.pencil.sketch.photo.pencilsketch.saveSketching.domain.colorImageFilter.FilterType;
import ai.pencil.sketch.photo.pencilsketch.saveSketching.domain.useCase.ApplyColorFilterUseCase;
import ai.pencil.sketch.photo.pencilsketch.saveSketching.domain.useCase.SaveSketchingUseCase;
import ai.pencil.sketch.photo.pencilsketch.saveSketching.domain.useCase.ShareImageUseCase;
import ai.pencil.sketch.photo.pencilsketch.saveSketching.presentation.SaveSketchingViewModel;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

/**
 * Factory for SaveSketchingViewModel. It wires the share, save and colour filter use cases fresh
 * for each bitmap.
 */
class DaggerApp_HiltComponents_SingletonC$ActivityCImpl$SwitchingProvider$3 implements SaveSketchingViewModel.Factory {
  public final DaggerApp_HiltComponents_SingletonC$ActivityCImpl.SwitchingProvider switchingProvider;

  public DaggerApp_HiltComponents_SingletonC$ActivityCImpl$SwitchingProvider$3(
      DaggerApp_HiltComponents_SingletonC$ActivityCImpl.SwitchingProvider switchingProvider) {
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
    ShareImageUseCase shareImageUseCase = new ShareImageUseCase(sharingFilesRepositoryImpl, shareFileManagerImpl);
    DaggerApp_HiltComponents_SingletonC$ActivityCImpl activityC = switchingProvider.activityC;
    // The saved sketching repository is a singleton. The same instance is also used by the action
    // and saved sketches view models.
    SaveSketchingUseCase saveSketchingUseCase = new SaveSketchingUseCase(activityC.singletonC.savedSketchingRepositoryProvider.get());
    ApplicationContextModule applicationContextModule = activityC.singletonC.applicationContextModule;
    Context redContext = applicationContextModule.applicationContext;
    Preconditions.checkNotNullFromProvides(redContext);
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
