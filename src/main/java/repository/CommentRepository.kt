/*
 * Each call builds a JSON object of GraphQL variables, sends it through CoralApiService.send with
 * one of the documents in the companion, and turns the answer into Gson models. Reads go through
 * comments or replies and then read, which takes the page out of the answer's data object with a
 * lambda per document. Writes go through write, which looks the result up in data under the
 * operation name, so each mutation document aliases its result to that name. errorKey gives the
 * service's error text on both paths, and every request answers its callback once.
 */
package repository

import android.app.Application
import app.comments.api.CommentSortField
import app.comments.api.EntityType
import app.comments.api.ReportReason
import app.comments.api.SortDirection
import app.comments.model.CommentAuthor
import app.comments.model.CommentReplies
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sylavel.adelaideadvertiser.R
import com.sylavel.api.auth.AuthStorage
import com.sylavel.coraltalk.model.Comment
import com.sylavel.coraltalk.model.CommentsPage
import com.sylavel.coraltalk.model.LikeResult
import com.sylavel.handset.ApiServiceFactory
import com.sylavel.handset.utils.AppPreferences
import graphql.DisagreeMutation
import graphql.FlagMutation
import model.CommentsResult
import okhttp3.OkHttpClient
import retrofit2.Callback
import retrofit2.Response

/**
 * The comments screen's reads and writes on the comments service. Callbacks run on the network
 * thread. Reads answer (page, null) or (null, exception); writes answer the new object, or the
 * service's error key (e.g. "ALREADY_EXISTS", "EDIT_WINDOW_ENDED"), or the failure's message.
 */
class CommentRepository(private val api: CoralApiService) {
    private val gson = Gson()

    /**
     * The first page from the start (null cursor), ordered by creation time, at the caller's
     * limit.
     */
    fun fetchComments(assetId: String, limit: Int, callback: (CommentsPage?, Throwable?) -> Unit) =
        loadComments(assetId, limit, null, CommentSortField.CREATED_AT, callback)

    /**
     * The comments row's count: the first page of the asset's comments from [cursor] ("" for the
     * start) as a count and whether more follow; on failure the count is -1 and the error is given.
     */
    fun fetchComments(assetId: String, cursor: String, callback: (CommentsResult, Throwable?) -> Any?) =
        loadComments(assetId, COUNT_PAGE, cursor.ifEmpty { null }, CommentSortField.CREATED_AT) { page, error ->
            callback(page?.let { CommentsResult(it.comments().orEmpty().size, it.hasMore()) } ?: CommentsResult(-1, false), error)
        }

    /**
     * Whether the service answers for the asset (an empty page of its comments); the answer goes
     * to [callback] as a response holding the service's JSON. No retrofit call stands behind it,
     * so the call given is null.
     */
    fun checkStatus(assetId: String, callback: Callback<JsonObject>) {
        // A limit of 0 asks for no comment nodes, so the answer shows only whether the asset query
        // goes through; for asset "a1" the variables are {"assetId":"a1","limit":0}.
        val variables = JsonObject().apply {
            addProperty("assetId", assetId)
            addProperty("limit", 0)
        }
        // Any parsed answer counts as a response, even one whose JSON holds only an errors array.
        // onFailure comes only when send gives no answer, with a new "no answer" exception when
        // send gave no error either.
        api.send("Comments", COMMENTS, variables) { answer, error ->
            if (answer == null) callback.onFailure(null, error ?: Exception("no answer"))
            else callback.onResponse(null, Response.success(answer))
        }
    }

    fun loadComments(
        assetId: String,
        limit: Int,
        cursor: String?,
        sortKey: CommentSortField,
        callback: (CommentsPage?, Throwable?) -> Unit
    ) = comments(assetId, limit, cursor, sortKey, CommentsPage::class.java, callback)

    /** [loadComments] with the page as the reader's comments screens read it. */
    fun loadCommentItems(
        assetId: String,
        limit: Int,
        cursor: String?,
        sortKey: CommentSortField,
        callback: (CommentReplies?, Throwable?) -> Unit
    ) = comments(assetId, limit, cursor, sortKey, CommentReplies::class.java, callback)

    /**
     * Shared by loadComments and loadCommentItems: both send the same document and variables, and
     * type only chooses the model Gson fills from the same asset.comments JSON.
     */
    private fun <T> comments(
        assetId: String,
        limit: Int,
        cursor: String?,
        sortKey: CommentSortField,
        type: Class<T>,
        callback: (T?, Throwable?) -> Unit
    ) {
        val variables = JsonObject().apply {
            addProperty("assetId", assetId)
            addProperty("limit", limit)
            // Gson writes a null cursor as JSON null; the counting fetchComments turns an empty
            // cursor into null for the start.
            addProperty("cursor", cursor)
            addProperty("sortBy", sortKey.rawValue)
        }
        // The page is read from data.asset.comments. When asset is missing the lambda gives null,
        // Gson turns a null element into null, and the callback gets (null, null).
        api.send("Comments", COMMENTS, variables) { answer, error ->
            read(answer, error, type, callback) { it.getAsJsonObject("asset")?.get("comments") }
        }
    }

    /** The replies of parentId after the first [offset] (those already shown), up to [limit]. */
    fun loadReplies(
        assetId: String,
        parentId: String,
        limit: Int,
        offset: Int,
        sortOrder: SortDirection,
        sortKey: CommentSortField,
        callback: (CommentsPage?, Throwable?) -> Unit
    ) = replies(assetId, parentId, limit, offset, sortOrder, sortKey, CommentsPage::class.java, callback)

    /** [loadReplies] with the page as the reader's comments screens read it. */
    fun loadReplyItems(
        assetId: String,
        parentId: String,
        limit: Int,
        offset: Int,
        sortOrder: SortDirection,
        sortKey: CommentSortField,
        callback: (CommentReplies?, Throwable?) -> Unit
    ) = replies(assetId, parentId, limit, offset, sortOrder, sortKey, CommentReplies::class.java, callback)

    /**
     * Pages by offset rather than by cursor, and sends both the sort order and the sort field.
     */
    private fun <T> replies(
        assetId: String,
        parentId: String,
        limit: Int,
        offset: Int,
        sortOrder: SortDirection,
        sortKey: CommentSortField,
        type: Class<T>,
        callback: (T?, Throwable?) -> Unit
    ) {
        val variables = JsonObject().apply {
            addProperty("assetId", assetId)
            addProperty("parentId", parentId)
            addProperty("limit", limit)
            // offset counts the replies already shown: with 3 shown and a limit of 5, replies 4 to
            // 8 are asked for.
            addProperty("offset", offset)
            addProperty("sortOrder", sortOrder.rawValue)
            addProperty("sortBy", sortKey.rawValue)
        }
        // The REPLIES document aliases its comments field to replies, which is the key read takes
        // here.
        api.send("Replies", REPLIES, variables) { answer, error ->
            read(answer, error, type, callback) { it.get("replies") }
        }
    }

    /**
     * The signed-in reader (the request's token) and a page of their comments, newest first, each
     * with its story and, for a reply, the comment it answers.
     */
    fun loadMyComments(limit: Int, cursor: String?, callback: (CommentAuthor?, CommentReplies?, Throwable?) -> Unit) {
        // No user id goes in the variables; with the client that readerCommentRepository builds,
        // the reader comes from the Authorization header.
        val variables = JsonObject().apply {
            addProperty("limit", limit)
            addProperty("cursor", cursor)
        }
        api.send("MyComments", MY_COMMENTS, variables) { answer, error ->
            val me = answer?.get("data")?.takeIf { it.isJsonObject }?.asJsonObject?.get("me")?.takeIf { it.isJsonObject }?.asJsonObject
            // An absent or JSON null me answers the network error if there is one, else the first
            // error key, else "no data". Otherwise the author and the comments page are both
            // parsed from the one me object, and the page is null when me has no comments.
            if (me == null) callback(null, null, error ?: Exception(errorKey(answer) ?: "no data"))
            else callback(gson.fromJson(me, CommentAuthor::class.java), gson.fromJson(me.get("comments"), CommentReplies::class.java), null)
        }
    }

    /**
     * parentId may be null; it then goes out as JSON null, which the document's optional
     * $parentId: ID accepts.
     */
    fun postComment(assetId: String, parentId: String?, body: String, callback: (Any?) -> Unit) {
        val variables = JsonObject().apply {
            addProperty("assetId", assetId)
            addProperty("parentId", parentId)
            addProperty("body", body)
        }
        // The callback gets the new Comment from data.PostComment.comment, or a String key or
        // message.
        write("PostComment", POST, variables, "comment", Comment::class.java, callback)
    }

    fun editComment(id: String, assetId: String, body: String, callback: (Any?) -> Unit) {
        val variables = JsonObject().apply {
            addProperty("id", id)
            addProperty("assetId", assetId)
            addProperty("body", body)
        }
        write("EditComment", EDIT, variables, "comment", Comment::class.java, callback)
    }

    fun likeComment(id: String, callback: (Any?) -> Unit) {
        val variables = JsonObject().apply { addProperty("id", id) }
        // The LikeResult carries the like's own id, the one removeLike takes, not the comment's
        // id.
        write("Like", LIKE, variables, "like", LikeResult::class.java, callback)
    }

    /** Answers null once the like is gone, else the failure. */
    fun removeLike(likeId: String, callback: (Throwable?) -> Unit) {
        val variables = JsonObject().apply { addProperty("id", likeId) }
        // With no field to read, success answers null, and any other answer (an error key, a
        // message or "no data") becomes the message of a new Exception.
        write("RemoveLike", REMOVE_LIKE, variables, null, Any::class.java) { result ->
            callback(if (result == null) null else Exception(result.toString()))
        }
    }

    /** Flags the item [id] (a comment, or the commenter when [target] is USERS). */
    fun report(id: String, message: String, reason: ReportReason, target: EntityType, callback: (Any?) -> Unit) {
        val variables = JsonObject().apply {
            addProperty("id", id)
            addProperty("itemType", target.rawValue)
            addProperty("reason", reason.rawValue)
            addProperty("message", message)
        }
        // write looks the result up under FlagMutation.OPERATION_NAME and then reads its flag
        // field, so the answer is a Flag or a String.
        write(FlagMutation.OPERATION_NAME, FlagMutation.QUERY_DOCUMENT, variables, "flag", FlagMutation.Flag::class.java, callback)
    }

    fun disagree(id: String, message: String, target: EntityType, callback: (Any?) -> Unit) {
        val variables = JsonObject().apply {
            addProperty("id", id)
            addProperty("itemType", target.rawValue)
            addProperty("message", message)
        }
        // The same path as report but with no reason: the answer is a Disagreement read from the
        // disagreement field, or a String.
        write(
            DisagreeMutation.OPERATION_NAME, DisagreeMutation.QUERY_DOCUMENT, variables, "disagreement",
            DisagreeMutation.Disagreement::class.java, callback
        )
    }

    /**
     * A network error comes first. Next, a missing or non-object data answers the first error key
     * or "no data". Only then is the page parsed, so errors that come alongside data are passed
     * over. Example: {"errors":[{"message":"x"}]} answers (null, Exception("x")).
     */
    private fun <T> read(
        answer: JsonObject?,
        error: Throwable?,
        type: Class<T>,
        callback: (T?, Throwable?) -> Unit,
        page: (JsonObject) -> JsonElement?
    ) {
        val data = answer?.get("data")?.takeIf { it.isJsonObject }?.asJsonObject
        when {
            error != null -> callback(null, error)
            data == null -> callback(null, Exception(errorKey(answer) ?: "no data"))
            else -> callback(gson.fromJson(page(data), type), null)
        }
    }

    /**
     * Answers the [field] of the operation's result as [type], or null when there is no field and
     * no error; otherwise the error key or message.
     */
    private fun <T> write(
        operation: String,
        document: String,
        variables: JsonObject,
        field: String?,
        type: Class<T>,
        callback: (Any?) -> Unit
    ) {
        api.send(operation, document, variables) { answer, error ->
            val result = answer?.get("data")?.takeIf { it.isJsonObject }?.asJsonObject
                ?.get(operation)?.takeIf { it.isJsonObject }?.asJsonObject
            // The mutation's own errors list, under its result, is read before the top-level one:
            // {"data":{"PostComment":{"comment":null,"errors":[{"translation_key":"ALREADY_EXISTS"}]}}}
            // answers "ALREADY_EXISTS".
            val key = result?.let { errorKey(it) } ?: errorKey(answer)
            // The checks run in order: a network error, then an error key, then a missing result.
            // Only when none of these applies does the callback get null (no field wanted) or the
            // parsed field.
            callback(
                when {
                    error != null -> error.message ?: error.toString()
                    key != null -> key
                    result == null -> "no data"
                    field == null -> null
                    else -> gson.fromJson(result.get(field), type)
                }
            )
        }
    }

    /**
     * Only the first error counts, its translation_key before its message; a missing or empty
     * errors array gives null, so callers fall back to "no data".
     */
    private fun errorKey(answer: JsonObject?): String? {
        val errors = answer?.get("errors")?.takeIf { it.isJsonArray }?.asJsonArray
        if (errors == null || errors.size() == 0) return null
        val first = errors[0].asJsonObject
        return (first.get("translation_key") ?: first.get("message"))?.asString
    }

    private companion object {
        /**
         * The page size the counting fetchComments asks for; the count it reports is the size of
         * that one page, paired with hasMore, not the asset's total.
         */
        const val COUNT_PAGE = 10
        /**
         * Spliced into every document below, so a field added here reaches each comment the
         * screens parse: in pages, replies, the reader's comments and write results.
         */
        const val COMMENT_FIELDS = "id body created_at user { id username } " +
            "action_summaries { __typename count current_user { id } } editing { editableUntil }"
        /**
         * Besides each top-level comment, it fetches replyCount and a first page of that comment's
         * replies.
         */
        const val COMMENTS = "query Comments(\$assetId: ID!, \$limit: Int, \$cursor: Cursor, \$sortBy: SORT_COMMENTS_BY) " +
            "{ asset(id: \$assetId) { id comments(query: {limit: \$limit, cursor: \$cursor, sortBy: \$sortBy}) " +
            "{ nodes { $COMMENT_FIELDS replyCount replies { nodes { $COMMENT_FIELDS } hasNextPage endCursor } } " +
            "hasNextPage endCursor } } }"
        const val REPLIES = "query Replies(\$parentId: ID!, \$limit: Int, \$offset: Int, \$sortOrder: SORT_ORDER, " +
            "\$sortBy: SORT_COMMENTS_BY) " +
            "{ replies: comments(query: {parent_id: \$parentId, limit: \$limit, offset: \$offset, sortOrder: \$sortOrder, " +
            "sortBy: \$sortBy}) " +
            "{ nodes { $COMMENT_FIELDS } hasNextPage endCursor } }"
        const val MY_FIELDS = "$COMMENT_FIELDS status editing { edited editableUntil } asset { id title url }"
        const val MY_COMMENTS = "query MyComments(\$limit: Int, \$cursor: Cursor) { me { id username " +
            "comments(query: {limit: \$limit, cursor: \$cursor}) { nodes { $MY_FIELDS parent { $MY_FIELDS } " +
            "replies { nodes { $MY_FIELDS } hasNextPage endCursor } } hasNextPage endCursor } } }"
        /**
         * Each mutation aliases its result to the operation name passed to write (PostComment:,
         * EditComment:, Like:, RemoveLike:); without the alias write finds no result and answers
         * "no data".
         */
        const val POST = "mutation PostComment(\$assetId: ID!, \$parentId: ID, \$body: String!) { PostComment: " +
            "createComment(input: {asset_id: \$assetId, parent_id: \$parentId, body: \$body}) " +
            "{ comment { $COMMENT_FIELDS } errors { translation_key } } }"
        const val EDIT = "mutation EditComment(\$id: ID!, \$assetId: ID!, \$body: String!) { EditComment: " +
            "editComment(id: \$id, asset_id: \$assetId, edit: {body: \$body}) { comment { $COMMENT_FIELDS } " +
            "errors { translation_key } } }"
        const val LIKE = "mutation Like(\$id: ID!) { Like: createLikeAction(like: {item_id: \$id, item_type: COMMENTS}) " +
            "{ like { id user { id username } } errors { translation_key } } }"
        const val REMOVE_LIKE = "mutation RemoveLike(\$id: ID!) { RemoveLike: deleteAction(id: \$id) " +
            "{ errors { translation_key } } }"
    }
}

/** The comments service of the app's environment, sending the signed-in reader's token while it is valid. */
fun readerCommentRepository(application: Application, storage: AuthStorage) = CommentRepository(
    ApiServiceFactory(
        application.resources.getStringArray(R.array.comment_endpoints)[AppPreferences.getEnvMode(application)]
    ).create(OkHttpClient.Builder().addInterceptor { chain ->
        val token = storage.getIdToken()?.takeUnless { storage.isTokenExpired() }
        // The header is added only while a token exists and has not expired; otherwise the request
        // goes out unchanged, with no Authorization header.
        chain.proceed(
            if (token == null) chain.request()
            else chain.request().newBuilder().header("Authorization", "Bearer $token").build()
        )
    }.build())
)
