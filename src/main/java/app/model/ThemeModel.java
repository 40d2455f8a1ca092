package app.model;

import gf.i_2;

/**
 * Immutable theme entry holding two int colour values and a title, with value-based toString,
 * hashCode and equals over all three fields.
 */
public final class ThemeModel {
    public final int colorPrimary;
    public final int colorControlNormal;
    public final String title;

    public ThemeModel(int colorPrimary, int colorControlNormal, String title) {
        this.colorPrimary = colorPrimary;
        this.colorControlNormal = colorControlNormal;
        this.title = title;
    }

    public String toString() {
        return "ThemeModel(colorPrimary=" + this.colorPrimary + ", colorControlNormal=" + this.colorControlNormal + ", title=" + this.title + ")";
    }
    public int hashCode() {
        // Computes (colorPrimary·31 + colorControlNormal)·31 + title hash. For colorPrimary 1,
        // colorControlNormal 2 and a title hash of 0, that is (31 + 2)·31 = 1023.
        return (((Integer.hashCode(this.colorPrimary) * 31) + Integer.hashCode(this.colorControlNormal)) * 31) + this.title.hashCode();
    }
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ThemeModel) {
                ThemeModel themeModel = (ThemeModel) other;
                return this.colorPrimary == themeModel.colorPrimary && this.colorControlNormal == themeModel.colorControlNormal && i_2.a(this.title, themeModel.title);
            }
            return false;
        }
        return true;
    }
}
