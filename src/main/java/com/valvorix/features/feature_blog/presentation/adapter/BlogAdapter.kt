/*
 * Builds the blog screen's list adapter from delegates fixed at construction, with the click
 * callbacks captured inside them. setData replaces the whole list and redraws every row, so the
 * caller passes the full list each time, header and loader rows included.
 */
package com.valvorix.features.feature_blog.presentation.adapter

import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonPostsDelegates
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.LoadMoreModel
import com.valvorix.common.common_models.domain.content_subscriptions.BlogInfoModel
import com.valvorix.common.common_models.domain.posts.Post
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.features.blogs.feature_blogs_impl.R

/**
 * Rows of the blog screen: the blog's header, its posts in the common post rows, and a progress
 * row while a page loads.
 */
class BlogAdapter(
    private val delegatesProvider: AdsDelegatesProvider,
    private val onComplainItemClick: (String, String) -> Unit,
    private val onCardClick: (Post) -> Unit,
    private val onCommentCountClick: (String) -> Unit,
    private val onHeaderClick: () -> Unit,
    private val onSwitchFavoriteClick: () -> Unit,
    private val logAdShown: (String) -> Unit,
    private val logAdClick: (String) -> Unit,
) : ListDelegationAdapter<List<Any>>(
    adapterDelegate<BlogInfoModel, Any>(R.layout.item_blog_header) {
        /**
         * The header row's root view is itself the TextView that shows the blog name, and a tap
         * anywhere on it calls onHeaderClick.
         */
        itemView.setOnClickListener { onHeaderClick() }
        bind { (itemView as TextView).text = item.name }
    },
    CommonPostsDelegates.postWithVoteDelegate(
        openPostListener = onCardClick,
        reportClickListener = onComplainItemClick,
        commentsClickListener = onCommentCountClick,
    ),
    CommonPostsDelegates.emptyDelegate(),
    CommonPostsDelegates.loaderDelegate(),
    adapterDelegate<LoadMoreModel, Any>(R.layout.item_loader) { },
) {
    fun setData(data: List<FeedItem>) {
        // Each item needs a delegate above that matches its type; a LoadMoreModel gets the
        // item_loader row with nothing bound.
        items = data
        notifyDataSetChanged()
    }
}
