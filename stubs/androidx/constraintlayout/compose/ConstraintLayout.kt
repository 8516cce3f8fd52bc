// Stand-in for constraintlayout-compose's Kotlin API (androidx.constraintlayout.compose:
// ConstraintLayout, createRefs, constrainAs, ConstrainScope, Dimension); d3.* is its decompiled
// form. ConstraintLayout runs its content; constrainAs runs its block on a ConstrainScope that keeps
// each link by side (side -> anchor) and the sizes asked for; nothing is measured or solved.
@file:JvmName("ConstraintLayoutKt")

package androidx.constraintlayout.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** A reference's top or bottom. */
data class HorizontalAnchor(val id: Any, val side: String)

/** A reference's start or end. */
data class VerticalAnchor(val id: Any, val side: String)

class ConstrainedLayoutReference(val id: Any) {
    val top = HorizontalAnchor(id, "top")
    val bottom = HorizontalAnchor(id, "bottom")
    val start = VerticalAnchor(id, "start")
    val end = VerticalAnchor(id, "end")
}

/** The references of one createRefs call, taken apart in order. */
class ConstrainedLayoutReferences internal constructor(private val first: Int) {
    private fun ref(index: Int) = ConstrainedLayoutReference(first + index)
    operator fun component1() = ref(0)
    operator fun component2() = ref(1)
    operator fun component3() = ref(2)
    operator fun component4() = ref(3)
    operator fun component5() = ref(4)
    operator fun component6() = ref(5)
    operator fun component7() = ref(6)
    operator fun component8() = ref(7)
}

class HorizontalAnchorable internal constructor(private val side: String, private val links: MutableMap<String, Any>) {
    fun linkTo(anchor: HorizontalAnchor, margin: Dp = Dp(0f), goneMargin: Dp = Dp(0f)) {
        links[side] = anchor
    }
}

class VerticalAnchorable internal constructor(private val side: String, private val links: MutableMap<String, Any>) {
    fun linkTo(anchor: VerticalAnchor, margin: Dp = Dp(0f), goneMargin: Dp = Dp(0f)) {
        links[side] = anchor
    }
}

class Dimension private constructor(private val description: String) {
    override fun toString(): String = description

    companion object {
        val fillToConstraints = Dimension("fillToConstraints")
        val wrapContent = Dimension("wrapContent")
        fun percent(percent: Float) = Dimension("percent($percent)")
    }
}

class ConstrainScope internal constructor(val id: Any) {
    val links = LinkedHashMap<String, Any>()
    val parent = ConstrainedLayoutReference("parent")
    val top = HorizontalAnchorable("top", links)
    val bottom = HorizontalAnchorable("bottom", links)
    val start = VerticalAnchorable("start", links)
    val end = VerticalAnchorable("end", links)
    var width: Dimension = Dimension.wrapContent
    var height: Dimension = Dimension.wrapContent
}

class ConstraintLayoutScope {
    private var created = 0

    fun createRefs(): ConstrainedLayoutReferences = ConstrainedLayoutReferences(created).also { created += 8 }

    fun Modifier.constrainAs(ref: ConstrainedLayoutReference, constrainBlock: ConstrainScope.() -> Unit): Modifier {
        ConstrainScope(ref.id).constrainBlock()
        return this
    }
}

inline fun ConstraintLayout(modifier: Modifier = Modifier, optimizationLevel: Int = 0, content: ConstraintLayoutScope.() -> Unit) {
    ConstraintLayoutScope().content()
}
