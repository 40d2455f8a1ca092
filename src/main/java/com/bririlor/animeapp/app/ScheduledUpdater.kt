package com.bririlor.animeapp.app

import android.content.Context
import android.content.SharedPreferences
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.holder.ValueHolder

/**
 * The periodic background update App schedules while signed in, built by WorkerFactoryImpl.
 * Its check joins with the notifications job; until then a run does nothing and succeeds.
 */
class ScheduledUpdater(
    context: Context,
    params: WorkerParameters,
    private val valueHolder: ValueHolder,
    private val preferences: SharedPreferences
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result = Result.success()
}
