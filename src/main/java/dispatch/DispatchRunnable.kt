/*
 * Wraps a lambda as a Runnable whose run calls the block once, taking the same path for every type
 * value.
 */
package dispatch

class DispatchRunnable(
    private val type: Int,
    private val block : () -> Unit
): java.lang.Runnable {

    override fun run() {
        when(type){
            0 -> block()
            else -> block()
        }
    }

}
