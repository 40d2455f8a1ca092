// Stands for an R8 lambda group of the app (R8 name n3.g1_2; not a library class): kind 3 is
// MarkdownPlugin's configure action for Markwon's ImagesPlugin. Its body is not in the first
// commit; MarkdownFactory configures the images plugin (decoders, OkHttp, placeholder), so the
// action adds nothing, and require() still insists that ImagesPlugin is registered.
package n3;

import io.noties.markwon.MarkwonPlugin;
import io.noties.markwon.image.ImagesPlugin;

public final class g1_2 implements MarkwonPlugin.Action<ImagesPlugin> {
    public final int kind;

    public g1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void apply(ImagesPlugin plugin) {
    }
}
