/*
 * Shows a modal dialog for entering a custom label. The typed text is kept in the view model's
 * customLabel state, not in local state. Each edit goes to updateCustomLabel and comes back
 * through collectAsState. Save hands the current value to onOkClick. Cancel and any outside
 * dismiss request both call onDismiss. The dialog never hides itself, so the caller must stop
 * composing it.
 */
package org.vp.android.apps.search.ui.choose_label

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color.Companion.Black
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import com.airbnb.mvrx.compose.collectAsState
import org.vp.android.apps.search.ui.extensions.sdp.getSdp

@Composable
fun AddCustomLabelDialog(
    onDismiss: () -> Unit,
    viewModel: CMAContactDetailScreenViewModel,
    onOkClick: (String) -> Unit
) {
    // The Mavericks state property is collected as Compose state, so each change to customLabel
    // recomposes the dialog with the new text.
    val name by viewModel.collectAsState(CMAContactDetailScreenState::customLabel)
    Dialog(onDismissRequest = onDismiss) {
        Surface(
            shape = MaterialTheme.shapes.medium,
            color = MaterialTheme.colors.surface
        ) {
            Column(modifier = Modifier.padding(10.getSdp()), Arrangement.Top, Alignment.CenterHorizontally) {
                Text(text = "Label", style = MaterialTheme.typography.h6, textAlign = TextAlign.Center)
                Spacer(modifier = Modifier.height(10.getSdp()))
                Text(text = "Add Custom Label", style = MaterialTheme.typography.body1, textAlign = TextAlign.Center)
                Spacer(modifier = Modifier.height(10.getSdp()))
                // The field is controlled: typed characters appear only after updateCustomLabel
                // changes the state and the new value flows back into name.
                TextField(value = name, onValueChange = {
                    viewModel.updateCustomLabel(it)
                })
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.Top) {
                    // Sends name exactly as last recomposed, with no trimming or empty check, so
                    // an empty label can be passed on.
                    TextButton(onClick = { onOkClick(name) }) {
                        Text("Save", color = Black)
                    }
                    TextButton(onClick = { onDismiss() }) {
                        Text("Cancel", color = Black)
                    }
                }
            }
        }
    }
}
