/*
 * Wraps the given list of UI models in a container-scope render lambda that hands them to
 * PostLineRenderer.
 */
package app.selritia.screen

import androidx.compose.runtime.Composable
import com.sylavel.selritia.ui.uimodels.UIModel
import selritia.container.PostLineContainerScope
import selritia.ui.PostLineRenderer

@Composable
private fun PostLineContent(items:List<UIModel>): @Composable PostLineContainerScope.() -> Unit = render@{
    PostLineRenderer(items)
}
