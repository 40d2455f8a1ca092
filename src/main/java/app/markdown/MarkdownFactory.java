package app.markdown;

import android.content.Context;
import android.content.res.Resources;

import app.ui.callbacks.FunctionAdapter;

import be.r_2;

import ce.p_2;

import le.m_2;

import oi.w_2;

public final class MarkdownFactory {
    public static be.g_2 createMarkwon(Context context) {
        be.e_2 builder = new be.e_2(context);
        builder.b(new p_2());
        m_2 imagesPlugin = new m_2();
        Resources system = Resources.getSystem();
        le.h_2 sizeResolver = new le.h_2(system, 0);
        le.b_2 imagesConfig = imagesPlugin.a;
        imagesConfig.c();
        imagesConfig.d = sizeResolver;
        imagesConfig.a(new oe.a_2());
        w_2 client = new w_2();
        imagesConfig.b(new pe.b_2(client));
        FunctionAdapter placeholderProvider = new FunctionAdapter(3);
        imagesConfig.c();
        imagesConfig.e = placeholderProvider;
        builder.b(imagesPlugin);
        builder.b(new fe.c_2());
        builder.b(new r_2());
        // CenterTextPlugin acts on the +++ markers that preprocess produces from ~~~.
        builder.b(new CenterTextPlugin());
        builder.b(new ge.e_2());
        builder.b(new MarkdownPlugin());
        return builder.a();
    }

    public static String preprocess(String markdown) {
        String preprocessedMarkdown = markdown;

        // Spoilers go first. Their contents become URL-encoded, so parentheses inside them no
        // longer match the img, youtube or webm rules below.
        preprocessedMarkdown = new vh.f_2("(~!)[\\s\\S]+?(!~)").c(preprocessedMarkdown, SpoilerReplacer.INSTANCE);
        preprocessedMarkdown = preprocessedMarkdown.replace("~~~", "+++");
        preprocessedMarkdown = new vh.f_2("[iI]mg([0-9%]+)?\\(.+?\\)").c(preprocessedMarkdown, ImageReplacer.INSTANCE);
        preprocessedMarkdown = new vh.f_2("youtube\\(.+?\\)").c(preprocessedMarkdown, YoutubeReplacer.INSTANCE);
        preprocessedMarkdown = new vh.f_2("webm\\(.+?\\)").c(preprocessedMarkdown, WebmReplacer.INSTANCE);
        // The lookbehind needs whitespace or the start of input before the scheme. URLs already
        // inside src="..." or ](...) from the earlier steps are therefore left unwrapped.
        preprocessedMarkdown = new vh.f_2("((?<=\\s)|^)(http|ftp|https):\\/\\/([\\w_-]+(?:(?:\\.[\\w_-]+)+))([\\w.,@?^=%&:\\/~+#-]*[\\w@?^=%&\\/~+#-])?").c(preprocessedMarkdown, HtmlTagReplacer.INSTANCE);
        // Numeric character references such as "&#65;" or "&#x41;" are wrapped in <uni> tags.
        preprocessedMarkdown = new vh.f_2("(&#(x)?)[0-9a-fA-F]+;").c(preprocessedMarkdown, UniTagReplacer.INSTANCE);

        return preprocessedMarkdown;
    }
}
