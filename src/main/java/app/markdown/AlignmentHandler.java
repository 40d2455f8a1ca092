package app.markdown;

import android.text.Layout;
import android.text.Spannable;
import android.text.style.AlignmentSpan;

import be.k_2;
import be.t_2;

import ge.l_2;
import ge.n_2;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public final class AlignmentHandler extends n_2 {

    @Override
    public final void a(k_2 visitor, l_2 renderer, ge.f_2 tag) {
        // Only tags whose a() is "center", or whose h() holds an "align" entry, get an alignment
        // span.
        final boolean isSupported = "center".equals(tag.a())
                || tag.h().containsKey("align");

        if (!isSupported) {
            return;
        }

        final t_2 spannableBuilder = ((be.n_2) visitor).c;

        String alignment = "center";

        // A "center" tag is always centered and ignores any align value it carries.
        if (!"center".equals(tag.a())) {
            alignment = (String) tag.h().get("align");
        }

        // A null or unlisted value falls back to ALIGN_NORMAL, e.g. align="justify". For "right",
        // ALIGN_OPPOSITE is the right edge in left-to-right text.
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
                    alignmentEnum = Layout.Alignment.ALIGN_OPPOSITE;
                    break;
            }
        }

        spannableBuilder.setSpan(
                new AlignmentSpan.Standard(alignmentEnum),
                tag.start(),
                tag.g(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
    }

    @Override
    public final Collection<String> b() {
        return Collections.checkedList(Arrays.asList("center", "p", "div"), String.class);
    }
}
