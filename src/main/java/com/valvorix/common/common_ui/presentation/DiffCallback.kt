package com.valvorix.common.common_ui.presentation

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.valvorix.common.common_models.domain.FeedItem

/**
 * Compares the rows of a list: the same row is the same class with the same id (a FeedItem) or an equal
 * value; its content is unchanged when it is equal.
 */
class DiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        oldItem.javaClass == newItem.javaClass && ((oldItem as? FeedItem)?.id ?: oldItem) == ((newItem as? FeedItem)?.id ?: newItem)

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
