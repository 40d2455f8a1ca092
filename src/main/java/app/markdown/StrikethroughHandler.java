package app.markdown;

import android.text.Spannable;
import android.text.style.StrikethroughSpan;

import be.k_2;
import be.t_2;

import ge.l_2;
import ge.n_2;

import java.util.Collection;
import java.util.Collections;

public final class StrikethroughHandler extends n_2 {

    public StrikethroughHandler() {
        super();
    }

    @Override
    public final void a(k_2 visitor, l_2 renderer, ge.f_2 tag) {
        t_2 spannableBuilder = ((be.n_2) visitor).c;
        // Exclusive-exclusive bounds keep text inserted at either edge of the tag from being
        // struck through.
        spannableBuilder.setSpan(new StrikethroughSpan(), tag.start(), tag.g(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public final Collection<String> b() {
        // Only the "strike" tag is handled here.
        return Collections.singleton("strike");
    }

}
