/*
 * Returns a lambda that gives every index the same constant string.
 */
package app.selritia.screen

import androidx.compose.runtime.Composable

@Composable
private fun ItemKeyProvider() = { _: Int -> "liveBlogsItems" }
