/*
 * Wraps a ComponentActivity as a no-argument function that returns the activity's default
 * view-model provider factory when it is invoked.
 */
package com.bririlor.animeapp.ui.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityFactorySupplier(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
