/*
 * Dismisses the popup held in the shared reference, if there is one, and then clears the
 * reference, so a second call does nothing.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import androidx.appcompat.widget.PopupMenu
import kotlin.jvm.internal.Ref

internal class DismissComplaintPopupAction(
    private val complaintPopup: Ref.ObjectRef<PopupMenu>
) : () -> Unit {

    override fun invoke() {
        complaintPopup.element?.dismiss()
        complaintPopup.element = null
    }
}
