// Stands for an R8 lambda of the app (R8 name android.support.v4.media.session.c_2; not a
// library class): MarkdownPlugin's configure action for Markwon's HtmlPlugin, which adds the
// app's tag handlers for <center>/align (AlignmentHandler) and <strike> (StrikethroughHandler).
package android.support.v4.media.session;

import app.markdown.AlignmentHandler;
import app.markdown.StrikethroughHandler;
import io.noties.markwon.MarkwonPlugin;
import io.noties.markwon.html.HtmlPlugin;

public final class c_2 implements MarkwonPlugin.Action<HtmlPlugin> {
    @Override
    public void apply(HtmlPlugin plugin) {
        plugin.addHandler(new AlignmentHandler());
        plugin.addHandler(new StrikethroughHandler());
    }
}
