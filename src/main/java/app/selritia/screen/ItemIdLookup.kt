/*
 * Maps a list index to the id of the item at that index in the state's current value.
 */
package app.selritia.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.sylavel.selritia.ui.uimodels.UIModel
import selritia.state.SelriTiaState

@Composable
private fun ItemIdLookup(state: State<SelriTiaState>) = { index: Int -> (state.value.items[index] as UIModel).id }
