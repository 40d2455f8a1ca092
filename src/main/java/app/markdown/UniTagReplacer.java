/*
 * A regex replacement callback that encloses each numeric character reference matched in
 * MarkdownFactory.preprocess, decimal or hex, in uni tags.
 */
package app.markdown;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.text.MatchResult;

public final class UniTagReplacer extends Lambda implements Function1 {
    public static final UniTagReplacer INSTANCE = new UniTagReplacer();

    public UniTagReplacer() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        MatchResult matchResult = (MatchResult) o;
        // "&#65;" becomes "<uni>&#65;</uni>". The reference itself is left unchanged.
        return "<uni>" + matchResult.getValue() + "</uni>";
    }
}
