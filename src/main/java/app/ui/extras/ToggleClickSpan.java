/*
 * Reveals one spoiler on click by setting the revealed flag of its shared HiddenTextStyle.
 */
package app.ui.extras;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class ToggleClickSpan extends ClickableSpan {
    public final SpoilerTextProcessor.HiddenTextStyle spanState;

    public ToggleClickSpan(SpoilerTextProcessor.HiddenTextStyle spanState) {
        this.spanState = spanState;
    }

    @Override
    public final void onClick(View widget) {
        spanState.revealed = true;
        // Schedules a redraw so updateDrawState runs again with the new flag.
        widget.postInvalidateOnAnimation();
    }

    /**
     * Left empty to skip ClickableSpan's default link color and underline.
     */
    @Override
    public final void updateDrawState(TextPaint ds) {

    }
}
