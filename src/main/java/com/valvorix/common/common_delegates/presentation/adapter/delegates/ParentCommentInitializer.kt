/*
 * Sets up a top-level comment row for the adapter delegates DSL. Listeners are attached once per
 * holder and read the holder's item at tap time. Unlike the reply row, the menu tap and the bind
 * go through the named classes SingleClickListener and BindCommentAction. Detaching the view
 * dismisses the shared popup.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.R
import com.valvorix.common.common_delegates.databinding.CommentBinding
import com.valvorix.common.common_delegates.presentation.adapter.VoteRatingHelper
import com.valvorix.common.common_models.domain.comments.CommentItem
import kotlin.jvm.internal.Ref

/**
 * Wires a top-level comment row once per holder: the author opens the profile, reply, the vote
 * buttons (id, like, current rating), the menu (report, delete, edit) and the bind.
 */
internal class ParentCommentInitializer(
    private val openProfileListener: (String) -> Unit,
    private val replyListener: (String) -> Unit,
    private val voteClickListener: (String, Boolean, Int) -> Unit,
    private val reportDialogShownListener: (String) -> Unit,
    private val onReportClick: (String, String) -> Unit,
    private val onDeleteClick: (String) -> Unit,
    private val onEditClick: (String, String) -> Unit,
) {
    fun invoke(holder: AdapterDelegateViewBindingViewHolder<CommentItem, CommentBinding>) = with(holder) {
        // This same box goes to both SingleClickListener and DismissComplaintPopupAction, so both
        // work on one popup.
        val complaintPopup = Ref.ObjectRef<PopupMenu>()
        binding.ivAvatar.setOnClickListener { openProfileListener(item.userId) }
        binding.tvName.setOnClickListener { openProfileListener(item.userId) }
        binding.tvReply.setOnClickListener { replyListener(item.id) }
        // The listener gets the comment id, the like flag and the rating as it stood before the
        // tap.
        VoteRatingHelper.setVoteListeners(binding.incVoteRating) { like ->
            voteClickListener(item.id, like, item.voteRating.value)
        }
        // The listener object receives the popup box, the holder and its binding, along with the
        // report, delete and edit callbacks.
        binding.menu.setOnClickListener(
            SingleClickListener(
                complaintPopup,
                this,
                binding,
                reportDialogShownListener,
                onReportClick,
                onDeleteClick,
                onEditClick,
            )
        )
        // The two drawables are looked up once per holder, not once per bind, and passed to
        // BindCommentAction, which decides which one each row gets.
        bind(
            BindCommentAction(
                this,
                ContextCompat.getDrawable(context, R.drawable.bg_main_rounded_top),
                ContextCompat.getDrawable(context, R.drawable.bg_main_rounded),
            )
        )
        onViewDetachedFromWindow(DismissComplaintPopupAction(complaintPopup))
    }
}
