package app.compose.helpers

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.text.TextStyle
import kotlin.jvm.internal.Intrinsics

/**
 * Int arithmetic wraps on overflow; e.g. hashCode 10, offset 1, multiplier 31 gives 341.
 */
fun hashStyle(style: TextStyle, offset: Int, multiplier: Int): Int {
    return (style.hashCode() + offset) * multiplier
}

/**
 * The Int is appended in decimal, e.g. ("a", 5, "b") gives "a5b".
 */
fun concatWithInt(prefix: String, value: Int, suffix: String): String {
    return java.lang.StringBuilder(prefix).append(value).append(suffix).toString()
}

fun concatWithTwoInts(prefix: String, val1: Int, middle: String, val2: Int): String {
    return java.lang.StringBuilder(prefix).append(val1).append(middle).append(val2).toString()
}

fun concatStrings(prefix: String, middle: String, suffix: String): String {
    return java.lang.StringBuilder(prefix).append(middle).append(suffix).toString()
}

fun invokeComposable(
    changed: Int,
    block: ComposableLambdaImpl,
    skippableUpdater: SkippableUpdater<*>,
    composer: Composer,
    composerImpl: ComposerImpl,
    key: Int
) {
    block.L(skippableUpdater, composer, changed)
    composerImpl.d0(key)
}

/**
 * Each reference is checked with its own name, in the order applier, slotWriter, rememberManager.
 */
fun checkNotNullArgs(
    applier: Applier<*>?,
    name1: String,
    slotWriter: SlotWriter?,
    name2: String,
    rememberManager: RememberManager?,
    name3: String
) {
    Intrinsics.f(applier, name1)
    Intrinsics.f(slotWriter, name2)
    Intrinsics.f(rememberManager, name3)
}
