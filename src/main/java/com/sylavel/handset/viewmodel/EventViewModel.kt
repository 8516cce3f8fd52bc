/*
 * Routes events through a shared flow to a subclass handler and keeps subclass-built state in a
 * state flow. dispatchEvent emits on viewModelScope, and the collector launched at construction
 * passes each event to handleEvent, which may call reduceState.
 */
package com.sylavel.handset.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import viewmodel.BulletSpanFactory
import app.viewmodel.ViewModelMarker
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class EventViewModel : ViewModel() {

    private val scopeLazy = lazy { createScope() }

    private val scope: ViewModelMarker by scopeLazy

    /**
     * Reading scope here runs createScope once, during construction, to seed the state.
     */
    private var state = MutableStateFlow(scope)

    /**
     * With no replay or buffer, emit suspends until the collector has taken the event.
     */
    private val _events = MutableSharedFlow<BulletSpanFactory>()

    private val events = _events.asSharedFlow()

    private val _eventChannel = Channel<BulletSpanFactory>()

    private val receivedEvents = _eventChannel.receiveAsFlow()

    init {
        collectEvents()
    }

    abstract fun createScope(): ViewModelMarker

    abstract fun handleEvent(event: BulletSpanFactory)

    fun getEventFlow(): SharedFlow<BulletSpanFactory> =
        events

    fun getState(): MutableStateFlow<ViewModelMarker> {
        return state
    }

    fun dispatchEvent(event: BulletSpanFactory) {
        viewModelScope.launch {
            _events.emit(event)
        }
    }

    /**
     * reduce receives the current value, and StateFlow emits only when the result differs from it.
     */
    protected fun reduceState(reduce: (ViewModelMarker) -> ViewModelMarker) {
        state.value = reduce(state.value)
    }

    private fun collectEvents() {
        viewModelScope.launch {
            getEventFlow().collect { event ->
                handleEvent(event)
            }
        }
    }

    /**
     * ViewModel cancels viewModelScope, and with it the collector; this override only adds
     * cancelling the channel.
     */
    override fun onCleared() {
        super.onCleared()
        _eventChannel.cancel()
    }
}
