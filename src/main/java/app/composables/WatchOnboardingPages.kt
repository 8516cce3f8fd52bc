package app.composables

import android.app.Activity
import androidx.compose.material3.Button
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.currentComposer

/**
 * The two pages of the DTTV onboarding. The first page's button moves on to the second; the second
 * page's button ends the onboarding as done (RESULT_OK, with result=1).
 */
fun FirebaseCustomLogger(windowSizeClass: WindowSizeClass, onNextPageClicked: () -> Unit) {
    Button(onClick = onNextPageClicked) {
        ComposableSingletons.buttonContent.invoke(this, currentComposer, 0)
    }
}

fun PageTwoContent(
    windowSizeClass: WindowSizeClass,
    onBoardingDismissed: (resultCode: Int?, isBackPressed: Boolean, keyValues: Pair<String, Int>?) -> Unit
) {
    Button(onClick = { onBoardingDismissed(Activity.RESULT_OK, false, Pair("result", 1)) }) {
        OnboardingSwipeUpSingletons.content.invoke(this, currentComposer, 0)
    }
}
