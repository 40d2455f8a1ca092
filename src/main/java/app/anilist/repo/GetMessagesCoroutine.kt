/*
 * Runs the messages query for one user, turns each returned activity into a Message, fills null
 * fields with blanks or placeholder numbers, and emits the list once to the collector. Only
 * messages whose recipient or messenger id equals userId are kept.
 */
package app.anilist.repo

import app.anilist.media.GetMessagesQuery
import app.model.Message
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun MessageRepository.getMessages(collector: FlowCollector<List<Message>>, userId: Int) {
    // Nothing here catches what the query execution throws, so any such error reaches the caller
    // and nothing is emitted.
    val response = holder.data.query(GetMessagesQuery(userId)).execute()
    // If data, page or the activity list is null, the trailing elvis turns the result into an
    // empty list.
    val messages = response.data?.page?.activities?.map { activity ->
            val message = activity?.onMessageActivity
            val recipient = message?.recipient
            // A missing messenger gives the Message a userId of 1 but a messenger id of 0, because
            // the two fallbacks differ.
            val messenger = message?.messenger
            
            Message(
                id = message?.id ?: 1,
                userId = messenger?.id ?: 1,
                content = message?.message ?: "",
                timestamp = message?.createdAt ?: 1,
                recipient = MessageUser(
                    id = recipient?.id ?: 0,
                    name = recipient?.name ?: "",
                    avatar = recipient?.avatar?.large ?: "",
                    avatarMedium = recipient?.avatar?.medium ?: ""
                ),
                messenger = MessageUser(
                    id = messenger?.id ?: 0,
                    name = messenger?.name ?: "",
                    avatar = messenger?.avatar?.large ?: "",
                    avatarMedium = messenger?.avatar?.medium ?: ""
                ),
                null,
                replies = message?.replies?.mapNotNull { reply ->
                    reply?.let {
                        // Null replies are dropped by mapNotNull, and each reply's id and
                        // createdAt are passed through without defaults.
                        val user = reply.user
                        MessageReply(
                            id = reply.id,
                            text = reply.text ?: "",
                            createdAt = reply.createdAt,
                            user = MessageUser(
                                id = user?.id ?: 0,
                                name = user?.name ?: "",
                                avatar = user?.avatar?.large ?: "",
                                avatarMedium = user?.avatar?.medium ?: ""
                            )
                        )
                    }
                } ?: emptyList()
            )
        }
        // Keep only messages sent to or by this user
        ?.filter { 
            // Example: with userId 5, a message with no recipient (id 0) and messenger 5 is kept,
            // while one missing both users gets ids 0 and is dropped.
            it.recipient.id == userId || it.messenger.id == userId
        } ?: emptyList()

    // The list is emitted even when it is empty.
    collector.emit(messages)
}
