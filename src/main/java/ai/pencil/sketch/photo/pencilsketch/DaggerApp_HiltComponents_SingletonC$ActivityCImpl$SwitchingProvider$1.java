package ai.pencil.sketch.photo.pencilsketch;

import ai.pencil.sketch.photo.pencilsketch.crop.data.repository.ImageRepositoryImpl;
import ai.pencil.sketch.photo.pencilsketch.crop.domain.useCase.GetImageByUriUseCase;
import ai.pencil.sketch.photo.pencilsketch.crop.presentation.CropViewModel;

import android.content.Context;
import android.net.Uri;

import dagger.internal.Preconditions;

/**
 * Factory for CropViewModel. It builds a new repository and use case on every create call, so
 * nothing is shared between crop view models.
 */
class DaggerApp_HiltComponents_SingletonC$ActivityCImpl$SwitchingProvider$1 implements CropViewModel.Factory {
  public final DaggerApp_HiltComponents_SingletonC$ActivityCImpl.SwitchingProvider switchingProvider;

  public DaggerApp_HiltComponents_SingletonC$ActivityCImpl$SwitchingProvider$1(
      DaggerApp_HiltComponents_SingletonC$ActivityCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public CropViewModel create(Uri imageUri) {
    // The application context comes from the singleton's context module. The Preconditions check
    // fails if that context is null.
    Context appContext = switchingProvider.activityC.singletonC.applicationContextModule.applicationContext;
    Preconditions.checkNotNullFromProvides(appContext);
    ImageRepositoryImpl imageRepositoryImpl = new ImageRepositoryImpl(appContext);
    GetImageByUriUseCase getImageByUriUseCase = new GetImageByUriUseCase(imageRepositoryImpl);
    return new CropViewModel(imageUri, getImageByUriUseCase);
  }
}
