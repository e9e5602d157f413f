/*
 * Implements the app's navigation interface by turning each request into Cicerone router commands
 * built from AppScreens.instance. Most methods push one screen with navigateTo, so Back returns to
 * whatever was showing before. The methods named InStack, plus openProfile, openThreadStack and
 * openPostOverlay, push a chain that starts with a new main screen. openStartScreen, openMainTab
 * and clearStack reset the whole stack instead. Every main screen comes from createScreen, which
 * defers to mainFragmentStarter. The app type group is read from appTypeHolder on each URL
 * request.
 */
package com.valvorix.common.common_main.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.valvorix.common.common_main.domain.models.MainFragmentStarter
import com.valvorix.common.common_main.domain.models.MainTabDeepLink
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.matches.feature_match.presentation.screen.main.MatchMainFragment

/**
 * Maps each AppNavigator call onto the Cicerone router. Calls that rebuild a stack always put a
 * fresh main screen under the target, so Back from the target lands on the main screen.
 */
class MainNavigator(
    private val router: Router,
    private val mainFragmentStarter: MainFragmentStarter,
    private val appTypeHolder: AppTypeHolder
) : AppNavigator {

    override fun openStartScreen() {
        // newRootScreen drops the whole back stack and leaves this plain main screen as the only
        // entry.
        router.newRootScreen(createScreen())
    }

    override fun openProfile(profileId: String) {
        // newChain pushes its screens in order, in one call, on top of the current stack without
        // clearing it; with [A] showing, the result is [A, Main, Profile].
        router.newChain(
            createScreen(),
            AppScreens.instance.profileContainerScreen(
                userId = profileId
            )
        )
    }

    override fun openChat(chatId: String) {
        // navigateTo pushes one screen, so Back from the chat returns to the screen that was on
        // top before.
        router.navigateTo(
            AppScreens.instance.chatScreen(
                chatId = chatId
            )
        )
    }

    override fun openThread(threadId: String) {
        router.navigateTo(
            AppScreens.instance.discussionScreen(threadId)
        )
    }

    override fun openThreadStack(threadId: String) {
        // Three screens are pushed, so Back from the discussion goes first to the notifications
        // screen and then to the new main screen.
        router.newChain(
            createScreen(),
            AppScreens.instance.profileNotificationsScreen(),
            AppScreens.instance.discussionScreen(
                threadId
            )
        )
    }

    override fun openPost(postId: String) {
        router.navigateTo(
            AppScreens.instance.commentsContainerScreen(
                postId = postId
            )
        )
    }

    override fun openPostComments(postId: String) {
        router.navigateTo(
            AppScreens.instance.postEditorScreen(
                postId = postId
            )
        )
    }

    override fun openNews(newsId: String) {
        router.navigateTo(
            AppScreens.instance.commentsScreen(
                newsId = newsId
            )
        )
    }

    override fun openMatch(matchId: String) {
        // No tab is passed, so the match screen opens on matchMainScreen's default start tab;
        // openMatchStatistics and openMatchBroadcast pass one explicitly.
        router.navigateTo(
            AppScreens.instance.matchMainScreen(
                matchId = matchId
            )
        )
    }

    override fun openContentInStack(contentId: String) {
        router.newChain(
            createScreen(),
            AppScreens.instance.newsScreen(
                newsId = contentId
            )
        )
    }

    override fun openNewsRoot(newsId: String) {
        // Unlike openContentInStack, the news screen is pushed alone, with no main screen added
        // beneath it.
        router.navigateTo(
            AppScreens.instance.newsScreen(
                newsId = newsId
            )
        )
    }

    override fun openMatchStatistics(matchId: String) {
        router.navigateTo(
            AppScreens.instance.matchMainScreen(
                matchId = matchId,
                tab = MatchMainFragment.StartTab.STATISTICS
            )
        )
    }

    override fun openMatchBroadcast(matchId: String) {
        router.navigateTo(
            AppScreens.instance.matchMainScreen(
                matchId = matchId,
                tab = MatchMainFragment.StartTab.TEXT_BROADCAST
            )
        )
    }

    override fun openImage(imageView: String) {
        router.navigateTo(
            AppScreens.instance.imageViewerScreen(
                imageView = imageView
            )
        )
    }

    override fun openLink(url: String) {
        router.navigateTo(
            AppScreens.instance.chooserCommand(
                url = url
            )
        )
    }

    override fun openUrl(url: String) {
        // appTypeHolder is queried on every call rather than cached, so the group sent with the
        // link is the one current when the link is opened.
        router.navigateTo(
            AppScreens.instance.externalLinkCommand(
                url = url,
                appTypeGroup = appTypeHolder.appType().group
            )
        )
    }

    override fun openUrlInStack(url: String) {
        // Same link command as openUrl, but pushed after a new main screen in a single chain.
        router.newChain(
            createScreen(),
            AppScreens.instance.externalLinkCommand(
                url = url,
                appTypeGroup = appTypeHolder.appType().group
            )
        )
    }

    override fun goBack() {
        router.exit()
    }

    override fun openPostInfo(postId: String) {
        router.navigateTo(
            AppScreens.instance.postScreen(
                postId = postId
            )
        )
    }

    override fun openSearch() {
        router.navigateTo(
            AppScreens.instance.matchCenterScreen()
        )
    }

    override fun openHome() {
        router.navigateTo(
            AppScreens.instance.languageScreen()
        )
    }

    override fun openFeed(pullRefresh: Boolean) {
        router.navigateTo(
            AppScreens.instance.resetPasswordScreen(pullRefresh)
        )
    }

    /**
     * userId may be null. Both arguments are passed by position, so their order here must match
     * postsContainerScreen's parameters.
     */
    override fun openUserWall(userId: String?, from: Boolean) {
        router.navigateTo(
            AppScreens.instance.postsContainerScreen(
                userId, from
            )
        )
    }

    override fun openUser(userId: String) {
        router.navigateTo(
            AppScreens.instance.profileEditScreen(
                userId = userId
            )
        )
    }

    /**
     * Arguments reach blogScreen by position, so this order, not the parameter names of this
     * method, decides which value lands in each of blogScreen's parameters.
     */
    override fun openBlogWithMeta(blogId: String, title: String?, subtitle: String?, image: String?, game_id: String?, guest_comments: String?, comments_count: String?) {
        router.navigateTo(
            AppScreens.instance.blogScreen(
                blogId,
                subtitle,
                title,
                guest_comments,
                image,
                game_id,
                comments_count,
            )
        )
    }

    override fun openFaq() {
        router.navigateTo(
            AppScreens.instance.profileSettingsScreen()
        )
    }

    override fun openProfileEdit() {
        router.navigateTo(
            AppScreens.instance.subscriptionScreen()
        )
    }

    override fun openBlogInStack(blogId: String) {
        // Only blogId is given, so the blog screen's other parameters take their defaults, unlike
        // openBlogWithMeta.
        router.newChain(
            createScreen(),
            AppScreens.instance.blogScreen(
                blogId = blogId
            )
        )
    }

    override fun openLeaderboard() {
        router.navigateTo(
            AppScreens.instance.rulesScreen()
        )
    }

    override fun openBets() {
        router.navigateTo(
            AppScreens.instance.searchScreen()
        )
    }

    override fun openVideos() {
        router.navigateTo(
            AppScreens.instance.tournamentsMainScreen()
        )
    }

    override fun openMore() {
        router.navigateTo(
            AppScreens.instance.moreScreen()
        )
    }

    override fun openTagCategory(tagId: String, tagCategoryType: String?) {
        router.navigateTo(
            AppScreens.instance.tagScreen(
                tagId = tagId,
                name = tagCategoryType
            )
        )
    }

    override fun openTagInStack(tagId: String, tagCategoryType: String?) {
        // Same tag screen as openTagCategory, with tagCategoryType passed as name, but stacked
        // above a new main screen.
        router.newChain(
            createScreen(),
            AppScreens.instance.tagScreen(
                tagId = tagId,
                name = tagCategoryType
            )
        )
    }

    override fun openTagObject(tagId: String, tagCategory: String, tagObjectName: String, tagObjectLogo: String, tagObjectId: String) {
        router.navigateTo(
            AppScreens.instance.tagObjectScreen(
                tagId = tagId,
                tagCategory = tagCategory,
                tagObjectName = tagObjectName,
                tagObjectLogo = tagObjectLogo,
                tagObjectId = tagObjectId
            )
        )
    }

    override fun openGroup(groupId: String, groupType: String) {
        router.navigateTo(
            AppScreens.instance.selectedTournamentsGroupScreen(
                groupId,
                groupType
            )
        )
    }

    override fun openDefaultScreen(requestCode: Int?, isNeedToReloadPage: Boolean, commentId: Long?, commentText: String?, deeplink: Any?) {
        // Unlike openMainTab, the existing stack is kept: one main screen carrying these extras is
        // pushed on top, so [A, B] becomes [A, B, Main].
        router.newChain(
            createScreen(
                requestCode = requestCode,
                isNeedToReloadPage = isNeedToReloadPage,
                commentId = commentId,
                commentText = commentText,
                deeplink = deeplink
            )
        )
    }

    override fun openSettings() {
        router.navigateTo(
            AppScreens.instance.signInScreen(
                isOpenedFromProfile = false
            )
        )
    }

    override fun openRules() {
        router.navigateTo(
            AppScreens.instance.hiddenSettingsScreen()
        )
    }

    override fun openUserRoot(userId: String) {
        // Unlike openProfile, the profile screen is pushed alone, with no main screen beneath it.
        router.navigateTo(
            AppScreens.instance.profileContainerScreen(
                userId = userId
            )
        )
    }

    override fun openMatchInStack(matchId: String) {
        router.newChain(
            createScreen(),
            AppScreens.instance.matchMainScreen(
                matchId = matchId
            )
        )
    }

    override fun openPostOverlay(contentId: String) {
        router.newChain(
            createScreen(),
            AppScreens.instance.postScreen(
                postId = contentId
            )
        )
    }

    override fun openSettingsOrReplace(replace: Boolean, pullRefresh: Boolean) {
        // replaceScreen swaps out the top screen, so Back skips the screen being left; navigateTo
        // keeps it. pullRefresh becomes isOpenedFromProfile in both branches.
        if (replace) router.replaceScreen(
            AppScreens.instance.signInScreen(
                isOpenedFromProfile = pullRefresh
            )
        )
        else router.navigateTo(
            AppScreens.instance.signInScreen(
                isOpenedFromProfile = pullRefresh
            )
        )
    }

    override fun openMatchesOrReplace(replace: Boolean, goBackToHistoryOnBackPress: Boolean) {
        // Same replace-or-push choice as openSettingsOrReplace, with goBackToHistoryOnBackPress
        // forwarded as isOpenedFromProfile.
        if (replace) router.replaceScreen(
            AppScreens.instance.signUpScreen(
                isOpenedFromProfile = goBackToHistoryOnBackPress
            )
        )
        else router.navigateTo(
            AppScreens.instance.signUpScreen(
                isOpenedFromProfile = goBackToHistoryOnBackPress
            )
        )
    }

    /**
     * The main screen becomes the only entry and opens on the tab the link names.
     */
    override fun openMainTab(tab: String, live: Boolean, matchId: Long?, date: Long?, id: String?, clubTab: Any?) {
        // The six link values are wrapped in one MainTabDeepLink and passed as deeplink.
        // requestCode, the comment fields and the reload flag keep createScreen's defaults.
        router.newRootScreen(createScreen(deeplink = MainTabDeepLink(tab, live, matchId, date, id, clubTab)))
    }

    override fun clearStack() {
        // Same command as openStartScreen: the stack is reset to a single plain main screen.
        router.newRootScreen(createScreen())
    }

    /**
     * The defaults produce a plain main screen. Only openDefaultScreen and openMainTab pass extras.
     */
    private fun createScreen(
        requestCode: Int? = null,
        isNeedToReloadPage: Boolean = false,
        commentId: Long? = null,
        commentText: String? = null,
        deeplink: Any? = null
    ): FragmentScreen {
        // FragmentScreen only stores this lambda. mainFragmentStarter.start runs when the
        // navigator builds the fragment, using the argument values captured here, so each main
        // screen in a chain gets its own fragment.
        return FragmentScreen {
            mainFragmentStarter.start(
                requestCode = requestCode,
                isNeedToReloadPage = isNeedToReloadPage,
                commentId = commentId,
                commentText = commentText,
                deeplink = deeplink
            )
        }
    }
}
