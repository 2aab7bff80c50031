/*
 * Shows the saved hand drawings in a list under a top bar with a back button. Tapping an image
 * sets the view model's ad flag, which brings up a loading dialog, and then requests an
 * interstitial ad. When the ad finishes, the flag is cleared and the screen emits a navigation to
 * ActionOverSketch with that image's id. The flag is written through the view model's mutable flow
 * and read back through its read-only view.
 */
package ai.pencil.sketch.photo.pencilsketch.savedDraws.presentation

import ai.pencil.sketch.photo.pencilsketch.R
import ai.pencil.sketch.photo.pencilsketch.admob.AdmobInterstitialAdKey
import ai.pencil.sketch.photo.pencilsketch.core.presentation.AdLoadingDialog
import ai.pencil.sketch.photo.pencilsketch.core.presentation.AdRequest
import ai.pencil.sketch.photo.pencilsketch.core.presentation.ImageList
import ai.pencil.sketch.photo.pencilsketch.core.presentation.NavigationAction
import ai.pencil.sketch.photo.pencilsketch.core.presentation.Theme
import ai.pencil.sketch.photo.pencilsketch.core.presentation.collectAdRequest
import ai.pencil.sketch.photo.pencilsketch.core.presentation.collectNavigationActions
import ai.pencil.sketch.photo.pencilsketch.core.presentation.navigation.Screen
import ai.pencil.sketch.photo.pencilsketch.core.presentation.navigation.navigationArgument.NavigationArgument
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.flow.update

@Composable
fun SavedDraws(model: SavedDrawsViewModel = hiltViewModel()) {

    // The list starts empty on the first frame and fills only once the repository flow emits.
    val images = model.savedImagesFlow.collectAsState(initial = emptyList())
    // This needs no initial value because a StateFlow always holds a current value, which starts
    // as false.
    val adInProgress = model.adInProgress.collectAsState()

    // Both collectors are started before the Scaffold on each composition, so the view model's
    // navigation and ad requests are handled by this screen.
    collectNavigationActions(model.navigationActionFlow)
    collectAdRequest(adRequestFlow = model.adRequestFlow)

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = stringResource(R.string.saved_sketches),
                        style = Theme.TextStyle.heading
                    )
                },
                navigationIcon = {
                    IconButton(onClick = {
                        model.navigate(NavigationAction.NavigateUp)
                    }) {
                        // Color.Unspecified applies no tint, so the arrow keeps the drawable's own
                        // colors instead of taking the content color.
                        Icon(
                            painter = painterResource(R.drawable.baseline_arrow_back_24),
                            contentDescription = "",
                            modifier = Modifier.size(24.dp),
                            tint = Color.Unspecified
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Theme.Colors.primary
                )
            )
        },
        content = {
            ImageList(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(it),
                images = images.value,
                onClick = { image ->
                    model.adInProgressFlow.update {
                        // The flag is raised before the ad request so the loading dialog covers
                        // the screen while the ad loads, which also keeps the list from taking
                        // more taps.
                        true
                    }
                    model.requestAd(
                        AdRequest(
                            admobInterstitialAdKey = AdmobInterstitialAdKey.SAVED_IMAGES_TO_ACTION_OVER_IMAGE,
                            onAdLoadFinished = {
                                model.adInProgressFlow.update {
                                    // The dialog is hidden before navigating so it does not stay
                                    // over the screen once the ad is done.
                                    false
                                }
                                model.navigationActions.tryEmit(
                                    NavigationAction.NavigateWithNavigationArgument(
                                        source = Screen.ActionOverSketch,
                                        argument = NavigationArgument(
                                            key = "ActionOverSketchParamKey",
                                            data = Screen.ActionOverSketch.ActionOverSketchParams(
                                                image.id, Screen.ActionOverSketch.StorageType.HAND_DRAW
                                            )
                                        )
                                    )
                                )
                            }
                        )
                    )
                }
            )
        }
    )

    // The dialog is placed after the Scaffold so that it draws over the list, and it is shown only
    // while the flag is true.
    if (adInProgress.value) {
        AdLoadingDialog()
    }
}
