/*
 * A ViewModel exposing LiveData for trending and popular media, a media state and a character
 * result to observers. Constructing it starts one coroutine on the IO dispatcher, which runs
 * LoadAnimeSectionAction with this instance, 1 and null.
 */
package com.bririlor.animeapp.viewmodel.imp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.viewmodel.coroutines.LoadAnimeSectionAction

import com.bririlor.animeapp.media.Media

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart

import com.bririlor.animeapp.model.Review as CharacterItem

import app.anilist.repo.AniListRepositoryImp
import app.anilist.repo.MediaRepository

import anilist.response.MediaState

import app.backup.model.ApiResult

import androidx.lifecycle.viewModelScope

/**
 * repository is supplied by the caller, while requestHandler is built here as a fresh
 * AniListRepositoryImp.
 */
class AniListViewModelImp(
    @JvmField
    val repository: MediaRepository
) : ViewModel() {
    @JvmField
    val requestHandler = AniListRepositoryImp()
    @JvmField
    val trendingMedia: MutableLiveData<List<Media>> = MutableLiveData()
    @JvmField
    val popularMedia: MutableLiveData<List<Media>> = MutableLiveData()
    /**
     * Each MutableLiveData starts with no value, so observers receive nothing until one is set or
     * posted.
     */
    @JvmField
    val mediaState: MutableLiveData<MediaState> = MutableLiveData()

    init {
        // Created but never kept
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
    }

    @JvmField
    val characterList: MutableLiveData<ApiResult<List<CharacterItem>>> = MutableLiveData()

    init {
        // Created but never kept
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        ArrayList<Any>()

        // Initializers run in declaration order, so every field above, including characterList, is
        // set before this coroutine starts; viewModelScope cancels it when the ViewModel is
        // cleared.
        viewModelScope.launch(
            Dispatchers.IO,
            CoroutineStart.DEFAULT,
            LoadAnimeSectionAction(this, 1, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
