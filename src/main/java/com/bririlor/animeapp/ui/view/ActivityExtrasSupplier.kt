/*
 * Turns an activity into a supplier function that returns its default view-model creation extras
 * on each call.
 */
package com.bririlor.animeapp.ui.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasSupplier(private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
