// Stand-in for androidx.activity's context listener (see androidx/activity/ComponentActivity.kt).
package androidx.activity.contextaware

import android.content.Context

fun interface OnContextAvailableListener {
    /** Called once the activity has its context. */
    fun onContextAvailable(context: Context)
}
