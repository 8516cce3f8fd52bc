/*
 * Makes the inner RecyclerView of a ViewPager2 need a longer drag before a touch counts as a
 * scroll, by reading and multiplying its touch slop field through reflection.
 */
package app.sections

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

@JvmOverloads
fun ViewPager2.scaleTouchSlop(
    touchSlopFactor: Int = 7
) {
    // ViewPager2 keeps its inner RecyclerView in the field "mRecyclerView"
    val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
    recyclerViewField.isAccessible = true
    val recyclerView = recyclerViewField.get(this) as RecyclerView
    val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
    touchSlopField.isAccessible = true
    val touchSlop = touchSlopField.get(recyclerView) as Int
    // The current value is multiplied each time, so two calls with the default factor give 49
    // times the original slop.
    touchSlopField.set(recyclerView, touchSlop * touchSlopFactor)
}
