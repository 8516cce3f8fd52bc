// Stand-in for androidx.compose.animation.core (Animatable, tween): nothing animates; animateTo
// sets the target value at once.
@file:JvmName("AnimatableKt")

package androidx.compose.animation.core

class TweenSpec<T>(val durationMillis: Int, val delayMillis: Int)

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0): TweenSpec<T> = TweenSpec(durationMillis, delayMillis)

class Animatable(initialValue: Float) {
    var value: Float = initialValue
        private set
    var targetValue: Float = initialValue
        private set

    suspend fun animateTo(targetValue: Float, animationSpec: TweenSpec<Float>? = null) {
        this.targetValue = targetValue
        value = targetValue
    }
}
