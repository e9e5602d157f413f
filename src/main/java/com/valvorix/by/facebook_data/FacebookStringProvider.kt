/*
 * Supplies the Facebook title and description by reading two string resources from the injected
 * Context each time one is requested, so the text follows the current resource configuration.
 */
package com.valvorix.by.facebook_data

import android.content.Context
import com.valvorix.by.R
import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookStrings

class FacebookStringProvider(
    private val context: Context
) : FacebookStrings {
    override fun getTitle(): String {
        return context.getString(R.string.b)
    }

    override fun getDescription(): String {
        return context.getString(R.string.a)
    }
}
