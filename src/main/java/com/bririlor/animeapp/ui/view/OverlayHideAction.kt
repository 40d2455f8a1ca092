/*
 * A deferred action that calls ExoplayerView.seekWithOverlay with its last flag set to false and
 * passes both overlays, texts, refs and debouncers. OverlayShowAction makes the same call with
 * true. As a () -> Unit, it can be given to any API that expects a no-argument callback.
 */
package com.bririlor.animeapp.ui.view

import android.view.View
import android.widget.TextView
import app.ui.extras.Debouncer
import kotlin.jvm.internal.Ref

class OverlayHideAction(
    private val firstOverlay: View,
    private val secondOverlay: View,
    private val firstText: TextView,
    private val secondText: TextView,
    private val firstDebouncer: Debouncer,
    private val secondDebouncer: Debouncer,
    private val player: ExoplayerView,
    private val firstRef: Ref.ObjectRef<*>,
    private val secondRef: Ref.ObjectRef<*>
) : () -> Unit {

    override operator fun invoke() {
        ExoplayerView.seekWithOverlay(firstText, player, firstRef, firstOverlay, secondText, secondRef, secondOverlay, firstDebouncer, secondDebouncer, false)
    }
}
