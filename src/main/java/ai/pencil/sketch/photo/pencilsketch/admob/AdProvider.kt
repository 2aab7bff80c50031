package ai.pencil.sketch.photo.pencilsketch.admob;

/**
 * Supplies the ad slots that screens show.
 */
public interface AdProvider {
    @androidx.compose.runtime.Composable
    fun HomeAdBanner()
}
