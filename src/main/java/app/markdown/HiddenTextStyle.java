/*
 * Used by CenterTextPlugin to hide the +++ markers: the glyphs are still laid out and take space,
 * and only their colour is cleared.
 */
package app.markdown;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

// Draws the covered text fully transparent.
public final class HiddenTextStyle extends CharacterStyle {

    @Override
    public final void updateDrawState(TextPaint tp) {
        tp.setColor(Color.TRANSPARENT);
    }
}
