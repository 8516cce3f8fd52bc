/*
 * Forwards each Boolean it is invoked with to the wrapped lambda.
 */
package com.sylavel.videos.viewmodels

internal class BooleanCallbackAdapter(
    private val callback: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = callback.invoke(p1)
}
