/*
 * Defines the GraphQL comment operations: two queries that read comments and three mutations that
 * add, edit and delete them. Each one extends CommentOperation, passing its name, its document and
 * a lambda that builds its Data from the response. Each also adds Query or Mutation itself,
 * because the base only implements Operation. Every comment these operations return is parsed by
 * CommentFields.from from the fields in CommentFields.SELECTION, so a field added there must also
 * be read in from.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.JsonObject
import com.valvorix.core.core_network.adapter.ResponseAdapter
import com.valvorix.core.core_network.adapter.boolean
import com.valvorix.core.core_network.adapter.int
import com.valvorix.core.core_network.adapter.obj
import com.valvorix.core.core_network.adapter.objects
import com.valvorix.core.core_network.adapter.operationId
import com.valvorix.core.core_network.adapter.queryRootField
import com.valvorix.core.core_network.adapter.string
import com.valvorix.core.core_network.adapter.writeVariables

/**
 * The fields of a comment that every comment operation selects. date is in milliseconds;
 * parentId is set on replies.
 */
data class CommentFields(
    val id: String,
    val text: String,
    val date: Long,
    val isOwn: Boolean,
    val rating: Int,
    val repliesCount: Int,
    val parentId: String?,
    val authorId: String,
    val authorName: String,
    val authorAvatar: String,
) {
    companion object {
        /**
         * Spliced into each document that returns comments, so all of them ask for the same
         * fields.
         */
        const val SELECTION = "id text date isOwn rating repliesCount parentId author { id name avatar }"

        /**
         * Only id is required, and a missing id fails with NullPointerException. A missing text or
         * author field becomes an empty string, isOwn becomes false, rating and repliesCount
         * become 0, and parentId stays null.
         */
        fun from(json: JsonObject): CommentFields {
            val author = json.obj("author")
            // date may arrive as any JSON number and is cut down to Long, so 12.9 becomes 12. A
            // missing date gives 0, and a non-numeric date fails the cast with ClassCastException.
            return CommentFields(
                json.string("id")!!,
                json.string("text").orEmpty(),
                (json["date"] as Number?)?.toLong() ?: 0L,
                json.boolean("isOwn") ?: false,
                json.int("rating") ?: 0,
                json.int("repliesCount") ?: 0,
                json.string("parentId"),
                author?.string("id").orEmpty(),
                author?.string("name").orEmpty(),
                author?.string("avatar").orEmpty(),
            )
        }
    }
}

/**
 * The parts that all comment operations share: the document, its name and the variables it sends.
 */
abstract class CommentOperation<D : Operation.Data>(
    private val operationName: String,
    private val document: String,
    private val build: (JsonObject) -> D,
) : Operation<D> {
    /**
     * Each subclass lists its variables as name-value pairs, and serializeVariables writes them in
     * that order.
     */
    protected abstract fun variables(): Array<Pair<String, Any?>>

    /**
     * The lambda each subclass passes to the constructor becomes the response adapter.
     */
    override fun adapter(): Adapter<D> = ResponseAdapter(build).obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        writer.writeVariables(*variables())

    /**
     * Worked out from the document on every call, whereas the standalone queries keep their id in
     * a companion constant.
     */
    override fun id(): String = operationId(document)

    override fun document(): String = document

    override fun name(): String = operationName

    override fun rootField(): CompiledField = queryRootField()
}

/**
 * One page of a content item's comments, from the given cursor on (the first page without one).
 */
data class CommentsQuery(
    val contentId: String,
    val contentType: String,
    val sort: String,
    val cursor: String?,
    val limit: Int,
) : CommentOperation<CommentsQuery.Data>("Comments", DOCUMENT, { data ->
    Data(data.obj("comments")?.let {
        // A missing commentsCount or hasMore becomes 0 or false. An absent items list becomes
        // empty, and null entries are dropped.
        Page(
            it.string("title"),
            it.int("commentsCount") ?: 0,
            it.boolean("hasMore") ?: false,
            it.string("nextCursor"),
            it.objects("items").orEmpty().filterNotNull().map(CommentFields::from),
        )
    })
}), Query<CommentsQuery.Data> {

    data class Data(val comments: Page?) : Query.Data

    data class Page(val title: String?, val commentsCount: Int, val hasMore: Boolean, val nextCursor: String?, val items: List<CommentFields>)

    override fun variables() = arrayOf<Pair<String, Any?>>(
        "contentId" to contentId, "contentType" to contentType, "sort" to sort, "cursor" to cursor, "limit" to limit,
    )

    companion object {
        /**
         * Built only from constant strings and the constant SELECTION, so it can stay const and be
         * passed in the super call.
         */
        const val DOCUMENT = "query Comments(\$contentId: ID!, \$contentType: String!, \$sort: String!, \$cursor: String, \$limit: Int!) " +
            "{ comments(contentId: \$contentId, contentType: \$contentType, sort: \$sort, cursor: \$cursor, limit: \$limit) " +
            "{ title commentsCount hasMore nextCursor items { ${CommentFields.SELECTION} } } }"
    }
}

/**
 * All replies to one comment, oldest first.
 */
data class CommentRepliesQuery(val commentId: String) : CommentOperation<CommentRepliesQuery.Data>("CommentReplies", DOCUMENT, { data ->
    Data(data.objects("commentReplies").orEmpty().filterNotNull().map(CommentFields::from))
}), Query<CommentRepliesQuery.Data> {

    // An absent commentReplies field gives an empty list rather than null, and null entries are
    // dropped.
    data class Data(val replies: List<CommentFields>) : Query.Data

    override fun variables() = arrayOf<Pair<String, Any?>>("commentId" to commentId)

    companion object {
        const val DOCUMENT = "query CommentReplies(\$commentId: ID!) { commentReplies(commentId: \$commentId) { ${CommentFields.SELECTION} } }"
    }
}

/**
 * Adds a comment to a content item, or a reply when parentId is given; answers with the comment.
 */
data class SendCommentMutation(
    val contentId: String,
    val contentType: String,
    val text: String,
    val parentId: String?,
) : CommentOperation<SendCommentMutation.Data>("SendComment", DOCUMENT, { data ->
    Data(data.obj("sendComment")?.let(CommentFields::from))
}), Mutation<SendCommentMutation.Data> {

    // comment is null when the response has no sendComment object.
    data class Data(val comment: CommentFields?) : Mutation.Data

    // A null parentId sends a top-level comment; a comment id sends a reply to that comment.
    override fun variables() = arrayOf<Pair<String, Any?>>(
        "contentId" to contentId, "contentType" to contentType, "text" to text, "parentId" to parentId,
    )

    companion object {
        // The mutation selects the full SELECTION, so the added comment comes back with the same
        // fields as a listed one.
        const val DOCUMENT = "mutation SendComment(\$contentId: ID!, \$contentType: String!, \$text: String!, \$parentId: ID) " +
            "{ sendComment(contentId: \$contentId, contentType: \$contentType, text: \$text, parentId: \$parentId) { ${CommentFields.SELECTION} } }"
    }
}

/**
 * Changes the text of one of the user's comments; answers with the comment.
 */
data class EditCommentMutation(val commentId: String, val text: String) : CommentOperation<EditCommentMutation.Data>("EditComment", DOCUMENT, { data ->
    Data(data.obj("editComment")?.let(CommentFields::from))
}), Mutation<EditCommentMutation.Data> {

    // comment is null when the response has no editComment object.
    data class Data(val comment: CommentFields?) : Mutation.Data

    override fun variables() = arrayOf<Pair<String, Any?>>("commentId" to commentId, "text" to text)

    companion object {
        const val DOCUMENT = "mutation EditComment(\$commentId: ID!, \$text: String!) { editComment(commentId: \$commentId, text: \$text) { ${CommentFields.SELECTION} } }"
    }
}

/**
 * Deletes one of the user's comments; answers with its id.
 */
data class DeleteCommentMutation(val commentId: String) : CommentOperation<DeleteCommentMutation.Data>("DeleteComment", DOCUMENT, { data ->
    Data(data.obj("deleteComment")?.string("id"))
}), Mutation<DeleteCommentMutation.Data> {

    // deletedId is null when deleteComment is missing or has no id. Only the id is selected, so no
    // other field of the deleted comment comes back.
    data class Data(val deletedId: String?) : Mutation.Data

    override fun variables() = arrayOf<Pair<String, Any?>>("commentId" to commentId)

    companion object {
        const val DOCUMENT = "mutation DeleteComment(\$commentId: ID!) { deleteComment(commentId: \$commentId) { id } }"
    }
}
