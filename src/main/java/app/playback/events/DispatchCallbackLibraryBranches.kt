// The library side of DispatchCallback.kt: the branches of the R8-merged
// dispatcher that belong to media3 (DefaultTrackSelector TextTrackInfo factory, MediaSessionStub task,
// MediaSessionLegacyStub.onRemoveQueueItem, DefaultAnalyticsCollector format event) and the library interfaces
// they serve. media3 brings its own; this file stays out of the build (tools/left-out.txt).
package app.playback.events

import android.support.v4.media.MediaDescriptionCompat
import android.text.TextUtils
import callbacks.CallbackDispatcher
import collect.ItemList
import collect.ResultObserver
import mediacommon.MediaTimeline
import mediacommon.MediaTrackGroup
import mediaformat.TrackFormat
import mediautil.ListenerRegistry
import mediautil.MediaLog
import session.LegacyStub
import session.Session
import session.SessionCallback
import session.SessionController
import session.SessionStub
import session.SessionTarget
import trackselection.TrackChooser

/**
 * One object stands behind several callback interfaces. caseId picks the branch that accept()
 * takes, and arg1 and arg2 hold the values each method casts to its own types, so a method only
 * works on an instance built with the matching arguments.
 */
class DispatchCallbackLibraryBranches(
    val caseId: Int,
    val arg1: Any,
    val arg2: Any
) : ListenerRegistry.Event, TrackChooser.TrackInfo.Factory, LegacyStub.ControllerTask, SessionStub.SessionTask,
    CallbackDispatcher.Callback {

    /**
     * This constructor fixes caseId at 9 and reverses the argument order: the string goes to arg2
     * and the session callback to arg1. accept() sends 9 to its else branch.
     */
    constructor(arg2: String, arg1: SessionCallback) : this(9, arg1, arg2)

    /**
     * Builds one TrackEntry per track of the group, in track order. arg1 must be the chooser's
     * Parameters and arg2 the label, or the casts throw. formatSupport is indexed by track, so it
     * needs at least trackGroup.length entries; a group of 3 tracks gives entries 0, 1 and 2, each
     * with its own formatSupport value.
     */
    override fun onCreateItems(groupIndex: Int, trackGroup: MediaTrackGroup, formatSupport: IntArray): ResultObserver {
        val parameters = arg1 as TrackChooser.Parameters
        val label = arg2 as String
        val ordering = TrackChooser.FORMAT_ORDERING
        val emptyIterator = ItemList.EMPTY_ITERATOR
        val builder = ItemList.Builder<TrackChooser.TrackEntry>()
        for (trackIndex in 0 until trackGroup.length) {
            builder.add(TrackChooser.TrackEntry(groupIndex, trackGroup, trackIndex, parameters, formatSupport[trackIndex], label))
        }
        return builder.build()
    }

    override fun onCommandResult(
        target: SessionTarget,
        controller: Session.ControllerInfo?,
        index: Int
    ): Any {
        val sessionController = target as SessionController
        val commandCode = SessionStub.commandCode
        throw NullPointerException()
    }

    override fun onRemoveQueueItem2(controller: Session.ControllerInfo?) {
        val stub = arg1 as LegacyStub
        val description = arg2 as MediaDescriptionCompat
        val mediaId = description.mediaId
        // TextUtils.isEmpty is true for both null and "", so an id missing either way is logged
        // and the item is left alone.
        if (TextUtils.isEmpty(mediaId)) {
            val message = "onRemoveQueueItem(): Media ID shouldn't be null"
            MediaLog.warn("MediaSessionLegacyStub", message)
            return
        }
        val player = stub.session.player
        // The timeline is read only when command 17, which the warning calls COMMAND_GET_TIMELINE,
        // is available; otherwise the method logs and returns.
        if (!player.isCommandAvailable(17)) {
            val message = "Can't remove item by id without availabe COMMAND_GET_TIMELINE"
            MediaLog.warn("MediaSessionLegacyStub", message)
            return
        }
        val timeline = player.currentTimeline()
        // A single Entry is passed to every getEntry call and filled in again at each index.
        val entry = MediaTimeline.Entry()
        for (i in 0 until timeline.entryCount()) {
            // Only the first entry with a matching id is removed, because the method returns right
            // after, so later entries with the same id stay; if nothing matches, nothing changes.
            if (TextUtils.equals(timeline.getEntry(i, entry).item.mediaId, mediaId)) {
                player.removeMediaItem(i)
                return
            }
        }
    }

    override fun accept(o: Any?) {
        // Only case 1 forwards anything: arg1 is the event info, arg2 the new format, and both go
        // to the listener's onFormatChanged. Every other case only casts o, which throws on a
        // wrong type.
        when (caseId) {
            0 -> {
                o as PlaybackListener
            }
            1 -> {
                val eventInfo = arg1 as PlaybackListener.EventInfo
                val format = arg2 as TrackFormat
                val listener = o as PlaybackListener
                listener.onFormatChanged(eventInfo, format)
            }
            else -> {
                o as PlaybackListener
            }
        }
    }
}
