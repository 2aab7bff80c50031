package ai.pencil.sketch.photo.pencilsketch.domain.model

/**
 * A saved image file; its path is also what the lists load and how they identify it.
 */
data class Image(val path: String) {
    /**
     * url and id both return path, so equal paths mean equal Images.
     */
    val url: String get() = path
    val id: String get() = path
}
