/*
 * Shows a crop screen: CropScreen reads the image load state and the selected aspect ratio from
 * CropViewModel, builds cropper settings from that ratio, and draws an ImageCropper once the image
 * is loaded or a spinner while it loads. The bottom bar's ratio buttons write a new ratio back
 * into the view model. The top bar's apply button flips a local flag that tells the cropper to
 * crop. On a successful crop the bitmap is wrapped in a navigation argument and emitted as a
 * navigation action, while the view model's navigation and ad request flows are collected for as
 * long as the screen is composed.
 */
package ai.pencil.sketch.photo.pencilsketch.crop.presentation

import ai.pencil.sketch.photo.pencilsketch.R
import ai.pencil.sketch.photo.pencilsketch.core.presentation.BaseText
import ai.pencil.sketch.photo.pencilsketch.core.presentation.BaseTopBar
import ai.pencil.sketch.photo.pencilsketch.core.presentation.Theme
import ai.pencil.sketch.photo.pencilsketch.core.presentation.collectAdRequest
import ai.pencil.sketch.photo.pencilsketch.core.presentation.collectNavigationActions
import ai.pencil.sketch.photo.pencilsketch.core.presentation.NavigationAction
import ai.pencil.sketch.photo.pencilsketch.core.presentation.navigation.Screen
import ai.pencil.sketch.photo.pencilsketch.core.presentation.navigation.navigationArgument.NavigationArgument
import ai.pencil.sketch.photo.pencilsketch.crop.presentation.model.AspectRatioItem
import ai.pencil.sketch.photo.pencilsketch.crop.presentation.model.CropImageLoadState

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.selletra.cropper.ImageCropper
import com.selletra.cropper.model.AspectRatio
import com.selletra.cropper.model.RectCropShape
import com.selletra.cropper.settings.CropOutlineProperty
import com.selletra.cropper.settings.CropProperties
import com.selletra.cropper.settings.CropType

@Composable
fun CropScreen(
    cropViewModel: CropViewModel
) {
    // collectAsState recomposes this function on every emission, so the branch chosen below always
    // follows the latest load state.
    val loadState = cropViewModel.loadState.collectAsState()
    // Writes the chosen ratio straight into the view model; the cropper sees a change only when
    // aspectRatio emits a new value, which rekeys cropProperties below.
    val onChangeAspectRatio: (Float) -> Unit = { cropViewModel.mutableAspectRatio.value = it }
    val aspectRatio = cropViewModel.aspectRatio.collectAsState()
    // Both collectors are started from composition, so navigation and ad events are handled only
    // while this screen is composed.
    collectNavigationActions(cropViewModel.navigationActionFlow)
    collectAdRequest(cropViewModel.adRequestFlow)
    // Converts 20 dp to pixels for the current display, e.g. 52.5 on a density of 2.625; the
    // result is handed to the cropper as one of its settings.
    val density = with(LocalDensity.current) { 20.dp.toPx() }
    // The cropper properties are rebuilt only when the selected ratio changes, which also resets
    // the crop outline to that ratio.
    val cropProperties = remember(aspectRatio.value) {
        mutableStateOf(
            CropProperties(
                CropType.Dynamic,
                density,
                ContentScale.Fit,
                CropOutlineProperty(RectCropShape()),
                AspectRatio(aspectRatio.value),
                0.9f,
                true,
                false,
                false,
                true,
                10f,
                false,
                null,
                null
            )
        )
    }
    // Starts false and is set to true by the top bar's apply button; ImageCropper receives it as
    // its crop flag, so cropping waits for that tap. It is remembered without a key, so it keeps
    // its value across ratio changes.
    val applyImage = remember {
        mutableStateOf(false)
    }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { TopBar(onApplyImage = { applyImage.value = true }) },
        bottomBar = { BottomBar(onChangeAspectRatio = onChangeAspectRatio) },
        containerColor = Color.Transparent
    ) { paddingValues ->
        when (val state = loadState.value) {
            is CropImageLoadState.Loaded -> {
                ImageCropper(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues),
                    imageBitmap = state.image,
                    contentDescription = null,
                    cropProperties = cropProperties.value,
                    crop = applyImage.value,
                    onCropStart = {},
                    onCropSuccess = { imageBitmap ->
                        cropViewModel.navigationActions.tryEmit(
                            value = NavigationAction.NavigateWithNavigationArgument(
                                source = Screen.Sketching,
                                argument = NavigationArgument(
                                    "CROPPED_IMAGE_NAVIGATION_ARGUMENT_KEY",
                                    imageBitmap.asAndroidBitmap()
                                ),
                                destination = Screen.Crop
                            )
                        )
                    })
            }

            CropImageLoadState.Loading -> Loading()
            else -> {}
        }
    }
}

@Composable
fun TopBar(
    onApplyImage: () -> Unit
) {
    BaseTopBar {
        BaseText(
            text = stringResource(R.string.crop),
            modifier = Modifier.padding(start = 16.dp),
            style = Theme.TextStyle.centeredTitle
        )
        // The weighted spacer takes all leftover width, pushing the apply button to the end of the
        // bar.
        Spacer(modifier = Modifier.weight(1f))
        // Percent-based corners of 100 give the button fully rounded ends.
        Button(
            onClick = onApplyImage,
            shape = RoundedCornerShape(100),
            modifier = Modifier.padding(end = 16.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color.White)
        ) {
            applyButtonContent()
        }
    }
}

@Composable
fun BottomBar(
    onChangeAspectRatio: (Float) -> Unit
) {
    // Each value is width divided by height, e.g. 16:9 gives 16/9f ≈ 1.778 and 9:16 gives 0.5625;
    // Original carries -1f, which is passed on unchanged like the rest. Remembered without a key,
    // the list is built once while this bar stays composed.
    val items = remember{
        listOf(
            AspectRatioItem("Original", -1f),
            AspectRatioItem("1:1", 1 / 1f),
            AspectRatioItem("2:1", 2 / 1f),
            AspectRatioItem("1:2", 1 / 2f),
            AspectRatioItem("3:2", 3 / 2f),
            AspectRatioItem("2:3", 2 / 3f),
            AspectRatioItem("4:3", 4 / 3f),
            AspectRatioItem("4:6", 4 / 6f),
            AspectRatioItem("4:5", 4 / 5f),
            AspectRatioItem("5:6", 5 / 6f),
            AspectRatioItem("5:7", 5 / 7f),
            AspectRatioItem("9:16", 9 / 16f),
            AspectRatioItem("16:9", 16 / 9f),
        )
    }
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Items are addressed by index into the remembered list, giving 13 buttons in list order,
        // each sending its own ratio when tapped.
        items(items.size){
            val item = items[it]
            Button(
                modifier = Modifier.padding(5.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Theme.Colors.primary),
                onClick = { onChangeAspectRatio(item.value)}
            ) {
                Text(
                    text = item.name,
                    style = Theme.TextStyle.subtitle
                )
            }
        }
    }
}

@Composable
fun Loading() {
    // Fills the content area and centres the indeterminate spinner shown while the state is
    // Loading.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
