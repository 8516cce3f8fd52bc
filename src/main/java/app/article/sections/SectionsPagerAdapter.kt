package app.article.sections

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sylavel.api.config.model.Section
import com.sylavel.commonapi.model.navigation.Menu
import com.sylavel.handset.fragment.SectionFragment

/**
 * The top-stories pages: one section page per menu entry, showing the stories of its route.
 */
class SectionsPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val menuItems: List<Menu>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = menuItems.size

    override fun createFragment(position: Int): Fragment =
        SectionFragment.newInstance(Section(menuItems[position].title, menuItems[position].route, false))
}
