/*
 * Exposes a user's messages as a cold flow built in init. The user id from SavedStateHandle drives
 * repository polling, and each poll's list is sorted, then wrapped in ApiResult. Collectors get
 * Loading first, then Success per poll, or Error on failure.
 */
package com.bririlor.animeapp.viewmodel.imp

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.anilist.repo.MessageRepository
import app.backup.model.ApiResult
import app.model.Message
import com.bririlor.animeapp.settings.AccountSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class MessageViewModelImpl(private val repository: MessageRepository, savedStateHandle: SavedStateHandle) : ViewModel() {

    val messages: Flow<ApiResult<List<app.model.Message>>>

    init{


        // Falls back to user 1 when no default user is stored.
        val defaultUserId = AccountSettings.defaultUserId ?: 1

        // Emits the current "userId" and each later value, and flatMapLatest cancels the old poll
        // and starts polling the new user.
        val userId = savedStateHandle.getStateFlow("userId", defaultUserId);

        // Polls every 5000 ms; an error that is not a retried I/O error makes catch emit Error, and
        // polling stops.
        messages = userId.flatMapLatest { userId ->

            repository.pollMessages(userId, 5000L)

        }.map {

            // Sorted by creation time, oldest first.
            val event = it.firstOrNull()?.parentId
            // sortedWith is stable, so messages with equal createdAt keep the repository's order.
            val data = it.sortedWith(ItemIndexComparator())

            data

        }
            .map<List<Message>, ApiResult<List<Message>>> { ApiResult.Success(it) }
            .onStart { emit(ApiResult.Loading.INSTANCE as ApiResult<List<Message>>) }
            .catch { emit(ApiResult.Error(it) as ApiResult<List<Message>>) }
            .distinctUntilChanged()
    }

    internal class ItemIndexComparator : Comparator<app.model.Message> {

        override fun compare(first: app.model.Message, second: app.model.Message): Int {

            // With a nullable createdAt, compareValues orders null before any value.
            return compareValues(
                first.createdAt,
                second.createdAt
            )

        }
    }
}
