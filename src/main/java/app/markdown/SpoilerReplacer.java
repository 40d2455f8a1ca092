/*
 * A regex replacement callback that turns a ~!...!~ spoiler into a markdown link labelled
 * [Spoiler]. The link's data query parameter carries the hidden text, URL-encoded.
 */
package app.markdown;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import kotlin.text.MatchResult;

public final class SpoilerReplacer extends Lambda implements Function1 {
    public static final SpoilerReplacer INSTANCE = new SpoilerReplacer();

    public SpoilerReplacer() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        MatchResult matchResult = (MatchResult) o;
        // Drops the two-character markers at each end, so "~!abc!~" gives "abc".
        String spoilerString = matchResult.getValue().substring(2, matchResult.getValue().length() - 2);
        try {
            // URL-encoding stops spaces, brackets and parentheses in the text from breaking the
            // link syntax, and spaces become "+". UTF-8 is a charset every Java platform must
            // support, so the catch is not expected to run.
            return "[[Spoiler]](alchan://spoiler?data=" + URLEncoder.encode(spoilerString, "utf-8") + ")";
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
