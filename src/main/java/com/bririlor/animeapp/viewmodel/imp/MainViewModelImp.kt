/*
 * Runs the main screen's account-level loading, with each method starting a coroutine in
 * viewModelScope so the work is cancelled when the ViewModel is cleared. Genre and profile loading
 * run on Dispatchers.IO, while fetchData runs its callback on the scope's main dispatcher.
 */
package com.bririlor.animeapp.viewmodel.imp

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bririlor.animeapp.settings.AccountSettings
import com.bririlor.animeapp.anilist.api.imp.AniListQueriesImp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainViewModelImp(host: AniListQueriesImp) : ViewModel() {
    val aniListQueries = AniListQueriesImp()
    val loadingState = MutableLiveData<Pair<Int, Boolean>>()
    val availableSeasonalAnime = MutableLiveData<Any>()

    /**
     * Loads genres and tags
     */
    fun getGenresAndTags(activity: Activity) {
        viewModelScope.launch(Dispatchers.IO) {
            AccountSettings.loadGenres(activity)
        }
    }

    /** Forgets the signed-in viewer and loads the one of the account selected now. */
    fun setAccount(context: Context) = reload(context)

    fun reload(context: Context) {
        // Cleared synchronously, before the IO launch, so the previous account's profile is gone
        // before the new load begins.
        AccountSettings.currentProfile = null
        viewModelScope.launch(Dispatchers.IO) { aniListQueries.loadProfile() }
    }

    fun fetchData(callback: () -> Unit) {

        viewModelScope.launch {
            callback()
        }
    }
}
