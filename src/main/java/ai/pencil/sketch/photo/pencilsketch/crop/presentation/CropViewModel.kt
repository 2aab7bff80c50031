/*
 * Loads the image for a URI fixed at creation and publishes the progress as a state flow. The flow
 * starts in Loading and changes once, to Loaded or Failed. Dagger's assisted factory passes in the
 * URI, and the use case comes from injection. An aspect-ratio flow starting at -1 sits alongside
 * it. Nothing here writes to that flow, but its mutable side is public.
 */
package ai.pencil.sketch.photo.pencilsketch.crop.presentation

import ai.pencil.sketch.photo.pencilsketch.core.presentation.BaseViewModel
import ai.pencil.sketch.photo.pencilsketch.crop.domain.useCase.GetImageByUriUseCase
import ai.pencil.sketch.photo.pencilsketch.crop.presentation.model.CropImageLoadState
import android.net.Uri
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CropViewModel @AssistedInject constructor(
    @Assisted private val imageUri: Uri,
    useCase: GetImageByUriUseCase
) : BaseViewModel() {

    /**
     * The URI is only known at runtime, so it goes through this factory rather than the graph.
     */
    @AssistedFactory
    interface Factory{
        fun create(imageUri: Uri): CropViewModel
    }

    private val mutableLoadState = MutableStateFlow<CropImageLoadState>(CropImageLoadState.Loading)
    val loadState = mutableLoadState.asStateFlow()

    val mutableAspectRatio = MutableStateFlow(-1f)
    val aspectRatio = mutableAspectRatio.asStateFlow()

    init {
        // Runs off the main thread; a failed Result ends Loading with Failed, which shows nothing.
        viewModelScope.launch(Dispatchers.Default) {
            val imageResult = useCase.invoke(imageUri)
            // Checking isSuccess first means getOrThrow below cannot throw.
            if (imageResult.isSuccess) {
                val image = imageResult.getOrThrow()
                mutableLoadState.update { CropImageLoadState.Loaded(image) }
            } else {
                mutableLoadState.update { CropImageLoadState.Failed }
            }
        }
    }
}
