/*
 * Matches an adapter entry only when it is a CommentItem; the item list and the position are
 * ignored.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.comments.CommentItem

internal object ParentCommentPredicate : (Any, List<Any>, Int) -> Boolean {

    override fun invoke(parent: Any, items: List<Any>, position: Int): Boolean = parent is CommentItem
}
