/*
 * A regex replacement callback that encloses the matched text in < and >.
 * MarkdownFactory.preprocess applies it to bare http, https and ftp URLs, turning each into a
 * markdown autolink.
 */
package app.markdown;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.text.MatchResult;

public final class HtmlTagReplacer extends Lambda implements Function1 {
    public static final HtmlTagReplacer INSTANCE = new HtmlTagReplacer();

    public HtmlTagReplacer() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        MatchResult matchResult = (MatchResult) o;
        return "<" + matchResult.getValue() + ">";
    }
}
