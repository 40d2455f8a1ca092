/*
 * A Markwon HTML tag handler that puts an AlignmentSpan over the text range of center, p and div
 * tags. A center tag always centers. A p or div acts only when it carries an align attribute, and
 * that value (left, center or right) picks the alignment.
 */
package app.markdown;

import android.text.Layout;
import android.text.Spannable;
import android.text.style.AlignmentSpan;

import io.noties.markwon.MarkwonVisitor;
import io.noties.markwon.SpannableBuilder;

import io.noties.markwon.html.HtmlTag;
import io.noties.markwon.html.MarkwonHtmlRenderer;
import io.noties.markwon.html.TagHandler;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public final class AlignmentHandler extends TagHandler {

    @Override
    public final void handle(MarkwonVisitor visitor, MarkwonHtmlRenderer renderer, HtmlTag tag) {
        // A p or div without an align attribute is skipped and gets no span.
        final boolean isSupported = "center".equals(tag.name())
                || tag.attributes().containsKey("align");

        if (!isSupported) {
            return;
        }

        final SpannableBuilder spannableBuilder = visitor.builder();

        String alignment = "center";

        // For p and div the align value is used. A value that matches no case, such as "justify",
        // or an attribute present with a null value, leaves ALIGN_NORMAL.
        if (!"center".equals(tag.name())) {
            alignment = (String) tag.attributes().get("align");
        }

        Layout.Alignment alignmentEnum = Layout.Alignment.ALIGN_NORMAL;
        if (alignment != null) {
            switch (alignment) {
                case "left":
                    alignmentEnum = Layout.Alignment.ALIGN_NORMAL;
                    break;
                case "center":
                    alignmentEnum = Layout.Alignment.ALIGN_CENTER;
                    break;
                case "right":
                    // ALIGN_NORMAL and ALIGN_OPPOSITE are the start and end sides of the text
                    // direction. So "left" and "right" mean left and right only in left-to-right
                    // text.
                    alignmentEnum = Layout.Alignment.ALIGN_OPPOSITE;
                    break;
            }
        }

        spannableBuilder.setSpan(
                new AlignmentSpan.Standard(alignmentEnum),
                tag.start(),
                tag.end(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
    }

    @Override
    public final Collection<String> supportedTags() {
        // Markwon calls this handler only for these three tag names, which is why the name check
        // above also accepts "center".
        return Collections.checkedList(Arrays.asList("center", "p", "div"), String.class);
    }
}
