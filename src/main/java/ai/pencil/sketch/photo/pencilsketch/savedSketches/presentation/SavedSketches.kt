/*
 * Draws the saved-sketches screen: a top bar with a back button over a full-size image list fed by
 * the view model. Tapping an image hands it to the view model, which raises a loading flag,
 * requests an interstitial ad and navigates afterward. The screen collects the view model's
 * navigation and ad-request flows so those actions are carried out here. It recomposes whenever
 * the sketch list or the loading flag changes.
 */
package ai.pencil.sketch.photo.pencilsketch.savedSketches.presentation

import ai.pencil.sketch.photo.pencilsketch.R
import ai.pencil.sketch.photo.pencilsketch.core.presentation.AdLoadingDialog
import ai.pencil.sketch.photo.pencilsketch.core.presentation.ImageList
import ai.pencil.sketch.photo.pencilsketch.core.presentation.NavigationAction
import ai.pencil.sketch.photo.pencilsketch.core.presentation.Theme
import ai.pencil.sketch.photo.pencilsketch.core.presentation.collectAdRequest
import ai.pencil.sketch.photo.pencilsketch.core.presentation.collectNavigationActions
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun SavedSketches(viewModel: SavedSketchesViewModel = hiltViewModel()) {
    // Starts from an empty list until the repository flow first emits, so the list draws empty
    // instead of waiting.
    val savedSketches by viewModel.savedSketchesFlow.collectAsState(emptyList())
    // adLoadingFlow is a StateFlow that starts false, so no initial value has to be passed here.
    val isAdLoading = viewModel.adLoadingFlow.collectAsState().value

    // These collectors let navigate and requestAd calls made inside the view model be acted on
    // from this screen.
    collectNavigationActions(viewModel.navigationActionFlow)
    collectAdRequest(adRequestFlow = viewModel.adRequestFlow)

    Scaffold(modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(title = {
                Text(
                    text = stringResource(R.string.saved_sketches),
                    style = Theme.TextStyle.heading
                )
            }, navigationIcon = {
                IconButton(onClick = { viewModel.navigate(NavigationAction.NavigateUp) }) {
                    Icon(
                        painter = painterResource(R.drawable.baseline_arrow_back_24),
                        contentDescription = "",
                        modifier = Modifier.size(24.dp),
                        tint = Color.Unspecified
                    )
                }
            }, colors = TopAppBarDefaults.topAppBarColors(
                containerColor = Theme.Colors.primary
            )
            )
        }, content = { innerPadding ->
            ImageList(modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding), images = savedSketches, onClick = {
                viewModel.toActionOverSketchScreen(it)
            })
        })

    // The dialog stays up from a tap until the ad callback runs, because toActionOverSketchScreen
    // sets the flag true and onAdLoadFinished sets it back to false.
    if (isAdLoading) {
        AdLoadingDialog()
    }
}
