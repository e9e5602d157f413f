package com.valvorix.features.content.feature_content_core.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.valvorix.common.common_utils.logger.Logger

/**
 * Told by the share chooser which app the content was shared to.
 */
class ContentShareReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Logger.log("Content shared to ${intent.extras?.get(Intent.EXTRA_CHOSEN_COMPONENT)}")
    }
}
