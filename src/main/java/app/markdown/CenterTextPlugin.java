/*
 * A Markwon plugin that acts just before rendered text is set on a TextView. It finds each
 * +++...+++ run, centers the whole run and makes its two three-character markers transparent. The
 * markers come from MarkdownFactory.preprocess, which rewrites ~~~ to +++.
 */
package app.markdown;

import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.widget.TextView;

import io.noties.markwon.AbstractMarkwonPlugin;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Centers text wrapped in +++ markers and hides the markers themselves.
public final class CenterTextPlugin extends AbstractMarkwonPlugin {

    /**
     * The lazy +? takes the shortest run, so "+++a+++ b +++c+++" gives two runs rather than one
     * spanning both. [\s\S] lets a run cross line breaks. At least one character must lie between
     * the markers.
     */
    public final Pattern centerPattern = Pattern.compile("\\+\\+\\+[\\s\\S]+?\\+\\+\\+");

    @Override
    public final void beforeSetText(TextView textView, Spanned spanned) {
        // The cast needs the incoming Spanned to be a SpannableStringBuilder; any other type
        // throws ClassCastException.
        SpannableStringBuilder markdown = (SpannableStringBuilder) spanned;
        String value = markdown.toString();

        final Matcher centerMatcher = centerPattern.matcher(value);
        while (centerMatcher.find()) {
            final int start = centerMatcher.start();
            final int end = centerMatcher.end();

            markdown.setSpan(
                    new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );

            // The markers are hidden, not deleted, so no text is edited and the match offsets stay
            // valid. For a match at 10..20, the hidden ranges are 10..13 and 17..20.
            markdown.setSpan(
                    new HiddenTextStyle(),
                    start,
                    start + 3,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );

            markdown.setSpan(
                    new HiddenTextStyle(),
                    end - 3,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );

        }
    }
}
