package com.valvorix.common.common_delegates.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonMatchTeaserDelegates

/**
 * The pages of a short-row pager, one match each. A new list redraws them.
 */
class MatchShortTeaserContainerAdapter(openMatchListener: (String) -> Unit) : ListDelegationAdapter<List<Any>>(
    CommonMatchTeaserDelegates.matchShortTeaserItem(openMatchListener)
) {
    override fun setItems(items: List<Any>?) {
        super.setItems(items)
        notifyDataSetChanged()
    }
}
