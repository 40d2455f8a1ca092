package worker

import android.content.Context
import android.content.SharedPreferences
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import app.holder.ValueHolder
import com.bririlor.animeapp.app.ScheduledUpdater

/**
 * The WorkerFactory that App hands to WorkManager: builds ScheduledUpdater with the GraphQL client
 * and the preferences of the DI graph. Other worker classes are left to the default factory.
 */
class WorkerFactoryImpl(
    private val context: Context,
    private val valueHolder: ValueHolder,
    private val preferences: SharedPreferences
) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? = when (workerClassName) {
        ScheduledUpdater::class.java.name -> ScheduledUpdater(appContext, workerParameters, valueHolder, preferences)
        else -> null
    }
}
