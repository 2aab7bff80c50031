package ai.pencil.sketch.photo.pencilsketch.actionOverSketch.domain.model

/**
 * Which repository holds an image: saved sketches or hand drawings.
 */
enum class StorageType { SKETCH, HAND_DRAW }
