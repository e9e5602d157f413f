package com.valvorix.common.common_delegates.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonMatchTeaserDelegates

/**
 * The short rows of one card. A new list redraws them.
 */
class MatchShortTeaserCardsAdapter(onMatchClick: (String) -> Unit) : ListDelegationAdapter<List<Any>>(
    CommonMatchTeaserDelegates.matchShortTeaserItem(onMatchClick)
) {
    override fun setItems(items: List<Any>?) {
        super.setItems(items)
        notifyDataSetChanged()
    }
}
