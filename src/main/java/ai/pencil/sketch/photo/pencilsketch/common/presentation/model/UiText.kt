/*
 * Holds text as either a literal string or a string resource id, and turns it into a String only
 * when resolve is given a Context.
 */
package ai.pencil.sketch.photo.pencilsketch.common.presentation.model

import android.content.Context

sealed class UiText {
    data class DynamicString(val value: String) : UiText()
    data class ResourceString(val resId: Int) : UiText()

    fun resolve(context: Context): String {
        return when (this) {
            is DynamicString -> value
            is ResourceString -> context.getString(resId)
        }
    }
}
