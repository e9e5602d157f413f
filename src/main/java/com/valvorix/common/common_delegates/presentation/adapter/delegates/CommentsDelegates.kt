/*
 * Builds AdapterDelegates4 delegates for a comments list whose items are typed as Any, one
 * delegate per comment model type, plus two internal helpers: one fills a comment's views and one
 * builds text with two colored parts. The header, empty and load-more delegates only inflate a
 * layout and bind nothing. The loader delegate inflates its layout through LoaderViewInflater and
 * configures it with LoaderDelegateConfig. Each interactive delegate takes callbacks and passes
 * them to an initializer object, which is invoked on the library's DSL scope for every new view
 * holder, so the click handling is set up there rather than here.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.text.SpannableStringBuilder
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.google.android.material.imageview.ShapeableImageView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.R
import com.valvorix.common.common_delegates.databinding.CommentBinding
import com.valvorix.common.common_delegates.databinding.CommentResponseBinding
import com.valvorix.common.common_delegates.databinding.CommentsLayoutBinding
import com.valvorix.common.common_delegates.databinding.ResponsesPaginationBinding
import com.valvorix.common.common_models.domain.comments.CommentHeaderModel
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.CommentsEmptyModel
import com.valvorix.common.common_models.domain.comments.CommentsLoaderModel
import com.valvorix.common.common_models.domain.comments.LoadMoreResponsesModel
import com.valvorix.common.common_models.domain.comments.ResponsesPaginationModel
import com.valvorix.common.common_resources.R.drawable
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.setSpanColor
import com.valvorix.common.common_ui.presentation.extensions.visible

object CommentsDelegates {

    // A deleted comment shows only its placeholder group; the content views are hidden.
    internal fun bindComment(
        contentGroup: Group,
        deletedGroup: Group,
        comment: CommentModel,
        avatarView: ShapeableImageView,
        nameView: TextView,
        dateView: TextView,
        textView: TextView,
        replyView: TextView,
        menuView: ImageView,
        votesBinding: CommentsLayoutBinding,
        isDeleted: Boolean,
        extraTextView: TextView? = null,
        secondExtraTextView: TextView? = null,
    ) {
        // The two groups are always toggled opposite to each other, so exactly one of them is
        // visible.
        contentGroup.visible(!isDeleted)
        deletedGroup.visible(isDeleted)
        // The early return skips the avatar load and text binding entirely, so a deleted row keeps
        // whatever avatar, name and text views it was last given.
        if (isDeleted) {
            replyView.visible(false)
            menuView.visible(false)
            votesBinding.root.visible(false)
            extraTextView?.visible(false)
            secondExtraTextView?.visible(false)
            return
        }
        // drawable.w0 is passed to loadImage alongside the URL.
        avatarView.loadImage(comment.avatarUrl, drawable.w0)
        nameView.text = comment.userName
        // The date is formatted with the date view's own context.
        dateView.text = DateTimeUIUtils.formatDate(dateView.context, comment.date)
        textView.text = comment.text
        // The reply action is hidden on the user's own comments and shown on everyone else's.
        replyView.visible(!comment.isOwn)
    }

    // Colors the two highlighted parts right after they are appended.
    internal fun buildHighlightedText(
        start: String,
        firstHighlight: String,
        middle: String,
        secondHighlight: String,
        color: Int,
    ): SpannableStringBuilder {
        val builder = SpannableStringBuilder(start)
        builder.append(firstHighlight)
        // Each span range is taken from the builder's current length after the append. For
        // example, with start "A" and firstHighlight "bc", the length is 3, so the range is 1 to
        // 3.
        builder.setSpanColor(color, builder.length - firstHighlight.length, builder.length)
        builder.append(middle)
        builder.append(secondHighlight)
        // Continuing the example, with middle "d" and secondHighlight "ef", the length is 6, so
        // the range is 4 to 6. The middle part sits between the two spans and stays uncolored.
        builder.setSpanColor(color, builder.length - secondHighlight.length, builder.length)
        return builder
    }

    /**
     * The empty block binds nothing, so every header row shows the same inflated layout.
     */
    fun commentHeaderDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegate<CommentHeaderModel, Any>(R.layout.h) { }

    /**
     * The match is on CommentItem narrowed by ParentCommentPredicate, so it is not a plain type
     * check. Views are created through ParentCommentBindingFactory and ParentCommentInflater.
     */
    fun parentCommentDelegate(
        openProfileListener: (String) -> Unit,
        replyListener: (String) -> Unit,
        voteClickListener: (String, Boolean, Int) -> Unit,
        reportDialogShownListener: (String) -> Unit,
        onReportClick: (String, String) -> Unit,
        onDeleteClick: (String) -> Unit,
        onEditClick: (String, String) -> Unit,
    ): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<CommentItem, Any, CommentBinding>(
            ParentCommentBindingFactory,
            ParentCommentPredicate,
            ParentCommentInflater,
        ) {
            // A new initializer is built for each view holder and receives all seven callbacks in
            // the order it declares them.
            ParentCommentInitializer(
                openProfileListener,
                replyListener,
                voteClickListener,
                reportDialogShownListener,
                onReportClick,
                onDeleteClick,
                onEditClick,
            ).invoke(this)
        }

    /**
     * This delegate matches any CommentResponseModel by type. commentRead defaults to a no-op, so
     * callers that do not track reads can leave it out.
     */
    fun responseDelegate(
        openProfileListener: (String) -> Unit,
        replyListener: (String) -> Unit,
        voteClickListener: (String, Boolean, Int) -> Unit,
        expandParentListener: (String) -> Unit,
        onReportClick: (String, String) -> Unit,
        onDeleteClick: (String) -> Unit,
        onEditClick: (String, String) -> Unit,
        reportDialogShownListener: (String) -> Unit,
        commentRead: (String, String) -> Unit = { _, _ -> },
    ): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<CommentResponseModel, Any, CommentResponseBinding>(
            { layoutInflater, root -> CommentResponseBinding.inflate(layoutInflater, root, false) },
        ) {
            // reportDialogShownListener is declared eighth here but passed fifth, before
            // onReportClick. Because the arguments are positional, keep this order aligned with
            // CommentResponseInitializer when changing either signature.
            CommentResponseInitializer(
                openProfileListener,
                replyListener,
                voteClickListener,
                expandParentListener,
                reportDialogShownListener,
                onReportClick,
                onDeleteClick,
                onEditClick,
                commentRead,
            ).invoke(this)
        }

    fun emptyDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegate<CommentsEmptyModel, Any>(R.layout.g) { }

    /**
     * This delegate has no listener, unlike responsesPaginationDelegate, which wires
     * loadMoreResponsesListener.
     */
    fun loadMoreResponsesDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegate<LoadMoreResponsesModel, Any>(R.layout.s) { }

    /**
     * layoutInflater and block are passed by name because they replace the DSL's default inflation
     * and its trailing lambda.
     */
    fun loaderDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegate<CommentsLoaderModel, Any>(R.layout.i, layoutInflater = LoaderViewInflater, block = LoaderDelegateConfig)

    fun responsesPaginationDelegate(
        loadMoreResponsesListener: (String) -> Unit,
    ): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<ResponsesPaginationModel, Any, ResponsesPaginationBinding>(
            { layoutInflater, root -> ResponsesPaginationBinding.inflate(layoutInflater, root, false) },
        ) {
            // The listener is captured per view holder by ResponsesPaginationInitializer.
            ResponsesPaginationInitializer(loadMoreResponsesListener).invoke(this)
        }

}
