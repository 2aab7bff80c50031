/*
 * Empty callback; invoking it does nothing and returns Unit.
 */
package ai.pencil.sketch.photo.pencilsketch.app.presentation

internal object ConsentFormNoOp5:()->Unit{
    override fun invoke() {

    }
}
