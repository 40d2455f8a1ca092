// MarkdownPlugin's configure action for Markwon's HtmlPlugin, which adds the app's tag handlers for
// <center>/align (AlignmentHandler) and <strike> (StrikethroughHandler).
package app.markdown;

import io.noties.markwon.MarkwonPlugin;
import io.noties.markwon.html.HtmlPlugin;

public final class HtmlPluginAction implements MarkwonPlugin.Action<HtmlPlugin> {
    @Override
    public void apply(HtmlPlugin plugin) {
        plugin.addHandler(new AlignmentHandler());
        plugin.addHandler(new StrikethroughHandler());
    }
}
