/*
 * Renders the sketching screen from SketchingViewModel state and sends user actions back to it. It
 * collects the image, the progress flag, the selected effect key, the finishing flag, the premium
 * flag and the effect list. The premium flag is published through LocalUserPremiumState, so
 * EffectList items read it without a parameter. Tapping an effect calls onApplySketchingEffect and
 * Done calls finishSketchingImage. System back only opens an exit dialog, whose confirm button
 * navigates up, and while finishingFlow is true an AdLoadingDialog is shown over the content.
 */
package ai.pencil.sketch.photo.pencilsketch.sketching.presentation

import ai.pencil.sketch.photo.pencilsketch.R
import ai.pencil.sketch.photo.pencilsketch.common.presentation.model.UIImage
import ai.pencil.sketch.photo.pencilsketch.core.presentation.AdLoadingDialog
import ai.pencil.sketch.photo.pencilsketch.core.presentation.BaseText
import ai.pencil.sketch.photo.pencilsketch.core.presentation.BaseTopBar
import ai.pencil.sketch.photo.pencilsketch.core.presentation.ExitConfirmDialog
import ai.pencil.sketch.photo.pencilsketch.core.presentation.PremiumMarkBox
import ai.pencil.sketch.photo.pencilsketch.core.presentation.Theme
import ai.pencil.sketch.photo.pencilsketch.core.presentation.collectAdRequest
import ai.pencil.sketch.photo.pencilsketch.core.presentation.collectNavigationActions
import ai.pencil.sketch.photo.pencilsketch.core.presentation.collectToastActions
import ai.pencil.sketch.photo.pencilsketch.core.presentation.navigation.LocalNavigator
import ai.pencil.sketch.photo.pencilsketch.sketching.presentation.model.UiImageEffect

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalContext

import coil.compose.AsyncImage

/**
 * Defaults to false, so a read outside any provider treats the user as non-premium and shows
 * premium marks. Because it is built with compositionLocalOf, readers recompose when the provided
 * value changes.
 */
val LocalUserPremiumState = compositionLocalOf { false }

@Composable
internal fun SketchingScreen(sketchingViewModel: SketchingViewModel) {
    // collectAsState without an initial value only exists for StateFlow, so the first frame uses
    // each flow's current value and later emissions trigger recomposition.
    val sketchedImage by sketchingViewModel.sketchedImageFlow.collectAsState()
    val applyingEffect by sketchingViewModel.applyingEffectFlow.collectAsState()
    // The search text serves as the selection key: EffectList compares it with each effect id to
    // decide which item to highlight.
    val searchText by sketchingViewModel.searchTextFlow.collectAsState()
    // rememberSaveable keeps the exit dialog open across configuration changes such as rotation,
    // which a plain remember would lose.
    var isExitDialogShowing by rememberSaveable {
        mutableStateOf(false)
    }
    val navigator = LocalNavigator.current
    val finishing by sketchingViewModel.finishingFlow.collectAsState()
    val premiumState by sketchingViewModel.premiumState.collectAsState()
    val effects by sketchingViewModel.effectsFlow.collectAsState()


    // The navigation, ad request and toast flows are handed to shared collector helpers instead of
    // being read as state here.
    collectNavigationActions(sketchingViewModel.navigationActionFlow)
    collectAdRequest(sketchingViewModel.adRequestFlow)
    collectToastActions(sketchingViewModel.toastActionFlow)

    // The provider wraps the whole Scaffold, so every effect item in the bottom bar sees the
    // current premium flag.
    CompositionLocalProvider(
        LocalUserPremiumState provides premiumState
    ) {
        // A transparent container colour lets whatever is drawn behind this screen show through.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            containerColor = Color.Transparent,
            topBar = {
                Topbar(
                    onClick = {
                        sketchingViewModel.finishSketchingImage()
                    }
                )
            },
            bottomBar = {
                EffectList(
                    effects = effects,
                    selectedKey = searchText,
                    onEffectClick = { effect ->
                        sketchingViewModel.onApplySketchingEffect(effect.imageEffect)
                    }
                )
            },
            content = { padding ->
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding),
                    contentAlignment = Alignment.Center,
                ) {
                    // Coil loads whatever model sketchedImage holds, and the 16dp padding keeps
                    // the picture clear of the bars.
                    AsyncImage(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(16.dp),
                        contentDescription = "",
                        model = sketchedImage
                    )
                    // The progress row sits in the same centered Box after the image, so it is
                    // drawn on top and the previous image stays visible while an effect is being
                    // applied.
                    if (applyingEffect) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(16.dp)
                        ) {
                            CircularProgressIndicator(
                                color = Theme.Colors.primary
                            )
                            Text(
                                text = stringResource(R.string.sketching),
                                style = Theme.TextStyle.body
                            )
                        }
                    }
                }
            }
        )
        // Back presses are intercepted, so leaving the screen only happens through the dialog's
        // confirm action, which calls navigator.navigateUp.
        BackHandler(
            onBack = { isExitDialogShowing = true }
        )
        if (isExitDialogShowing) {
            ExitConfirmDialog(
                onDismiss = { isExitDialogShowing = false },
                onConfirm = { navigator.navigateUp() })
        }
        // This flag comes from the view model and is shown after Done triggers
        // finishSketchingImage.
        if (finishing) {
            AdLoadingDialog()
        }
    }
}

/**
 * Puts the title at the start and the Done button at the end, and leaves what Done does entirely
 * to the caller's onClick.
 */
@Composable
fun Topbar(onClick: () -> Unit) {
    BaseTopBar {
        BaseText(
            modifier = Modifier.padding(start = 16.dp),
            text = stringResource(R.string.edit),
            style = Theme.TextStyle.centeredTitle
        )
        // weight(1f) takes all leftover row width, pushing the button to the far edge.
        Spacer(Modifier.weight(1f))
        // RoundedCornerShape(100) is a percentage, giving the button fully rounded pill ends.
        Button(
            modifier = Modifier.padding(end = 16.dp),
            onClick = onClick,
            colors = ButtonDefaults.buttonColors(containerColor = Color.White),
            shape = RoundedCornerShape(100)
        ) {
            Text(text = stringResource(R.string.done), style = Theme.TextStyle.caption)
        }
    }
}

/**
 * Lays out each effect as a thumbnail with its name in a horizontally scrolling row, giving the
 * item whose id equals selectedKey the accent background and every other item black. If
 * selectedKey matches no id, nothing is highlighted.
 */
@Composable
fun EffectList(
    effects: List<UiImageEffect>,
    selectedKey: String,
    onEffectClick: (UiImageEffect) -> Unit,
) {
    // The 5dp start padding and the trailing 5dp spacer item give the row matching margins at both
    // ends.
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 5.dp)
            .background(Theme.Colors.primaryTranslucent),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        items(effects) { effect ->
            // Recomputed only when the selected key changes
            val background = remember(selectedKey) {
                if (selectedKey == effect.id) Theme.Colors.accent
                else Color.Black
            }
            // The value is read inside each item, so it follows what SketchingScreen provides and
            // falls back to false outside a provider.
            val premiumState = LocalUserPremiumState.current
            // The mark appears only for a premium effect while the user is not premium. With
            // premiumState true, for example, no mark shows, and the click handler is attached
            // either way.
            PremiumMarkBox(
                isPro = effect.isPremiumEffect && !premiumState,
                content = {
                    Box(
                        modifier = Modifier
                            .padding(top = 5.dp, bottom = 10.dp)
                            .background(
                                background,
                                RoundedCornerShape(10.dp)
                            )
                            .clickable { onEffectClick(effect) }
                    ) {
                        Column(
                            modifier = Modifier
                                .padding(5.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The image model depends on the source type: a link source passes its
                            // link and a resource image passes its resId. This when has no else,
                            // so it compiles only while these two cases cover every UIImage
                            // subtype.
                            AsyncImage(
                                modifier = Modifier
                                    .clip(RoundedCornerShape(10.dp))
                                    .size(Theme.Dimension.spacingLarge),
                                contentDescription = "",
                                model = when (val image = effect.image) {
                                    is UIImage.LinkImageSource -> image.link
                                    is UIImage.ResourceImage -> image.resId
                                }
                            )
                            // The name is resolved against the current Context each time the item
                            // composes.
                            BaseText(
                                text = effect.name.resolve(LocalContext.current),
                                style = Theme.TextStyle.subtitleBold
                            )
                        }
                    }
                }
            )
        }
        // Because the trailing spacer is its own item after the effects, it comes into view only
        // when the row is scrolled to its end.
        item {
            Spacer(modifier = Modifier.width(5.dp))
        }
    }
}
