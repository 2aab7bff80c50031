package ai.pencil.sketch.photo.pencilsketch.admob

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Reading this without a provider above it throws IllegalStateException.
 */
val localAdProvider = staticCompositionLocalOf<AdProvider> {
    throw IllegalStateException("AdProvider not provided")
}
