package com.valvorix.by.ui

import androidx.fragment.app.Fragment
import com.valvorix.common.common_main.domain.models.MainFragmentStarter

class MainFragmentStarterImpl : MainFragmentStarter {
    override fun start(
        requestCode: Int?,
        isNeedToReloadPage: Boolean,
        commentId: Long?,
        commentText: String?,
        deeplink: Any?
    ): Fragment = MainFragment.newInstance(null, null, null, null)
}
