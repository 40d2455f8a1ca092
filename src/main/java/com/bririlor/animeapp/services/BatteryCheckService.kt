/*
 * A started, unbindable service that feeds battery-change broadcasts to a BatteryReceiver until
 * the service is destroyed.
 */
package com.bririlor.animeapp.services

import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import com.bririlor.animeapp.services.receiver.BatteryReceiver

class BatteryCheckService : Service() {
    lateinit var batteryReceiver: BatteryReceiver
    override fun onBind(intent: Intent): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        batteryReceiver = BatteryReceiver()
    }

    override fun onDestroy() {
        unregisterReceiver(batteryReceiver)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flag: Int, startId: Int): Int {
        val filter =  IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // The receiver is created in onCreate so it exists here and in onDestroy; START_STICKY
        // asks the system to recreate the service if it is killed.
        registerReceiver(batteryReceiver, filter)
        return START_STICKY
    }
}
