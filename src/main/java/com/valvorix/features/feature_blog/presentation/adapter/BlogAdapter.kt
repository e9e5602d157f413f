package com.valvorix.features.feature_blog.presentation.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.LoadMoreModel
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.content_subscriptions.BlogInfoModel
import com.valvorix.common.common_models.domain.posts.Post
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider

/**
 * Rows of the blog screen: the blog's header, its posts, and a progress row while a page loads.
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
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<FeedItem> = emptyList()

    fun setData(data: List<FeedItem>) {
        items = data
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) =
        if (items[position] is LoaderItem || items[position] is LoadMoreModel) VIEW_TYPE_PROGRESS else VIEW_TYPE_TEXT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            if (viewType == VIEW_TYPE_PROGRESS) ProgressBar(parent.context) else TextView(parent.context)
        ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView as? TextView ?: return
        when (val item = items[position]) {
            is BlogInfoModel -> view.bind(item.name) { onHeaderClick() }
            is Post -> view.bind(item.text) { onCardClick(item) }
            else -> view.bind("", null)
        }
    }

    private fun TextView.bind(text: String, onClick: View.OnClickListener?) {
        this.text = text
        setOnClickListener(onClick)
    }

    private companion object {
        const val VIEW_TYPE_TEXT = 0
        const val VIEW_TYPE_PROGRESS = 1
    }
}
