package app.article.sections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.handset.fragments.SavedArticlesFragment

/**
 * The saved screen's pages, one per tab title: the saved stories first, then the saved recipes.
 */
class SavedPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val titles: List<*>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = titles.size

    override fun createFragment(position: Int): Fragment =
        if (position == 0) SavedArticlesFragment.newInstance() else SavedRecipesFragment()

    /**
     * The saved recipes page. The app keeps no saved recipes, so it shows the empty saved screen.
     */
    class SavedRecipesFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            ComposeView(requireContext()).apply {
                setContent { torvitec.component.EmptySavedScreenKt.EmptySavedScreen(androidx.compose.runtime.currentComposer as androidx.compose.runtime.k_2, 0) }
            }
    }
}
