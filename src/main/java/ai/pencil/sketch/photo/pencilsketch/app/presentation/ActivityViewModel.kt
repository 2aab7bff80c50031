/*
 * Holds activity-scoped state and implements Navigator by driving navController. While
 * navController is null, every navigation call does nothing. Each navigation runs inside
 * runOnUiThread, uses single-top, and can first pop back through nextScreen. Typed arguments go
 * into argumentHolder and are consumed when the destination's back stack entry is destroyed.
 * Parcelable arguments go into that entry's saved state handle.
 */
package ai.pencil.sketch.photo.pencilsketch.app.presentation

import ai.pencil.sketch.photo.pencilsketch.admob.AdMobManager
import ai.pencil.sketch.photo.pencilsketch.admob.AdMobManagerImpl
import ai.pencil.sketch.photo.pencilsketch.admob.consentFormLoader.ConsentFormLoader
import ai.pencil.sketch.photo.pencilsketch.common.RunOnUiThreadKt.runOnUiThread
import ai.pencil.sketch.photo.pencilsketch.core.presentation.navigation.Navigator
import ai.pencil.sketch.photo.pencilsketch.core.presentation.navigation.Screen
import ai.pencil.sketch.photo.pencilsketch.core.presentation.navigation.navigationArgument.DefaultMutableNavigationArgumentHolder
import ai.pencil.sketch.photo.pencilsketch.core.presentation.navigation.navigationArgument.NavigationArgument
import ai.pencil.sketch.photo.pencilsketch.googlePlayPurchase.billingManager.BillingManager
import android.os.Parcelable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController

internal class ActivityViewModel(
    adMobManager: AdMobManagerImpl,
    private val billingManager: BillingManager
) : ViewModel(), Navigator {

    /**
     * Exposes the implementation only through the AdMobManager interface type.
     */
    val adMobManager: AdMobManager = adMobManager

    /**
     * Entries added by navigateWithNavigationArgument live here until their destination's back
     * stack entry is destroyed.
     */
    val argumentHolder = DefaultMutableNavigationArgumentHolder()

    /**
     * Must be assigned before navigation has any effect; every use goes through a safe call.
     */
    var navController: NavController? = null

    var consentRequested: Boolean = false

    /**
     * Requests consent once per activity view model, so a recreated activity does not ask again.
     */
    fun loadConsentForm(loader: ConsentFormLoader) {
        if (consentRequested) return
        // The flag is set before the action runs, so any later call, even one made during loading,
        // returns at the check above.
        consentRequested = true
        LoadConsentFormAction(loader).invoke()
    }

    override fun navigate(screen: Screen, nextScreen: Screen?) {
        runOnUiThread {
            // Single-top avoids stacking a second copy of a screen already on top. With
            // nextScreen, entries are popped up to and including nextScreen before navigating:
            // stack A,B with nextScreen B becomes A,screen.
            navController?.navigate(route = screen.route) {
                launchSingleTop = true
                if (nextScreen != null) {
                    popUpTo(route = nextScreen.route) {
                        inclusive = true
                    }
                }
            }
        }
    }

    /**
     * Pops one destination; nothing happens while navController is null.
     */
    override fun navigateUp() {
        runOnUiThread {
            navController?.navigateUp()
        }
    }

    override fun navigateWithNavigationArgument(
        screen: Screen,
        arguments: NavigationArgument<Any>,
        nextScreen: Screen?
    ) {

        runOnUiThread {
            // Same navigation rules as navigate; the argument is stored only after navigating,
            // still inside the same UI-thread block.
            navController?.navigate(route = screen.route) {
                launchSingleTop = true
                if (nextScreen != null) {
                    popUpTo(route = nextScreen.route) {
                        inclusive = true
                    }
                }
            }

            argumentHolder.createReference(navigationArgument = arguments)

            // Release the held argument once the destination's back stack entry goes away
            navController
                ?.getBackStackEntry(route = screen.route)
                ?.lifecycle
                ?.addObserver(
                    observer = object : DefaultLifecycleObserver {
                        // Runs when the destination's entry is destroyed, removing the argument by
                        // its key so the holder does not keep it.
                        override fun onDestroy(owner: LifecycleOwner) {
                            argumentHolder.consume(
                                key = arguments.key
                            )
                        }
                    }
                )

        }
    }
    override fun navigateWithParcelable(
        screen: Screen,
        arguments: Parcelable,
        nextScreen: Screen?
    ) {

        runOnUiThread {
            navController?.navigate(route = screen.route) {
                launchSingleTop = true
                if (nextScreen != null) {
                    popUpTo(route = nextScreen.route) {
                        inclusive = true
                    }
                }
            }
            // Only the string form of arguments is stored, under the fixed key "ARGUMENT_KEY", on
            // the entry for screen.
            navController
                ?.getBackStackEntry(route = screen.route)
                ?.savedStateHandle?.set(
                    key = "ARGUMENT_KEY",
                    value = arguments.toString()
                )
        }
    }
}
