/*
 * Each call writes the opposite of its argument into the held state, so false stores true.
 */
package app.selritia.screen

import androidx.compose.runtime.MutableState

internal class InvertedStateSetterFour(private val state: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(state: Boolean) {
        setInvertedState(state)
    }

    private fun setInvertedState(state: Boolean) {
        this.state.value = !state
    }
}
