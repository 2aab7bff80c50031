package ai.pencil.sketch.photo.pencilsketch.admob;

import androidx.compose.runtime.Composable

/**
 * Supplies the ad slots that screens show.
 */
public interface AdProvider {
    /**
     * Composable, so it can only be called while composing a screen.
     */
    @Composable
    fun HomeAdBanner()
}
