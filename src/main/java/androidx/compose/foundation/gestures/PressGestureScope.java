package androidx.compose.foundation.gestures;

import androidx.compose.ui.unit.Density;

import kotlin.coroutines.Continuation;

/**
 * Both methods suspend and deliver their results through the continuation.
 */
public interface PressGestureScope extends Density {
    Object a0(Continuation continuation);

    Object f0(Continuation continuation);
}
