/*
 * Sets up a reply row for the adapter delegates DSL. Listeners are attached once, when the holder
 * is created, and read the holder's current item only when tapped, so they follow whichever reply
 * the row is bound to. Each bind fills the row through CommentsDelegates.bindComment, then sets
 * the parent name, the vote block and the read mark. Detaching the view dismisses any open menu.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import androidx.appcompat.widget.PopupMenu
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.CommentResponseBinding
import com.valvorix.common.common_delegates.presentation.adapter.VoteRatingHelper
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_ui.presentation.extensions.showCommentMenu
import kotlin.jvm.internal.Ref

/**
 * Wires a reply row once per holder, as ParentCommentInitializer does a comment row, plus the
 * parent line, which expands the parent comment. A highlighted (new) reply is marked read with
 * its id and date when it is bound.
 */
internal class CommentResponseInitializer(
    private val openProfileListener: (String) -> Unit,
    private val replyListener: (String) -> Unit,
    private val voteClickListener: (String, Boolean, Int) -> Unit,
    private val expandParentListener: (String) -> Unit,
    private val reportDialogShownListener: (String) -> Unit,
    private val onReportClick: (String, String) -> Unit,
    private val onDeleteClick: (String) -> Unit,
    private val onEditClick: (String, String) -> Unit,
    private val commentRead: (String, String) -> Unit,
) {
    fun invoke(holder: AdapterDelegateViewBindingViewHolder<CommentResponseModel, CommentResponseBinding>) = with(holder) {
        // A mutable box for the popup currently shown. The menu tap writes it, and the report
        // action and the detach action share the same box.
        val complaintPopup = Ref.ObjectRef<PopupMenu>()
        binding.ivAvatar.setOnClickListener { openProfileListener(item.userId) }
        binding.tvName.setOnClickListener { openProfileListener(item.userId) }
        binding.tvReply.setOnClickListener { replyListener(item.id) }
        // This opens the parent comment by its own id, not by the reply's id.
        binding.tvParent.setOnClickListener { expandParentListener(item.parent.id) }
        // The rating is read at tap time, so the listener gets the value from before this vote.
        VoteRatingHelper.setVoteListeners(binding.incVoteRating) { like ->
            voteClickListener(item.id, like, item.voteRating.value)
        }
        // Each tap replaces the stored popup with a new one, built from isOwn, canEdit and the
        // three actions.
        binding.menu.setOnClickListener {
            complaintPopup.element = context.showCommentMenu(
                binding.menu,
                item.isOwn,
                item.canEdit,
                ReportMenuAction(reportDialogShownListener, this, complaintPopup, binding, onReportClick),
                DeleteAction(this, onDeleteClick),
                EditAction(onEditClick, this),
            )
        }
        bind {
            CommentsDelegates.bindComment(
                binding.gpComment,
                binding.gpCommentDeleted,
                item,
                binding.ivAvatar,
                binding.tvName,
                binding.tvDateTime,
                binding.tvComment,
                binding.tvReply,
                binding.menu,
                binding.incVoteRating,
                item.isDeleted,
                binding.tvParent,
            )
            // This is written after bindComment, which also receives tvParent, so this text is the
            // last one set.
            binding.tvParent.text = item.parent.userName
            // The buttons are enabled only while isLiked is false, so once isLiked is true, both
            // like and dislike are disabled.
            VoteRatingHelper.updateVoteRating(!item.isLiked, binding.incVoteRating, item.voteRating.value.toString())
            // This runs on every bind of a highlighted reply, passing the reply's id and its date
            // as a string.
            if (item.isHighlighted) commentRead(item.id, item.date.toString())
        }
        // Dismissing on detach keeps a menu from staying open after its row leaves the screen.
        onViewDetachedFromWindow(DismissComplaintPopupAction(complaintPopup))
    }
}
