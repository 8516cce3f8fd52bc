package giftdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.sylavel.api.content.model.Content
import com.sylavel.api.content.model.NewsStory
import com.sylavel.handset.feature.gifting.viewmodel.GiftingViewModel
import contentapi.ContentApiClient
import events.GiftingEvent
import giftarticle.GiftArticleRequest
import gifting.bottomsheet.GiftingBottomSheet
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The gift sheet over an article page: the article comes as a GiftArticleRequest in JSON (its link
 * and id); the sheet shows once the content API has given the story (its title titles the shared
 * link) and the gift service the reader's gift count, and closes when the story can't be had. Making and sharing a link are posted
 * as GiftingEvents for the page's analytics.
 */
class GiftArticleDialog : BottomSheetDialogFragment() {
    private val giftingViewModel by viewModels<GiftingViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val request = Gson().fromJson(requireArguments().getString(ARG_GIFT_REQUEST), GiftArticleRequest::class.java)
        val view = ComposeView(requireContext())
        ContentApiClient.fetchArticle(requireContext(), request.id ?: "", false, object : Callback<Content> {
            override fun onResponse(call: Call<Content>, response: Response<Content>) {
                val story = response.body() as? NewsStory ?: return dismiss()
                lifecycleScope.launch {
                    giftingViewModel.loadGiftLimit()
                    show(view, story)
                }
            }

            override fun onFailure(call: Call<Content>, t: Throwable) = dismiss()
        })
        return view
    }

    private fun show(view: ComposeView, story: NewsStory) {
        view.setContent {
            GiftingBottomSheet(
                logo = null,
                description = null,
                title = story.title ?: "",
                sectionTitle = "",
                newsStory = story,
                model = giftingViewModel,
                onCloseIconClicked = { dismiss() },
                onShowErrorMessage = {},
                onGenerateLinkClicked = { EventBus.getDefault().post(GiftingEvent("gifting_generatelink")) },
                onShareLinkClicked = { EventBus.getDefault().post(GiftingEvent("gifting_copylink")) }
            )
        }
    }

    companion object {
        private const val ARG_GIFT_REQUEST = "gift_article_request"

        @JvmStatic
        fun newInstance(giftRequest: String): GiftArticleDialog =
            GiftArticleDialog().apply { arguments = Bundle().apply { putString(ARG_GIFT_REQUEST, giftRequest) } }
    }
}
