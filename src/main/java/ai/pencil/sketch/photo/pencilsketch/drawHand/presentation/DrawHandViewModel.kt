package ai.pencil.sketch.photo.pencilsketch.drawHand.presentation

import ai.pencil.sketch.photo.pencilsketch.R
import ai.pencil.sketch.photo.pencilsketch.common.presentation.model.UiText
import ai.pencil.sketch.photo.pencilsketch.core.presentation.BaseViewModel
import ai.pencil.sketch.photo.pencilsketch.core.presentation.NavigationAction
import ai.pencil.sketch.photo.pencilsketch.drawHand.domain.useCase.SaveDrawImageUseCase
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewModelScope
import io.ak1.drawbox.DrawController
import kotlinx.coroutines.launch

class DrawHandViewModel(val saveDrawImageUseCase: SaveDrawImageUseCase) : BaseViewModel() {
    val drawController = mutableStateOf<DrawController?>(null)

    /**
     * Starting brush width for new strokes, in the drawing library's units.
     */
    val strokeWidth = mutableFloatStateOf(5f)
    val brushColor = mutableStateOf(Color.Black)
    val backgroundColor = mutableStateOf(Color.White)
    val isColorPickerVisible = mutableStateOf(false)
    val isStrokePickerVisible = mutableStateOf(false)

    val isSaving = mutableStateOf(false)

    val isDrawing = mutableStateOf(false)

    val isEraserActive = mutableStateOf(false)

    // Saves the current drawing bitmap, if any, then notifies the user and leaves the screen
    fun saveDraw() {
        viewModelScope.launch {
            // With no controller attached or no bitmap yet, nothing is saved and no toast or
            // navigation happens.
            drawController.value?.getDrawBoxBitmap()?.let {
                // The toast and navigation run only after this call returns; if it throws, the
                // coroutine fails and the screen stays open.
                saveDrawImageUseCase.invoke(it)
                showToast(UiText.ResourceString(R.string.image_saved))
                navigate(NavigationAction.NavigateUp)
            }
        }
    }
}
