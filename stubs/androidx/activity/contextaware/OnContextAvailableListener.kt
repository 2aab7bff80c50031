// Stand-in for androidx.activity's context listener (see androidx/activity/ComponentActivity.kt).
package androidx.activity.contextaware

fun interface OnContextAvailableListener {
    /** Called once the activity has its context. */
    fun a()
}
