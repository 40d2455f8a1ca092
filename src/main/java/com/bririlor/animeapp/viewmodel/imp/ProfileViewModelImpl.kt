package com.bririlor.animeapp.viewmodel.imp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.anilist.media.UserQuery
import app.anilist.repo.ProfileRepository
import app.backup.model.ApiResult

class ProfileViewModelImpl(private val repository: ProfileRepository) : ViewModel() {

    /**
     * Empty until a result is set; observers receive nothing before that.
     */
    val profileState = MutableLiveData<ApiResult<UserQuery.UserData>>()

}
