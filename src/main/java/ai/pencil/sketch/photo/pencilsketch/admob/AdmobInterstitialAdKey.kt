package ai.pencil.sketch.photo.pencilsketch.admob

import ai.pencil.sketch.photo.pencilsketch.R

/**
 * Interstitial placements between screens; resId is the string holding the ad unit id.
 */
enum class AdmobInterstitialAdKey(val resId: Int) {
    /**
     * resId must be resolved with getString; the Int itself is not the ad unit id.
     */
    HOME_TO_CROP_SCREEN(R.string.home_to_crop_screen_admob_key),
    SKETCHING_TO_SAVE_SKETCHING(R.string.sketching_to_save_sketching_admob_key),
    SAVED_IMAGES_TO_ACTION_OVER_IMAGE(R.string.savedImages_to_action_over_sketch_admob_key),
}
