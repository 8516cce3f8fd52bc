/*
 * Supplies the saved screen's pager with one page per title. Position 0 makes the saved stories
 * fragment, and every other position makes a saved recipes fragment. The recipes fragment keeps
 * its list in Compose state. onResume fills that state, and the composed content redraws when it
 * changes.
 */
package app.article.sections

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.handset.fragments.SavedArticlesFragment
import coil.compose.AsyncImage
import com.sylavel.handset.utils.SavedRecipesUtils
import com.sylavel.torvitec.RecipesActivity
import com.sylavel.torvitec.models.Recipe
import com.sylavel.torvitec.repository.FapiRepository
import com.sylavel.torvitec.viewmodel.fetchRecipeByIds
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * The saved screen's pages, one per tab title: the saved stories first, then the saved recipes.
 */
class SavedPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val titles: List<*>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * The page count follows the size of the titles list, so each title beyond the second also
     * gets a recipes page.
     */
    override fun getItemCount(): Int = titles.size

    override fun createFragment(position: Int): Fragment =
        if (position == 0) SavedArticlesFragment.newInstance() else SavedRecipesFragment()

    /**
     * The saved recipes page: the reader's saved recipes, newest saved first, from the recipe service
     * (each its picture and title; a tap opens it), or the empty saved screen while none is saved.
     * They are read again each time the page resumes, so a recipe saved or unsaved meanwhile shows.
     */
    class SavedRecipesFragment : Fragment() {
        // Null means not loaded yet; the content draws nothing until onResume sets a list.
        private val recipes = mutableStateOf<List<Recipe>?>(null)

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            ComposeView(requireContext()).apply {
                setContent {
                    // An empty list still reaches the LazyColumn below, which then draws no items
                    // after the empty screen.
                    val saved = recipes.value ?: return@setContent
                    if (saved.isEmpty()) {
                        torvitec.component.EmptySavedScreenKt.EmptySavedScreen(androidx.compose.runtime.currentComposer as androidx.compose.runtime.k_2, 0)
                    }
                    LazyColumn {
                        items(saved) { recipe ->
                            Row(Modifier.clickable {
                                // The recipe screen receives the tapped recipe's id under the
                                // extra key recipe_id_key.
                                startActivity(Intent(requireContext(), RecipesActivity::class.java).putExtra("recipe_id_key", recipe.id))
                            }) {
                                recipe.image?.let { AsyncImage(model = it, contentDescription = null) }
                                Text(text = recipe.title.orEmpty())
                            }
                        }
                    }
                }
            }

        override fun onResume() {
            super.onResume()
            // With no saved ids, the fetch is skipped and the empty screen shows at once.
            val ids = SavedRecipesUtils.getSavedRecipeIds()
            if (ids.isEmpty()) {
                recipes.value = emptyList()
                return
            }
            val repo = FapiRepository(requireContext())
            viewLifecycleOwner.lifecycleScope.launch {
                // The ids go to the service as one comma-joined string. Errors are swallowed and
                // only the first emission is kept; when none arrives, the previous list stays. The
                // fetch runs in the view's lifecycle scope, so it stops when the view is
                // destroyed.
                repo.fetchRecipeByIds(ids.joinToString(",")).catch { }.firstOrNull()?.let { recipes.value = it }
            }
        }
    }
}
