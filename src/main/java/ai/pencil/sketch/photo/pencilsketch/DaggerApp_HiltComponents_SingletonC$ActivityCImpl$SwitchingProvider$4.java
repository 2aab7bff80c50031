package ai.pencil.sketch.photo.pencilsketch;

import ai.pencil.sketch.photo.pencilsketch.actionOverSketch.domain.useCase.RemoveImageUseCase;
import ai.pencil.sketch.photo.pencilsketch.actionOverSketch.domain.useCase.SetupWallpaperUseCase;
import ai.pencil.sketch.photo.pencilsketch.actionOverSketch.domain.useCase.ShareImageUseCase;
import ai.pencil.sketch.photo.pencilsketch.actionOverSketch.presentaion.ActionOverSketchViewModel;
import ai.pencil.sketch.photo.pencilsketch.core.presentation.navigation.Screen;
import ai.pencil.sketch.photo.pencilsketch.data.repository.image.ImageRepositoryImpl;
import ai.pencil.sketch.photo.pencilsketch.data.repository.sharingFiles.SharingFilesRepositoryImpl;
import ai.pencil.sketch.photo.pencilsketch.data.shareFileManager.ShareFileManagerImpl;
import ai.pencil.sketch.photo.pencilsketch.data.wallpaperManager.WallpaperManagerImpl;

import android.content.Context;

import dagger.internal.Preconditions;

/**
 * Factory for ActionOverSketchViewModel. It builds removal, sharing and wallpaper use cases for
 * the given screen parameters.
 */
class DaggerApp_HiltComponents_SingletonC$ActivityCImpl$SwitchingProvider$4 implements ActionOverSketchViewModel.Factory {
  public final DaggerApp_HiltComponents_SingletonC$ActivityCImpl.SwitchingProvider switchingProvider;

  public DaggerApp_HiltComponents_SingletonC$ActivityCImpl$SwitchingProvider$4(
      DaggerApp_HiltComponents_SingletonC$ActivityCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public ActionOverSketchViewModel create(Screen.ActionOverSketch.ActionOverSketchParams params) {
    DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonC = switchingProvider.activityC.singletonC;
    // Removal needs both the sketch and the draw image repositories. Both are singletons shared
    // with other view models.
    RemoveImageUseCase removeImageUseCase = new RemoveImageUseCase(singletonC.savedSketchingRepositoryProvider.get(), singletonC.savedDrawImageRepositoryProvider.get());
    Context shareManagerContext = switchingProvider.activityC.singletonC.applicationContextModule.applicationContext;
    Preconditions.checkNotNullFromProvides(shareManagerContext);
    ShareFileManagerImpl shareFileManagerImpl = new ShareFileManagerImpl(shareManagerContext);
    Context sharingContext = switchingProvider.activityC.singletonC.applicationContextModule.applicationContext;
    Preconditions.checkNotNullFromProvides(sharingContext);
    SharingFilesRepositoryImpl sharingFilesRepositoryImpl = new SharingFilesRepositoryImpl(sharingContext);
    ShareImageUseCase shareImageUseCase = new ShareImageUseCase(sharingFilesRepositoryImpl, shareFileManagerImpl);
    Context wallpaperContext = switchingProvider.activityC.singletonC.applicationContextModule.applicationContext;
    Preconditions.checkNotNullFromProvides(wallpaperContext);
    WallpaperManagerImpl wallpaperManagerImpl = new WallpaperManagerImpl(wallpaperContext);
    // This ImageRepositoryImpl comes from the data.repository.image package. It is a different
    // class from the crop ImageRepositoryImpl, which needs a context.
    ImageRepositoryImpl imageRepositoryImpl = new ImageRepositoryImpl();
    SetupWallpaperUseCase setupWallpaperUseCase = new SetupWallpaperUseCase(wallpaperManagerImpl, imageRepositoryImpl);
    return new ActionOverSketchViewModel(params, removeImageUseCase, shareImageUseCase, setupWallpaperUseCase);
  }
}
