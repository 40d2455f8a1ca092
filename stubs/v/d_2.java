// R8 outline (no library class; R8 name v.d_2): the end of a data class toString() over an int
// field, a(sb, i, tail) = sb.append(i).append(tail).toString().
package v;

public final class d_2 {
    private d_2() {
    }

    public static String a(StringBuilder builder, int value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }
}
