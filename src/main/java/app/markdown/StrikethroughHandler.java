/*
 * A Markwon HTML tag handler that puts a StrikethroughSpan over the content of each strike tag.
 */
package app.markdown;

import android.text.Spannable;
import android.text.style.StrikethroughSpan;

import io.noties.markwon.MarkwonVisitor;
import io.noties.markwon.SpannableBuilder;

import io.noties.markwon.html.HtmlTag;
import io.noties.markwon.html.MarkwonHtmlRenderer;
import io.noties.markwon.html.TagHandler;

import java.util.Collection;
import java.util.Collections;

public final class StrikethroughHandler extends TagHandler {

    public StrikethroughHandler() {
        super();
    }

    @Override
    public final void handle(MarkwonVisitor visitor, MarkwonHtmlRenderer renderer, HtmlTag tag) {
        SpannableBuilder spannableBuilder = visitor.builder();
        // EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge of the range from being
        // struck through.
        spannableBuilder.setSpan(new StrikethroughSpan(), tag.start(), tag.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public final Collection<String> supportedTags() {
        // Registers for "strike" alone, so s and del tags get nothing from this handler.
        return Collections.singleton("strike");
    }

}
