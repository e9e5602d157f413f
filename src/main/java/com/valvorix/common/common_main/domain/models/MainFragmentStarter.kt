package com.valvorix.common.common_main.domain.models

import androidx.fragment.app.Fragment

/**
 * Creates the app's main screen; each app of the family has its own.
 */
interface MainFragmentStarter {
    fun start(
        requestCode: Int?,
        isNeedToReloadPage: Boolean,
        commentId: Long?,
        commentText: String?,
        deeplink: Any?
    ): Fragment
}
