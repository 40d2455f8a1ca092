// R8 outline (no library class; R8 name fd.b_2): b(sb, s, c) = sb.append(s).append(c).toString().
package fd;

public final class b_2 {
    private b_2() {
    }

    public static String b(StringBuilder builder, String value, char tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }
}
