/*
 * Clears the applying-effect flag when applying an effect throws an exception.
 */
package ai.pencil.sketch.photo.pencilsketch.sketching.presentation

internal class ApplyEffectFailureHandler(private val model: SketchingViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        model.applyingEffect.value = false
    }
}
