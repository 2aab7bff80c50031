package ai.pencil.sketch.photo.pencilsketch.core.presentation.navigation

/**
 * The app's destinations; route is the NavHost route each one is registered under.
 */
sealed class Screen(val route: String) {
    /**
     * Routes are matched exactly, and home is the only lowercase one.
     */
    object Home : Screen("home")
    object Crop : Screen("Crop")
    object Sketching : Screen("Sketching")
    object SaveSketching : Screen("SaveSketching")
    object SavedSketches : Screen("SavedSketches")
    object DrawHand : Screen("DrawHand")
    object SavedDrawHand : Screen("SavedDrawHand")
    object BuyPremium : Screen("BuyPremium")

    object ActionOverSketch : Screen("ActionOverSketchScreen") {
        /**
         * The saved file to act on and the folder it belongs to.
         */
        data class ActionOverSketchParams(val imagePath: String, val storageType: StorageType)

        /**
         * This is a different type from actionOverSketch.domain.model.StorageType, and the two
         * never convert implicitly.
         */
        enum class StorageType { SKETCH, HAND_DRAW }
    }
}
