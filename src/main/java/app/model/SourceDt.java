/*
 * Groups a list of Source entries under an int source type. The type is passed to x0_2.e at
 * construction, formatted by e_2.d in toString and hashed through EnumHashing.hashOf. equals
 * compares the type directly as an int and the list through i_2.a.
 */
package app.model;

import androidx.activity.e_2;
import androidx.fragment.app.x0_2;
import enums.EnumHashing;
import gf.i_2;
import java.util.ArrayList;

/**
 * A source type together with its list of sources.
 *
 * @see Source
 */
public final class SourceDt {
    public final int sourceType;
    public final ArrayList<Source> list;

    public SourceDt(int sourceType, ArrayList<Source> list) {
        x0_2.e(sourceType, "sourceType");
        this.sourceType = sourceType;
        // The list reference is stored as passed, not copied, so later changes to that ArrayList
        // show up in this object's equals, hashCode and toString.
        this.list = list;
    }

    @Override
    public String toString() {
        return "SourceDt(sourceType=" + e_2.d(this.sourceType) + ", list=" + this.list + ")";
    }

    @Override
    public int hashCode() {
        return (EnumHashing.hashOf(this.sourceType) * 31) + this.list.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SourceDt) {
                SourceDt sourceDt = (SourceDt) other;
                return this.sourceType == sourceDt.sourceType && i_2.a(this.list, sourceDt.list);
            }
            return false;
        }
        return true;
    }
}
