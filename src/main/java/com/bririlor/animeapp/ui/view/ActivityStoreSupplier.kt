/*
 * Exposes an activity's ViewModelStore as a function and reads it again on each call instead of
 * caching it.
 */
package com.bririlor.animeapp.ui.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityStoreSupplier(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
