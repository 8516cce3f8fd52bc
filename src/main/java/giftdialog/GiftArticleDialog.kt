package giftdialog

import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The gift sheet over an article page: the article comes as a GiftArticleRequest in JSON.
 */
class GiftArticleDialog : BottomSheetDialogFragment() {
    companion object {
        private const val ARG_GIFT_REQUEST = "gift_article_request"

        @JvmStatic
        fun newInstance(giftRequest: String): GiftArticleDialog =
            GiftArticleDialog().apply { arguments = Bundle().apply { putString(ARG_GIFT_REQUEST, giftRequest) } }
    }
}
