/*
 * Holds a sketch bitmap and exposes its current filtered version as state for the UI. applyFilter
 * replaces that version, while saving and sharing read whatever it holds when they run, so the
 * filter last applied is what gets stored or sent. Saving posts a string resource id on
 * messageFlow and then navigates home, and two private flags turn repeated taps into no-ops.
 */
package ai.pencil.sketch.photo.pencilsketch.saveSketching.presentation

import ai.pencil.sketch.photo.pencilsketch.R
import ai.pencil.sketch.photo.pencilsketch.core.presentation.BaseViewModel
import ai.pencil.sketch.photo.pencilsketch.core.presentation.NavigationAction
import ai.pencil.sketch.photo.pencilsketch.core.presentation.navigation.Screen
import ai.pencil.sketch.photo.pencilsketch.saveSketching.domain.colorImageFilter.FilterType
import ai.pencil.sketch.photo.pencilsketch.saveSketching.domain.useCase.ApplyColorFilterUseCase
import ai.pencil.sketch.photo.pencilsketch.saveSketching.domain.useCase.SaveSketchingUseCase
import ai.pencil.sketch.photo.pencilsketch.saveSketching.domain.useCase.ShareImageUseCase
import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SaveSketchingViewModel(
    private val sketchingImage: Bitmap,
    private val shareImageUseCase: ShareImageUseCase,
    private val saveSketchingUseCase: SaveSketchingUseCase,
    private val applyColorFilterUseCase: ApplyColorFilterUseCase,
) : BaseViewModel() {
    /**
     * Writable picker visibility flag, starting closed; isPickerOpenFlow is its read-only view for
     * collectors.
     */
    val isPickerOpen = MutableStateFlow(false)
    val isPickerOpenFlow = isPickerOpen.asStateFlow()
    /**
     * Carries string resource ids; the one-slot buffer lets tryEmit succeed without suspending,
     * and a value is dropped when no collector is subscribed or the slot is full.
     */
    private val _messageEvents = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    val messageFlow = _messageEvents.asSharedFlow()
    private var isSharing = false
    private var isSaved = false
    /**
     * Starts as the unfiltered sketch, so saving or sharing before any filter uses the original.
     */
    private val filteredBitmapState = MutableStateFlow(sketchingImage)
    val filteredBitmap = filteredBitmapState.asStateFlow()

    fun applyFilter(type: FilterType?) {
        viewModelScope.launch {
            // A null filter restores the original sketch
            if (type == null) {
                filteredBitmapState.update {
                    sketchingImage
                }
            } else {
                // Each filter works on the original sketch, not the previous result, so choosing
                // filters in turn never stacks them.
                filteredBitmapState.update {
                    applyColorFilterUseCase(sketchingImage, type)
                }
            }
        }
    }

    fun onSavedSketching() {
        viewModelScope.launch {
            // The flag is set before saving and never cleared, so only the first call saves and
            // later calls do nothing.
            if (isSaved) return@launch

            isSaved = true

            // Saves the currently filtered bitmap, the image that sharing below sends too.
            saveSketchingUseCase(filteredBitmap.value)
            _messageEvents.tryEmit(R.string.image_saved_successfully)

            navigate(NavigationAction.Navigate(Screen.Home, Screen.Home))
        }
    }

    fun onShareSavedSketching() {
        viewModelScope.launch {
            // Cleared only after the share call returns, so taps during a share are ignored.
            if (isSharing) return@launch

            isSharing = true

            shareImageUseCase(filteredBitmap.value)

            isSharing = false
        }
    }

    /**
     * Builds the view model for a given sketch bitmap, which becomes the original that a null
     * filter restores.
     */
    interface Factory {
        fun create(sketchingImage: Bitmap): SaveSketchingViewModel
    }
}
