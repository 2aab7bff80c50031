/*
 * Declares thirty-four keys: one sepia, five pencil, two colour and twenty-six art effects. Each
 * ordinal follows this declaration order.
 */
package ai.pencil.sketch.photo.pencilsketch.sketching.domain.sketchingEffectProvider.model

/**
 * Keys of the effects computed on the device.
 */
enum class LocalSketchingEffectType {
    SEPIA, PENCIL_1, PENCIL_2, PENCIL_3, PENCIL_4, PENCIL_5, COLOR_1, COLOR_2,
    ART_1, ART_2, ART_3, ART_4, ART_5, ART_6, ART_7, ART_8, ART_9, ART_10, ART_11, ART_12, ART_13,
    ART_14, ART_15, ART_16, ART_17, ART_18, ART_19, ART_20, ART_21, ART_22, ART_23, ART_24, ART_25,
    ART_26,
}
