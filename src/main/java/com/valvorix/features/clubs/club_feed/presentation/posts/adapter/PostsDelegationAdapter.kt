/*
 * Builds the recycler adapter for a club's post feed. AsyncListDifferDelegationAdapter diffs one
 * list of mixed item objects with DiffCallback on a background thread, and each item is drawn by
 * whichever delegate claims it. The constructor forwards its twelve arguments unchanged to
 * buildDelegatesManager. That function wires each click, load-more and ad callback into the
 * delegate that renders that kind of item. The item list itself is supplied from outside this
 * adapter.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonPostsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonTagsDelegates
import com.valvorix.common.common_models.domain.posts.Post
import com.valvorix.common.common_models.domain.tags.TagButton
import com.valvorix.common.common_ui.presentation.DiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider

/**
 * buildDelegatesManager is a top-level function because it is called inside the superclass
 * constructor arguments, where no property of this class exists yet.
 */
class PostsDelegationAdapter(
    adsDelegatesProvider: AdsDelegatesProvider,
    adShownListener: (Any) -> Unit,
    adClickListener: (Any) -> Unit,
    onRetryClick: () -> Unit,
    onPostClick: (Post) -> Unit,
    onBlogClick: (String) -> Unit,
    onCommentsClick: (String) -> Unit,
    onReportDialogShown: (String) -> Unit,
    onReportReasonClick: (postId: String, reasonId: String) -> Unit,
    onLoadMore: () -> Unit,
    onLoadMoreRetryClick: (Any) -> Unit,
    onButtonSwitchClick: (TagButton) -> Unit,
) : AsyncListDifferDelegationAdapter<Any>(DiffCallback(), buildDelegatesManager(
    adsDelegatesProvider = adsDelegatesProvider,
    adShownListener = adShownListener,
    adClickListener = adClickListener,
    onRetryClick = onRetryClick,
    onPostClick = onPostClick,
    onBlogClick = onBlogClick,
    onCommentsClick = onCommentsClick,
    onReportDialogShown = onReportDialogShown,
    onReportReasonClick = onReportReasonClick,
    onLoadMore = onLoadMore,
    onLoadMoreRetryClick = onLoadMoreRetryClick,
    onButtonSwitchClick = onButtonSwitchClick,
))

/**
 * Registers ten delegates. The manager gives them view types in the order they are added. For each
 * item it asks them in that same order and uses the first one that accepts the item. Inserting a
 * delegate earlier therefore shifts the view type numbers of every delegate after it.
 */
private fun buildDelegatesManager(
    adsDelegatesProvider: AdsDelegatesProvider,
    adShownListener: (Any) -> Unit,
    adClickListener: (Any) -> Unit,
    onRetryClick: () -> Unit,
    onPostClick: (Post) -> Unit,
    onBlogClick: (String) -> Unit,
    onCommentsClick: (String) -> Unit,
    onReportDialogShown: (String) -> Unit,
    onReportReasonClick: (postId: String, reasonId: String) -> Unit,
    onLoadMore: () -> Unit,
    onLoadMoreRetryClick: (Any) -> Unit,
    onButtonSwitchClick: (TagButton) -> Unit,
): AdapterDelegatesManager<List<Any>> {
    // postWithVoteDelegate receives five of the callbacks, and onReportReasonClick delivers both
    // the post id and the chosen reason id. The finished list is spread into the manager's vararg
    // constructor.
    return listOf<AdapterDelegate<List<Any>>>(
        adsDelegatesProvider.adsDelegate(
            adShownListener = adShownListener,
            adClickListener = adClickListener,
        ),
        adsDelegatesProvider.headerBannerDelegate(),
        CommonDelegates.errorDelegate(onRetryClick),
        CommonDelegates.stubDelegate(),
        CommonDelegates.loadMoreDelegate(onLoadMore),
        CommonDelegates.loadMoreErrorDelegate(onLoadMoreRetryClick),
        CommonPostsDelegates.postWithVoteDelegate(
            openPostListener = onPostClick,
            reportClickListener = onReportReasonClick,
            commentsClickListener = onCommentsClick,
            reportDialogShownListener = onReportDialogShown,
            blogClickListener = onBlogClick,
        ),
        CommonTagsDelegates.tagsDelegate(
            onButtonSwitchClick = onButtonSwitchClick,
        ),
        CommonPostsDelegates.loaderDelegate(),
        CommonPostsDelegates.emptyDelegate(),
    ).let { delegates ->
        AdapterDelegatesManager(*delegates.toTypedArray())
    }
}
