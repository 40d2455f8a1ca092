// Kind 3 is MarkdownPlugin's configure action for Markwon's ImagesPlugin. Its body is not in the
// first commit; MarkdownFactory configures the images plugin (decoders, OkHttp, placeholder), so the
// action adds nothing, and require() still insists that ImagesPlugin is registered.
package app.markdown;

import io.noties.markwon.MarkwonPlugin;
import io.noties.markwon.image.ImagesPlugin;

public final class ImagesPluginAction implements MarkwonPlugin.Action<ImagesPlugin> {
    public final int kind;

    public ImagesPluginAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void apply(ImagesPlugin plugin) {
    }
}
