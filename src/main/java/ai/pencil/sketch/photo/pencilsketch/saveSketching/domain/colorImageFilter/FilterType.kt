package ai.pencil.sketch.photo.pencilsketch.saveSketching.domain.colorImageFilter

/**
 * The three colour filters available when saving a sketch.
 */
enum class FilterType { RED, BLUE, GREEN }
