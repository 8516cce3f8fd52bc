@file:JvmName("SaveStatusKt")

package app.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import com.sylavel.adelaideadvertiser.R

/** Drawn over an edit screen while its preferences save: a centred progress indicator. */
fun SaveProgress(composer: Composer, changed: Int) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/** Saving failed: the title and message, and a button that tries the save again. */
fun SaveErrorDialog(title: String, message: String, onRetry: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
    Dialog(onDismissRequest = {}) {
        Card {
            Text(title)
            Text(message)
            Button(onClick = onRetry) {
                Text(stringResource(R.string.retry))
            }
        }
    }
}
