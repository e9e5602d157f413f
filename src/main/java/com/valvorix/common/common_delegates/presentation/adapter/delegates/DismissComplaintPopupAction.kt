package com.valvorix.common.common_delegates.presentation.adapter.delegates

import androidx.appcompat.widget.p0
import kotlin.jvm.internal.Ref

internal class DismissComplaintPopupAction(
    private val complaintPopup: Ref.ObjectRef<p0>
) : () -> Unit {

    override fun invoke() {
        complaintPopup.element?.a()
        // Cleared so a repeat call finds null and skips.
        complaintPopup.element = null
    }
}
