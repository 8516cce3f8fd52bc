/*
 * The file-level JvmName puts these wrappers in the Java class ViewExtensionFunctions. That keeps
 * them apart from ViewExtensionsKt, which holds the logic each wrapper forwards to.
 */
@file:JvmName("ViewExtensionFunctions")

package com.sylavel.videos.util

import android.content.Context
import android.view.View
import android.view.ViewGroup

// The Kotlin extension forms of the helpers in ViewExtensionsKt.

fun View.setVisible(visible: Boolean) = ViewExtensionsKt.setVisible(this, visible)

fun View.setVisibleOrGone(visible: Boolean) = ViewExtensionsKt.setVisibleOrGone(this, visible)

fun ViewGroup.setEnabledRecursive(enabled: Boolean) = ViewExtensionsKt.setEnabledRecursive(this, enabled)

fun String.isVerticalOriginalSource(context: Context): Boolean =
    ViewExtensionsKt.isVerticalOriginalSource(this, context)

/**
 * Forwards to isHttpUrl, so what counts as valid is whatever that helper checks.
 */
fun String.isValidUrl(): Boolean = ViewExtensionsKt.isHttpUrl(this)

/**
 * On the JVM, the String extension above also takes (String, Context). This separate name stops
 * the two functions from clashing.
 */
@JvmName("isVerticalOriginalSourceOrNull")
fun isVerticalOriginalSource(originalSource: String?, context: Context): Boolean =
    ViewExtensionsKt.isVerticalOriginalSource(originalSource, context)
