package com.valvorix.features.content.feature_content_core.domain.interactor.facebook

/**
 * Title and description of a Facebook share.
 */
interface FacebookStrings {
    fun getTitle(): String
    fun getDescription(): String
}
