/*
 * Builds the screen that shows a filtered sketch, with a colour-filter top bar above it and
 * delete, save and share buttons below. SaveSketching reads the view model's picker flag and
 * filtered bitmap as Compose state, shows each emitted message as a toast, and connects the bar
 * callbacks to the view model. Topbar keeps no state of its own: it receives the picker flag and
 * reports taps through onPickerClick and onSelect. BottomBar turns its three callbacks into
 * equal-width outlined icon buttons. User taps go to the view model, and the view model's flows
 * drive recomposition.
 */
package ai.pencil.sketch.photo.pencilsketch.saveSketching.presentation

import ai.pencil.sketch.photo.pencilsketch.R
import ai.pencil.sketch.photo.pencilsketch.core.presentation.NavigationAction
import ai.pencil.sketch.photo.pencilsketch.core.presentation.Theme
import ai.pencil.sketch.photo.pencilsketch.core.presentation.collectNavigationActions
import ai.pencil.sketch.photo.pencilsketch.core.presentation.navigation.Screen
import ai.pencil.sketch.photo.pencilsketch.saveSketching.domain.colorImageFilter.FilterType
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

@Composable
fun SaveSketching(
    saveSketchingViewModel: SaveSketchingViewModel
){
    // Hands the view model's navigation action flow to collectNavigationActions each time this
    // composable runs.
    collectNavigationActions(saveSketchingViewModel.navigationActionFlow)

    val context = LocalContext.current
    // isPickerOpen is unwrapped with by, while filteredBitmap below is kept as a State and read
    // through .value inside the Scaffold content.
    val isPickerOpen by saveSketchingViewModel.isPickerOpenFlow.collectAsState()
    val filteredBitmap = saveSketchingViewModel.filteredBitmap.collectAsState()


    // The effect is keyed on the flow object, so collection starts once and restarts only if the
    // view model exposes a different flow instance; it is cancelled when this composable leaves
    // the composition. Each collected message id is shown as a short toast, using the context
    // captured above.
    LaunchedEffect(key1 = saveSketchingViewModel.messageFlow) {
        saveSketchingViewModel.messageFlow.collect { messageId ->
            withContext(Dispatchers.Main) {
                Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show()
            }
        }
    }
    // The delete action only emits a navigation to Home and calls nothing else on the view model,
    // while save and share each call their own view model method. The transparent container lets
    // what is behind this screen show through, while the bars use the translucent primary colour.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            Topbar(
                onPickerClick = {
                    saveSketchingViewModel.isPickerOpen.update {
                        // Flipping isPickerOpen opens or closes the colour picker: the same flag
                        // reaches Topbar as isPickerOpen, which gates both the close button and the
                        // colour row.
                        !it
                    }
                },
                isPickerOpen = isPickerOpen,
                onSelect = {
                    saveSketchingViewModel.applyFilter(it)
                }
            )
        },
        bottomBar = {
                BottomBar(
                    onDelete = {
                        saveSketchingViewModel.navigationActions.tryEmit(
                            NavigationAction.Navigate(Screen.Home, Screen.Home)
                        )
                    },
                    onSave = {
                        saveSketchingViewModel.onSavedSketching()
                    },
                    onShare = {
                        saveSketchingViewModel.onShareSavedSketching()
                    },

                )

        },
        containerColor = Color.Transparent
    ) {

        // padding(it) applies the Scaffold's inner padding so the image sits between the top and
        // bottom bars, then adds 16 dp on every side. Each new value in filteredBitmap recomposes
        // this and gives AsyncImage a new model to load.
        AsyncImage(
            model = filteredBitmap.value,
            contentDescription = "",
            modifier = Modifier
                .fillMaxSize()
                .padding(it)
                .padding(16.dp)
        )


    }
}


/**
 * Stacks the app bar and, while isPickerOpen is true, a row of colour choices in one Column, so
 * the row adds to the top bar's height rather than overlaying the image.
 */
@Composable
fun Topbar(
    onPickerClick: ()->Unit,
    isPickerOpen: Boolean,
    onSelect: (FilterType?)->Unit
){
    Column() {
    TopAppBar(
        title = {
           Column() {
               // The equal-weight spacers above and below centre the 24 dp picker icon vertically
               // within the title slot.
               Spacer(modifier = Modifier.weight(1f))
               // Tapping this icon calls onPickerClick, which SaveSketching uses to toggle the
               // picker flag.
               AsyncImage(
                   model = R.drawable.pic_color_picker,
                   contentDescription = null,
                   modifier = Modifier
                       .size(24.dp)
                       .clickable(onClick = onPickerClick)
               )
               Spacer(modifier = Modifier.weight(1f))
           }

        },
        modifier = Modifier
            .clip(
                RoundedCornerShape(
                    topEnd = 10.dp,
                    topStart = 10.dp
                )
            )
            .fillMaxWidth()
            .heightIn(min = 50.dp),
        navigationIcon = {
            if(isPickerOpen) IconButton(
                modifier = Modifier.padding(start = 32.dp),
                onClick = { onSelect(null) }) {
                // This close button passes null to onSelect rather than calling onPickerClick, so
                // it goes through the view model's applyFilter and leaves the picker flag as it is.
                closeIconLambda()
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Theme.Colors.primaryTranslucent
        )

        )
        // Color filter choices, shown while the picker is open
        if(isPickerOpen){
            // remember with no key builds the pairs once; each pair matches the circle's tint with
            // the FilterType sent to onSelect.
            val colorList = remember {
                listOf(
                    Color.Red to FilterType.RED,
                    Color(0xFF010088) to FilterType.BLUE,
                    Color.Green to FilterType.GREEN
                )
            }
            Row(
                modifier =Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each button has a weight-1 spacer on both sides. With three buttons that makes
                // six spacers: each outer gap is one weight and each inner gap is two, so the
                // circles are spread evenly.
                colorList.forEach {(color, filterType) ->
                    Spacer(modifier = Modifier.weight(1f))
                    IconButton(
                        onClick = {
                            onSelect(filterType)
                        }
                    ) {
                        // The same circle drawable is used for every choice, and only the tint
                        // tells the filters apart.
                        Icon(
                            painter = painterResource(R.drawable.ic_circle) ,
                            contentDescription ="",
                            modifier = Modifier.size(48.dp),
                            tint = color
                        )
                    }
                    Spacer(modifier = Modifier.weight(1f))
                }




            }
        }
    }
}

/**
 * Lays out one Row of outlined icon buttons, built from the three callbacks.
 */
@Composable
fun BottomBar(
    onDelete: ()-> Unit,
    onSave: ()-> Unit,
    onShare: ()-> Unit,
){
    // This is a local data class so the forEach below can destructure each entry into icon and
    // onClick.
    data class Action(
        @DrawableRes val icon: Int,
        val onClick: ()-> Unit
    )

    // remember has no keys, so the three callbacks captured on first composition are kept across
    // recompositions even if new lambdas are passed in.
    val menuList = remember{
        listOf(
            Action(
                icon = R.drawable.ic_delete,
                onClick = onDelete
            ),

            Action(
                icon = R.drawable.ic_save,
                onClick =onSave
            ),

            Action(
                icon = R.drawable.ic_share,
                onClick = onShare
            )
        )
    }
    // Buttons run left to right as delete, save, share, with 10 dp between them.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Theme.Colors.primaryTranslucent)
            .padding(horizontal = 10.dp, vertical = 5.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp)

    ) {
        // weight(1f) on every button shares the width left after the two 10 dp gaps and the
        // horizontal padding equally among the three buttons.
        menuList.forEach {(icon, onClick) ->
            OutlinedButton(
                onClick =  onClick,
                modifier = Modifier.weight(1f),

                border = BorderStroke(
                    width = 2.dp,
                    brush = SolidColor(Color.White)
                ),
                colors = ButtonDefaults.outlinedButtonColors(
                    containerColor = Color.Transparent
                )
                ) {
                // The white tint matches the white 2 dp border, since the button's own container
                // is transparent.
                Icon(
                    painter = painterResource(icon) ,
                    contentDescription = "",
                    modifier = Modifier.size(24.dp),
                    tint = Color.White
                )

            }

        }
    }
}
