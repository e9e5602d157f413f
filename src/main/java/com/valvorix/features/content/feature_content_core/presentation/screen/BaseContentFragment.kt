/*
 * Provides a shared content screen that subclasses drive. When the view is created it wires the
 * retry button and the swipe-to-refresh container to the abstract onRetry and onRefresh hooks.
 * Subclasses pass a ContentScreenState to renderContentState, which updates refresh and the reply
 * or edit line. The class also shows complaint outcomes in a snackbar and opens a share chooser
 * that reports the user's choice as a broadcast to ContentShareReceiver. The adapter and refresh
 * listener are dropped in onDestroyView, so the binding is used only between view creation and
 * destruction.
 */
package com.valvorix.features.content.feature_content_core.presentation.screen

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.extensions.getColorCompat
import com.valvorix.common.common_ui.presentation.extensions.setRefreshEnabled
import com.valvorix.common.common_ui.presentation.extensions.visible
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.features.content.feature_content_core.R
import com.valvorix.features.content.feature_content_core.databinding.FragmentBaseContentBinding
import com.valvorix.features.content.feature_content_core.receiver.ContentShareReceiver

abstract class BaseContentFragment :
    Fragment(R.layout.fragment_base_content),
    BackPressListener {

    /**
     * The binding is created from the fragment's inflated layout, so it can only be read while the
     * fragment has a view.
     */
    protected val viewBinding: FragmentBaseContentBinding by viewBinding(FragmentBaseContentBinding::bind)

    protected abstract fun onRefresh()

    protected abstract fun onRetry()

    /**
     * Listeners are set after super, once the layout view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        initSwipeRefresh()
    }

    private fun initSwipeRefresh() {
        viewBinding.srlContainer.apply {
            setColorSchemeColors(
                requireContext().getColorCompat(com.valvorix.common.common_resources.R.color.colorLowerC0)
            )
            setOnRefreshListener { onRefresh() }
        }
    }

    override fun onDestroyView() {
        // The adapter and refresh listener are cleared before super, while the binding still
        // resolves, so the old view no longer holds the adapter or a callback into this fragment.
        viewBinding.recyclerView.adapter = null
        viewBinding.srlContainer.setOnRefreshListener(null)
        super.onDestroyView()
    }

    private fun setupClickListeners() {
        viewBinding.retryButton.setOnClickListener {
            onRetry()
        }
    }

    /**
     * Refresh, and the line over the input that tells a reply or an edit is under way.
     */
    protected open fun renderContentState(contentScreenState: ContentScreenState) {
        viewBinding.srlContainer.setRefreshEnabled(enabled = contentScreenState.refreshEnabled)
        // Each render stops the refresh spinner, so a pull-to-refresh ends as soon as any new
        // state arrives.
        viewBinding.srlContainer.isRefreshing = false
        val replyTo = contentScreenState.commentToReply
        viewBinding.tvReplyTo.visible(replyTo != null || contentScreenState.isEditMode)
        // Edit mode wins over a reply: with isEditMode true and commentToReply set, the line shows
        // the editing text. With neither, the line is hidden and its text emptied.
        viewBinding.tvReplyTo.text = when {
            contentScreenState.isEditMode -> getString(R.string.comment_editing)
            replyTo != null -> getString(R.string.comment_reply_to, replyTo.userName)
            else -> ""
        }
    }

    /**
     * The status the server gave a complaint.
     */
    protected fun showReportStatus(status: ComplaintStatus) {
        Snackbar.make(
            viewBinding.root,
            when (status) {
                // The when is an expression with no else, so it must cover every ComplaintStatus,
                // and a new status needs a message here before this compiles.
                ComplaintStatus.OPEN -> StringsR.string.complaint_open
                ComplaintStatus.APPROVED -> StringsR.string.complaint_approved
                ComplaintStatus.DECLINED -> StringsR.string.complaint_declined
            },
            Snackbar.LENGTH_SHORT,
        ).show()
    }

    protected fun shareContent(url: String) {
        Intent().also { sharingIntent ->
            sharingIntent.action = Intent.ACTION_SEND
            sharingIntent.type = "text/plain"
            sharingIntent.putExtra(Intent.EXTRA_TEXT, url)
            val intent = Intent(
                requireContext(),
                ContentShareReceiver::class.java
            )
            // From Android 12 a PendingIntent must state its mutability, and this one is mutable
            // so the system can add the chosen target to the broadcast. Request code 0 and the
            // same explicit intent make every share reuse one PendingIntent.
            val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getBroadcast(
                    requireContext(),
                    0,
                    intent,
                    PendingIntent.FLAG_MUTABLE
                )
            } else {
                PendingIntent.getBroadcast(
                    requireContext(),
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            // Passing the IntentSender makes the chooser send that broadcast to
            // ContentShareReceiver once the user picks a target. The null title leaves the chooser
            // untitled.
            startActivity(
                Intent.createChooser(
                    sharingIntent,
                    null as CharSequence?,
                    pendingIntent.intentSender
                )
            )
        }
    }

    /**
     * Back press runs the retry action and is left to the host, so the screen is left.
     */
    override fun onBackPressed(): Boolean {
        onRetry()
        return false
    }
}
