/*
 * Small top-level helpers that scale a text style's hash code by an offset and multiplier, and
 * join strings and integers through one StringBuilder.
 */
package app.compose.helpers

import androidx.compose.ui.text.TextStyle

fun hashStyle(style: TextStyle, offset: Int, multiplier: Int): Int {
    // Int arithmetic wraps silently on overflow, so the result may be negative.
    return (style.hashCode() + offset) * multiplier
}

fun concatWithInt(prefix: String, value: Int, suffix: String): String {
    return java.lang.StringBuilder(prefix).append(value).append(suffix).toString()
}

fun concatWithTwoInts(prefix: String, val1: Int, middle: String, val2: Int): String {
    return java.lang.StringBuilder(prefix).append(val1).append(middle).append(val2).toString()
}

fun concatStrings(prefix: String, middle: String, suffix: String): String {
    return java.lang.StringBuilder(prefix).append(middle).append(suffix).toString()
}
