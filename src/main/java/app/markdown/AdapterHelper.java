package app.markdown;

import android.text.SpannableStringBuilder;
import android.text.style.URLSpan;
import android.text.util.Linkify;

import org.commonmark.node.Link;

import io.noties.markwon.MarkwonVisitor;
import io.noties.markwon.SpanFactory;
import io.noties.markwon.SpannableBuilder;
import io.noties.markwon.core.CorePlugin;
import io.noties.markwon.core.CoreProps;

/**
 * Registered on Markwon's CorePlugin for every text added to the rendering: web addresses in plain
 * text become links, with the link spans of the configuration (so taps reach its LinkResolver).
 */
public final class AdapterHelper implements CorePlugin.OnTextAddedListener {
    @Override
    public final void onTextAdded(MarkwonVisitor visitor, String text, int start) {
        SpanFactory spanFactory = visitor.configuration().spansFactory().get(Link.class);
        if (spanFactory == null) {
            return;
        }
        SpannableStringBuilder found = new SpannableStringBuilder(text);
        if (!Linkify.addLinks(found, Linkify.WEB_URLS)) {
            return;
        }
        for (URLSpan span : found.getSpans(0, found.length(), URLSpan.class)) {
            CoreProps.LINK_DESTINATION.set(visitor.renderProps(), span.getURL());
            SpannableBuilder.setSpans(visitor.builder(),
                    spanFactory.getSpans(visitor.configuration(), visitor.renderProps()),
                    start + found.getSpanStart(span), start + found.getSpanEnd(span));
        }
    }
}
