/*
 * Shows the comment thread for one article and lets a signed-in reader post, reply, edit, like,
 * unlike and report comments. onCreate reads the article id, endpoint and closed flag from the
 * intent and wires the post box. It then calls setupRecycler, which builds the repository, adapter
 * and scroll paging, either directly or after renewSession finishes refreshing credentials. The
 * adapter calls back into this activity for each row action; every callback calls
 * CommentRepository and, on success, changes the adapter's item list in place by finding the
 * comment by id, then notifies that position. EventBus carries analytics and login requests out
 * and auth results and error events in, and the first loaded page is kept across configuration
 * changes.
 */
package com.sylavel.handset

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.setPadding
import androidx.recyclerview.widget.LinearLayoutManager
import auth.AuthManager
import com.auth0.android.Auth0Exception
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.sylavel.adelaideadvertiser.R
import com.sylavel.android_analytics.Analytics
import com.sylavel.android_analytics.model.AnalyticsEvents
import com.sylavel.api.article.component.EndlessScrollListener
import com.sylavel.coraltalk.model.ActionItem
import com.sylavel.coraltalk.model.ActionSummary
import com.sylavel.coraltalk.model.ActionType
import com.sylavel.coraltalk.model.Author
import com.sylavel.coraltalk.model.Comment
import com.sylavel.coraltalk.model.CommentsPage
import com.sylavel.coraltalk.model.LikeResult
import com.sylavel.handset.utils.report
import comments.CommentsAdapter
import comments.DateUtils
import comments.ReplyMeta
import common.CommentsFlattener
import common.setVisible
import databinding.ActivityCoralCommentsBinding
import databinding.CommentsFlagDialogBinding
import databinding.FlagReasonsBinding
import display.dp
import events.AuthEvent
import events.LoginRequiredEvent
import graphql.DisagreeMutation
import graphql.FlagMutation
import kotlinx.coroutines.runBlocking
import com.sylavel.handset.ApiServiceFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import repository.CommentRepository
import tracking.AnalyticsConstants.AnalyticsAction
import app.comments.api.ReportReason
import app.comments.api.EntityType as ReportTarget
import app.comments.api.CommentSortField as SortKey
import app.comments.api.SortDirection as SortOrder

/**
 * Every repository callback lands in this class and edits mAdapter's item list directly, so
 * adapter notifications must follow each list change.
 */
class CoralCommentsActivity : BaseActivity() {
    /**
     * Builds the launch intent with the three extras that onCreate reads back under the same keys;
     * a missing string extra becomes an empty string there.
     */
    companion object Factory{
        @JvmStatic
        fun createIntent(context: Context, articleId: String, endpoint: String, commentClosed: Boolean) =
            Intent(context, CoralCommentsActivity::class.java)
                .putExtra("asset_id", articleId)
                .putExtra("comments_endpoint", endpoint)
                .putExtra("comment_closed", commentClosed)
    }

    /**
     * onError subscribes to this type, so any posted subclass shows the generic error toast, since
     * EventBus delivers subclass events to supertype subscribers by default.
     */
    abstract class ErrorEvent

    /**
     * Main-looper handler used to post adapter notifications from repository callbacks, so they
     * run on the UI thread whatever thread the callback came from.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Read by the apiService lazy block on its first access. That service is built only once, so
     * its AuthInterceptor keeps whatever value this held at that moment.
     */
    private var accessToken: String? = null
    private lateinit var mAdapter: CommentsAdapter
    /**
     * Created in setupRecycler and replaced in onEvent. Posting, replying, editing, liking and
     * reporting all go through it, so they rely on setupRecycler having run.
     */
    private lateinit var commentRepository: CommentRepository
    // endpoints
    private lateinit var mEndpoint: String
    /**
     * Article key for every load, post, edit and reply call; an empty string when the intent lacks
     * the extra.
     */
    private lateinit var articleId: String
    /**
     * Page size used both for the first fetch and for each load-more request.
     */
    private val pageLimit = 10

    /**
     * Holds only the first page, which onRetainCustomNonConfigurationInstance hands over a
     * rotation. Load-more never updates it, so a restored screen shows just that first page.
     */
    private var comments: CommentsPage? = null
    private var commentClosed = false

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding: ActivityCoralCommentsBinding by lazy {
        ActivityCoralCommentsBinding.inflate(layoutInflater)
    }
    /**
     * Created in setupRecycler; loadComments and onLoadMore call setLoaded on it so it will fire
     * again.
     */
    private lateinit var scrollListener: EndlessScrollListener
    private lateinit var authAPI: AuthManager
    /**
     * Latest page received; its hasMore and nextCursor decide whether, and from where, onLoadMore
     * fetches next. Each load-more result replaces it.
     */
    private var commentsPage: CommentsPage? = null
    /**
     * Countdown for the edit dialog opened most recently; onDestroy cancels it.
     */
    private var editTimer : CountDownTimer? = null

    /**
     * Built lazily on first use in setupRecycler, after mEndpoint and accessToken are set. The
     * logging interceptor runs at level NONE, so it logs nothing; the AuthInterceptor adds the
     * token to every call.
     */
    private val apiService by lazy {
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.NONE
        }
        val client = OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .addInterceptor(AuthInterceptor(this, accessToken)).build()
        ApiServiceFactory(mEndpoint).create(client)
    }

    /**
     * Order matters: the content view is set first, then the EventBus registration and the extras.
     * Loading waits until the session check at the end has chosen between renewSession and
     * setupRecycler.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Makes links inside the description text respond to taps.
        binding.description.movementMethod = LinkMovementMethod.getInstance()
        binding.progressBar.setVisible(true)
        EventBus.getDefault().post(AnalyticsEvents("commenting.show"))
        // Lets onError and onEvent receive events; onDestroy unregisters.
        EventBus.getDefault().register(this)
        authAPI = AuthManager.get(this)
        articleId = intent.getStringExtra("asset_id") ?: ""
        mEndpoint = intent.getStringExtra("comments_endpoint") ?: ""
        // When true, the post box is hidden below, and the same flag goes to the adapter.
        commentClosed = intent.getBooleanExtra("comment_closed", false)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        binding.toolbar.setNavigationOnClickListener {onBackPressed()}

        // Starts disabled; the watcher below turns it on once the input holds at least one
        // character, whitespace included.
        binding.postButton.isEnabled = false

        if(commentClosed){
            binding.postCommentLayout.setVisible(false)
        }

        binding.commentInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // For example, typing "a" enables the button, and clearing the field (as
                // setText("") does after posting) disables it again.
                binding.postButton.isEnabled = s != null && s.isNotEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // A logged-out tap only posts LoginRequiredEvent and leaves the typed text in place.
        binding.postButton.setOnClickListener {
            if (authAPI.isLoggedIn()) {
                // Disabled while the post is in flight. The setText("") below then leaves it
                // disabled until the user types again.
                binding.postButton.isEnabled = false
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(binding.commentInput.windowToken, 0)
                // A null parent id makes this a top-level comment rather than a reply.
                commentRepository.postComment(articleId,null,binding.commentInput.text.toString()) { result ->
                    if (result is Comment) {
                        // New comments go to the top. Index 1 is also rebound because it now holds
                        // the previous first row.
                        mAdapter.items().add(0, result)
                        mainHandler.post {
                            mAdapter.notifyItemInserted(0)
                            mAdapter.notifyItemChanged(1)
                        }
                        Snackbar.make(binding.list, R.string.coral_comment_post_success, Snackbar.LENGTH_LONG).show()
                    } else {
                        // Any non-Comment result, such as an error string from the repository, is
                        // appended after the failure text.
                        Snackbar.make(binding.list, getString(R.string.comment_post_failure) + " " + result, Snackbar.LENGTH_LONG).show()
                    }
                }
                // Clears the input at once, without waiting for the server reply.
                binding.commentInput.setText("")
            } else {
                EventBus.getDefault().post(LoginRequiredEvent())
            }
        }

        // Only a logged-in session near expiry is renewed first. renewSession calls setupRecycler
        // itself, so the return keeps setup from running twice.
        if (authAPI.isLoggedIn()) {
            if(authAPI.needsRefresh()) {
                renewSession()
                return
            }
        }
        setupRecycler()
    }

    /**
     * Reads the token before apiService is first touched, so the interceptor is created with it.
     * It wires the adapter callbacks and paging, then restores the retained page or fetches the
     * first one.
     */
    private fun setupRecycler() {
        accessToken = authAPI.accessToken()
        commentRepository =
            CommentRepository(apiService)
        // Each row action in the adapter maps to one method here; replies are bound to this
        // article's id.
        mAdapter =
            CommentsAdapter(
                ::likeComment,
                ::unlikeComment,
                ::showFlagDialog,
                { parentId, author -> showReplyDialog(articleId, parentId, author) },
                ::showMoreReplies,
                ::editComment,
                commentClosed
            )

        binding.list.adapter = mAdapter
        val layoutManager = LinearLayoutManager(this)
        binding.list.layoutManager = layoutManager
        // onLoadMore only fetches when a page is known and reports hasMore, passing that page's
        // cursor so the next page follows it.
        scrollListener = object : EndlessScrollListener(layoutManager = layoutManager,visibleItemCount = 5) {
            override fun onLoadMore() {
                commentsPage?.let {
                    if(it.hasMore()){
                        Analytics.get()
                            .trackAction(
                                applicationContext,
                                applicationContext.getString(R.string.analytics_brand_name),
                                applicationContext.getString(R.string.analytics_site_name),
                                AnalyticsAction.COMMENT_LOAD_MORE_COMMENTS.value,
                                null,
                                null,
                                null
                            )
                        // Shows the adapter's loading row until the callback below clears it.
                        mAdapter.setLoading(true)
                        commentRepository.loadComments(articleId, limit = pageLimit, cursor = it.nextCursor(), sortKey = SortKey.CREATED_AT){page, error ->
                            scrollListener.setLoaded()
                            runOnUiThread {
                                mAdapter.setLoading(false)
                                if (error !is Exception) {
                                    // Replacing commentsPage moves the cursor forward for the next
                                    // scroll; the retained first page in comments stays as it was.
                                    commentsPage = page
                                    // Appends the flattened page to the existing rows, unlike
                                    // setComments in loadComments, which replaces them.
                                    mAdapter.addComments(CommentsFlattener.flatten(page?.comments()!!))
                                }
                            }
                        }
                    }
                }

            }
        }
        binding.list.addOnScrollListener(scrollListener)
        // Pull-to-refresh reloads the first page; loadComments clears the spinner whether the
        // fetch succeeds or fails.
        binding.refresh.setOnRefreshListener {
            binding.refresh.isRefreshing = true
            loadComments(articleId)
        }
        // Holds the first page returned by onRetainCustomNonConfigurationInstance before a
        // configuration change. When present, it is shown again without a network fetch and
        // load-more goes on after it. Otherwise the first page is loaded.
        lastCustomNonConfigurationInstance.let { previousComments ->
            if(previousComments is CommentsPage) {
                comments = previousComments
                commentsPage = previousComments
                // Flattens the retained page the same way loadComments does, so the rows match a
                // fresh fetch.
                mAdapter.setComments(CommentsFlattener.flatten(previousComments.comments()))
                binding.progressBar.setVisible(false)
            } else {
                loadComments(articleId)
            }
        }
    }

    /**
     * setupRecycler runs on the UI thread whether renewal succeeded or not, reading whatever token
     * authAPI then holds; any error is reported afterwards.
     */
    private fun renewSession() {
        authAPI.renew(applicationContext) { renewedCredential, error ->
            runOnUiThread {
                setupRecycler()
            }
          error?.let {
              it.report()
          }
        }
    }


    /**
     * Keeps the loaded first page across a configuration change, which setupRecycler picks up again
     * through lastCustomNonConfigurationInstance.
     */
    override fun onRetainCustomNonConfigurationInstance() = comments

    /**
     * The adapter's edit callback; it only forwards to the dialog.
     */
    private fun editComment(comment: Comment) {
        showEditDialog(comment)
    }

    /**
     * Cancelling the timer stops later onTick or onFinish calls from updating views of a dialog
     * that belongs to a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        editTimer?.cancel()
    }

    /**
     * Fetches the first page and replaces all rows with it. On an exception, the message replaces
     * the list. A null or empty page still clears the error and spinner but leaves the current
     * rows as they were.
     */
    private fun loadComments(articleId: String) {
        commentRepository.fetchComments(articleId, pageLimit){ page, error ->
            runOnUiThread {
                // Resets paging so scrolling can trigger load-more after this first page.
                scrollListener.setLoaded()
                binding.progressBar.setVisible(false)
                if (error is Exception) {
                    binding.errorMsg.text = "Error: ${error.message}"
                    binding.errorMsg.setVisible(true)
                    binding.list.setVisible(false)
                    binding.refresh.isRefreshing = false
                } else {
                    // Stored even when null, in which case onLoadMore does nothing until a later
                    // fetch succeeds.
                    commentsPage = page
                    if (page != null) {
                        val pageComments = page.comments()
                        if (pageComments != null && pageComments.isNotEmpty()) {
                            @Suppress("UNCHECKED_CAST")
                            mAdapter.setComments(CommentsFlattener.flatten(page.comments() as MutableList<Any>))
                            // Only a non-empty first page becomes the one kept across
                            // configuration changes.
                            comments = page
                            binding.list.setVisible(true)
                        }
                    }
                    // Stops the refresh spinner on the success path as well.
                    binding.refresh.isRefreshing = false
                    binding.errorMsg.setVisible(false)
                }
            }
        }
    }

    /**
     * Runs on the main thread, so the toast can be shown directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onError(errorEvent: ErrorEvent) {
        Toast.makeText(this, R.string.error_msg_unexpected, Toast.LENGTH_LONG).show()
    }

    /**
     * With no thread mode, EventBus calls this on the thread that posted the event. On success it
     * stores the token, builds a new repository over the same apiService and reloads the first
     * page.
     */
    @Subscribe
    fun onEvent(event: AuthEvent) {
        if(event.success()) {
            accessToken = event.token()
            commentRepository = CommentRepository(apiService)
            loadComments(articleId)
        }
    }

    /**
     * Adds a bearer header to each request and reads the whole response body as text to look for
     * "NOT_AUTHORIZED". If it finds it, it fetches fresh credentials and retries once; otherwise
     * it returns the response with its body rebuilt.
     */
    class AuthInterceptor(val context: Context, private val token: String? ) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            // Copies the request with its method and body so the header can be added without
            // changing the original.
            val originalRequestBuilder = request.newBuilder()
                .method(request.method, request.body)

            originalRequestBuilder.addHeader("Authorization","Bearer $token")
            val response = chain.proceed(originalRequestBuilder.build())
            // string() consumes the body, which OkHttp allows only once, so the response returned
            // below needs a new body made from this text.
            val content = response.body?.string()
            val containsNotAuthorized = content?.contains("NOT_AUTHORIZED")
            // The token was rejected: fetch fresh credentials and retry once
            if(containsNotAuthorized!!) {
                // runBlocking holds the network thread until credentials arrive. Any exception
                // becomes null, and Auth0Exception is also reported.
                val creds = runBlocking {
                    try {
                        AuthManager.get(context).getCredentials(context)
                    } catch (e: Exception) {
                        if (e is Auth0Exception) {
                            e.report()
                        }
                        e.printStackTrace()
                        null
                    }
                }
                // If credentials could not be obtained, control falls through and the buffered
                // first response is returned.
                if(creds != null) {
                    // Built from the original request, not originalRequestBuilder, so the retry
                    // carries only the new Authorization header.
                    val newRequestBuilder = request.newBuilder()
                        .method(request.method, request.body)
                        .addHeader("Authorization", "Bearer ${creds.accessToken}")
                    // The retry's response is returned without being checked, so each call is
                    // retried at most once.
                    return chain.proceed(newRequestBuilder.build())
                }
            }
            // Rebuilds the body from the buffered text with the original content type; it uses an
            // empty string when there was no body.
            return response.newBuilder().body(ResponseBody.create(response.body?.contentType(),content ?: ""))
                .build()
        }
    }

    /**
     * Opens an edit box holding the comment's body, plus a live countdown to its editableUntil
     * time. The post button sends the edit only while that countdown has not finished.
     */
    private fun showEditDialog(comment: Comment) {
        if (!authAPI.isLoggedIn()) {
            EventBus.getDefault().post(LoginRequiredEvent())
            return
        }
        val builder = AlertDialog.Builder(this)
        // Set by the timer's onFinish and read by the post button, so the dialog refuses edits
        // locally once time runs out.
        var editWindowClosed = false
        val editedText =  EditText(this)
        editedText.setPadding(editedText.resources.getDimensionPixelSize(R.dimen.reply_text_padding))
        editedText.setText(comment.body())
        // Puts the cursor after the existing text.
        editedText.setSelection(editedText.text.length)
        // Only the two buttons close the dialog; tapping outside or pressing back does not.
        builder.setCancelable(false)
        // Milliseconds from now until the parsed editableUntil instant. For example, a date 300000
        // ms ahead gives a five minute timer. A zero or negative window makes CountDownTimer call
        // onFinish at once, so the edit is refused straight away.
        val timeWindow = DateUtils.format().parse(comment.editing()?.editableUntil()).time - System.currentTimeMillis()
        val editTimeDesc =  TextView(this).apply {
            setPadding(resources.getDimensionPixelSize(R.dimen.reply_text_padding))
            setTextColor(resources.getColor(R.color.h20_black))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_timer,0,0,0)
            compoundDrawablePadding = dp(4)
        }

        // Ticks once a second. start() returns the timer itself, so editTimer holds the running
        // instance.
        editTimer = object : CountDownTimer(timeWindow, 1000) {
            override fun onFinish() {
                editTimeDesc.text = getString(R.string.edit_window_close_msg)
                editTimeDesc.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
                editWindowClosed = true
            }
            override fun onTick(millisUntilFinished: Long) {
                // For example, 125500 ms left gives 125500 / 60000 = 2 minutes and 125500 % 60000
                // / 1000 = 5 seconds.
                val minutes = (millisUntilFinished) / 60000
                val seconds = (millisUntilFinished) % 60000 / 1000
                editTimeDesc.text = "Edit Window: $minutes minutes $seconds seconds"
            }
        }.start()

        // Stacks the edit field above the countdown label, both full width.
        val editLayout = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(editedText, params)
            addView(editTimeDesc, params)
        }
        builder.setView(editLayout)
        builder.setTitle(getString(R.string.edit_comment_message))
        //positive button
        builder.setPositiveButton(R.string.post_comment) { di, _ ->
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(editedText.windowToken, 0)
            // The local check can pass while the server still refuses; that case comes back as the
            // "EDIT_WINDOW_ENDED" result handled below.
            if(!editWindowClosed) {
                EventBus.getDefault().post(AnalyticsEvents("commenting.edit.post"))
                commentRepository.editComment(comment.id(), articleId, editedText.text.toString()) { result ->
                    if (result is Comment) {
                        // Finds the edited comment's row by id so the server's new Comment can
                        // replace it at the same index.
                        var position = -1
                        for((index,item) in mAdapter.items().withIndex()) {
                            if((item is Comment) && item.id() == comment.id()) {
                                position  = index
                                break
                            }
                        }
                        mAdapter.items().removeAt(position)
                        mAdapter.items().add(position, result)
                        runOnUiThread {
                            mAdapter.notifyItemChanged(position)
                        }
                        Snackbar.make(binding.list, R.string.coral_comment_post_success, Snackbar.LENGTH_LONG).show()
                    } else if (result?.equals("EDIT_WINDOW_ENDED")!!) {
                        Snackbar.make(binding.list, getString(R.string.edit_window_close_msg), Snackbar.LENGTH_LONG).show()
                    } else {
                        Snackbar.make(binding.list, getString(R.string.comment_post_failure) + " " + result, Snackbar.LENGTH_LONG).show()
                    }
                }
            } else {
                // The local timer already finished, so the edit is never sent.
                Snackbar.make(binding.list, getString(R.string.edit_window_close_msg), Snackbar.LENGTH_LONG).show()
            }
        }
        //negative button
        builder.setNegativeButton(android.R.string.cancel) { di, _ ->
            di.dismiss()
        }
        //create the dialog and show it
        val dialog = builder.create()
        dialog.show()
    }


    /**
     * A two-step bottom sheet: the first view chooses between reporting the comment and reporting
     * its author. The second view shows the reason list, relabelled for users, and submitting it
     * maps the checked radio id to a ReportReason.
     */
    private fun showFlagDialog(commentId: String, userId: String) {
        if (!authAPI.isLoggedIn()) {
            EventBus.getDefault().post(LoginRequiredEvent())
            return
        }
        val dialog  = BottomSheetDialog(this)
        val li: LayoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogViewBinding = CommentsFlagDialogBinding.inflate(li)
        val dialogView = dialogViewBinding.root
        dialog.setContentView(dialogView)
        // shared variables
        var selection = -1

        // Captured so the nested listeners can reach getString on this activity.
        val activity = this

        // One listener serves both entry buttons; buttonView.id later decides which reason mapping
        // applies.
        val listener = View.OnClickListener { buttonView ->
            val flagReasonsBinding = FlagReasonsBinding.inflate(li)
            // Swaps the same dialog's content to the reason list rather than opening a second
            // sheet.
            dialog.setContentView(flagReasonsBinding.root)
            dialogViewBinding.root.visibility = View.GONE
            // Submit stays disabled until a reason is checked; the change listener records the
            // checked radio id in selection.
            flagReasonsBinding.submit.isEnabled = false
            flagReasonsBinding.reasons.setOnCheckedChangeListener { _, d1 ->
                selection = d1
                flagReasonsBinding.submit.isEnabled = true
            }

            // Only the user path relabels the options and makes the "other" option visible.
            if (R.id.reportUsertext == buttonView.id) {
                flagReasonsBinding.offensive.text = activity.getString(R.string.report_username_offensive)
                flagReasonsBinding.disagree.text = activity.getString(R.string.report_username_disagree)
                flagReasonsBinding.impersonating.text = activity.getString(R.string.report_username_impersonating)
                flagReasonsBinding.spam.text = activity.getString(R.string.report_spam)
                flagReasonsBinding.other.text = activity.getString(R.string.report_other)
                flagReasonsBinding.other.visibility = View.VISIBLE
            }

            // Dismisses the sheet first, then sends the free-text details along with the report.
            flagReasonsBinding.submit.setOnClickListener { view2 ->
                dialog.dismiss()
                val comments = flagReasonsBinding.details.text.toString()
                // -1 means no reason was checked.
                if (selection != -1) {
                    when (buttonView.id) {
                        // For comments, option 3 sends a disagreement instead of a report. Option
                        // 4 and any other id are reported as COMMENT_OTHER.
                        R.id.reportCommenttext -> {
                            var reason:ReportReason
                            when(selection) {
                                R.id.option1 -> reason = ReportReason.COMMENT_OFFENSIVE
                                R.id.option2 -> reason = ReportReason.COMMENT_SPAM
                                R.id.option3 -> reason = ReportReason.COMMENT_OTHER
                                R.id.option4 -> reason = ReportReason.COMMENT_OTHER
                                else -> reason = ReportReason.COMMENT_OTHER
                            }
                            if (selection == R.id.option3) {
                                disagreeWithComment(commentId, ReportTarget.COMMENTS)
                            } else {
                                reportComment(commentId, userId, comments, reason, ReportTarget.COMMENTS)
                            }
                        }
                        // For users, options 1 to 5 map to the five username reasons, and any
                        // other id falls back to USERNAME_OTHER.
                        R.id.reportUsertext -> {
                            var reason: ReportReason
                            when(selection) {
                                R.id.option1 -> reason = ReportReason.USERNAME_OFFENSIVE
                                R.id.option2 -> reason = ReportReason.USERNAME_NOLIKE
                                R.id.option3 -> reason = ReportReason.USERNAME_IMPERSONATING
                                R.id.option4 -> reason = ReportReason.USERNAME_SPAM
                                R.id.option5 -> reason = ReportReason.USERNAME_OTHER
                                else -> reason = ReportReason.USERNAME_OTHER
                            }
                            // With target USERS, reportComment sends the author's id rather than
                            // the comment's.
                            reportComment(commentId, userId, comments, reason, ReportTarget.USERS)

                        }
                    }
                }
            }
        }

        dialogViewBinding.reportCommenttext.setOnClickListener(listener)
        dialogViewBinding.reportUsertext.setOnClickListener(listener)

        dialog.show()
    }


    /**
     * The analytics event is posted before the login check, so taps by logged-out readers are
     * counted too.
     */
    private fun showReplyDialog(articleId: String, parentCommentId: String, authorName: String) {
        EventBus.getDefault().post(AnalyticsEvents("commenting.reply"))
        if (!authAPI.isLoggedIn()) {
            EventBus.getDefault().post(LoginRequiredEvent())
            return
        }
        val builder = AlertDialog.Builder(this)
        val replyText = EditText(this).apply {
            setHint(R.string.type_reply_here)
            setPadding(resources.getDimensionPixelSize(R.dimen.reply_text_padding))
            // Pre-fills the reply with the author's name through a format string and puts the
            // cursor after it.
            setText(getString(R.string.initial_reply_text, authorName))
            setSelection(this.text.length)

        }
        builder.setView(replyText)
        builder.setTitle(getString(R.string.replyto, authorName))
        //positive button
        builder.setPositiveButton(R.string.post_comment) { di, _ ->
            val imm =
                getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(replyText.windowToken, 0)
            // The parent id makes the new comment a reply to that row.
            commentRepository.postComment(articleId,parentCommentId,replyText.text.toString()) { result ->
                if (result is Comment) {
                    // If the parent id is not in the list, position stays -1 and the reply is
                    // inserted at index 0.
                    var position = -1
                    for((index,item) in mAdapter.items().withIndex()) {
                        if((item is Comment) && item.id() == parentCommentId) {
                            position  = index
                            break
                        }
                    }
                    // the reply goes right below its parent comment
                    mAdapter.items().add(position + 1, result)
                    runOnUiThread {
                        // Rebinds every row after the insertion.
                        mAdapter.notifyDataSetChanged()
                    }
                    Snackbar.make(binding.list, R.string.coral_comment_post_success, Snackbar.LENGTH_LONG).show()
                } else {
                    Snackbar.make(binding.list, getString(R.string.comment_post_failure) + " " + result, Snackbar.LENGTH_LONG).show()
                }
            }
        }
        //negative button
        builder.setNegativeButton(android.R.string.cancel) { di, _ ->
                di.dismiss()
        }
        //create the dialog and show it
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Sends the author's id for user reports and the comment's id otherwise. On a Flag result it
     * records the reporting user in the comment's flag summary and rebinds the row. On an
     * "ALREADY_EXISTS" string it picks a target-specific message; other results go into the
     * failure text.
     */
    private fun reportComment(commentId: String, authorId: String, comments: String, reason: ReportReason, reportTarget: ReportTarget) {
        commentRepository.report(if (reportTarget == ReportTarget.USERS) authorId else commentId,comments,reason,reportTarget){ result ->
            if(result is FlagMutation.Flag){
                var position = -1
                for((index,item) in mAdapter.items().withIndex()) {
                    if((item is Comment) && item.id() == commentId) {
                        position  = index
                        break
                    }
                }
                val comment = mAdapter.items()[position] as Comment
                // Uses the first summary whose type matches the flag summary name.
                val flagSummary = comment.actionSummaries()?.firstOrNull {
                    it.type() == ActionType.FlagActionSummary.name
                }
                if(flagSummary == null) {
                    result.user()?.let {
                        // Builds the reporting user with an empty id, from the username and
                        // display name in the flag result.
                        val author = Author("", it.username(), it.displayName())
                        val actionItem = ActionItem(author, result.id())
                        @Suppress("UNCHECKED_CAST")
                        val actionSummaryList = (mAdapter.items()[position] as Comment).actionSummaries() as MutableList<ActionSummary>
                        // A first flag starts a new summary with count 1.
                        actionSummaryList.add(ActionSummary(ActionType.FlagActionSummary.name, 1, actionItem))
                    }
                }else {
                    result.user()?.let {
                        val author = Author("", it.username(), it.displayName())
                        // An existing flag summary only gets its item replaced; its count is left
                        // as it was.
                        flagSummary.setItem(ActionItem(author, result.id()))
                    }
                }
                mainHandler.post {
                    mAdapter.notifyItemChanged(position)
                }
                val message = getString(R.string.comment_flag_success)
                Snackbar.make(binding.list, message, Snackbar.LENGTH_LONG).show()
            }else{
                // Chooses a message from the failure result.
                var message = ""
                if(result is String){
                    if(result == "ALREADY_EXISTS"){
                        message = if(reportTarget == ReportTarget.USERS){
                            getString(R.string.comment_flag_username_already_flagged)
                        } else{
                            getString(R.string.comment_flag_already_exist)
                        }
                    }else{
                        message = getString(R.string.comment_flag_failure, result)
                    }
                } else {
                    // A failure result that is not a String is shown with an empty detail.
                    message = getString(R.string.comment_flag_failure, "")
                }
                Snackbar.make(binding.list, message, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Sends a disagreement with a fixed message text. A Disagreement result shows the flag success
     * message; a String result is put into the failure message, and any other result gets an empty
     * detail.
     */
    private fun disagreeWithComment(commentId: String, reportTarget: ReportTarget) {
        commentRepository.disagree(commentId, "Disagree message", reportTarget) { result ->
            var message = when(result) {
                is DisagreeMutation.Disagreement -> {
                    getString(R.string.comment_flag_success)
                }
                is String -> {
                    getString(R.string.comment_flag_failure, result)
                }
                else -> {
                    getString(R.string.comment_flag_failure, "")
                }
            }
            Snackbar.make(binding.list, message, Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * Loads the remaining replies of one comment in ascending creation order. On success the "more
     * replies" row at the given position is removed, and the flattened replies are inserted
     * starting at that same position, so they take its place.
     */
    private fun showMoreReplies(repliesMeta: ReplyMeta) {
        Analytics.get()
            .trackAction(
                applicationContext,
                applicationContext.getString(R.string.analytics_brand_name),
                applicationContext.getString(R.string.analytics_site_name),
                AnalyticsAction.COMMENT_SHOW_MORE_REPLY.value,
                null,
                null,
                null)

        // The limit comes from the summary row's metadata.
        commentRepository.loadReplies(articleId,repliesMeta.commentId(),999999,repliesMeta.limit(),SortOrder.ASC,SortKey.CREATED_AT) { replyPage, error ->
            runOnUiThread {
                if (error !is Exception) {
                    //remove replies summary item
                    mAdapter.removeAt(repliesMeta.position())
                    mAdapter.notifyItemRemoved(repliesMeta.position())
                    //insert replies
                    @Suppress("UNCHECKED_CAST")
                    val commentPageItems = CommentsFlattener.flatten(replyPage?.comments()!!) as MutableList<Comment>
                    mAdapter.insertReplies(repliesMeta.position(), commentPageItems)
                    mAdapter.notifyItemRangeInserted(repliesMeta.position(), commentPageItems.size)
                }
            }
        }
    }

    /**
     * On a LikeResult, it finds the comment's row and updates its like summary, then rebinds the
     * row. A first like creates a summary with count 1 and this like as its item. A later one adds
     * one to the count, for example 3 becomes 4, and stores this like as the item.
     */
    private fun likeComment(comment: Comment) {
        EventBus.getDefault().post(AnalyticsEvents("commenting.likes"))
        if (!authAPI.isLoggedIn()) {
            EventBus.getDefault().post(LoginRequiredEvent())
            return
        }
        // Any result that is not a LikeResult shows the like failure message.
        commentRepository.likeComment(comment.id()) { likeResult ->
            if(likeResult is LikeResult){
                var position = -1
                for((index,item) in mAdapter.items().withIndex()) {
                    if((item is Comment) && item.id() == comment.id()) {
                        position  = index
                        break
                    }
                }
                val comment = mAdapter.items()[position] as Comment
                val likeSummary = comment.actionSummaries()?.firstOrNull {
                    it.type() == ActionType.LikeActionSummary.name
                }
                if(likeSummary == null) {
                    val actionItem = ActionItem(likeResult.author(),likeResult.id()); // send back the like.id returned from the above api action
                    @Suppress("UNCHECKED_CAST")
                    val actionSummaryList = (mAdapter.items()[position] as Comment).actionSummaries() as MutableList<ActionSummary>
                    actionSummaryList.add(ActionSummary(ActionType.LikeActionSummary.name,1,actionItem))
                }else {
                    likeSummary.setCount(likeSummary.count() + 1)
                    likeSummary.setItem(ActionItem(likeResult.author(),likeResult.id()))
                }
                mainHandler.post {
                    mAdapter.notifyItemChanged(position)
                }
            } else{
                Snackbar.make(binding.list, getString(R.string.comment_like_failure), Snackbar.LENGTH_LONG).show()
            }
        }
    }

    /**
     * removeLike reports success as anything that is not an Exception. On success the count goes
     * down by one, for example 4 becomes 3, and the summary's item is cleared. A comment without a
     * like summary is only rebound.
     */
    private fun unlikeComment(commentId: String, likeId: String) {
        if (!authAPI.isLoggedIn()) {
            EventBus.getDefault().post(LoginRequiredEvent())
            return
        }
        // The like id identifies the like to remove; commentId is used only to find the row to
        // update.
        commentRepository.removeLike(likeId) { throwable ->
            if(throwable !is Exception){
                var position = -1
                for((index,item) in mAdapter.items().withIndex()) {
                    if((item is Comment) && item.id() == commentId) {
                        position  = index
                        break
                    }
                }
                val comment = mAdapter.items()[position] as Comment
                //find like summary
                val likeSummary = comment.actionSummaries()?.firstOrNull {
                    it.type() == ActionType.LikeActionSummary.name
                }
                if(likeSummary != null) {
                    likeSummary.setCount(likeSummary.count() - 1)
                    likeSummary.setItem(null)
                }
                mainHandler.post {
                    mAdapter.notifyItemChanged(position)
                }
            }else{
                Snackbar.make(binding.list, getString(R.string.comment_unlike_failure), Snackbar.LENGTH_LONG).show()
            }
        }
    }
}
