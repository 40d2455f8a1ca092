/*
 * Finds regions marked with ~! and !~ and draws them as dark blocks until tapped. Each match gets
 * one HiddenTextStyle shared with a ToggleClickSpan whose click flips its revealed flag, while the
 * two-character markers get a transparent style.
 */
package app.ui.extras;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import text.TextProcessor;

public final class SpoilerTextProcessor extends TextProcessor {
    /**
     * Non-greedy and needs at least one character inside, so "~!a!~ x ~!b!~" gives two spoilers
     * and "~!!~" gives none; since "." skips line breaks, a spoiler cannot cross lines.
     */
    public final static Pattern spoilerPattern = Pattern.compile("~!.+?!~");

    /**
     * Hides text between ~! and !~ until it is clicked, and hides the markers themselves.
     */
    @Override
    public final void applySpoilers(TextView textView, SpannableStringBuilder editable) {
        // Matching runs on toString of the same builder, so match offsets index directly into
        // editable.
        final String text = editable.toString();
        final Matcher matcher = spoilerPattern.matcher(text);

        while (matcher.find()) {
            final HiddenTextStyle spanState = new HiddenTextStyle();

            final ClickableSpan clickableSpan = new ToggleClickSpan(spanState);

            final int start = matcher.start(), end = matcher.end();

            editable.setSpan(spanState, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            editable.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The markers stay transparent even after reveal, because HiddenTextStyle then leaves
            // the text color alone.
            editable.setSpan(new SpoilerMaskStyle(), start, start + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            editable.setSpan(new SpoilerMaskStyle(), end - 2, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public static final class HiddenTextStyle extends CharacterStyle {
        public boolean revealed;

        public HiddenTextStyle() {
        }

        @Override
        public final void updateDrawState(TextPaint textPaint) {
            if (!revealed) {
                // Text not yet revealed
                textPaint.bgColor = Color.DKGRAY;
                // Giving the text the same color as its background makes the characters
                // unreadable.
                textPaint.setColor(Color.DKGRAY);
            } else {
                // Text has been revealed
                textPaint.bgColor = ColorUtils.setAlphaComponent(Color.DKGRAY, 25);
            }
        }
    }

    public static final class SpoilerMaskStyle extends CharacterStyle {
        @Override
        public final void updateDrawState(TextPaint textPaint) {
            textPaint.setColor(Color.TRANSPARENT);
        }
    }

}
