/*
 * Hosts the app's single activity, which sets up ad consent and the ad SDK, then draws every
 * screen inside one Compose navigation graph. Hilt injects the view model factories and the ad
 * controller before composition starts, and each route builds its screen's view model from those
 * factories. Data passes between screens in two ways: the crop screen reads a URI string from its
 * back stack entry's saved state, while the sketching, save and action routes take objects from
 * the shared navigation argument holder. The activity view model serves as navigator and argument
 * holder, and it gets the live NavController once composition starts.
 */
package ai.pencil.sketch.photo.pencilsketch.app.presentation

import ai.pencil.sketch.photo.pencilsketch.App
import ai.pencil.sketch.photo.pencilsketch.R
import ai.pencil.sketch.photo.pencilsketch.actionOverSketch.presentaion.ActionOverSketchScreen
import ai.pencil.sketch.photo.pencilsketch.actionOverSketch.presentaion.ActionOverSketchViewModel
import ai.pencil.sketch.photo.pencilsketch.admob.AdController
import ai.pencil.sketch.photo.pencilsketch.admob.AdProvider
import ai.pencil.sketch.photo.pencilsketch.admob.adMobBanner
import ai.pencil.sketch.photo.pencilsketch.admob.consentFormLoader.ConsentFromLoaderImpl
import ai.pencil.sketch.photo.pencilsketch.core.presentation.Background
import ai.pencil.sketch.photo.pencilsketch.core.presentation.exception.NavigationArgumentNotFoundException
import ai.pencil.sketch.photo.pencilsketch.core.presentation.navigation.LocalNavigationArgumentHolder
import ai.pencil.sketch.photo.pencilsketch.core.presentation.navigation.LocalNavigator
import ai.pencil.sketch.photo.pencilsketch.core.presentation.navigation.Screen
import ai.pencil.sketch.photo.pencilsketch.core.presentation.setContentWithLocalProviders
import ai.pencil.sketch.photo.pencilsketch.crop.presentation.CropScreen
import ai.pencil.sketch.photo.pencilsketch.crop.presentation.CropViewModel
import ai.pencil.sketch.photo.pencilsketch.drawHand.presentation.DrawHandScreen
import ai.pencil.sketch.photo.pencilsketch.googlePlayPurchase.billingManager.BillingManagerImpl
import ai.pencil.sketch.photo.pencilsketch.home.presentation.HomeScreen
import ai.pencil.sketch.photo.pencilsketch.saveSketching.presentation.SaveSketching
import ai.pencil.sketch.photo.pencilsketch.saveSketching.presentation.SaveSketchingViewModel
import ai.pencil.sketch.photo.pencilsketch.savedDraws.presentation.SavedDraws
import ai.pencil.sketch.photo.pencilsketch.savedSketches.presentation.SavedSketches
import ai.pencil.sketch.photo.pencilsketch.sketching.presentation.SketchingScreen
import ai.pencil.sketch.photo.pencilsketch.sketching.presentation.SketchingViewModel

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import dagger.hilt.android.AndroidEntryPoint
import gartatro.urdushayari.quotewriter.quotemakerapp.urdupoetry.buyPremium.presentaion.BuyPremiumScreen

import javax.inject.Inject

/**
 * Hilt entry point for the activity; it also implements AdProvider, so composables can ask it for
 * the home banner.
 */
@AndroidEntryPoint(ComponentActivity::class)
internal class MainActivity : Hilt_MainActivity(), AdProvider {

    /**
     * Hilt fills these injected fields during super.onCreate, so they are ready before any
     * composable initializer below reads them.
     */
    @Inject
    internal lateinit var cropViewModelFactory: CropViewModel.Factory

    @Inject
    internal lateinit var sketchingViewModelFactory: SketchingViewModel.Factory

    @Inject
    internal lateinit var saveSketchingViewModelFactory: SaveSketchingViewModel.Factory

    @Inject
    internal lateinit var actionOverSketchViewModelFactory: ActionOverSketchViewModel.Factory

    @Inject
    internal lateinit var adController: AdController

    /**
     * Scoped to the activity, so the same instance, along with its argument holder and navigator
     * state, survives configuration changes.
     */
    private val viewModel: ActivityViewModel by viewModels()

    val activityViewModel get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Consent loading is started before the ad manager is initialized, and both run before any
        // content is set, so the first banner comes after that setup.
        activityViewModel.loadConsentForm(ConsentFromLoaderImpl(this))

        activityViewModel.adMobManager.initialize()

        // Supplies the activity view model as LocalNavigator and its argumentHolder as
        // LocalNavigationArgumentHolder, and this activity as the ad provider, to every composable
        // below.
        setContentWithLocalProviders(
            navigator = activityViewModel,
            navigationArgumentHolder = activityViewModel.argumentHolder,
            adProvider = this
        ) {
            val navController = rememberNavController()
            // Keyed on the controller, so the assignment runs again only when a new NavController
            // instance is remembered, such as after the activity is recreated.
            LaunchedEffect(navController) {
                activityViewModel.navController = navController
            }

            Background()

            // Route names here are plain strings that must match those the navigator uses; "home"
            // is shown first.
            NavHost(
                navController = navController,
                startDestination = "home"
            ) {
                composable(
                    route = "home"
                ) {
                    HomeScreen()
                }
                composable(
                    route = "Crop"
                ) {
                    // Parsed once and kept across recreation; if the back stack entry holds no
                    // "ARGUMENT_KEY" string, composing this route throws
                    // NavigationArgumentNotFoundException.
                    val imageUri = rememberSaveable {
                        it.savedStateHandle.get<String>("ARGUMENT_KEY")?.let(Uri::parse)
                            ?: throw NavigationArgumentNotFoundException()
                    }
                    // The initializer runs only when this back stack entry has no CropViewModel
                    // yet, so later recompositions reuse the first instance built from imageUri.
                    val viewModel: CropViewModel = viewModel(
                        factory = viewModelFactory {
                            initializer {
                                cropViewModelFactory.create(imageUri)
                            }
                        }
                    )
                    CropScreen(viewModel)
                }
                composable(
                    route = "Sketching"
                ) {
                    val argumentHolder = LocalNavigationArgumentHolder.current
                    val navigator = LocalNavigator.current

                    // Looked up once per entry in composition; if no bitmap is stored under this
                    // key, nothing is drawn and the navigator is asked to go back instead.
                    val bitmap = remember {
                        argumentHolder.find<Bitmap?>("CROPPED_IMAGE_NAVIGATION_ARGUMENT_KEY")
                    }
                    if (bitmap == null) {
                        navigator.navigateUp()
                    } else {
                        // The factory captures the non-null bitmap, so the view model is only
                        // created when the argument was found.
                        val viewModel: SketchingViewModel = viewModel(
                            factory = viewModelFactory {
                                initializer {
                                    sketchingViewModelFactory.create(bitmap)
                                }
                            })
                        SketchingScreen(viewModel)
                    }
                }
                composable(
                    route = "SaveSketching"
                ) {
                    val argumentHolder = LocalNavigationArgumentHolder.current
                    val navigator = LocalNavigator.current

                    // Reads the bitmap stored under the sketching key; as with the Sketching
                    // route, a missing value leads back rather than to an empty screen.
                    val bitmap = remember {
                        argumentHolder.find<Bitmap?>("SKETCHING_IMAGE_NAVIGATION_ARGUMENT_KEY")
                    }
                    if (bitmap == null) {
                        navigator.navigateUp()
                    } else {
                        val viewModel: SaveSketchingViewModel = viewModel(
                            factory = viewModelFactory {
                                initializer {
                                    saveSketchingViewModelFactory.create(bitmap)
                                }
                            })
                        SaveSketching(viewModel)
                    }
                }
                composable(
                    route = "SavedSketches"
                ) {
                    SavedSketches()
                }

                composable(
                    route = "ActionOverSketchScreen"
                ) {
                    val argumentHolder = LocalNavigationArgumentHolder.current
                    val navigator = LocalNavigator.current

                    // Takes the params object stored under "ActionOverSketchParamKey"; a null
                    // result sends the user back and no view model is built.
                    val params = remember {
                        argumentHolder.find<Screen.ActionOverSketch.ActionOverSketchParams?>(
                            "ActionOverSketchParamKey"
                        )
                    }
                    if (params == null) {
                        navigator.navigateUp()
                    } else {
                        val viewModel: ActionOverSketchViewModel = viewModel(
                            factory = viewModelFactory {
                                initializer {
                                    actionOverSketchViewModelFactory.create(params)
                                }
                            })
                        ActionOverSketchScreen(viewModel)
                    }
                }

                composable(
                    route = "DrawHand"
                ) {
                    // Unlike the other routes, this screen gets the NavController directly rather
                    // than using LocalNavigator.
                    DrawHandScreen(navController = navController)
                }

                composable(
                    route = "SavedDrawHand"
                ) {
                    // These routes need no arguments, so their screens are composed straight away.
                    SavedDraws()
                }
                composable(
                    route = "BuyPremium"
                ) {
                    BuyPremiumScreen()
                }
            }
        }
    }

    /**
     * Starts the purchase of the product that removes the ads.
     */
    fun removeAds() {
        // Casts the application to App and its billingManager to BillingManagerImpl; either cast
        // throws ClassCastException if the runtime types differ.
        val billingManager = (application as App).billingManager as BillingManagerImpl
        // Passes this activity together with the remove-ads product ID string to the connector.
        billingManager.iapConnector.b(this, "pencil.sketch.photo.pencilsketch.removeads")
    }

    @Composable
    override fun HomeAdBanner() {
        // The banner is shown only while no purchase has been recorded; collectAsState recomposes
        // and removes it once isPurchaseMade turns true.
        if (!adController.isPurchaseMade.collectAsState().value) {
            // The ad unit ID comes from the home_admob_key string resource, and the banner is
            // drawn on a transparent background so the screen behind it shows through.
            adMobBanner(
                stringResource(R.string.home_admob_key),
                Color.Transparent
            )
        }
    }
}
