package com.valvorix.feature.feature_profile.presentation.screen.settings.ui_control

import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Counts taps on a view and asks for the hidden settings after every TAPS_TO_REQUEST of them, as
 * long as the owner lives.
 */
class HiddenSettingRequestUIController {

    fun attach(view: TextView, lifecycleOwner: LifecycleOwner, onRequested: () -> Unit) {
        var taps = 0
        view.setOnClickListener {
            taps++
            if (taps == TAPS_TO_REQUEST) {
                taps = 0
                onRequested()
            }
        }
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                view.setOnClickListener(null)
            }
        })
    }

    private companion object {
        const val TAPS_TO_REQUEST = 5
    }
}
