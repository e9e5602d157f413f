package com.valvorix.common.common_delegates.presentation.adapter

import android.widget.ImageView
import android.widget.TextView
import com.valvorix.common.common_delegates.databinding.PostBlogInfoBinding
import com.valvorix.common.common_delegates.databinding.PostCommentsCountBinding
import com.valvorix.common.common_delegates.databinding.PostVoteRatingBinding
import com.valvorix.common.common_models.domain.posts.PostAuthor
import com.valvorix.common.common_models.domain.posts.PostBlog
import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_models.domain.posts.PostVote
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyModel
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.visible
import java.text.DateFormat
import java.util.Date

/**
 * Fills the parts of a content row. Each function sets every view it touches, so a recycled row
 * keeps nothing of the item it showed before.
 */
object CommonContentBindingFunctions {
    /**
     * An unpublished post shows that instead of a time; an edited one shows its edit time.
     */
    fun bindTime(textView: TextView, publishedAt: Long, editedAt: Long, status: PostStatus?) {
        val format = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)
        textView.text = when {
            status == PostStatus.UNPUBLISHED -> textView.context.getString(R.string.post_not_published)
            editedAt > publishedAt -> textView.context.getString(R.string.post_edited, format.format(Date(editedAt)))
            else -> format.format(Date(publishedAt))
        }
    }

    fun bindImage(imageView: ImageView, image: String) {
        imageView.visible(image.isNotEmpty())
        imageView.setImageDrawable(null)
        imageView.loadImage(image)
    }

    fun bindContent(textView: TextView, content: StructuredBodyModel?) {
        bindText(textView, content?.text)
    }

    /**
     * Shows the blog where showBlog asks for it and the post has one, otherwise the author.
     */
    fun bindBlog(binding: PostBlogInfoBinding, blog: PostBlog?, author: PostAuthor?, showBlog: Boolean) {
        val shownBlog = blog?.takeIf { showBlog }
        binding.tvBlogName.text = shownBlog?.title ?: author?.name.orEmpty()
        binding.ivBlogAvatar.visible(shownBlog != null)
        binding.ivBlogAvatar.setImageDrawable(null)
        binding.ivBlogAvatar.loadImage(shownBlog?.avatar.orEmpty())
    }

    fun bindText(textView: TextView, text: String?) {
        textView.text = text
        textView.visible(!text.isNullOrEmpty())
    }

    /**
     * An unpublished post can't be commented, so it shows no count.
     */
    fun bindComments(binding: PostCommentsCountBinding, commentsCount: String, status: PostStatus?) {
        binding.root.visible(status != PostStatus.UNPUBLISHED)
        binding.tvCommentsCount.text = commentsCount
    }

    /**
     * The rating is likes less dislikes, signed. The user's own post can't be voted on.
     */
    fun bindVoteRating(binding: PostVoteRatingBinding, vote: PostVote, isOwn: Boolean, status: PostStatus?) {
        val rating = vote.likes - vote.dislikes
        binding.root.visible(status != PostStatus.UNPUBLISHED)
        binding.root.isEnabled = !isOwn
        binding.tvRating.text = if (rating > 0) "+$rating" else rating.toString()
    }
}
