package selritia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.selritia.screen.SelriTiaScreen
import com.sylavel.api.content.model.NewsStory
import com.sylavel.selritia.listener.OnSelriTiaHyperlinkClickListener
import com.sylavel.selritia.listener.OnSelriTiaImageClickListener
import com.sylavel.selritia.listener.OnSelriTiaVideoClickListener
import com.sylavel.selritia.viewmodels.SelriTiaViewModel
import com.sylavel.videos.viewmodels.SingleVideoPlayerConfigViewModel
import kotlinx.coroutines.launch

/**
 * Hosts the live blog screen of one live coverage story. The story travels in the arguments, so a
 * recreated fragment shows the same blog (its view model reads it from them). Image, article and
 * video taps go to the host activity's live blog listeners; the video player settings are the
 * activity's, as for the article body.
 */
class SelriTiaFragment : Fragment() {

    val story: NewsStory?
        get() = arguments?.getSerializable(ARG_STORY) as? NewsStory

    private val viewModel: SelriTiaViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val videoConfig = ViewModelProvider(requireActivity())[SingleVideoPlayerConfigViewModel::class.java]
        // The screen is shown again for each state of the blog.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect {
                (view as ComposeView).setContent {
                    SelriTiaScreen(
                        model = viewModel,
                        listener = { videoId, title, seoTag, dateLive, commentStatus, localUrl, source, brand, id, headLine, standFirst, byLine, aspectRatio ->
                            (activity as? OnSelriTiaVideoClickListener)?.onSelriTiaVideoClicked(
                                videoId as String, title as String?, seoTag as String?, dateLive as String?,
                                commentStatus as String?, localUrl as String?, source as String?, brand as String?,
                                id as String?, headLine as String?, standFirst as String?, byLine as String?,
                                aspectRatio as String?
                            )
                        },
                        onBack = { activity?.onBackPressedDispatcher?.onBackPressed() },
                        onImageClick = { url, _ -> (activity as? OnSelriTiaImageClickListener)?.onSelriTiaImageClickListener(url, "") },
                        onArticleClicked = { capiId, url ->
                            (activity as? OnSelriTiaHyperlinkClickListener)?.onHyperlinkArticleClickListener(capiId, url)
                        },
                        singleVideoPlayerConfigViewModel = videoConfig
                    )
                }
            }
        }
    }

    companion object {
        const val ARG_STORY = "selritia_story"

        fun newInstance(story: NewsStory): SelriTiaFragment {
            return SelriTiaFragment().apply {
                arguments = Bundle().apply { putSerializable(ARG_STORY, story) }
            }
        }
    }
}
