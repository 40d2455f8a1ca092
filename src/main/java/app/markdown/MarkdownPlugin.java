package app.markdown;

import app.ui.callbacks.FunctionAdapter;
import app.ui.hooks.TabSwitchListener;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.MarkwonPlugin;
import io.noties.markwon.html.HtmlPlugin;

import io.noties.markwon.core.CorePlugin;
import io.noties.markwon.core.MarkwonTheme;

import kotlin.jvm.functions.Function1;

import io.noties.markwon.image.ImagesPlugin;

import kotlin.Unit;

public final class MarkdownPlugin extends AbstractMarkwonPlugin {

    public final Function1<String, Unit> imageLoader;

    public MarkdownPlugin() {
        super();
        imageLoader = null;
    }

    @Override
    public final void configureTheme(MarkwonTheme.Builder builder) {
        builder.blockQuoteColor(0);
    }

    @Override
    public final void configureConfiguration(MarkwonConfiguration.Builder builder) {
        Function1<String, Unit> imageLoader = this.imageLoader;
        // A TabSwitchListener is installed only for a non-null loader. With null, the link
        // resolver keeps whatever value it had.
        if (imageLoader != null) {
            builder.linkResolver(new TabSwitchListener(20, imageLoader));
        }
    }

    @Override
    public final void configure(MarkwonPlugin.Registry registry) {
        HtmlPluginAction htmlAction = new HtmlPluginAction();
        MarkwonPlugin.Registry registryImpl = registry;
        // The keys are the plugin classes HtmlPlugin, CorePlugin and ImagesPlugin, which MarkdownFactory also adds
        // to the builder.
        registryImpl.require(HtmlPlugin.class, htmlAction);
        registryImpl.require(CorePlugin.class, new FunctionAdapter(4));
        registryImpl.require(ImagesPlugin.class, new ImagesPluginAction(3));
    }

}
