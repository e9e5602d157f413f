/*
 * Rebinds one comment row each time the delegate binds it; the payloads list is never read, so
 * partial and full binds do the same work. It sets the row background, passes the binding's views
 * and the current item to CommentsDelegates.bindComment, and then refreshes the vote rating block
 * through VoteRatingHelper.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.graphics.drawable.Drawable
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.CommentBinding
import com.valvorix.common.common_delegates.presentation.adapter.VoteRatingHelper
import com.valvorix.common.common_models.domain.comments.CommentItem

internal class BindCommentAction(
    private val viewHolder: AdapterDelegateViewBindingViewHolder<CommentItem, CommentBinding>,
    private val bgMainRoundedTop: Drawable?,
    private val bgMainRounded: Drawable?
) : (List<@JvmSuppressWildcards Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        viewHolder.binding.run {
            // A deleted comment gets the drawable rounded only at the top, and any other comment
            // gets the fully rounded one; either drawable may be null.
            root.background =
                if (viewHolder.item.isDeleted) bgMainRoundedTop else bgMainRounded
            CommentsDelegates.bindComment(
                gpComment,
                gpCommentDeleted,
                viewHolder.item,
                ivAvatar,
                tvName,
                tvDateTime,
                tvComment,
                tvReply,
                menu,
                incVoteRating,
                viewHolder.item.isDeleted
            )
            // The first argument is the negation of isLiked, and the rating value is passed as its
            // string form.
            VoteRatingHelper.updateVoteRating(
                !viewHolder.item.isLiked,
                incVoteRating,
                viewHolder.item.voteRating.value.toString()
            )
        }
    }
}
