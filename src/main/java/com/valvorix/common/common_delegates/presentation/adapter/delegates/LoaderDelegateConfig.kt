/*
 * A no-op setup block for a delegate: it accepts the view holder and leaves it unchanged.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder

internal object LoaderDelegateConfig : (AdapterDelegateViewHolder<*>) -> Unit {

    override fun invoke(delegate: AdapterDelegateViewHolder<*>) = Unit
}
