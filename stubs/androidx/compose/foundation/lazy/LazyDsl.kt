// Stand-in for androidx.compose.foundation.lazy (LazyColumn, LazyRow, LazyListScope, items,
// LazyItemScope, LazyListState): a lazy list runs its content to collect the items, then runs
// every item's content in order with the composer (nothing is measured, so all items "show").
// The obfuscated y.* twins are y.b_2 (LazyDslKt), y.w_2 (LazyListScope), y.c_2 (LazyItemScope),
// y.a0_2 (LazyListState) and y.b0_2 (LazyListStateKt).
@file:JvmName("LazyDslKt")

package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function4

interface LazyItemScope : y.c_2 {
    fun Modifier.fillParentMaxWidth(fraction: Float = 1f): Modifier = this
    fun Modifier.fillParentMaxSize(fraction: Float = 1f): Modifier = this
    fun Modifier.animateItemPlacement(): Modifier = this
}

object LazyItemScopeInstance : LazyItemScope

interface LazyListScope : y.w_2 {
    fun item(key: Any? = null, contentType: Any? = null, content: LazyItemScope.() -> Unit)
    fun items(count: Int, key: ((Int) -> Any)? = null, contentType: (Int) -> Any? = { null },
              itemContent: LazyItemScope.(Int) -> Unit)
    fun stickyHeader(key: Any? = null, contentType: Any? = null, content: LazyItemScope.() -> Unit) = item(key, contentType, content)
}

/** Collects the items a lazy list's content declares. */
class StandInLazyListScope : LazyListScope {
    private val items = ArrayList<() -> Unit>()

    override fun item(key: Any?, contentType: Any?, content: LazyItemScope.() -> Unit) {
        items.add { LazyItemScopeInstance.content() }
    }

    override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: LazyItemScope.(Int) -> Unit) {
        for (i in 0 until count) items.add { LazyItemScopeInstance.itemContent(i) }
    }

    /** item as the decompiled files declare it: content is (LazyItemScope, Composer, changed). */
    fun javaItem(content: Function3<in LazyItemScope, in Composer, in Int, Unit>, composer: Composer) {
        items.add { content.invoke(LazyItemScopeInstance, composer, 0) }
    }

    fun javaItems(count: Int, content: Function4<in LazyItemScope, in Int, in Composer, in Int, Unit>, composer: Composer) {
        for (i in 0 until count) items.add { content.invoke(LazyItemScopeInstance, i, composer, 0) }
    }

    fun runItems() {
        for (item in items) item()
    }
}

inline fun <T> LazyListScope.items(items: List<T>, noinline key: ((T) -> Any)? = null,
                                   crossinline contentType: (T) -> Any? = { null },
                                   crossinline itemContent: LazyItemScope.(T) -> Unit) =
    items(items.size, null, { null }) { itemContent(items[it]) }

inline fun <T> LazyListScope.itemsIndexed(items: List<T>, noinline key: ((Int, T) -> Any)? = null,
                                          crossinline contentType: (Int, T) -> Any? = { _, _ -> null },
                                          crossinline itemContent: LazyItemScope.(Int, T) -> Unit) =
    items(items.size, null, { null }) { itemContent(it, items[it]) }

private fun runList(content: LazyListScope.() -> Unit) {
    StandInLazyListScope().apply(content).runItems()
}

fun LazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = LazyListState(),
    contentPadding: PaddingValues = PaddingValues(),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit
) = runList(content)

fun LazyRow(
    modifier: Modifier = Modifier,
    state: LazyListState = LazyListState(),
    contentPadding: PaddingValues = PaddingValues(),
    reverseLayout: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit
) = runList(content)

/** LazyColumn/LazyRow as the decompiled files call them: (modifier, state, contentPadding,
 * reverseLayout, arrangement, alignment, flingBehavior, userScrollEnabled, overscroll, content,
 * composer, changed, defaults). */
fun javaLazyList(content: Function1<in LazyListScope, Unit>, composer: Composer) {
    StandInLazyListScope().apply { content.invoke(this) }.runItems()
}
