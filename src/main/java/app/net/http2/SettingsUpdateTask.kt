/*
 * Applies a settings frame received from the peer to its connection. Under the writer lock and
 * then the connection lock, it merges the received values over the previous peer settings, stores
 * the result, queues a listener callback and acknowledges through the writer. Then, outside those
 * locks, it shifts every open stream's write window by the change in window size.
 */
package app.net.http2

import java.io.IOException

internal class SettingsUpdateTask(private val reader: ConnectionReader, private val settings: Settings) : () -> Unit {
    private val clearPrevious = false

    override fun invoke() {
        val clearPrevious = this.clearPrevious
        var settings = this.settings
        with(reader.connection)
        {
            var newPeerSettings: Settings
            var delta: Long
            var streamsToNotify: Array<Stream>? = null
            synchronized(writer) {
                synchronized(this) {
                    val previousSettings = peerSettings
                    if (!clearPrevious) {
                        // merge the previous settings with the received ones
                        val merged = Settings()
                        // Earlier values are copied first and received ones second, so a setting
                        // present in both takes the received value; only ids 0 to 9 with their bit
                        // set are kept.
                        for (i in 0 until 10) {
                            if (((1 shl i) and previousSettings.set) != 0) {
                                merged[i] = previousSettings.values[i]
                            }
                        }
                        for (i in 0 until 10) {
                            if (((1 shl i) and settings.set) != 0) {
                                merged[i] = settings.values[i]
                            }
                        }
                        settings = merged
                    }
                    newPeerSettings = settings

                    // Example: 65535 before and 100000 after gives a delta of 34465, added to each
                    // stream.
                    delta = settings.windowSize().toLong() - previousSettings.windowSize()
                    if (delta != 0L && streams.isNotEmpty()) {
                        streamsToNotify = streams.values.toTypedArray()
                    }
                    peerSettings = newPeerSettings
                    taskQueue.schedule("$name onSettings", 0L) {
                        listener.onSettings(this, newPeerSettings)
                    }
                }
                try {
                    writer.applyAndAckSettings(newPeerSettings)
                } catch (e: IOException) {
                    failConnection(e)
                }

            }
            if (streamsToNotify != null) {
                for (stream in streamsToNotify!!) {
                    // Each stream takes only its own lock here; only a growing window can unblock
                    // waiting writers, so only then are they woken.
                    synchronized(stream) {
                        stream.writeWindowBytes += delta
                        if (delta > 0) (stream as Object).notifyAll()
                    }
                }
            }
        }

    }


}
