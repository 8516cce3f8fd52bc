/*
 * Shows the My News editing screen, driven by the uiState flow of EditMyNewsViewModel. Each
 * section row checks the section's slug against the followed set and sends the opposite choice
 * through onFollowChange. The save bar receives hasChanges and calls onSaveClick. Once the save
 * state becomes Successful, the screen presses back through the activity's dispatcher.
 */
@file:JvmName("EditMyNewsScreenKt")

package app.composables

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.sylavel.adelaideadvertiser.R
import com.sylavel.handset.ui.states.Successful
import com.sylavel.handset.viewmodel.EditMyNewsViewModel

/**
 * Edit My News: the header, each section the reader may follow with its follow button, and the
 * save bar; a saved choice closes the screen. Bit 0 of defaults: no view model given, the
 * screen's owner provides it.
 */
fun EditMyNewsScreen(viewModel: EditMyNewsViewModel?, composer: Composer, changed: Int, defaults: Int) {
    // The owner's view model is used when bit 0 is set or no model was given. With no
    // ViewModelStoreOwner in scope, checkNotNull throws IllegalStateException carrying that
    // message.
    val model = if (defaults and 1 != 0 || viewModel == null) {
        ViewModelProvider(checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        })[EditMyNewsViewModel::class.java]
    } else {
        viewModel
    }
    // collectAsState recomposes the screen on each new uiState.
    val uiState = model.uiState.collectAsState().value
    // May be null when no dispatcher owner is provided, and then a successful save does not close
    // the screen.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    Column(Modifier.fillMaxSize()) {
        Text(stringResource(R.string.my_news))
        Text(stringResource(R.string.edit_my_news_header_message))
        uiState.sections.forEach { section ->
            val followed = section.slug in uiState.followed
            Row {
                Text(section.title)
                if (followed) {
                    // A followed section shows the filled "following" button, and tapping it
                    // unfollows (false). An unfollowed section shows the outlined "follow" button,
                    // which follows (true).
                    Button(onClick = { model.onFollowChange(section, false) }) {
                        Text(stringResource(R.string.header_index_page_following))
                    }
                } else {
                    OutlinedButton(onClick = { model.onFollowChange(section, true) }) {
                        Text(stringResource(R.string.header_index_page_follow))
                    }
                }
            }
        }
        SaveBarKt.SaveBar(uiState.hasChanges, object : q20.Function0<Unit> {
            override fun invoke() = model.onSaveClick()
        }, composer as androidx.compose.runtime.k_2, 0, 0)
    }
    // Keyed on the save state, so the effect runs again only when that value changes. A second
    // emission of the same Successful value does not press back again.
    LaunchedEffect(uiState.preferenceSaveState) {
        if (uiState.preferenceSaveState == Successful) {
            backDispatcher?.onBackPressed()
        }
    }
}
