/*
 * Shows one sketch image between a back-arrow top bar and a bottom bar of three outlined icon
 * buttons for delete, wallpaper and share. ActionOverSketchScreen wires each button to a view
 * model call, hands the view model's navigation flow to collectNavigationActions, and shows each
 * string resource id emitted on the events flow as a short toast. BottomBar only receives
 * callbacks; it builds its button list once and draws one equal-width button per entry.
 */
package ai.pencil.sketch.photo.pencilsketch.actionOverSketch.presentaion

import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ai.pencil.sketch.photo.pencilsketch.R
import ai.pencil.sketch.photo.pencilsketch.core.presentation.NavigationAction
import ai.pencil.sketch.photo.pencilsketch.core.presentation.Theme
import ai.pencil.sketch.photo.pencilsketch.core.presentation.collectNavigationActions

@Composable
fun ActionOverSketchScreen(actionOverSketchViewModel: ActionOverSketchViewModel) {

    // Called on every composition with the view model's navigation flow, so navigation requests
    // are handled by the shared helper rather than here.
    collectNavigationActions(actionOverSketchViewModel.navigationActionFlow)
    val context = LocalContext.current

    // Keyed on the events flow, so collection starts when the screen enters composition, is
    // cancelled when it leaves, and restarts only if a different flow object is exposed.
    LaunchedEffect(actionOverSketchViewModel.events) {
        actionOverSketchViewModel.events.collect { messageResId ->
            withContext(Dispatchers.Main) {
                // The Int is passed to the makeText overload that takes a string resource id, so
                // every emitted event must be a valid string resource.
                Toast.makeText(context, messageResId, Toast.LENGTH_SHORT).show()
            }
        }
    }

    // The content lambda's padding carries the space taken by the top and bottom bars. The image
    // applies it before its own 16dp margin so it is not drawn under either bar.
    Scaffold(modifier = Modifier.Companion.fillMaxSize(), topBar = {
        TopAppBar(title = { Text("Photo Editor") }, navigationIcon = {
            IconButton(
                onClick = {
                    actionOverSketchViewModel.navigate(NavigationAction.NavigateUp)
                }, content = {
                    Icon(
                        painter = painterResource(R.drawable.ic_back), contentDescription = null
                    )
                })
        }, colors = TopAppBarDefaults.topAppBarColors(containerColor = Theme.Colors.primary)
        )
    }, bottomBar = {
        BottomBar(
            onDelete = {
                actionOverSketchViewModel.removeImage()
            }, onSetupWallpaper = {
                actionOverSketchViewModel.setupWallpaper()
            }, onShare = {
                actionOverSketchViewModel.shareImage()
            })
    }) { padding ->
        AsyncImage(
            model = actionOverSketchViewModel.imagePath,
            contentDescription = "",
            modifier = Modifier.Companion
                .fillMaxSize()
                .padding(padding)
                .padding(16.dp)
        )
    }

}

@Composable
fun BottomBar(onDelete: () -> Unit, onSetupWallpaper: () -> Unit, onShare: () -> Unit) {
    // Pairs a drawable resource id with the callback its button runs.
    data class Action(
        val icon: Int,
        val onClick: () -> Unit
    )

    // Because remember has no keys, the list and the three lambdas it holds are fixed at first
    // composition. Later recompositions reuse those first callbacks.
    val actions = remember {
        listOf(
            Action(
                icon = R.drawable.ic_delete,
                onClick = onDelete
            ),
            Action(
                icon = R.drawable.baseline_wallpaper_24,
                onClick = onSetupWallpaper
            ),
            Action(
                icon = R.drawable.ic_share,
                onClick = onShare
            )
        )
    }
    Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.Companion
            .fillMaxWidth()
            .background(
                color = Theme.Colors.primaryTranslucent,
            )
            .padding(vertical = 5.dp, horizontal = 10.dp)
    ) {
        // Each button gets weight 1f, so the three share the row width equally after the two 10dp
        // gaps and the 10dp side padding. For a 360dp row: 360 - 20 - 20 = 320, so each button is
        // about 106.7dp wide.
        actions.forEach { action ->
            OutlinedButton(
                onClick = action.onClick,
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Companion.Transparent,
                ),
                border = BorderStroke(
                    width = 2.dp,
                    brush = SolidColor(Color.Companion.White)
                ),
            ) {
                // The icon is fixed at 24dp and tinted white whatever colours the drawable has, so
                // it matches the white 2dp border.
                Icon(
                    painter = painterResource(action.icon),
                    contentDescription = "",
                    modifier = Modifier.Companion
                        .size(24.dp),
                    tint = Color.Companion.White
                )
            }
        }
    }
}
