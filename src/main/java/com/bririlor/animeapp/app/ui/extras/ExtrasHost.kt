/*
 * Builds its whole view in code on each onCreateView: a vertical layout with the title, the
 * message and a row of buttons. Set the fields and buttons before the view is created, because
 * they are read only at that moment. The negative button comes first and the positive one second,
 * and each appears only if it was set. Neither button closes the sheet on its own.
 */
package com.bririlor.animeapp.app.ui.extras

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.anilist.media.AppLog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton

/**
 * A question in a bottom sheet: [title], [message], and a button for each answer. [refresh] closes
 * it. The home page asks with it whether AniList links may open in the app.
 */
open class ExtrasHost : BottomSheetDialogFragment() {
    var title: String = ""
    var message: String = ""
    private var positive: Pair<String, () -> Unit>? = null

    /** What the negative answer does. */
    @JvmField
    var dismissCallback: (() -> Unit)? = null
    private var negativeText: String? = null

    fun setPositiveButton(text: String, action: () -> Unit) {
        positive = text to action
    }

    /**
     * The action goes into the public dismissCallback, which can also be replaced directly.
     */
    fun setNegativeButton(text: String, action: () -> Unit) {
        negativeText = text
        dismissCallback = action
    }

    fun refresh() = dismiss()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = AppLog.toPx(16f)
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.setPadding(padding, padding, padding, padding)
        layout.addView(TextView(context).apply { text = title; textSize = 18f })
        // The message gets half the padding above and below it, so 16 becomes 8.
        layout.addView(TextView(context).apply { text = message; setPadding(0, padding / 2, 0, padding / 2) })
        val buttons = LinearLayout(context)
        negativeText?.let { text ->
            buttons.addView(MaterialButton(context).apply {
                this.text = text
                // dismissCallback is read at click time, so a reassignment after the view exists
                // still takes effect.
                setOnClickListener { dismissCallback?.invoke() }
            })
        }
        positive?.let { (text, action) ->
            buttons.addView(MaterialButton(context).apply {
                this.text = text
                setOnClickListener { action() }
            })
        }
        layout.addView(buttons)
        return layout
    }
}
