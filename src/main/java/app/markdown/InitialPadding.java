/*
 * A value holding four paddings, of which only the bottom can be non-zero; left, top and right are
 * always 0. The two-argument constructor follows a default-argument pattern, in which a mask bit
 * replaces the given bottom with the default 0. The no-argument constructor passes mask 15, which
 * includes 8, so it yields all zeros.
 */
package app.markdown;

public final class InitialPadding {
    public final int paddingLeft;
    public final int paddingTop;
    public final int paddingRight;
    public final int paddingBottom;

    public InitialPadding() {
        this(0, 15);
    }

    // Default-argument form: when bit 8 of the mask is set the bottom padding falls back to 0.
    public InitialPadding(int paddingBottom, int mask) {
        // Only the bit with value 8 is tested; the others are ignored. So (12, 7) keeps 12, while
        // (12, 8) and (12, 15) give 0.
        int bottom = (mask & 8) != 0 ? 0 : paddingBottom;
        this.paddingLeft = 0;
        this.paddingTop = 0;
        this.paddingRight = 0;
        this.paddingBottom = bottom;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InitialPadding)) {
            return false;
        }
        InitialPadding other = (InitialPadding) o;
        return paddingLeft == other.paddingLeft
                && paddingTop == other.paddingTop
                && paddingRight == other.paddingRight
                && paddingBottom == other.paddingBottom;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold over the four paddings. An all-zero instance hashes to 0.
        int result = Integer.hashCode(paddingLeft);
        result = result * 31 + Integer.hashCode(paddingTop);
        result = result * 31 + Integer.hashCode(paddingRight);
        result = result * 31 + Integer.hashCode(paddingBottom);
        return result;
    }

    @Override
    public final String toString() {
        return "InitialPadding(paddingLeft=" + paddingLeft + ", paddingTop=" + paddingTop + ", paddingRight="
                + paddingRight + ", paddingBottom=" + paddingBottom + ")";
    }
}
