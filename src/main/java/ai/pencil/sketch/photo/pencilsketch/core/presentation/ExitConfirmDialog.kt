/*
 * Shows a Material 3 alert built from string resources that asks whether to leave a screen whose
 * state won't be saved, with Yes wired to onConfirm and No to onDismiss.
 */
package ai.pencil.sketch.photo.pencilsketch.core.presentation

import ai.pencil.sketch.photo.pencilsketch.R
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Asks whether to leave a screen whose state will be lost; onConfirm leaves, onDismiss stays.
 */
@Composable
fun ExitConfirmDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // onDismissRequest also maps to onDismiss, so back or a tap outside the dialog counts as
    // staying.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(text = stringResource(R.string.do_you_want_leave_from_screen)) },
        text = { Text(text = stringResource(R.string.state_of_screen_won_t_be_save)) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(text = stringResource(R.string.yes)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(text = stringResource(R.string.no)) } },
    )
}
