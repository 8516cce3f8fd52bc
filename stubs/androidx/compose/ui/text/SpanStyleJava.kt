// Part of the stand-in for androidx.compose.ui.text.SpanStyle: a span style as Java builds it (a
// Color is its long, a TextUnit its long).
@file:JvmName("SpanStyleKt")

package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

fun spanStyleOf(color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, background: Long): SpanStyle =
    SpanStyle(Color(color.toULong()), TextUnit(fontSize), fontWeight as? FontWeight, null, fontFamily as? FontFamily,
        TextUnit(letterSpacing), null, Color(background.toULong()))
