/*
 * Builds the switch-button row for TagsModel items. On each bind, the row's LinearLayout is
 * emptied and refilled with one TextView per button, and each TextView reports its own TagButton
 * when tapped.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.valvorix.common.common_delegates.R
import com.valvorix.common.common_models.domain.TagsModel
import com.valvorix.common.common_models.domain.tags.TagButton

/**
 * A row of switch buttons (TagsModel); the selected one is bold in the accent colour.
 */
object CommonTagsDelegates {
    fun tagsDelegate(onButtonSwitchClick: (TagButton) -> Unit): AdapterDelegate<List<Any>> =
        adapterDelegate<TagsModel, Any>(R.layout.item_profile_posts_status) {
            bind {
                val row = itemView as LinearLayout
                // Clearing first stops a recycled row from stacking the previous item's buttons.
                row.removeAllViews()
                item.buttons.forEach { button ->
                    row.addView(TextView(context).apply {
                        text = button.title
                        // These are pixel values, because setPadding takes pixels.
                        setPadding(24, 16, 24, 16)
                        setTypeface(null, if (button.selected) Typeface.BOLD else Typeface.NORMAL)
                        // Each TextView is new, so only the selected one needs a colour set, and
                        // unselected ones keep the default.
                        if (button.selected) setTextColor(context.getColor(R.color.accent))
                        setOnClickListener { onButtonSwitchClick(button) }
                    })
                }
            }
        }
}
