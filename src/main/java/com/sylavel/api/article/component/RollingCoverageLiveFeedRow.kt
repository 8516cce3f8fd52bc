/*
 * Renders one live-coverage entry as an article-list row: a header with author, date, pinned and
 * key-event labels and headline, followed by body views built at bind time. createRows turns a
 * list of entries into rows at consecutive adapter positions, and each row is wired to refresh its
 * own item through the adapter. On every bind the body container is emptied and its old WebViews
 * are destroyed. New text, image or embed views are then added from plainBody, or, when plainBody
 * is null or empty, a single WebView shows the rendered HTML. LiveFeedViewHolder sets fonts once
 * per inflated view, while bindViewHolder sets content and visibility on each bind.
 */
package com.sylavel.api.article.component

import app.config.AccountManager
import app.article.ComponentListAdapter
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import binding.LiveFeedHolder
import com.bumptech.glide.Glide
import com.sylavel.api.article.R
import com.sylavel.api.article.views.ScaledTextSizeTextView
import com.sylavel.api.content.model.NewsStory
import com.sylavel.api.content.model.livecoverage.LiveCoverage
import images.ImageLoader
import listing.ListingTimestamp
import article.newsstory.AnalyticsHelper
import article.newsstory.FontProvider
import utils.LiveCoverageClickHandler
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RollingCoverageLiveFeedRow(
        context: Context,
        private val content: LiveCoverage.Content,
        private val baseUrl: String?,
        val pageName: String?,
        val story: NewsStory?
) : ArticleRow(context, ArticleRow.ComponentType.ROLLING_COV_LIVEFEED, R.layout.row_rolcov_livefeed, 1) {

    /**
     * Binding of the view last passed to bindViewHolder. It is replaced on each bind and becomes
     * null when that holder is null.
     */
    private var holder2: LiveFeedHolder? = null
    /**
     * Starts at 650 and is lowered to the display width in init when the display is narrower.
     */
    private var maxWidth: Int = 650

    companion object {

        /**
         * A null adapter makes the refresh a no-op.
         */
        private fun notifyChanged(adapter: ComponentListAdapter?, position: Int) {
            adapter?.notifyItemChanged(position)
        }

        /**
         * Rows are numbered from the given position, so a start of 5 with three entries gives rows
         * at 5, 6 and 7.
         */
        fun createRows(
                context: Context,
                position: Int,
                adapter: ComponentListAdapter?,
                content: List<LiveCoverage.Content>?,
                baseUrl: String?,
                pageName: String?,
                story: NewsStory?
        ): List<ArticleRow>? {
            // A null list yields null rather than an empty list. An empty list yields an empty
            // result.
            if (content == null) return null
            val result = mutableListOf<ArticleRow>()
            for (i in content.indices) {
                val r = RollingCoverageLiveFeedRow(context, content[i], baseUrl, pageName, story)
                r.position = position + i
                // Each row's listener receives a position and asks the adapter to redraw just that
                // item.
                r.setListener { notifyChanged(adapter, it) }
                result.add(r)
            }
            return result
        }
    }

    init {
        val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val size = Point()
        //noinspection deprecation
        display.getSize(size)
        // For example, a 480-pixel-wide display sets maxWidth to 480, while a 1080-pixel display
        // keeps 650.
        if (size.x < maxWidth) {
            maxWidth = size.x
        }
    }

    private fun createLayoutParams(): LinearLayout.LayoutParams {
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        // Every body part gets the same bottom margin, which spaces stacked text, images and
        // embeds.
        params.bottomMargin = context.resources.getDimensionPixelSize(R.dimen.rolcov_bottom_margin)
        return params
    }

    private fun addImage(layout: LinearLayout?, url: String) {
        val imageView = AppCompatImageView(context).also {
            // With full width and wrap-content height, adjustViewBounds lets the image's height
            // follow its aspect ratio.
            it.adjustViewBounds = true
            ImageLoader.loadImage(it, url)
        }
        layout?.addView(imageView, createLayoutParams())
    }

    private fun addText(layout: LinearLayout?, html: String) {
        val textView = ScaledTextSizeTextView(context).also {
            it.typeface = FontProvider.getTypeface(context, R.string.font_roboto_regular)
            // Makes links inside the HTML tappable.
            it.movementMethod = LinkMovementMethod.getInstance()
            // getDimension already returns pixels, so the size is applied in PX to avoid scaling
            // it twice.
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.content_description))
            // 0xff000000 exceeds Int range and is a Long literal; toInt gives the opaque black
            // ARGB value.
            it.setTextColor(0xff000000.toInt())
            it.text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        }
        layout?.addView(textView, createLayoutParams())
    }

    private fun addWebView(layout: LinearLayout?, body: String) {
        // The body is prefixed with a zero-margin, zero-padding body tag before handleIframe
        // processes it.
        val text = CustomEmbedHtml.handleIframe("<body style=\"margin: 0; padding: 0\">$body")
        val webView = WebView(context).also {
            // setInitialScale takes a percentage. Together with wide viewport and overview mode,
            // the content is zoomed out to fit the view width.
            it.setInitialScale(1)
            val settings = it.settings
            settings.javaScriptEnabled = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            settings.domStorageEnabled = true
            // HTTP subresources are blocked on HTTPS pages.
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            // Embedded media may start playing without a tap.
            settings.mediaPlaybackRequiresUserGesture = false
            it.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Clears the WebView's resource cache, including disk files, once each page
                    // finishes loading.
                    view?.clearCache(true)
                }

                // At the start of every page load, the user state is set on the WebView and a page
                // view is tracked with the analytics prefix, pageName, story and current user
                // state.
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    view?.let {
                        with(AccountManager) {
                            AnalyticsHelper.setUserState(view, getInstance(view.context).userState)
                            AnalyticsHelper.trackPageView(view, view.resources?.getString(R.string.analytics_page_name_prefix),
                                pageName, story, getInstance(context).userState)
                        }
                    }
                }
            }
            // Loads the HTML and records it in the tag. A view whose tag already equals the text
            // would skip the reload.
            if (it.tag == null || it.tag != text) {
                // A null baseUrl falls back to a fixed URL, which becomes the page's origin for
                // relative links and scripts.
                it.loadDataWithBaseURL(baseUrl
                    ?: "http://www.google.com/", text, "text/html", "UTF-8", null)
                it.tag = text
            }
        }
        layout?.addView(webView, createLayoutParams())
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?) {
        // When the view holder is null, every view update below is skipped. Body views are still
        // built, but they are never attached because the container is null.
        holder2 = if (viewHolder != null) LiveFeedHolder.bind(viewHolder.itemView) else null

        // The listener reads holder2 at click time, so it uses the context of whichever view this
        // row bound most recently.
        holder2?.actionButton?.setOnClickListener {
            LiveCoverageClickHandler.onClick(holder2?.root?.context, content)
        }

        // A null pinned status counts as not pinned, and the same rule applies to isKeyEvent
        // below.
        holder2?.pinnedLabel?.visibility = if (content.postPinnedStatus == true) View.VISIBLE else View.GONE

        try {
            val sdf = SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault())
            // entryTime is treated as seconds and multiplied by 1000 to get Date's milliseconds.
            val thisDate = sdf.format(Date(content.entryTime * 1000))

            // The text is the ListingTimestamp string for entryTime, a space, then the formatted
            // date. Only NumberFormatException is caught; it is printed and the date text keeps
            // its previous value.
            holder2?.dateText?.text = "${ListingTimestamp(content.entryTime.toString(), false)} $thisDate"
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }

        holder2?.keyEventLabel?.visibility = if (content.isKeyEvent == true) View.VISIBLE else View.GONE

        // Only the first author is shown. With no authors, both the name and the image source are
        // null.
        val author = content.authors?.getOrNull(0)

        holder2?.authorName?.text = author?.name

        holder2?.authorImage?.let {
            Glide.with(it)
                    .load(author?.avatarUrl)
                    .circleCrop()
                    .into(it)
        }

        val headline = content.headline
        // A null or empty headline hides the view, so a recycled row never shows a stale headline.
        if (headline != null && headline.isNotEmpty()) {
            holder2?.headlineText?.text = headline
            holder2?.headlineText?.visibility = View.VISIBLE
        } else {
            holder2?.headlineText?.visibility = View.GONE
        }

        // WebViews are collected before the children are removed so they can be destroyed once
        // detached.
        val oldWebViews = holder2?.bodyContainer?.let { c ->
            (0 until c.childCount).mapNotNull { c.getChildAt(it) as? WebView }
        }
        // removeAllViewsInLayout removes the children without requesting a layout pass.
        holder2?.bodyContainer?.removeAllViewsInLayout()
        oldWebViews?.forEach { it.destroy() }
        // Parts are added in list order. A part with an empty value, or with none of the text,
        // image or oEmbed flags, adds nothing. The when checks text first, then image.
        if (content.plainBody != null && content.plainBody!!.isNotEmpty()) {
            content.plainBody!!.forEach {
                if (!TextUtils.isEmpty(it.value)) {
                    when {
                        it.isText -> addText(holder2?.bodyContainer, it.value!!)
                        it.isImage -> addImage(holder2?.bodyContainer, it.value!!)
                        it.isOEmbed -> addWebView(holder2?.bodyContainer, it.value!!)
                    }
                }
            }
        } else {
            // Without plainBody, the whole rendered HTML goes into a single WebView.
            addWebView(holder2?.bodyContainer, content.render)
        }
    }

    /**
     * The holder is inner, so its setup uses this row's context.
     */
    override fun newHolder(itemView: View): RecyclerView.ViewHolder {
        return LiveFeedViewHolder(itemView)
    }

    override fun isFullWidth(): Boolean {
        return false
    }

    inner class LiveFeedViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The views are bound from this holder's own itemView, so setup applies to the new view.
         */
        init {
            // The GONE on pinnedLabel is only a starting state, because bindViewHolder resets it
            // on every bind. hiddenView is set only here.
            val h = LiveFeedHolder.bind(itemView)
            h?.hiddenView?.visibility = View.GONE
            h?.headlineText?.typeface = FontProvider.getTypeface(context, R.string.font_charter_bold)
            h?.dateText?.typeface = FontProvider.getTypeface(context, R.string.font_sourcesanspro_regular)

            h?.authorName?.typeface = FontProvider.getTypeface(context, R.string.font_charter_bold)
            h?.pinnedLabel?.typeface = FontProvider.getTypeface(context, R.string.font_sourcesanspro_semibold)
            h?.pinnedLabel?.visibility = View.GONE
            h?.keyEventLabel?.typeface = FontProvider.getTypeface(context, R.string.font_sourcesanspro_semibold)
        }
    }
}
