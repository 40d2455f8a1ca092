/*
 * An App Startup initializer with no dependencies that creates WorkManager through getInstance,
 * which uses the application's Configuration.Provider.
 */
package com.bririlor.animeapp.di

import android.content.Context
import androidx.startup.Initializer
import androidx.work.WorkManager

internal object WorkManagerInitializer : Initializer<WorkManager> {
    override fun create(context: Context): WorkManager =
        WorkManager.getInstance(context)

    override fun dependencies(): List<Class<out Initializer<*>>> =
        emptyList()
}
