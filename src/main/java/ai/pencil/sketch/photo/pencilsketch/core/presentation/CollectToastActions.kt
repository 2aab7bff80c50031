/*
 * Shows each UiText from the flow as a short toast, after resolving it to a string with the
 * composition's context.
 */
package ai.pencil.sketch.photo.pencilsketch.core.presentation

import ai.pencil.sketch.photo.pencilsketch.common.presentation.model.UiText
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.flow.Flow

@Composable
fun collectToastActions(toastActions: Flow<UiText>) {
    val context = LocalContext.current
    LaunchedEffect(toastActions) {
        toastActions.collect { action ->
            val message = action.resolve(context)
            // The same context both resolves the message and shows the toast.
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }
}
