/*
 * Builds the adapter delegates for the post screen's own rows, which PostFragment puts into one
 * ListDelegationAdapter together with comment and ad delegates. Each delegate handles one item
 * type: PostBodyModel, PostFooterModel, Post, LoaderItem or ErrorItem. Click listeners are set
 * once per view holder and read item at click time, so they act on the item the holder is bound to
 * at that moment. The bind blocks only copy values into views. The callbacks receive ids, the
 * footer or a vote direction, never views, so the screen's logic stays with the caller.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.CommentsLayoutBinding
import com.valvorix.common.common_delegates.presentation.adapter.VoteRatingHelper
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.posts.Post
import com.valvorix.common.common_ui.presentation.extensions.showComplaintPopup
import com.valvorix.common.common_ui.presentation.extensions.visible
import com.valvorix.features.content.feature_content_post.R
import com.valvorix.features.content.feature_content_post.databinding.ItemBestPostBinding
import com.valvorix.features.content.feature_content_post.databinding.ItemPostBodyBinding
import com.valvorix.features.content.feature_content_post.databinding.ItemPostFooterBinding
import com.valvorix.features.content.feature_content_post.domain.models.PostBodyModel
import com.valvorix.features.content.feature_content_post.domain.models.PostFooterModel

/**
 * The post screen's own rows: the post's body, its footer, the best posts, and the loading and
 * error rows.
 */
internal object PostDelegates {

    /**
     * The report menu tells reportShown first, then reports the chosen reason.
     */
    fun bodyDelegate(
        openBlog: (String) -> Unit,
        subscribeBlog: (String) -> Unit,
        reportShown: () -> Unit,
        report: (String) -> Unit,
    ): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<PostBodyModel, Any, ItemPostBodyBinding>(
            { inflater, root -> ItemPostBodyBinding.inflate(inflater, root, false) },
        ) {
            // Nothing happens for a post with no blog; the same null check hides the subscribe
            // button in bind.
            binding.tvBlog.setOnClickListener { item.blogId?.let(openBlog) }
            binding.btnSubscribe.setOnClickListener { item.blogId?.let(subscribeBlog) }
            binding.menu.setOnClickListener {
                reportShown()
                context.showComplaintPopup(binding.menu, report)
            }
            bind {
                binding.tvTitle.text = item.title
                binding.tvText.text = item.text
                binding.tvBlog.text = item.blogName
                // The subscribe button shows only for a post in a blog. Once subscribed it stays
                // visible but is disabled and reads post_subscribed.
                binding.btnSubscribe.visible(item.blogId != null)
                binding.btnSubscribe.isEnabled = !item.isSubscribed
                binding.btnSubscribe.setText(if (item.isSubscribed) R.string.post_subscribed else R.string.post_subscribe)
            }
        }

    /**
     * vote gets true for a like; share gets the footer.
     */
    fun footerDelegate(
        vote: (PostFooterModel, Boolean) -> Unit,
        openComments: () -> Unit,
        share: () -> Unit,
    ): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<PostFooterModel, Any, ItemPostFooterBinding>(
            { inflater, root -> ItemPostFooterBinding.inflate(inflater, root, false) },
        ) {
            // The vote views of the included comments_layout, found from the row's root.
            val votes = CommentsLayoutBinding.bind(binding.root)
            // setVoteListeners reports the pressed direction, and the footer passed on is the one
            // bound at click time, with its current rating.
            VoteRatingHelper.setVoteListeners(votes) { like -> vote(item, like) }
            binding.tvComments.setOnClickListener { openComments() }
            binding.btnShare.setOnClickListener { share() }
            bind {
                // The count fills the post_comments_count format string, and the row is shown for
                // every count, zero included.
                binding.tvComments.text = context.getString(R.string.post_comments_count, item.count)
                // The rating is passed as text, so a value of 5 arrives as the string 5.
                VoteRatingHelper.updateVoteRating(true, votes, item.voteRating.value.toString())
            }
        }

    /**
     * The whole row is one text view: it shows the post's text, and a tap opens the post by its
     * id.
     */
    fun bestPostDelegate(openBestPost: (String) -> Unit): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<Post, Any, ItemBestPostBinding>(
            { inflater, root -> ItemBestPostBinding.inflate(inflater, root, false) },
        ) {
            binding.root.setOnClickListener { openBestPost(item.id) }
            bind { binding.root.text = item.text }
        }

    /**
     * Loader and error rows only inflate their layouts; no data is bound and no listener is set.
     */
    fun loaderDelegate(): AdapterDelegate<List<Any>> = adapterDelegate<LoaderItem, Any>(R.layout.item_loader) { }

    fun errorDelegate(): AdapterDelegate<List<Any>> = adapterDelegate<ErrorItem, Any>(R.layout.item_load_error) { }
}
