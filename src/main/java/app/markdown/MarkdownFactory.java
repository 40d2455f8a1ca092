/*
 * Builds the Markwon renderer and rewrites raw markdown before it is rendered. createMarkwon
 * stacks its plugins: core, images (with GIF decoding, an OkHttp network loader and a
 * placeholder), strikethrough, soft break as newline, CenterTextPlugin, HTML and MarkdownPlugin.
 * preprocess turns custom shorthand into constructs those plugins handle, such as +++ markers for
 * CenterTextPlugin and HTML tags for the HTML plugin.
 */
package app.markdown;

import android.content.Context;
import android.content.res.Resources;

import app.ui.callbacks.FunctionAdapter;

import io.noties.markwon.Markwon;

import io.noties.markwon.SoftBreakAddsNewLinePlugin;

import io.noties.markwon.core.CorePlugin;

import io.noties.markwon.ext.strikethrough.StrikethroughPlugin;
import io.noties.markwon.html.HtmlPlugin;
import io.noties.markwon.image.DefaultMediaDecoder;
import io.noties.markwon.image.ImagesPlugin;
import io.noties.markwon.image.gif.GifMediaDecoder;
import io.noties.markwon.image.network.OkHttpNetworkSchemeHandler;

import kotlin.text.Regex;

import okhttp3.OkHttpClient;

public final class MarkdownFactory {
    public static Markwon createMarkwon(Context context) {
        Markwon.Builder builder = Markwon.builder(context);
        builder.usePlugin(CorePlugin.create());
        ImagesPlugin imagesPlugin = ImagesPlugin.create();
        // Resources.getSystem() carries only system resources, not the app's. The decoder gets
        // these rather than the context's.
        Resources system = Resources.getSystem();
        DefaultMediaDecoder sizeResolver = DefaultMediaDecoder.create(system);
        ImagesPlugin imagesConfig = imagesPlugin;
        imagesConfig.defaultMediaDecoder(sizeResolver);
        imagesConfig.addMediaDecoder(GifMediaDecoder.create());
        // Each call creates its own OkHttpClient, so every Markwon built here has a separate
        // connection pool.
        OkHttpClient client = new OkHttpClient();
        imagesConfig.addSchemeHandler(OkHttpNetworkSchemeHandler.create(client));
        FunctionAdapter placeholderProvider = new FunctionAdapter(3);
        imagesConfig.placeholderProvider(placeholderProvider);
        builder.usePlugin(imagesPlugin);
        builder.usePlugin(StrikethroughPlugin.create());
        builder.usePlugin(SoftBreakAddsNewLinePlugin.create());
        builder.usePlugin(new CenterTextPlugin());
        builder.usePlugin(HtmlPlugin.create());
        builder.usePlugin(new MarkdownPlugin());
        return builder.build();
    }

    public static String preprocess(String markdown) {
        String preprocessedMarkdown = markdown;

        // Spoilers go first. Their content is URL-encoded into a link, so shorthand inside a
        // spoiler, such as img(x), no longer matches the later rules. For example, "~!secret!~"
        // becomes a [Spoiler] link whose data parameter is "secret".
        preprocessedMarkdown = new Regex("(~!)[\\s\\S]+?(!~)").replace(preprocessedMarkdown, SpoilerReplacer.INSTANCE);
        // Turns ~~~ into the +++ markers that CenterTextPlugin looks for.
        preprocessedMarkdown = preprocessedMarkdown.replace("~~~", "+++");
        preprocessedMarkdown = new Regex("[iI]mg([0-9%]+)?\\(.+?\\)").replace(preprocessedMarkdown, ImageReplacer.INSTANCE);
        preprocessedMarkdown = new Regex("youtube\\(.+?\\)").replace(preprocessedMarkdown, YoutubeReplacer.INSTANCE);
        preprocessedMarkdown = new Regex("webm\\(.+?\\)").replace(preprocessedMarkdown, WebmReplacer.INSTANCE);
        // A URL is wrapped only at the very start of the text (^ is not per line here) or right
        // after whitespace. So URLs placed earlier inside src="..." or "](...)" are not wrapped a
        // second time.
        preprocessedMarkdown = new Regex("((?<=\\s)|^)(http|ftp|https):\\/\\/([\\w_-]+(?:(?:\\.[\\w_-]+)+))([\\w.,@?^=%&:\\/~+#-]*[\\w@?^=%&\\/~+#-])?").replace(preprocessedMarkdown, HtmlTagReplacer.INSTANCE);
        // Numeric character references such as "&#65;" or "&#x41;" are wrapped in <uni> tags.
        preprocessedMarkdown = new Regex("(&#(x)?)[0-9a-fA-F]+;").replace(preprocessedMarkdown, UniTagReplacer.INSTANCE);

        return preprocessedMarkdown;
    }
}
