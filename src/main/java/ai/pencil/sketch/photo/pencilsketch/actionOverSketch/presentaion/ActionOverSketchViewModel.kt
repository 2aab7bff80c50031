/*
 * Backs the screen that acts on one saved image, whose path and storage type come from params
 * passed through the assisted factory. It can delete the image, set it as wallpaper or share it,
 * each through a use case launched in viewModelScope. Each action has its own busy flag, so
 * repeated taps do nothing while that action runs. Wallpaper results reach the UI as string
 * resource ids on events.
 */
package ai.pencil.sketch.photo.pencilsketch.actionOverSketch.presentaion

import ai.pencil.sketch.photo.pencilsketch.R
import ai.pencil.sketch.photo.pencilsketch.actionOverSketch.domain.model.StorageType
import ai.pencil.sketch.photo.pencilsketch.actionOverSketch.domain.useCase.RemoveImageUseCase
import ai.pencil.sketch.photo.pencilsketch.actionOverSketch.domain.useCase.SetupWallpaperUseCase
import ai.pencil.sketch.photo.pencilsketch.actionOverSketch.domain.useCase.ShareImageUseCase
import ai.pencil.sketch.photo.pencilsketch.core.presentation.BaseViewModel
import ai.pencil.sketch.photo.pencilsketch.core.presentation.NavigationAction
import ai.pencil.sketch.photo.pencilsketch.core.presentation.navigation.Screen
import ai.pencil.sketch.photo.pencilsketch.core.presentation.navigation.Screen.ActionOverSketch.StorageType as ActionOverSketchStorageType

import androidx.lifecycle.viewModelScope

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ActionOverSketchViewModel @AssistedInject constructor(
    @Assisted private val actionOverSketchParams: Screen.ActionOverSketch.ActionOverSketchParams,
    private val removeImageUseCase: RemoveImageUseCase,
    private val shareImageUseCase: ShareImageUseCase,
    private val setupWallpaperUseCase: SetupWallpaperUseCase,
) : BaseViewModel() {

    @AssistedFactory
    interface Factory {

        fun create(
            actionOverSketchParams: Screen.ActionOverSketch.ActionOverSketchParams,
        ): ActionOverSketchViewModel
    }

    /**
     * isRemovingImage is never cleared, so after the first removal starts, later calls do nothing;
     * the screen navigates up once the removal finishes.
     */
    private var isRemovingImage = false
    private var isSharingImage = false
    private var isSettingWallpaper = false

    /**
     * With one extra buffer slot, tryEmit can hand a message to a slow collector without
     * suspending. Because replay is zero, a message sent while no collector is active is dropped.
     */
    private val mutableEvents = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    val events: SharedFlow<Int> = mutableEvents.asSharedFlow()

    val imagePath: String = actionOverSketchParams.imagePath

    fun removeImage() {
        viewModelScope.launch {
            if (isRemovingImage) return@launch

            isRemovingImage = true

            // Maps the navigation layer's storage type onto the domain enum, so the use case does
            // not depend on Screen.
            val storageType = when (actionOverSketchParams.storageType) {
                ActionOverSketchStorageType.SKETCH -> StorageType.SKETCH
                ActionOverSketchStorageType.HAND_DRAW -> StorageType.HAND_DRAW
            }

            removeImageUseCase.execute(
                imagePath = imagePath,
                storageType = storageType,
            )
            // Navigates up only after the removal has completed.
            navigate(NavigationAction.NavigateUp)
        }
    }

    fun setupWallpaper() {
        viewModelScope.launch {
            if (isSettingWallpaper) return@launch

            isSettingWallpaper = true

            // An unreadable file, for example, yields false here, so the error message id is
            // emitted instead.
            val isSet = withContext(Dispatchers.IO) { setupWallpaperUseCase(imagePath) }
            // The success message only when the bitmap could be loaded and set.
            mutableEvents.tryEmit(
                if (isSet) R.string.successfully_wallpaper_set
                else R.string.an_error_occurred_during_photo_processing
            )
            // Clearing the flag allows the wallpaper to be set again later.
            isSettingWallpaper = false
        }
    }

    fun shareImage() {
        viewModelScope.launch {
            if (isSharingImage) return@launch
            isSharingImage = true

            // ShareImageUseCase switches to IO itself, so no withContext is needed here.
            shareImageUseCase(imagePath)
            // Cleared after sharing so the image can be shared again.
            isSharingImage = false
        }
    }
}
