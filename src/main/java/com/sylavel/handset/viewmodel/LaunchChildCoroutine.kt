package com.sylavel.handset.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchChildCoroutine(
	private val scope: CoroutineScope
) {
	// Starts an empty child coroutine in the scope and waits for it to finish.
	suspend fun launchChild() {
		// In an already cancelled scope the child never runs and join returns at once.
		val job = scope.launch { }
		job.join()
	}
}
