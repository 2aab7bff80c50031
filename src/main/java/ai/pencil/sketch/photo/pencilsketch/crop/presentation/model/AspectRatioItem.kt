/*
 * Pairs a display name with a float ratio value. Data class equality compares both.
 */
package ai.pencil.sketch.photo.pencilsketch.crop.presentation.model

data class AspectRatioItem(val name: String, val value: Float)
