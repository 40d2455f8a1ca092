// R8 outline (no library class, not androidx.media; R8 name android.support.v4.media.b_2): the end
// of a data class toString(), c(sb, s, tail) = sb.append(s).append(tail).toString().
package android.support.v4.media;

public final class b_2 {
    private b_2() {
    }

    public static String c(StringBuilder builder, Object value, Object tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }
}
