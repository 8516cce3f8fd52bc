package app.article.sections

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.handset.fragments.SectionContainerFragment
import app.handset.fragments.TabletHomeContentFragment
import com.sylavel.api.config.model.Section
import com.sylavel.commonapi.model.navigation.Menu
import com.sylavel.handset.BaseApplication
import com.sylavel.handset.viewmodel.HomeSectionHolderViewModel

/**
 * The top-stories pages: one section container per menu entry (the section's index page or story
 * list); on a tablet the Home entry shows the home feed.
 */
class SectionsPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val menuItems: List<Menu>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = menuItems.size

    override fun createFragment(position: Int): Fragment {
        val menu = menuItems[position]
        return if (BaseApplication.isTablet() && menu.route == HomeSectionHolderViewModel.HOME_ROUTE) {
            TabletHomeContentFragment()
        } else {
            SectionContainerFragment.FACTORY.newInstance(Section(menu.title, menu.route, false), false)
        }
    }
}
