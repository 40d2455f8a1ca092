package app.ui.callbacks;

import android.graphics.drawable.Drawable;

import app.markdown.AdapterHelper;

import io.noties.markwon.MarkwonPlugin;
import io.noties.markwon.core.CorePlugin;
import io.noties.markwon.image.AsyncDrawable;
import io.noties.markwon.image.ImagesPlugin;

/**
 * Markwon configure lambdas of the app (an R8 lambda group); kind picks the role. 3: the images
 * placeholder provider (MarkdownFactory); it gives no drawable, so an image takes no room until it
 * has loaded. 4: the CorePlugin action (MarkdownPlugin), which registers AdapterHelper for added
 * text.
 */
public final class FunctionAdapter implements ImagesPlugin.PlaceholderProvider, MarkwonPlugin.Action<MarkwonPlugin> {
    public final int kind;

    public FunctionAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Drawable providePlaceholder(AsyncDrawable drawable) {
        return null;
    }

    @Override
    public final void apply(MarkwonPlugin plugin) {
        ((CorePlugin) plugin).addOnTextAddedListener(new AdapterHelper());
    }
}
