/*
 * Loads one user's profile into profileState by collecting the repository flow in viewModelScope.
 * Each result goes to LoadUserByIdAction, which is given this ViewModel. Each call starts its own
 * collection, and earlier ones keep running.
 */
package com.bririlor.animeapp.viewmodel.imp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.anilist.media.UserQuery
import app.anilist.repo.ProfileRepository
import app.backup.model.ApiResult
import androidx.lifecycle.viewModelScope
import app.viewmodel.coroutines.LoadUserByIdAction
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ProfileViewModelImpl(private val repository: ProfileRepository) : ViewModel() {

    @JvmField
    val profileState = MutableLiveData<ApiResult<UserQuery.Data>>()

    /** Loads the user [id] into profileState; LoadUserByIdAction applies each result. */
    fun loadUserById(id: Int) {
        // The unchecked cast lets the action be passed where onEach expects a suspend function.
        @Suppress("UNCHECKED_CAST")
        repository.loadUserById(id)
            .onEach(LoadUserByIdAction(this, null) as suspend (Result<UserQuery.Data>) -> Unit)
            .launchIn(viewModelScope)
    }

}
