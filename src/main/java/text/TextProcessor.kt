package text

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.TextView
import io.noties.markwon.AbstractMarkwonPlugin

/** A Markwon plugin that marks up the rendered text (spoilers) before it is set on its view. */
abstract class TextProcessor : AbstractMarkwonPlugin() {
    abstract fun applySpoilers(textView: TextView, editable: SpannableStringBuilder)

    override fun beforeSetText(textView: TextView, markdown: Spanned) {
        if (markdown is SpannableStringBuilder) applySpoilers(textView, markdown)
    }
}
