/*
 * Builds adapter delegates for a list of Any items. One renders a Post card with voting, comments,
 * a blog header and a popup menu, and two render fixed layouts for the empty and loading
 * placeholders. The post delegate sets its click listeners once per view holder and reads the
 * currently bound item only when a click happens. Its bind block fills the views on every bind
 * through CommonContentBindingFunctions. One popupMenu reference per holder is shared by the menu
 * click handlers and the recycle callback.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import androidx.appcompat.widget.PopupMenu
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.R
import com.valvorix.common.common_delegates.databinding.PostWithVoteBinding
import com.valvorix.common.common_delegates.presentation.adapter.CommonContentBindingFunctions
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.posts.Post
import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_ui.presentation.extensions.showDeleteConfirmation
import com.valvorix.common.common_ui.presentation.extensions.showExtendedPostMenu
import com.valvorix.common.common_ui.presentation.extensions.showReportPopup
import com.valvorix.common.common_ui.presentation.extensions.showReportReasonsPopup
import com.valvorix.common.common_ui.presentation.extensions.visible

object CommonPostsDelegates {
    /**
     * Every listener except openPostListener and commentsClickListener defaults to a no-op, so
     * callers pass only what their screen handles. showBlog is forwarded to bindBlog, and
     * showExtendedMenu gates the extended menu.
     */
    fun postWithVoteDelegate(
        openPostListener: (post: Post) -> Unit,
        reportClickListener: (postId: String, reportReason: String) -> Unit = { _: String, _: String -> },
        commentsClickListener: (postId: String) -> Unit,
        reportDialogShownListener: (postId: String) -> Unit = { },
        blogClickListener: (blogId: String) -> Unit = { },
        onDeleteClick: (postId: String) -> Unit = { },
        onEditClick: (postId: String) -> Unit = { },
        showBlog: Boolean = false,
        showExtendedMenu: Boolean = false,
    ) =
        adapterDelegateViewBinding<Post, Any, PostWithVoteBinding>(
            { layoutInflater, root -> PostWithVoteBinding.inflate(layoutInflater, root, false) },
            on = { item, _, _ -> item is Post },
        ) {
            var popupMenu: PopupMenu? = null
            // A post without a blog still reports a click, passing the id produced by orEmpty.
            binding.postBlog.root.setOnClickListener { blogClickListener(item.blog?.id.orEmpty()) }
            binding.comments.root.setOnClickListener { commentsClickListener(item.id) }
            binding.root.setOnClickListener { openPostListener(item) }
            // Notifies that the report dialog is shown, then stores the reasons popup in
            // popupMenu, replacing any popup kept earlier, so the recycle callback dismisses the
            // one now open.
            val showReportMenu = {
                reportDialogShownListener(item.id)
                popupMenu = context.showReportReasonsPopup(binding.menu) { reportClickListener(item.id, it) }
            }
            binding.menu.setOnClickListener {
                // own posts get the menu with delete and edit actions when allowed
                if (item.isVote && showExtendedMenu) {
                    // The popup returned here is not kept in popupMenu. Delete passes through a
                    // confirmation before onDeleteClick, while edit calls onEditClick directly.
                    context.showExtendedPostMenu(
                        binding.menu,
                        showReportMenu,
                        { context.showDeleteConfirmation { onDeleteClick(item.id) } },
                        { onEditClick(item.id) },
                    )
                } else {
                    // Picking report in this popup runs showReportMenu, which then replaces
                    // popupMenu with the reasons popup.
                    popupMenu = context.showReportPopup(binding.menu, showReportMenu)
                }
            }
            // closes a popup that is still open for this holder
            onViewRecycled {
                popupMenu?.dismiss()
                // Clearing the reference keeps a later recycle from dismissing the same popup
                // again.
                popupMenu = null
            }
            bind {
                // Unpublished posts get no menu button, so report, edit and delete cannot be
                // reached for them.
                binding.menu.visible(item.status != PostStatus.UNPUBLISHED)
                CommonContentBindingFunctions.bindTime(
                    binding.tvTime,
                    item.dateCreate,
                    item.readingTime,
                    item.status
                )
                CommonContentBindingFunctions.bindImage(
                    binding.ivImage,
                    item.image
                )
                CommonContentBindingFunctions.bindContent(
                    binding.tvContent,
                    item.structuredBody
                )
                CommonContentBindingFunctions.bindBlog(
                    binding.postBlog,
                    item.blog,
                    item.author,
                    showBlog
                )
                // The same text binding serves both the title and the special label.
                CommonContentBindingFunctions.bindText(
                    binding.tvTitle,
                    item.text,
                )
                CommonContentBindingFunctions.bindText(
                    binding.tvSpecialLabel,
                    item.specialLabel
                )
                CommonContentBindingFunctions.bindComments(
                    binding.comments,
                    item.commentsCount,
                    item.status
                )
                CommonContentBindingFunctions.bindVoteRating(
                    binding.incVoteRating,
                    item.vote,
                    item.isVote,
                    item.status
                )
            }
        }

    /**
     * Layout-only delegates with empty setup blocks, each matching items by its own type
     * parameter.
     */
    fun emptyDelegate() = adapterDelegate<EmptyItem, Any>(R.layout.item_empty) { }

    fun loaderDelegate() = adapterDelegate<LoaderItem, Any>(R.layout.item_loader) { }
}
