/*
 * Builds the home screen in Compose: a header with an overflow menu above a scrolling list of
 * action cards, with an ad banner pinned to the bottom. HomeScreen connects the view model's
 * navigation and ad-request flows to their collectors. It then builds the four card actions and
 * places Top and Actions in one Column, whose height they split 0.2 to 0.8 by weight. The first
 * card opens the system image picker, and the chosen URI goes to the model. The other three cards
 * ask the model to navigate. Whenever the model reports loading, an ad loading dialog is drawn
 * over everything.
 */
package ai.pencil.sketch.photo.pencilsketch.home.presentation

import ai.pencil.sketch.photo.pencilsketch.R
import ai.pencil.sketch.photo.pencilsketch.admob.localAdProvider
import ai.pencil.sketch.photo.pencilsketch.app.presentation.MainActivity
import ai.pencil.sketch.photo.pencilsketch.core.presentation.AdLoadingDialog
import ai.pencil.sketch.photo.pencilsketch.core.presentation.BaseText
import ai.pencil.sketch.photo.pencilsketch.core.presentation.NavigationAction
import ai.pencil.sketch.photo.pencilsketch.core.presentation.Theme
import ai.pencil.sketch.photo.pencilsketch.core.presentation.collectAdRequest
import ai.pencil.sketch.photo.pencilsketch.core.presentation.collectNavigationActions
import ai.pencil.sketch.photo.pencilsketch.core.presentation.navigation.Screen
import ai.pencil.sketch.photo.pencilsketch.home.presentation.model.DropDownHomeAction
import ai.pencil.sketch.photo.pencilsketch.home.presentation.model.HomeAction

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.window.SecureFlagPolicy
import androidx.hilt.navigation.compose.hiltViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Draws one white card per HomeAction, and a tap anywhere on the card runs its onClick. It is
 * declared on ColumnScope so it can use Modifier.weight, which means it can only be called inside
 * a Column.
 */
@Composable
fun ColumnScope.Actions(
    actions: List<HomeAction>,
) {
    // Together with Top's 0.2 weight, this gives the list 80% of the Column's height after
    // padding. For example, a 600dp column gives the list 480dp, and any cards beyond that scroll.
    LazyColumn(
        modifier = Modifier.weight(0.8f, true)
    ) {
        // Items have no key, so each card is identified by its position in the list.
        items(actions) { action ->
            Card(
                onClick = action.onClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Theme.Dimension.spacingSmall),
                colors = CardDefaults.cardColors(
                    containerColor = Color.White
                ),
                elevation = CardDefaults.cardElevation(defaultElevation = 5.dp)
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Theme.Dimension.spacingSmall),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(Theme.Dimension.spacingSmall)
                ) {
                    // The icon carries no content description because the text beside it already
                    // names the action.
                    Image(
                        painter = painterResource(id = action.icon),
                        contentDescription = null,
                        modifier = Modifier.size(Theme.Dimension.spacingLarge)
                    )
                    Text(
                        text = stringResource(action.actionName),
                        style = Theme.TextStyle.titleUnstyled,
                    )
                }
            }
        }
    }
}

/**
 * When no model is passed in, it is obtained through Hilt, which scopes it to the current
 * navigation destination.
 */
@Composable
fun HomeScreen(
    model: HomeScreenViewModel = hiltViewModel()
) {
    // The picker launcher is registered during composition so the first card's onClick can launch
    // it. The result URI is null when the user leaves the picker without choosing an image, and
    // that case is dropped.
    val selectImageContract = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        if (uri != null) {
            model.onImagePicked(uri)
        }
    }

    // The loading state controls the AdLoadingDialog at the bottom of this function.
    val loading by model.loading.collectAsState()

    // The ad provider comes from a composition local, so an enclosing composable must supply it.
    val adProvider = localAdProvider.current
    // Both flows are collected here, so navigation and ad requests from the model take effect
    // while this screen is in composition.
    collectNavigationActions(model.navigationActionFlow)
    collectAdRequest(model.adRequestFlow)

    // Because remember has no keys, the list is built once. Its lambdas keep the launcher and
    // model from the first composition.
    val actions = remember {
        listOf(
            HomeAction(
                icon = R.drawable.baseline_start_24,
                actionName = R.string.start_sketching,
                onClick = {
                    selectImageContract.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                }
            ),
            HomeAction(
                icon = R.drawable.ic_hand_drawing,
                actionName = R.string.start_hand_drawing,
                onClick = {
                    model.navigate(NavigationAction.Navigate(Screen.DrawHand))
                }
            ),
            HomeAction(
                icon = R.drawable.ic_saved_sketches,
                actionName = R.string.saved_sketches,
                onClick = {
                    model.navigate(NavigationAction.Navigate(Screen.SavedSketches))
                }
            ),
            HomeAction(
                icon = R.drawable.ic_saved_drawing,
                actionName = R.string.saved_drawing,
                onClick = {
                    model.navigate(NavigationAction.Navigate(Screen.SavedDrawHand))
                }
            )
        )
    }

    // The transparent container lets whatever is behind the Scaffold show through. The padding
    // passed in reserves room for the banner so the content does not sit under it.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        bottomBar = { adProvider.HomeAdBanner() },
        containerColor = Color.Transparent
    ) { padding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Top must come before Actions so the header sits above the list. Together their
                // weights 0.2 and 0.8 fill the column.
                Top(model)
                Actions(actions)
            }
    }

    // Drawing the dialog after the Scaffold puts it above the screen while the model reports
    // loading.
    if (loading) {
        AdLoadingDialog()
    }
}

/**
 * Draws the header: a background image, an overflow menu in the top-start corner, and a centred
 * pencil icon with the welcome title.
 */
@Composable
fun ColumnScope.Top(model: HomeScreenViewModel) {
    // This scope runs the dismissal cooldown below, and the cooldown coroutine is cancelled when
    // Top leaves composition.
    val scope = rememberCoroutineScope()
    // This flag uses plain remember, so it resets after recreation, while the menu's open state
    // uses rememberSaveable and survives it.
    val isRecentlyDismissed = remember {
        mutableStateOf(false)
    }

    @Composable
    fun filledEllipsis() = Icon(
        imageVector = Icons.Filled.MoreVert,
        contentDescription = null,
        tint = Color.White
    )

    val adProvider = localAdProvider.current
    // The "disable ad" entry casts the ad provider to MainActivity, so it only works when the
    // current provider is that activity. The other three entries call use cases exposed by the
    // model.
    val dropDownAction = remember {
        listOf(
            DropDownHomeAction(
                title = R.string.disable_ad,
                onClick = { (adProvider as MainActivity).removeAds() },
            ),
            DropDownHomeAction(
                title = R.string.rate_us,
                onClick = { model.rateUsUseCase.invoke() }
            ),
            DropDownHomeAction(
                title = R.string.shate_app,
                onClick = { model.shareAppUseCase.invoke() }
            ),
            DropDownHomeAction(
                title = R.string.more_apps,
                onClick = { model.moreAppUseCase.invoke() }
            )
        )
    }
    // The menu's open state is saveable, so an open menu stays open after a configuration change.
    var isDropDownVisible by rememberSaveable { mutableStateOf(false) }

    // The 0.2 weight gives the header a fifth of the column's height, sharing the space with the
    // 0.8-weighted action list.
    Box(
        modifier = Modifier.fillMaxWidth().weight(0.2f),
        contentAlignment = Alignment.Center
    ) {
        // This image is cropped to fill the box, and the stretched copy below is drawn over it
        // with the same rounded bottom corners.
        Image(
            painter = painterResource(id = R.drawable.bg_home_top),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .clip(
                    RoundedCornerShape(
                        bottomStart = 10.dp,
                        bottomEnd = 10.dp
                    )
                ),
            contentScale = ContentScale.Crop
        )

        Image(
            painter = painterResource(id = R.drawable.bg_home_top),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .clip(
                    RoundedCornerShape(
                        bottomStart = 10.dp,
                        bottomEnd = 10.dp
                    )
                ),
            contentScale = ContentScale.FillBounds
        )

        // matchParentSize sizes this column to the Box without changing how the Box itself is
        // measured, which keeps the menu button in the top-start corner.
        Column(
            modifier = Modifier.matchParentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // While the cooldown flag is set, taps on the button are ignored, so the menu only
            // opens when no dismissal happened in the last 100 ms.
            IconButton(
                onClick = {
                    if (isRecentlyDismissed.value.not()) {
                        isDropDownVisible = true
                    }
                },
                modifier = Modifier,
                content = { filledEllipsis() },
            )

            // Because dismissOnClickOutside is true, a tap on the button while the menu is open
            // first fires onDismissRequest. Without the cooldown, that same tap would then reach
            // the button's onClick and reopen the menu.
            DropdownMenu(
                expanded = isDropDownVisible,
                onDismissRequest = {
                    isDropDownVisible = false
                    // Keeps the icon button from reopening the menu for a short moment after dismissal
                    scope.launch {
                        // The flag stays set for 100 ms. For example, a button tap 50 ms after
                        // dismissal is ignored, while one 150 ms after dismissal opens the menu.
                        isRecentlyDismissed.value = true
                        delay(100)
                        isRecentlyDismissed.value = false
                    }
                },
                modifier = Modifier,
                properties = PopupProperties(
                    focusable = false,
                    dismissOnBackPress = true,
                    dismissOnClickOutside = true,
                    securePolicy = SecureFlagPolicy.Inherit,
                    excludeFromSystemGesture = true,
                    clippingEnabled = false,
                    usePlatformDefaultWidth = false
                ),
            ) {
                // Each entry is 180dp wide with 18sp text. An entry's onClick only runs its action
                // and does not change isDropDownVisible, so closing the menu is left to
                // onDismissRequest.
                dropDownAction.forEach { action ->
                    DropdownMenuItem(
                        text = {
                            BaseText(
                                text = stringResource(action.title),
                                style = Theme.TextStyle.base.copy(
                                    fontSize = 18.sp
                                )
                            )
                        },
                        onClick = action.onClick,
                        modifier = Modifier.width(180.dp)
                    )
                }
            }
        }

        // This column fills the whole header and centres the pencil icon and welcome title both
        // ways over the background.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_pencil),
                contentDescription = null,
                modifier = Modifier.size(Theme.Dimension.spacingXLarge)
            )
            BaseText(
                text = stringResource(R.string.well_come_pencil_sketch),
                style = Theme.TextStyle.title
            )
        }
    }
}
