/*
 * Inflates a CommentBinding from the given inflater and root. Passing false leaves attaching to
 * the caller, while root still supplies the layout parameters.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.common.common_delegates.databinding.CommentBinding

internal object ParentCommentBindingFactory : (LayoutInflater, ViewGroup) -> CommentBinding {

    override fun invoke(inflater: LayoutInflater, root: ViewGroup): CommentBinding = CommentBinding.inflate(inflater, root, false)
}
