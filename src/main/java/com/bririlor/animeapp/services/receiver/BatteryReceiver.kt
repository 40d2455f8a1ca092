/*
 * On each battery-change broadcast, reads the "ui_settings" entry through AppLog and saves it back
 * with layout animations turned off when the battery is low and not charging, or turned on
 * otherwise.
 */
package com.bririlor.animeapp.services.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import settings.UISettings
import app.anilist.media.AppLog

class BatteryReceiver: BroadcastReceiver() {

    private var lowBattery = false

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_BATTERY_CHANGED -> {
                // A missing extra yields -1, which counts as low below. For example, level 20
                // while discharging disables animations, while level 50, or any level with status
                // charging, enables them.
                val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
                val charging = status == BatteryManager.BATTERY_STATUS_CHARGING
                if (level <= 32 && !charging) {
                    if (level <= 32 && !lowBattery) {
                        lowBattery = true
                    } else if (level > 32) {
                        lowBattery = false
                    }
                    // Falls back to default UISettings when nothing is saved yet, so the first
                    // broadcast still writes a full settings object.
                    val uiSettings = AppLog.loadData<UISettings>("ui_settings") ?: UISettings()
                    AppLog.saveData(UISettings.withLayoutAnimations(
                        uiSettings,
                        false
                    ), "ui_settings")
                } else if (level > 32 || charging) {
                    val uiSettings = AppLog.loadData<UISettings>("ui_settings") ?: UISettings()
                    AppLog.saveData(UISettings.withLayoutAnimations(
                        uiSettings,
                        true
                    ), "ui_settings")
                }
            }
            else -> Unit
        }
    }

}
