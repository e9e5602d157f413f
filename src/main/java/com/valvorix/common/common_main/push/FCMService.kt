package com.valvorix.common.common_main.push

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Receives the app's push messages.
 */
class FCMService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
