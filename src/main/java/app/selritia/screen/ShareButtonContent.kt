/*
 * Returns a container-scope render lambda that draws a share button from a share-button model,
 * with link clicks routed through SharePostLinkHandler to the given activity result launcher.
 */
package app.selritia.screen

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composable
import com.sylavel.selritia.ui.uimodels.SelriTiaPostShareButtonUiModel
import com.sylavel.selritia.ui.uimodels.UIModel
import selritia.container.PostLineContainerScope
import selritia.ui.ShareButton

@Composable
private fun ShareButtonContent(
    uiModel: UIModel,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
): @Composable PostLineContainerScope.() -> Unit = render@{
    // Throws ClassCastException for any other model type.
    val item = uiModel as SelriTiaPostShareButtonUiModel
    ShareButton(
        buttonText = item.buttonText,
        shareLink = item.shareLink,
        onLinkClicked = SharePostLinkHandler(launcher)
    )
}
