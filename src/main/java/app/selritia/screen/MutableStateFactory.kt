/*
 * Each invoke creates a new, separate MutableState holding the integer 1.
 */
package app.selritia.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object MutableStateFactory : () -> MutableState<Int> {
    override operator fun invoke() = mutableStateOf(1)
}
