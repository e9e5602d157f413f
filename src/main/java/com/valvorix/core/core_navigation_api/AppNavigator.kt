/*
 * Declares each screen change the app can ask for as an abstract method, and ends with
 * content-screen names that forward to those methods. An implementation must supply every abstract
 * move. The forwarding ones come with it, but as interface defaults they can still be overridden.
 */
package com.valvorix.core.core_navigation_api

/**
 * The app's screen changes, for code that must not know how screens are built.
 */
interface AppNavigator {
    fun openStartScreen()
    fun openProfile(profileId: String)
    fun openChat(chatId: String)
    fun openThread(threadId: String)
    fun openThreadStack(threadId: String)
    fun openPost(postId: String)
    fun openPostComments(postId: String)
    fun openNews(newsId: String)
    fun openMatch(matchId: String)
    fun openContentInStack(contentId: String)
    fun openNewsRoot(newsId: String)
    fun openMatchStatistics(matchId: String)
    fun openMatchBroadcast(matchId: String)
    fun openImage(imageView: String)
    fun openLink(url: String)
    fun openUrl(url: String)
    fun openUrlInStack(url: String)
    fun goBack()
    fun openPostInfo(postId: String)
    fun openSearch()
    fun openHome()
    fun openFeed(pullRefresh: Boolean)
    fun openUserWall(userId: String?, from: Boolean)
    fun openUser(userId: String)
    /**
     * Only blogId is required; the other values are nullable and are passed on as the caller has
     * them.
     */
    fun openBlogWithMeta(blogId: String, title: String?, subtitle: String?, image: String?, game_id: String?, guest_comments: String?, comments_count: String?)
    fun openFaq()
    fun openProfileEdit()
    fun openBlogInStack(blogId: String)
    fun openLeaderboard()
    fun openBets()
    fun openVideos()
    fun openMore()
    fun openTagCategory(tagId: String, tagCategoryType: String?)
    fun openTagInStack(tagId: String, tagCategoryType: String?)
    fun openTagObject(tagId: String, tagCategory: String, tagObjectName: String, tagObjectLogo: String, tagObjectId: String)
    fun openGroup(groupId: String, groupType: String)
    fun openDefaultScreen(requestCode: Int?, isNeedToReloadPage: Boolean, commentId: Long?, commentText: String?, deeplink: Any?)
    fun openSettings()
    fun openRules()
    fun openUserRoot(userId: String)
    fun openMatchInStack(matchId: String)
    fun openPostOverlay(contentId: String)
    fun openSettingsOrReplace(replace: Boolean, pullRefresh: Boolean)
    fun openMatchesOrReplace(replace: Boolean, goBackToHistoryOnBackPress: Boolean)

    /**
     * Rebuilds the stack on a main screen that opens with the tab named by its route.
     */
    fun openMainTab(
        tab: String,
        live: Boolean = false,
        matchId: Long? = null,
        date: Long? = null,
        id: String? = null,
        clubTab: Any? = null
    )

    /**
     * Leaves only a main screen on the stack.
     */
    fun clearStack()

    // The content screens' names for the moves above.
    fun back() = goBack()
    /**
     * Both openAuth and showAuth lead to the settings screen through openSettings.
     */
    fun openAuth() = openSettings()
    fun showAuth() = openSettings()
    /**
     * openBrowser and openRedirect both hand the address to openUrl, not to openLink or
     * openUrlInStack.
     */
    fun openBrowser(url: String) = openUrl(url)
    fun openRedirect(url: String) = openUrl(url)
    fun openComments(postId: String) = openPost(postId)
    /**
     * sportId is not passed on: every call opens the feed with pullRefresh false.
     */
    fun openMorePosts(sportId: String) = openFeed(pullRefresh = false)
    /**
     * Drops sportId and opens the blog through openBlogInStack.
     */
    fun openBlog(blogId: String, sportId: String) = openBlogInStack(blogId)
}
