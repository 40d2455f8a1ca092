/*
 * Exposes a MessageFlowWrapper as a Flow of Ui, forwarding every collected value wrapped in
 * ShowData.
 */
package app.backup.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AsResultFlow(private val upstream: MessageFlowWrapper) : Flow<Ui> {
    override suspend fun collect(collector: FlowCollector<Ui>) {
        upstream.collect(AsResultCollector(collector))
    }
}
