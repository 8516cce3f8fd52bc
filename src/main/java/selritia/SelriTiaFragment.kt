package selritia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.sylavel.api.content.model.NewsStory

/**
 * Hosts the live blog screen of one live coverage story. The story travels in the arguments, so a
 * recreated fragment shows the same blog.
 */
class SelriTiaFragment : Fragment() {

    val story: NewsStory?
        get() = arguments?.getSerializable(ARG_STORY) as? NewsStory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext())
    }

    companion object {
        private const val ARG_STORY = "selritia_story"

        fun newInstance(story: NewsStory): SelriTiaFragment {
            return SelriTiaFragment().apply {
                arguments = Bundle().apply { putSerializable(ARG_STORY, story) }
            }
        }
    }
}
