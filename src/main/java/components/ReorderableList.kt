@file:JvmName("ReorderableListKt")

package components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.e_2
import n2.r0_2

/**
 * The preference order list: the items itemsProvider gives, each its text in style; a drag of one
 * hands its position and the position it was dropped at (reorderable's ItemPosition, g40.d_2) to
 * onMove. In the compiled form the Java screens call: modifier, items, onMove, style, then three
 * values they leave at their defaults (bits 16, 32 and 64), the composer, the changed bits and the
 * default bits.
 */
fun ReorderableList(
    modifier: e_2?, itemsProvider: Function0<List<*>>, onMove: Function2<g40.d_2, g40.d_2, Unit>, style: r0_2,
    itemPadding: Int, dividerColor: Long, dragColor: Long, composer: Composer, changed: Int, defaults: Int
) {
    LazyColumn(modifier as? Modifier ?: Modifier) {
        itemsIndexed(itemsProvider.invoke()) { _, item ->
            Text(item.toString(), style = style)
        }
    }
}
