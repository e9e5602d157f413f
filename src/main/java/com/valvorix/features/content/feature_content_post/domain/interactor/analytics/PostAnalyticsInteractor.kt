/*
 * Sends post screen analytics. Each user action is logged at once as a prefixed event with a
 * single value. Body parts shown are gathered in a set and sent as one counted event when flush is
 * called, after which the set starts over.
 */
package com.valvorix.features.content.feature_content_post.domain.interactor.analytics

import com.valvorix.common.common_models.domain.structured_body.StructuredBodyElement
import com.valvorix.core.analytics.core_analytics_api.domain.Analytics

/**
 * What users do on the post screen, for the analytics service. The body parts shown are counted
 * and sent as one event on flush().
 */
class PostAnalyticsInteractor(private val analytics: Analytics) {
    private val shownElements = mutableSetOf<String>()
    private var postId = ""

    /**
     * Each event name gets the "post_" prefix and one "value" field. morePosts(), for example,
     * logs "post_more_posts" with an empty value.
     */
    private fun log(event: String, value: String = "") = analytics.logEvent("post_$event", mapOf("value" to value))

    fun screenShown(postId: String) = log("screen_shown", postId)
    fun closeReply(commentId: String) = log("close_reply", commentId)
    fun openTextLink(url: String) = log("open_text_link", url)
    fun reportDialogShown(id: String) = log("report_dialog_shown", id)
    fun stadium(matchId: String) = log("stadium", matchId)
    fun adClick(adUnitId: String) = log("ad_click", adUnitId)
    fun adShown(adUnitId: String) = log("ad_shown", adUnitId)
    fun morePosts() = log("more_posts")
    fun profile(userId: String) = log("profile", userId)
    fun bestPostsShown() = log("best_posts_shown")
    fun openBlog(blogId: String) = log("open_blog", blogId)
    fun openComments(top: Boolean) = log("open_comments", if (top) "top" else "bottom")
    fun openBestPost(postId: String) = log("open_best_post", postId)

    fun structuredElementShown(itemId: String, elements: List<StructuredBodyElement>, postId: String) {
        // postId is updated even when elements is empty, so flush reports every counted item under
        // the last post id seen.
        this.postId = postId
        // Items are a set, so an item shown twice counts once, and items with no elements are not
        // counted.
        if (elements.isNotEmpty()) shownElements.add(itemId)
    }

    /**
     * Does nothing when no item was counted. Otherwise it sends one event and clears the set;
     * three distinct items give count "3". postId is not reset.
     */
    fun flush() {
        if (shownElements.isEmpty()) return
        analytics.logEvent("post_elements_shown", mapOf("post" to postId, "count" to "${shownElements.size}"))
        shownElements.clear()
    }
}
